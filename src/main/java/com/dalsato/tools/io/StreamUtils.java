package com.dalsato.tools.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    /**
     * Read from InputStream until EOF, and return byte[].
     *
     * @param in The input stream.
     * @return A byte array.
     * @throws IOException if there is an IO error.
     */
    public static byte[] readFully(final InputStream in) throws IOException {
        final ByteArrayOutputStream bs = new ByteArrayOutputStream();
        // Reads in 256-byte chunks; read may return fewer bytes, so only len bytes are copied.
        final byte[] b = new byte[256];
        // Stops only at -1. The stream is not closed here; that stays with the caller.
        while (true) {
            final int len = in.read(b, 0, b.length);
            if (len == -1) {
                break;
            }
            bs.write(b, 0, len);
        }
        return bs.toByteArray();
    }
}
