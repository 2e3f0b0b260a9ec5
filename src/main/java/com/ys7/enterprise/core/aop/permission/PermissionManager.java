/*
 * Lazily created singleton that forwards permission calls to a replaceable strategy, a
 * DefaultStrategy unless setPermissionStrategy swaps it. granted shows the permission-denied toast
 * every time the answer is false. With a null strategy, granted returns true while init and clear
 * do nothing.
 */
package com.ys7.enterprise.core.aop.permission;

import com.ys7.enterprise.core.R;
import com.ys7.enterprise.core.util.UIUtil;

public class PermissionManager {
    private static PermissionManager instance;
    private PermissionStrategy permissionStrategy;

    private PermissionManager() {

    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            // The instance and its default strategy are both set inside the lock before the inner
            // check can see a non-null instance on later calls.
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();

                    //init strategy
                    instance.permissionStrategy = new DefaultStrategy();
                }
            }
        }
        return instance;
    }

    public void clear() {
        if (permissionStrategy != null) {
            permissionStrategy.clearCache();
        }
    }

    public boolean granted(int permission) {
        boolean result = true;
        if (permissionStrategy != null) {
            result = permissionStrategy.granted(permission);
        }
        if (result == false) {
            UIUtil.toast(R.string.ys_permission_denied);
        }
        return result;
    }

    public Boolean grantedEntry() {
        return permissionStrategy.grantedEntry();
    }

    public void init() {
        if (permissionStrategy != null) {
            permissionStrategy.init();
        }
    }

    public void setGrantedEntry(Boolean bGrantedEntry) {
        permissionStrategy.setGrantedEntry(bGrantedEntry);
    }

    /**
     * Only swaps the reference; the old strategy's map and entry flag are not carried over.
     */
    public void setPermissionStrategy(PermissionStrategy permissionStrategy) {
        this.permissionStrategy = permissionStrategy;
    }
}
