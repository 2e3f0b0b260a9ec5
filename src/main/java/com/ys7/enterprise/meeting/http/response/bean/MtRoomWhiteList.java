/*
 * Whitelist entry for a room, linking the inviter and the invitee accounts by id and as nested
 * objects.
 */
package com.ys7.enterprise.meeting.http.response.bean;

public class MtRoomWhiteList {
    public String id;
    public String room_id;

    public MtRoom room;

    public String account_inviter_id;
    public MtAccount account_inviter;

    public String account_invitee_id;
    public MtAccount account_invitee;
}
