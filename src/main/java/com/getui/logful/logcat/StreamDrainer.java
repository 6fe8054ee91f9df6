/*
 * Reads and discards a process's error stream until it ends, so a child that writes a lot to
 * standard error does not block while its standard output is read.
 */
package com.getui.logful.logcat;

import java.io.IOException;
import java.io.InputStream;

final class StreamDrainer implements Runnable {

    final Process process;

    StreamDrainer(Process process) {
        this.process = process;
    }

    @Override
    public void run() {
        try {
            // Read and discard the process error output
            InputStream in = process.getErrorStream();
            byte[] buf = new byte[8192];
            while (in.read(buf) >= 0) {
            }
        } catch (IOException e) {
            // do nothing
        }
    }

}
