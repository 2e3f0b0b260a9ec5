/*
 * Top-level industry entry with its children in subIndustry. Those children are IndustryBean,
 * which has no child list, so nesting stops at two levels.
 */
package com.ys7.enterprise.core.http.response.workbench;

import java.io.Serializable;
import java.util.List;

public class IndustryDataBean implements Serializable{
        public long id;
        public long parentId;
        public String industryName;
        public List<IndustryBean> subIndustry;
}
