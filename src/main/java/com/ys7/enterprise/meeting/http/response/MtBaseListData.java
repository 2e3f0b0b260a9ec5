/*
 * Generic holder for a paged list: the total count and one page of items.
 */
package com.ys7.enterprise.meeting.http.response;

import java.util.List;

public class MtBaseListData<E>{
    /**
     * 总数
     */
    public int  total;
    /**
     * 分页数据
     */
    public List<E> items;
}
