package com.ys7.enterprise.core.http.response.app;

/**
 * Describe:产品服务信息<br>
 */

public class ProductBean {
    public int productId;//产品id
    public int productType;//产品类型 1:云存储服务, 2:NVR服务,3:告警按条计费服务,4:告警按月计费订购,5:告警按天计费订购
    public String productName;//产品名称
    public String productRemark;//产品描述
    public double productPrice;//产品价格(原价)
    /**
     * Worked example with that unit: 7 days is 7 × 86400 = 604800.
     */
    public int productNo;//价格单位，例如，1天=86400
    public int serviceType;//服务类型 7天,1个月 等 "serviceType": [  {    "serviceTypeId": 4,  "serviceName": "2周",    "serviceNo": "1" }]

}
