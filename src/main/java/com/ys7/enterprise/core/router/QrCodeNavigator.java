/*
 * Route path of the scanning screen under the "/qrcode" group, plus the extra keys and request
 * codes used with organization, member and company screens. Callers and receivers share these
 * constants so the keys and codes match.
 */
package com.ys7.enterprise.core.router;

public interface QrCodeNavigator {
    String GROUP = "/qrcode";

    interface Path {
        String _CaptureActivity = GROUP + "/CaptureActivity";
    }

    interface Extras {
        String EXTRA_USER_TYPE = "EXTRA_USER_TYPE";        // 用户类型,admin账号、子账号

        String EXTRA_TYPE = "EXTRA_TYPE";                   // 机构的类型(新增、更新、选择)
        String EXTRA_ORG_BEAN = "EXTRA_ORG_BEAN";           // 组织bean信息
        /**
         * Fields in an interface are always public static final, so the explicit modifiers here
         * and below change nothing.
         */
        public static final String EXTRA_PARENT_ORG_BEAN = "EXTRA_PARENT_ORG_BEAN";        // 父组织bean信息

        String EXTRA_HYBRID_SCAN = "EXTRA_HYBRID_SCAN";     // hybrid扫码

        public static final String EXTRA_COMPANY_ID = "EXTRA_COMPANY_ID";        // 公司id
        public static final String EXTRA_AUTH_SCOPE = "EXTRA_AUTH_SCOPE";
        public static final String EXTRA_SELF_ORG_ID = "EXTRA_SELF_ORG_ID";

        public static final String EXTRA_APP_ID = "EXTRA_APP_ID";        // appId
        public static final String EXTRA_COMPANY_BEAN = "EXTRA_COMPANY_BEAN";  // company bean信息

        public static final String EXTRA_MEMBER_BEAN = "EXTRA_MEMBER_BEAN";   // 组织成员的信息
        public static final String EXTRA_COMPANY_AUTH_BEAN = "EXTRA_COMPANY_AUTH_BEAN";   // 组织的授权信息
        public static final String EXTRA_CONTACT_BEAN = "EXTRA_CONTACT_BEAN";   // 联系人信息

        String EXTRA_ORG_TYPE = "EXTRA_ORG_TYPE";

    }

    /**
     * Five distinct codes, 1 to 5; they reuse the values of AccountNavigator's codes, which
     * matters only if one activity starts requests from both.
     */
    interface IntentCode {
        int REQUEST_ADD_ORG = 1;
        int REQUEST_MODIFY_ORG = 2;
        int REQUEST_CHOOSE_ORG = 3;

        int REQUEST_CHOOSE_MEMBER = 4;
        int REQUEST_CHOOSE_MEMBER_RESULT = 5;
    }
}
