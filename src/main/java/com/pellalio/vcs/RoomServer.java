package com.pellalio.vcs;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Room messages of the meeting server protocol (see Models.Command for which command carries
 * which).
 */
public final class RoomServer {

    private RoomServer() {
    }

    /**
     * What a member asks of the server: the room and session it entered with, itself, and for the
     * host's requests the target member and the states to set (an unset state stays as it is).
     */
    public static class RoomRequest extends WireMessage {

        public String getRoomId() {
            return string(1);
        }

        public String getSession() {
            return string(2);
        }

        public Models.Account getAccount() {
            return message(3, new Models.Account());
        }

        public String getTargetId() {
            return string(4);
        }

        public boolean hasVideoState() {
            return has(5);
        }

        public Models.DeviceState getVideoState() {
            return Models.DeviceState.forNumber(number(5));
        }

        public boolean hasAudioState() {
            return has(6);
        }

        public Models.DeviceState getAudioState() {
            return Models.DeviceState.forNumber(number(6));
        }

        public static RoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new RoomRequest(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends RoomRequest {
            public Builder setRoomId(String value) {
                set(1, value);
                return this;
            }

            public Builder setSession(String value) {
                set(2, value);
                return this;
            }

            public Builder setAccount(Models.Account value) {
                set(3, value);
                return this;
            }

            public Builder setTargetId(String value) {
                set(4, value);
                return this;
            }

            public Builder setVideoState(Models.DeviceState value) {
                set(5, value == null ? null : value.getNumber());
                return this;
            }

            public Builder setAudioState(Models.DeviceState value) {
                set(6, value == null ? null : value.getNumber());
                return this;
            }

            public RoomRequest build() {
                return this;
            }
        }
    }

    /** The server's answer to entering: 0, or why the member may not enter. */
    public static class EnterRoomResponse extends WireMessage {

        public int getError() {
            return number(1);
        }

        public Models.Room getRoom() {
            return message(2, new Models.Room());
        }

        public static EnterRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new EnterRoomResponse(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends EnterRoomResponse {
            public Builder setError(int value) {
                set(1, value);
                return this;
            }

            public Builder setRoom(Models.Room value) {
                set(2, value);
                return this;
            }

            public EnterRoomResponse build() {
                return this;
            }
        }
    }

    /** The member's own account as the server now holds it, after its own or the host's change. */
    public static class MyAccountNotify extends WireMessage {

        public Models.Account getAccount() {
            return message(1, new Models.Account());
        }

        public static MyAccountNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new MyAccountNotify(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends MyAccountNotify {
            public Builder setAccount(Models.Account value) {
                set(1, value);
                return this;
            }

            public MyAccountNotify build() {
                return this;
            }
        }
    }

    /** Notifications that RoomEvent names and this protocol does not carry (no command sends them). */
    public static class StreamNotify extends WireMessage {
    }

    public static class HostCtrlStreamNotify extends WireMessage {
    }

    public static class PassthroughNotify extends WireMessage {
    }

    public static class ChatNotify extends WireMessage {
    }
}
