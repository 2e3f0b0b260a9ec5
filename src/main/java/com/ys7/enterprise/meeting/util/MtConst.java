/*
 * Holds shared meeting constants, here only MAX_MEMBER_COUNT equal to 16.
 */
package com.ys7.enterprise.meeting.util;

/**
 * Const 常用常量类
 *
 */
public interface MtConst {
    public static final int MAX_MEMBER_COUNT = 16;

}
