package com.norbeza.android;

/**
 * Receives what the encoders produce (AvcEncoder hands every encoded frame on).
 */
public interface RoomApi {

    /**
     * @param type   the frame's presentation time in ms
     * @param format the flag fed with the frame (1 when several tracks are sent)
     * @param data   one encoded frame
     */
    void pushFrame(int type, int format, byte[] data);
}
