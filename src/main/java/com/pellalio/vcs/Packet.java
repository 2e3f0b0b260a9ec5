package com.pellalio.vcs;

import java.nio.ByteBuffer;

/**
 * One datagram of the meeting server protocol: the command number (4 bytes), the payload length
 * (4 bytes, big-endian) and the payload, a message in protobuf's wire format.
 */
public class Packet {

    private final Models.Command command;
    private final byte[] data;

    public Packet(Models.Command command, byte[] data) {
        this.command = command;
        this.data = data == null ? new byte[0] : data;
    }

    /** Null for anything that is not a whole packet of a known command. */
    public static Packet parse(byte[] bytes, int offset, int length) {
        if (length < 8) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes, offset, length);
        Models.Command command = Models.Command.forNumber(buffer.getInt());
        int size = buffer.getInt();
        if (command == null || size != length - 8) {
            return null;
        }
        byte[] data = new byte[size];
        buffer.get(data);
        return new Packet(command, data);
    }

    public Models.Command getCommand() {
        return command;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] toBytesArray() {
        return ByteBuffer.allocate(8 + data.length).putInt(command.getNumber()).putInt(data.length).put(data).array();
    }
}
