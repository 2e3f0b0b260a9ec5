package com.pellalio.vcs;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Shared types of the meeting server protocol: the packet commands, the device states, the invite
 * answers, and a room and its members.
 */
public final class Models {

    private Models() {
    }

    /** Packet commands. Requests go to the server; notifications come from it. */
    public enum Command {
        CMD_REG_HEARTBEAT(1),
        CMD_REG_INVITE(2),
        CMD_REG_INVITE_NOTIFICATION(3),
        CMD_REG_INVITE_CONFIRM(4),
        CMD_REG_INVITE_CONFIRM_NOTIFICATION(5),
        /** RoomRequest; the answer is an EnterRoomResponse under the same command. */
        CMD_ROOM_ENTER(16),
        CMD_ROOM_EXIT(17),
        /** RoomRequest whose account carries the sender's own audio and video state. */
        CMD_ROOM_STREAM(18),
        /** RoomRequest from the host setting the target's audio and/or video state. */
        CMD_ROOM_HOST_CTRL_STREAM(19),
        CMD_ROOM_HOST_KICKOUT(20),
        CMD_ROOM_NOTIFY_ENTER(32),
        CMD_ROOM_NOTIFY_EXIT(33),
        CMD_ROOM_NOTIFY_ACCOUNT(34),
        CMD_ROOM_NOTIFY_MY_ACCOUNT(35),
        CMD_ROOM_NOTIFY_KICKOUT(36);

        private final int number;

        Command(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public static Command forNumber(int number) {
            for (Command command : values()) {
                if (command.number == number) {
                    return command;
                }
            }
            return null;
        }
    }

    /**
     * State of a member's microphone or camera. Closed is the member's own choice; Disabled is set
     * by the host, and only the host lifts it.
     */
    public enum DeviceState {
        DS_Active,
        DS_Closed,
        DS_Disabled;

        public int getNumber() {
            return ordinal();
        }

        static DeviceState forNumber(int number) {
            return number > 0 && number < values().length ? values()[number] : DS_Active;
        }
    }

    /** Answer to an invitation. */
    public enum InviteResponse {
        IR_Accept,
        IR_Reject;

        static InviteResponse forNumber(int number) {
            return number == 1 ? IR_Reject : IR_Accept;
        }
    }

    /** A room, known by its id. */
    public static class Room extends WireMessage {

        public String getId() {
            return string(1);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends Room {
            public Builder setId(String value) {
                set(1, value);
                return this;
            }

            public Room build() {
                return this;
            }
        }
    }

    /** A member of a room: who it is, its stream and the state of its microphone and camera. */
    public static class Account extends WireMessage {

        public String getId() {
            return string(1);
        }

        public String getNickname() {
            return string(3);
        }

        public String getPortrait() {
            return string(4);
        }

        public int getStreamId() {
            return number(5);
        }

        public DeviceState getVideoState() {
            return DeviceState.forNumber(number(6));
        }

        public DeviceState getAudioState() {
            return DeviceState.forNumber(number(7));
        }

        /** Network delay in ms, as the media engine measures it; 0 when unknown. */
        public int getDelay() {
            return number(8);
        }

        /** Upload rate in kbit/s, as the media engine measures it; 0 when unknown. */
        public int getUpRate() {
            return number(9);
        }

        public static Account parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new Account(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends Account {
            public Builder setId(String value) {
                set(1, value);
                return this;
            }

            public Builder setName(String value) {
                set(2, value);
                return this;
            }

            public Builder setNickname(String value) {
                set(3, value);
                return this;
            }

            public Builder setPortrait(String value) {
                set(4, value);
                return this;
            }

            public Builder setStreamId(int value) {
                set(5, value);
                return this;
            }

            public Builder setVideoState(DeviceState value) {
                set(6, value.getNumber());
                return this;
            }

            public Builder setAudioState(DeviceState value) {
                set(7, value.getNumber());
                return this;
            }

            public Account build() {
                return this;
            }
        }
    }
}
