package com.ys7.enterprise.core.router;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Looks up module services (ARouter IProvider implementations) by their route path, e.g.
 * provide(AccountNavigator.UserService.class, "/UserService/GetUser").
 */
public class ARouterServiceProvider {

    /**
     * Returns the service registered at path; null when no module registers it, and a
     * ClassCastException when the service there is not a clazz.
     */
    public static <T extends IProvider> T provide(Class<T> clazz, String path) {
        return clazz.cast(ARouter.getInstance().build(path).navigation());
    }
}
