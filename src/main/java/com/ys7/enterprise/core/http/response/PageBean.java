package com.ys7.enterprise.core.http.response;

import java.io.Serializable;

/**
 * Paging info of a list response. total counts all items on the server, not only this page.
 */
public class PageBean implements Serializable {
    private int total;

    public int getTotal() {
        return total;
    }
}
