package com.ys7.enterprise.meeting.entity;

import java.util.List;

/**
 * The engine's send info JSON: {"uploadinfo":[...]}.
 */
public class MtSendInfo {
    public List<MtUploadInfo> uploadinfo;
}
