/*
 * Empty base for PacketEncoder implementations that adds no behavior of its own.
 */
package com.getui.logful.packet;

public abstract class AbstractPacketEncoder implements PacketEncoder {

}
