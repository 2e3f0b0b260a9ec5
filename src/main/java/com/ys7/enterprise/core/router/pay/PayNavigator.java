/*
 * Route paths and extra keys for the pay screens. Both routes share one group prefix, and the
 * extras name the device, product and result values that travel with a route.
 */
package com.ys7.enterprise.core.router.pay;

/**
 * @Description: PayNavigator
 */
public interface PayNavigator {

    /**
     * Holds the /pay group despite its name, and both Home paths are built from it; for example
     * DO_PAY resolves to /pay/PayActivity.
     */
    String MCLIENT = "/pay";

    /**
     * 应用首页
     */
    interface Home {
        /***
         * 支付
         */
        String DO_PAY = MCLIENT + "/PayActivity";

        /**
         * 支付结果
         */
        String PAY_RESULT = MCLIENT + "/PayResultActivity";
    }

    /**
     * Extra keys whose values differ in case from their constant names; for example DEVICE_SERIAL
     * holds device_Serial. Sender and receiver must both use the constant, because retyping the
     * name in capitals would miss the value.
     */
    interface Extras {
        /**
         * 页面类型
         */
        String EXTRA_TAB = "EXTRA_TAB";

        /**
         * 设备序列号
         */
        String DEVICE_SERIAL = "device_Serial";

        /**
         * 设备通道号
         */
        String DEVICE_CHANNELNO = "device_channelNo";

        /**
         * 产品id
         */
        String PRODUCT_ID= "product_Id";

        /**
         * 产品名称
         */
        String PRODUCT_NAME = "product_name";

        /**
         * 产品备注
         */
        String PRODUCT_REMARK = "product_remark";

        /**
         * 产品数量
         */
        String PRODUCT_NUM = "product_num";

        /**
         * 产品价格
         */
        String PRODUCT_PRICE = "product_price";

        /**
         * 是否支付成功
         */
        String IS_PAY_SUCCESS = "is_pay_success";
    }
}
