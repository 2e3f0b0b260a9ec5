/*
 * Holds two separate AppDataBean lists, named openAuthAppList and closeAuthAppList.
 */
package com.ys7.enterprise.core.http.response.workbench;

import java.util.List;

public class AppManagerBean {
    public List<AppDataBean> openAuthAppList;
    public List<AppDataBean> closeAuthAppList;
}
