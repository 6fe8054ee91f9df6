/*
 * Contract for turning a LogMessage into the bytes of one packet.
 */
package com.getui.logful.packet;

import com.getui.logful.message.LogMessage;

public interface PacketEncoder {

    byte[] encode(LogMessage packet);

}
