package com.ys7.enterprise.core.http.response.workbench;

import java.io.Serializable;
import java.util.List;

/**
 * 应用数据列表分类实体
 */
public class AppCategoryDataBean implements Serializable {

    /**
     * 分组
     */
    public int categoryId;

    /**
     * 分组的名称
     */
    public String categoryName;

    /**
     * 分组下面的应用
     */
    public List<AppDataBean> appDataList;

}
