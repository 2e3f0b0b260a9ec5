/*
 * Holds start, end and week strings; toString prints all three inside braces without the class
 * name.
 */
package com.ys7.enterprise.core.http.response;

public class TimerDefenceQo {
    public String endTime;
    public String startTime;
    public String week;

    @Override
    public String toString() {
        return "{" +
                "endTime='" + endTime + '\'' +
                ", startTime='" + startTime + '\'' +
                ", week='" + week + '\'' +
                '}';
    }
}
