package com.getui.logful.util;

import java.io.File;

public class FileUtils {

    public static boolean isFileExist(File file) {
        return file != null && file.isFile();
    }

    public static boolean deleteFile(File file) {
        return file != null && file.delete();
    }
}
