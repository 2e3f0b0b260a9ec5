/*
 * Stores a message's fields in a map keyed by field number and turns them into and out of protobuf
 * wire bytes with the protobuf library's coded streams. Subclasses write through set and read
 * through string, number, has and message. parse fills the map from bytes, and toByteArray writes
 * it back in ascending field order. Parsed length-delimited values stay raw until a getter asks
 * for them, so the same stored bytes can be read either as text or as a nested message.
 */
package com.pellalio.vcs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the protocol messages (Models, Register, RoomServer). Values are kept by field number and
 * written in protobuf's wire format: numbers and enums as varints, strings and nested messages
 * length-delimited. An unset field reads as "", 0 or the enum's zero value.
 */
public abstract class WireMessage {

    /**
     * A TreeMap, so the fields are written sorted by number, e.g. 1, 2, 3, whatever order the
     * setters ran in.
     */
    private final Map<Integer, Object> fields = new TreeMap<Integer, Object>();

    void set(int number, Object value) {
        if (value != null) {
            fields.put(number, value);
        }
    }

    boolean has(int number) {
        return fields.containsKey(number);
    }

    String string(int number) {
        Object value = fields.get(number);
        // Raw bytes from parse are decoded as UTF-8; a value set directly is turned to text with
        // toString.
        return value instanceof ByteString ? ((ByteString) value).toStringUtf8() : value == null ? "" : value.toString();
    }

    int number(int number) {
        Object value = fields.get(number);
        // Parsed varints are kept as Long, so intValue keeps only the low 32 bits.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** A nested message, read from the bytes that parse kept or returned as it was set. */
    <T extends WireMessage> T message(int number, T empty) {
        Object value = fields.get(number);
        if (value instanceof ByteString) {
            try {
                return parse(empty, ((ByteString) value).toByteArray());
            } catch (InvalidProtocolBufferException e) {
                return empty;
            }
        }
        return value == null ? empty : (T) value;
    }

    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            for (Map.Entry<Integer, Object> field : fields.entrySet()) {
                Object value = field.getValue();
                if (value instanceof Number) {
                    // Every number goes out as an int64 varint, which is how protobuf encodes
                    // int32 and enum fields too; a negative value takes ten bytes.
                    out.writeInt64(field.getKey(), ((Number) value).longValue());
                } else if (value instanceof WireMessage) {
                    out.writeByteArray(field.getKey(), ((WireMessage) value).toByteArray());
                } else if (value instanceof ByteString) {
                    out.writeBytes(field.getKey(), (ByteString) value);
                } else {
                    out.writeString(field.getKey(), value.toString());
                }
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T extends WireMessage> T parse(T message, byte[] data) throws InvalidProtocolBufferException {
        CodedInputStream in = CodedInputStream.newInstance(data);
        try {
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                int type = WireFormat.getTagWireType(tag);
                if (type == WireFormat.WIRETYPE_VARINT) {
                    // A repeated field number replaces the earlier value, so the last occurrence
                    // wins.
                    message.set(WireFormat.getTagFieldNumber(tag), in.readInt64());
                } else if (type == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                    message.set(WireFormat.getTagFieldNumber(tag), in.readBytes());
                } else {
                    in.skipField(tag);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // InvalidProtocolBufferException is itself an IOException, so it is rethrown here
            // before the broader catch would wrap it a second time.
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        return message;
    }
}
