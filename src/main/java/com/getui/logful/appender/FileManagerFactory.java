package com.getui.logful.appender;

import com.getui.logful.util.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Opens the file named by the manager's name; null if it cannot be opened.
 */
class FileManagerFactory implements ManagerFactory<FileManager, ManagerOptions> {

    @Override
    public FileManager createManager(String name, ManagerOptions data) {
        File file = new File(name);
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long size = data.append ? file.length() : 0;
            OutputStream os = new FileOutputStream(file, data.append);
            if (data.bufferedIo) {
                os = new BufferedOutputStream(os, data.bufferSize);
            }
            return new FileManager(name, os, data.bufferedIo, !data.bufferedIo, data.configuration,
                    data.bufferSize, size);
        } catch (Exception e) {
            Logger.error("FileManagerFactory", "", e);
            return null;
        }
    }
}
