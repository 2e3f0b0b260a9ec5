/*
 * Keeps the current CompanyBean in memory and in SharedPreferences as JSON under its own key. get
 * loads it lazily, put updates both copies, and clear removes both. Callers never receive null.
 */
package com.ys7.enterprise.core.util;

import android.text.TextUtils;

import com.ys7.enterprise.core.http.response.org.CompanyBean;

public class CompanyData {
    private static CompanyBean sCompanyBean;
    private static final String KEY="EZVIZ_ES_COMPANY_DATA";

    /**
     * Both copies are cleared, so the next get reloads and finds nothing.
     */
    public static void clear(){
        SPUtil.setStringValue(KEY,null);
        sCompanyBean=null;
    }

    /**
     * Empty JSON and parse errors both leave the cache null, so a later get retries the load.
     */
    private static void createCompanyBean(){
        try {
            String json=SPUtil.getStringValue(KEY,null);
            if(!TextUtils.isEmpty(json)){
                sCompanyBean= JSONUtil.parseModel(json,CompanyBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CompanyBean get(){
        if(sCompanyBean==null){
            // The class lock together with the second null check keeps concurrent first calls from
            // parsing twice.
            synchronized (CompanyData.class){
                if(sCompanyBean==null){
                    createCompanyBean();
                }
            }
        }
        // When no bean is stored, a fresh empty bean is returned on every call and is never
        // cached.
        return sCompanyBean==null?new CompanyBean():sCompanyBean;
    }

    public static void put(CompanyBean companyBean){
        SPUtil.setStringValue(KEY, JSONUtil.objectToJson(companyBean));
        // The same instance passed in is cached, so caller changes made after put are visible in
        // get but are not stored.
        sCompanyBean=companyBean;
    }
}
