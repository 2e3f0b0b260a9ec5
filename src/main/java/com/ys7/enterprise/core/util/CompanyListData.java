/*
 * Keeps a list of CompanyBean in memory and in SharedPreferences as JSON under its own key. get
 * lazily parses the stored list, put writes both copies, and clear removes both. get returns an
 * empty list instead of null.
 */
package com.ys7.enterprise.core.util;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ys7.enterprise.core.http.response.org.CompanyBean;

import java.util.ArrayList;
import java.util.List;

public class CompanyListData {
    /**
     * A null here means not loaded or nothing stored, and it is distinct from a stored empty list.
     */
    private static List<CompanyBean> sCompanyBean;
    private static final String KEY="EZVIZ_ES_COMPANY_List_DATA";

    public static void clear(){
        SPUtil.setStringValue(KEY,null);
        sCompanyBean=null;
    }

    private static void createCompanyBean(){
        try {
            String json=SPUtil.getStringValue(KEY,null);
            if(!TextUtils.isEmpty(json)){
                // The anonymous TypeToken subclass keeps the List<CompanyBean> element type at
                // runtime, so the JSON array is parsed into beans rather than untyped maps.
                sCompanyBean= JSONUtil.parseModelList(json,new TypeToken<List<CompanyBean>>(){});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<CompanyBean> get(){
        if(sCompanyBean==null){
            synchronized (CompanyListData.class){
                // The second check under the lock stops a thread that waited on the lock from
                // parsing again after another thread has loaded the list.
                if(sCompanyBean==null){
                    createCompanyBean();
                }
            }
        }
        // The fallback is a new uncached list, so items added to it are lost.
        return sCompanyBean==null?new ArrayList<>():sCompanyBean;
    }

    public static void put(List<CompanyBean> companyBean){
        SPUtil.setStringValue(KEY,JSONUtil.objectToJson(companyBean));
        // The caller's list object itself is cached, so later additions to it show up in get but
        // reach storage only on the next put.
        sCompanyBean=companyBean;
    }
}
