package com.dalsato.tools.security.android.jnis;

import android.content.Context;

import com.dalsato.tools.io.IoUtils;
import com.dalsato.tools.io.StreamUtils;
import com.dalsato.tools.log.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class Encrypt {
  static {
    // Runs once at class initialisation; if the library cannot load, Encrypt cannot be used.
    System.loadLibrary("gz-encrypt-android");
  }

  public static native byte[] encode(Context context, byte[] input);

  public static native byte[] decode(Context context, byte[] input);

  /**
   * Decodes the input and then decompresses it with GZIP.
   *
   * @param context A context.
   * @param input Decoded then decompressed by this function.
   * @return The decompressed and decoded data or null on error.
   */
  public static byte[] decompress(final Context context, final InputStream input) {
    ByteArrayInputStream bais = null;
    GZIPInputStream gzipInput = null;
    byte[] data = null;
    try {
      // The whole input is held in memory, then the decoded bytes again for the GZIP step.
      final byte[] decoded = decode(context, StreamUtils.readFully(input));
      bais = new ByteArrayInputStream(decoded);
      gzipInput = new GZIPInputStream(bais);
      data = StreamUtils.readFully(gzipInput);
    } catch (Exception e) {
      LogUtil.warn(e);
    } finally {
      // The caller's input stream is closed here too, so it cannot be reused afterwards.
      IoUtils.closeQuietly(gzipInput);
      IoUtils.closeQuietly(input);
      IoUtils.closeQuietly(bais);
    }
    return data;
  }
}
