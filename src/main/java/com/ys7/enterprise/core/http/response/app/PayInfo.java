package com.ys7.enterprise.core.http.response.app;

/**
 * Describe:服务续期或者开通响应类
 */
public class PayInfo {

    public String orderNo;//订单号
    /**
     * Held as a double, so comparisons and display must allow for floating-point rounding.
     */
    public double totalMoney;//订单总额
    public String payUrl;//支付链接
    public String productName;//商品名称

}
