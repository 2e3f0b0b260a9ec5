package com.ys7.enterprise.core.http.response.org;

/**
 * 组织及成员搜索结果, one element of the fuzzy search list. No caller reads a field yet.
 */
public class SearchBean {
}
