/*
 * Request body for company certification, carrying address, entity and license details, a license
 * picture, proof for the admin, a card type, a company type, a legal body and a phone. cardType,
 * companyType and companyId are primitives and default to 0 when unset, while the string fields
 * stay null.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

public class CertificationCompanyRequest extends BaseRequest {
    private String addr;
    private String adminOnJobProve;
    private String businessEntity;
    private String businessLicense;
    private String businessLicensePic;
    private int cardType;
    /**
     * The only public field here, so it can be assigned directly as well as through setCityName;
     * every other field goes through its accessors.
     */
    public String cityName;
    /**
     * A primitive long, so a request built without a company id sends 0, never null.
     */
    private long companyId;
    /**
     * Like cardType, an int code with no preset value, so forgetting its setter sends 0.
     */
    private int companyType;
    private String legalBody;
    private String phone;

    public String getAddr() {
        return addr;
    }

    public String getAdminOnJobProve() {
        return adminOnJobProve;
    }

    public String getBusinessEntity() {
        return businessEntity;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCityName() {
        return cityName;
    }

    public long getCompanyId() {
        return companyId;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getLegalBody() {
        return legalBody;
    }

    public String getPhone() {
        return phone;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAdminOnJobProve(String adminOnJobProve) {
        this.adminOnJobProve = adminOnJobProve;
    }

    public void setBusinessEntity(String businessEntity) {
        this.businessEntity = businessEntity;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setLegalBody(String legalBody) {
        this.legalBody = legalBody;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
