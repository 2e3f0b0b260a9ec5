/*
 * Path "/push/service" of a provider that starts and stops push and registers for it.
 */
package com.ys7.enterprise.core.router;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PushNavigator {
    String GROUP = "/push";

    String SERVICE = GROUP+"/service";

    interface PushModuleService extends IProvider{
        void startEzPush();
        void stopEzPush();
        void pushRegister() ;
    }

}
