/*
 * Wraps a list of switch entries; the list is null until filled.
 */
package com.ys7.enterprise.core.http.response;

import java.util.List;

public class SwitchBean {
    public List<SwitchInfo> switchInfos;
}
