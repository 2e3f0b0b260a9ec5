/*
 * Request body describing a company: address, business entity, city, brief, industry, type, logo,
 * website, phone, staff count and coordinates. Strings and the BigDecimal coordinates stay null
 * until set, while companyId, companyType and staffNum default to 0. The class only holds values
 * and checks none of them.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

import java.math.BigDecimal;

public class CreateCompanyRequest extends BaseRequest {
    private String addr;
    private String businessEntity;
    private String cityName;
    private String companyBrief;
    /**
     * Primitive, so a request built without an id carries 0.
     */
    private long companyId;
    private int companyType;
    private String industry;
    /**
     * Held as BigDecimal rather than double, so a coordinate keeps exactly the digits it was
     * given; null until set, same as longitude.
     */
    private BigDecimal latitude;
    private String logoUrl;
    private BigDecimal longitude;
    private String officialWebsite;
    private String phone;
    /**
     * An int with no preset value, so an unset staff count goes out as 0.
     */
    private int staffNum;

    public String getAddr() {
        return addr;
    }

    public String getBusinessEntity() {
        return businessEntity;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyBrief() {
        return companyBrief;
    }

    public long getCompanyId() {
        return companyId;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getIndustry() {
        return industry;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public String getPhone() {
        return phone;
    }

    public int getStaffNum() {
        return staffNum;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBusinessEntity(String businessEntity) {
        this.businessEntity = businessEntity;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyBrief(String companyBrief) {
        this.companyBrief = companyBrief;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStaffNum(int staffNum) {
        this.staffNum = staffNum;
    }
}
