package com.ys7.enterprise.core.http.response.app;

/**
 * Describe:订单着力结果 OrderResult<br>
 */

public class OrderResult {

    /*订单状态
    1下单、服务开通成功
    2 服务续期成功
    3 服务开通失败
    4 服务续期失败
    5 等待支付
    6 等待微信或支付宝退款
    7 微信或支付宝退款失败
    8 微信或支付宝退款成功
    9 关闭订单
    */
    public int orderStatus;//订单状态

}
