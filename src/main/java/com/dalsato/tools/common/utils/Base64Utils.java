package com.dalsato.tools.common.utils;

import android.util.Base64;

import com.dalsato.tools.io.IoUtils;
import com.dalsato.tools.io.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Utils {

  /**
   * Reads the file at the path and decodes its Base64 text.
   *
   * @param path The path of a file holding Base64 text.
   * @return The decoded bytes.
   * @throws IOException if the file can't be read.
   */
  public static byte[] toBytes(final String path) throws IOException {
    InputStream in = null;
    try {
      in = new FileInputStream(path);
      return Base64.decode(StreamUtils.readFully(in), Base64.DEFAULT);
    } finally {
      IoUtils.closeQuietly(in);
    }
  }

  /**
   * Deletes the file at the path; a null path or a missing file is ignored.
   */
  public static void remove(final String path) {
    if (path != null) {
      new File(path).delete();
    }
  }
}
