/*
 * Serializable industry entry that points to its parent through parentId.
 */
package com.ys7.enterprise.core.http.response.workbench;

import java.io.Serializable;

public class IndustryBean implements Serializable {

        public long id;
        public long parentId;
        public String industryName;

}
