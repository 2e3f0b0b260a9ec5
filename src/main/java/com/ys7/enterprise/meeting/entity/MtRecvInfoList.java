package com.ys7.enterprise.meeting.entity;

import java.util.List;

/**
 * The engine's receive info JSON: {"recvinfo":[...]}.
 */
public class MtRecvInfoList {
    public List<MtRecvInfo> recvinfo;
}
