package com.getui.logful.appender;

import com.getui.logful.packet.PacketEncoder;
import com.getui.logful.util.Logger;
import com.getui.logful.util.StreamUtils;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes encoded packets to a stream and counts its size.
 */
public class OutputStreamManager extends AbstractManager {

    private final OutputStream os;

    private final PacketEncoder encoder;

    private long size;

    protected OutputStreamManager(final String name, final OutputStream os, final PacketEncoder encoder,
                                  final long size) {
        super(name);
        this.os = os;
        this.encoder = encoder;
        this.size = size;
    }

    public synchronized void write(byte[] bytes) {
        try {
            os.write(bytes);
            size += bytes.length;
        } catch (IOException e) {
            Logger.error("OutputStreamManager", "", e);
            throw new AppenderException();
        }
    }

    public synchronized void flush() {
        try {
            os.flush();
        } catch (IOException e) {
            Logger.error("OutputStreamManager", "", e);
            throw new AppenderException();
        }
    }

    public synchronized long getSize() {
        return size;
    }

    @Override
    protected synchronized void onRelease() {
        StreamUtils.closeQuietly(os);
    }
}
