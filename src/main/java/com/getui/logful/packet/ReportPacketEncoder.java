/*
 * Serializes a LogMessage into a length-prefixed byte layout. Each of bid, tag, uid and content is
 * written as a short length followed by its bytes, then an optional additional id field, then a
 * closing short marker of -100. Tag and uid bytes pass through NativeUtils.a before their lengths
 * are taken, so each length describes the bytes actually written.
 */
package com.getui.logful.packet;

import com.getui.logful.message.LogMessage;
import com.getui.logful.util.ByteUtils;
import com.getui.logful.util.NativeUtils;
import com.getui.logful.util.StringUtils;

import java.util.Arrays;

public class ReportPacketEncoder extends AbstractPacketEncoder {

    @Override
    public synchronized byte[] encode(LogMessage packet) {
        byte[] bidBytes = ByteUtils.toBytes(packet.getBid());
        byte[] bidLenBytes = ByteUtils.toBytes((short) bidBytes.length);
        byte[] tagBytes = NativeUtils.a(StringUtils.getBytes(packet.getTag()));
        byte[] tagLenBytes = ByteUtils.toBytes((short) tagBytes.length);
        byte[] uidBytes = NativeUtils.a(StringUtils.getBytes(packet.getUid()));
        byte[] uidLenBytes = ByteUtils.toBytes((short) uidBytes.length);
        byte[] contentBytes = ByteUtils.toBytes(packet.getContent());
        // The content length must fit a signed short, so for example 40000 bytes are cut to the
        // first 32767.
        if (contentBytes.length > Short.MAX_VALUE) {
            contentBytes = Arrays.copyOf(contentBytes, Short.MAX_VALUE);
        }
        byte[] contentLenBytes = ByteUtils.toBytes((short) contentBytes.length);

        byte[] endMarkBytes = ByteUtils.toBytes((short) -100);

        byte[] extraBytes;
        int additionalId = packet.getAdditionalId();
        // An additional id of -1 means there is none, so its length and value fields are left out
        // and the end marker directly follows the content.
        if (additionalId == -1) {
            extraBytes = ByteUtils.concat(bidLenBytes,
                    bidBytes,
                    tagLenBytes,
                    tagBytes,
                    uidLenBytes,
                    uidBytes,
                    contentLenBytes,
                    contentBytes,
                    endMarkBytes);
        } else {
            byte[] additionalBytes = ByteUtils.toBytes(additionalId);
            byte[] additionalLenBytes = ByteUtils.toBytes((short) additionalBytes.length);
            extraBytes = ByteUtils.concat(bidLenBytes,
                    bidBytes,
                    tagLenBytes,
                    tagBytes,
                    uidLenBytes,
                    uidBytes,
                    contentLenBytes,
                    contentBytes,
                    additionalLenBytes,
                    additionalBytes,
                    endMarkBytes);
        }
        return extraBytes;
    }

}
