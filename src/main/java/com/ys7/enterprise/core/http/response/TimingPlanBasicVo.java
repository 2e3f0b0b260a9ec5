/*
 * One timing plan slot: start and end time strings, a week string and an int index; toString lists
 * them with the class name.
 */
package com.ys7.enterprise.core.http.response;

public class TimingPlanBasicVo {
    public String endTime;
    public int index;
    public String startTime;
    public String week;

    @Override
    public String toString() {
        return "TimingPlanBasicVo{" +
                "endTime='" + endTime + '\'' +
                ", startTime='" + startTime + '\'' +
                ", index=" + index +
                ", week='" + week + '\'' +
                '}';
    }
}
