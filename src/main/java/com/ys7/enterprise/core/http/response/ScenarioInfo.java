/*
 * Plain holder with an int id, a title and a brief text.
 */
package com.ys7.enterprise.core.http.response;

//场景
public class ScenarioInfo {
    public int id;
    public String title;
    public String brief;
}
