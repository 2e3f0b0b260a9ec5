/*
 * Request body for placing an order: the product id and price, how many to buy, the pay type, the
 * total, and the devices to bind. No value is derived here, so the caller sets totalMoney itself;
 * with buyNum 2 and productPrice 9.9, totalMoney is still 0.0 until setTotalMoney is called.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

import java.util.List;

public class CreateOrderRequest extends BaseRequest {
    /**
     * Entries are BindDevice objects, which carry no client type or app key of their own; the
     * setter keeps the caller's list.
     */
    private List<BindDevice> bindDevList;
    private int buyNum;
    private int payType;
    private int productId;
    /**
     * Both money fields are doubles and default to 0.0.
     */
    private double productPrice;
    private double totalMoney;

    public List<BindDevice> getBindDevList() {
        return bindDevList;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public int getPayType() {
        return payType;
    }

    public int getProductId() {
        return productId;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setBindDevList(List<BindDevice> bindDevList) {
        this.bindDevList = bindDevList;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
