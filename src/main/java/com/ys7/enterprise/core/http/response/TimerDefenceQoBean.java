/*
 * Wraps a list of timer entries, null until filled.
 */
package com.ys7.enterprise.core.http.response;

import java.util.List;

public class TimerDefenceQoBean {
    public List<TimerDefenceQo> timerDefenceQos;
}
