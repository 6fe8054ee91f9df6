package com.dalsato.tools.security.android.jnis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EncryptTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void decompressReadsEncodedGzipData() throws Exception {
        byte[] text = "{\"version\":1}".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream gzip = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gzip)) {
            out.write(text);
        }
        byte[] encoded = Encrypt.encode(context, gzip.toByteArray());

        assertArrayEquals(text, Encrypt.decompress(context, new ByteArrayInputStream(encoded)));
    }

    @Test
    public void decompressOfDataThatIsNotGzipGivesNull() {
        assertNull(Encrypt.decompress(context, new ByteArrayInputStream(new byte[] {1, 2, 3})));
    }
}
