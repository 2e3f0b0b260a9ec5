/*
 * Contract for permission checks, cache reset, startup and a stored entry flag.
 */
package com.ys7.enterprise.core.aop.permission;

public interface PermissionStrategy {

    void clearCache();
    boolean granted(int permission);
    Boolean grantedEntry();
    void init();
    void setGrantedEntry(Boolean bGrantedEntry);
}
