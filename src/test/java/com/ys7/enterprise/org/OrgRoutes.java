package com.ys7.enterprise.org;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static com.ys7.enterprise.TestHost.await;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the org screens' routing needs and the build does not give yet (see the report): the route
 * tables as ARouter's start would take them (YsCoreSDK's addRouteGroup refuses groups named with
 * capitals, such as "orgService", and leaves out arouter-api's own services: the interceptor service
 * that screen navigation passes, the autowired service), ARouter's context set to this test's
 * application (ARouter starts once per JVM), and the account's user service, stood in for by the
 * stored profile while no package provides it. Also ButterKnife's click debounce, which a click of
 * an earlier test leaves shut when its reopening was still queued.
 */
final class OrgRoutes {

    /** Stand-in for the account package's "/UserService/GetUser": the stored profile. */
    public static class StoredUser implements AccountNavigator.UserService {
        @Override
        public UserBean getUser() {
            return UserData.get();
        }

        @Override
        public void init(Context context) {
        }
    }

    static void ready() throws Exception {
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
        }
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Method afterInit = router.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        if (ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser") == null) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/UserService/GetUser", RouteMeta.build(
                    RouteType.PROVIDER, StoredUser.class, "/UserService/GetUser", "UserService", null, -1, Integer.MIN_VALUE)));
        }
    }

    /** The next screen started (ARouter starts it after its interceptors, from another thread). */
    static Intent nextStarted() throws Exception {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private OrgRoutes() {
    }
}
