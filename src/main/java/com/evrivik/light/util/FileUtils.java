package com.evrivik.light.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * File helpers for downloads.
 */
public class FileUtils {

    /** Deletes the file at path if there is one; true when nothing is left there. */
    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /** The app's download folder, created when missing. */
    public static File getDownloadDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
