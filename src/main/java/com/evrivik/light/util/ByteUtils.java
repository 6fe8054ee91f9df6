package com.evrivik.light.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Conversions between text, byte arrays and streams. Streams given in are read to their end and
 * left open for the caller to close.
 */
public class ByteUtils {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * UTF-8 bytes of the text, or null for null.
     */
    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(UTF_8);
    }

    public static byte[] readAllBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        return out.toByteArray();
    }

    public static String readStreamToString(InputStream in) throws IOException {
        return new String(readAllBytes(in), UTF_8);
    }

    /**
     * A stream over the bytes, or null for null, so a failed read upstream stays null.
     */
    public static InputStream bytesToInputStream(byte[] bytes) {
        return bytes == null ? null : new ByteArrayInputStream(bytes);
    }
}
