/*
 * Keeps the current user's granted permission ids in a sparse boolean map. The map is filled from
 * a comma-separated id list cached in shared preferences under KEY_PERMISSION and refreshed from
 * the server. init and the first granted call load the cached list. Each init and each granted
 * call also start an asynchronous request whose successful result replaces both the map and the
 * cache, so a check answers from whatever data is present at that moment. clearCache empties the
 * map, the cache and the separately stored entry flag.
 */
package com.ys7.enterprise.core.aop.permission;

import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.app.PermissionResponse;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.SPUtil;

public class DefaultStrategy implements PermissionStrategy {
    private static final String TAG = DefaultStrategy.class.getSimpleName();

    /**
     * Stays null until readCachedPermission creates it. requestPermission is only reached after
     * that, so its callback can use the map directly.
     */
    private SparseBooleanArray permissionMap = null;

    private String currentPermissionArray;
    /**
     * Null means not set yet; clearCache resets it to null.
     */
    private Boolean bGrantedEntry = null;

    DefaultStrategy() {

    }

    /**
     * Turns a list such as "3,5,9" into map entries. Null or empty input leaves the map untouched.
     * The map is cleared after the split and ids are parsed one by one. For "3,x,9", 3 is stored,
     * then the parse error is logged and 9 is never reached.
     */
    private void loadPermission(String permissions) {
        LG.d(TAG, "===loadPermission start===");
        try {
            if (TextUtils.isEmpty(permissions)) {
                return;
            }
            String[] arr = permissions.split(",");
            if (arr.length > 0) {
                permissionMap.clear();
                for (String perm : arr) {
                    permissionMap.put(Integer.parseInt(perm), true);
                }
            }
        } catch (Exception e) {
            LG.d(TAG, "===loadPermission failed===");
            e.printStackTrace();
        }
    }

    /**
     * With nothing cached, the map is created but stays empty.
     */
    private void readCachedPermission() {
        if (permissionMap == null) {
            permissionMap = new SparseBooleanArray();
        }
        currentPermissionArray = SPUtil.getStringValue("KEY_PERMISSION", null);
        LG.d(TAG, "readCachedPermission():" + currentPermissionArray);
        loadPermission(currentPermissionArray);
    }

    /**
     * The callback runs later, so callers never wait for it. Only a successful response with
     * non-null data changes the map, currentPermissionArray and the cache.
     */
    private void requestPermission() {
        UserApi.getPermissionList(new YsCallback<PermissionResponse>() {
            @Override
            public void onNext(PermissionResponse permissionResponse) {
                if (permissionResponse.succeed() && permissionResponse.data != null) {
                    StringBuilder sb = new StringBuilder();
                    for (PermissionResponse.Data data : permissionResponse.data) {
                        sb.append(data.permission).append(",");
                    }
                    // Drops the trailing comma, giving "3,5,9". An empty list yields "", which
                    // loadPermission ignores, so the map is cleared here before "" is cached.
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    } else {
                        permissionMap.clear();
                    }
                    String permission = sb.toString();
                    currentPermissionArray = permission;
                    loadPermission(permission);
                    LG.d(TAG, "requestPermission():" + permission);
                    SPUtil.setStringValue("KEY_PERMISSION", permission);
                }
            }
        });
    }

    @Override
    public void clearCache() {
        LG.d(TAG, "===clearCache===");
        if (permissionMap != null) {
            permissionMap.clear();
        }
        bGrantedEntry = null;
        SPUtil.setStringValue("KEY_PERMISSION", null);
    }

    @Override
    public boolean granted(int permission) {
        // Lazily loads the cache when init was never called.
        if (permissionMap == null) {
            readCachedPermission();
        }
        // Every check starts a new server request. The result below comes from the map as it is
        // now, not from this request.
        requestPermission();
        boolean result = false;
        // An id that is absent from the map reads as false.
        if (permissionMap != null && permissionMap.get(permission)) {
            result = true;
        }
        LG.d(TAG, "===granted===" + result);
        return result;
    }

    @Override
    public Boolean grantedEntry() {
        return bGrantedEntry;
    }

    @Override
    public void init() {
        LG.d(TAG, "===init===");

        // Loads the cached ids first so checks can be answered before the server replies.
        readCachedPermission();
        requestPermission();
    }

    @Override
    public void setGrantedEntry(Boolean bGrantedEntry) {
        this.bGrantedEntry = bGrantedEntry;
    }
}
