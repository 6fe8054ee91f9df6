package com.getui.logful.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Writes a zip archive at target holding source as its single entry.
     */
    public static boolean zipFile(File source, File target) {
        InputStream in = null;
        ZipOutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new ZipOutputStream(new FileOutputStream(target));
            out.putNextEntry(new ZipEntry(source.getName()));
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.closeEntry();
            out.finish();
            return true;
        } catch (Exception e) {
            Logger.error("ZipUtils", "", e);
            return false;
        } finally {
            StreamUtils.closeQuietly(in);
            StreamUtils.closeQuietly(out);
        }
    }
}
