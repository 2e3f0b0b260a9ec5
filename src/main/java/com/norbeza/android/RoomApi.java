package com.norbeza.android;

/**
 * Receives what the encoders produce (AvcEncoder hands every encoded frame on).
 */
public interface RoomApi {

    /**
     * @param type   the frame's presentation time in ms
     * @param format the encoder's track (0 the small picture, 1 the main one)
     * @param data   one encoded frame
     */
    void pushFrame(int type, int format, byte[] data);
}
