/*
 * Response whose data is a list of entries, each holding an int permission value, an id and a
 * name.
 */
package com.ys7.enterprise.core.http.response.app;

import com.ys7.enterprise.core.http.response.BaseResponse;

import java.util.List;

/**
 * Describe:获取用户权限回复<br>
 */
public class PermissionResponse extends BaseResponse<List<PermissionResponse.Data>> {

    public class Data {
        /**
         * permission : 1
         * id : 88555
         * name : 防区
         */

        public int permission;
        public int id;
        public String name;
    }
}
