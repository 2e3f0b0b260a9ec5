/*
 * Builds the registration-link messages that go out (heartbeat, invitation, invitation answer) and
 * reads the ones that come in (invitation notice, answer), all on top of WireMessage's
 * field-number store. Each outgoing type has a Builder that is a subclass of the message itself.
 * Every setter stores its value under a fixed field number and returns the same object, and
 * build() hands back that object, so no copy is made and later setter calls still change it.
 * Incoming types are read with parseFrom, and their getters decode the stored field on each call.
 */
package com.pellalio.vcs;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Messages of the meeting server's registration link (VcsServer): heartbeats and invitations.
 */
public final class Register {

    /**
     * Only holds nested types; the private constructor keeps it from being instantiated.
     */
    private Register() {
    }

    public static class RegHeartbeatRequest extends WireMessage {

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends RegHeartbeatRequest {
            /**
             * A null value is ignored by set, so the field stays unset and is left out of the
             * bytes; calling a setter again replaces the earlier value.
             */
            public Builder setAccountId(String value) {
                set(1, value);
                return this;
            }

            public Builder setToken(String value) {
                set(2, value);
                return this;
            }

            public RegHeartbeatRequest build() {
                return this;
            }
        }
    }

    public static class InviteRequest extends WireMessage {

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends InviteRequest {
            public Builder setAccountId(String value) {
                set(1, value);
                return this;
            }

            public Builder setToken(String value) {
                set(2, value);
                return this;
            }

            public Builder setRoomNo(String value) {
                set(3, value);
                return this;
            }

            public Builder setTargetId(String value) {
                set(4, value);
                return this;
            }

            public InviteRequest build() {
                return this;
            }
        }
    }

    /** An invitation passed on to its target. */
    public static class InviteNotification extends WireMessage {

        /**
         * Field numbers here differ from InviteRequest's (the target is 3 here, 4 there), so these
         * getters only match bytes written for this message.
         */
        public String getAccountId() {
            return string(1);
        }

        public String getAccountName() {
            return string(2);
        }

        public String getTargetId() {
            return string(3);
        }

        public String getRoomNo() {
            return string(4);
        }

        public String getRoomName() {
            return string(5);
        }

        public String getRoomPwd() {
            return string(6);
        }

        public static InviteNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new InviteNotification(), data);
        }
    }

    /** The invited member's answer, sent to the server and passed on to the initiator. */
    public static class InviteConfirm extends WireMessage {

        public String getReceiverId() {
            return string(2);
        }

        public String getRoomNo() {
            return string(3);
        }

        /**
         * Reads field 4 through number(), which gives 0 when the field is absent and truncates a
         * parsed long to int before the enum lookup.
         */
        public Models.InviteResponse getResponse() {
            return Models.InviteResponse.forNumber(number(4));
        }

        public static InviteConfirm parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new InviteConfirm(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The initiator (field 1) can only be set here; the read side exposes only receiver, room
         * and response.
         */
        public static final class Builder extends InviteConfirm {
            public Builder setInitiatorId(String value) {
                set(1, value);
                return this;
            }

            public Builder setReceiverId(String value) {
                set(2, value);
                return this;
            }

            public Builder setRoomNo(String value) {
                set(3, value);
                return this;
            }

            public Builder setResponse(Models.InviteResponse value) {
                set(4, value.ordinal());
                return this;
            }

            public InviteConfirm build() {
                return this;
            }
        }
    }
}
