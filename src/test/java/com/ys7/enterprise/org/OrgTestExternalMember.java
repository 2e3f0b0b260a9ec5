/*
 * Checks ExternalMemberDetailActivity on its own. Before each test, a fresh app stores company 303
 * with userType 2 as the current company, and the screen is built from a member bean, a category
 * bean and the company id. One test checks the shown fields and the phone mask toggle. The other
 * posts a modify event and a remove event on the default EventBus and expects the screen to
 * update, and then to finish, by the time post returns.
 */
package com.ys7.enterprise.org;

import com.ys7.enterprise.TestHost;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.org.event.ExternalMemberModifyEvent;
import com.ys7.enterprise.org.event.MemberRemoveEvent;
import com.ys7.enterprise.org.ui.ExternalMemberDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 25, an external member's detail: masked phone that the eye shows in full, the follower, and the
 * screen following the member's change and removal.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgTestExternalMember {

    ExternalMemberDetailActivity screen;

    @Before
    public void openDetail() throws Exception {
        TestHost.freshApp();
        CompanyBean company = new CompanyBean();
        company.companyId = 303;
        // userType 2 is the staff case, and the first test expects no edit action in the
        // navigation bar.
        company.userType = 2;
        CompanyData.put(company);
        OrgMemberBean member = new OrgMemberBean();
        member.id = 77;
        member.memberType = 1;
        member.userName = "陈七";
        // An 11-digit number is shown as its first 3 digits, four stars and its last 4:
        // 13812345678 becomes 138****5678.
        member.mobile = "13812345678";
        OrgBean category = new OrgBean();
        category.name = "供应商";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExternalMemberDetailActivity.class)
                .putExtra("EXTRA_MEMBER_BEAN", member)
                .putExtra("EXTRA_ORG_BEAN", category)
                .putExtra("EXTRA_COMPANY_ID", 303L);
        screen = Robolectric.buildActivity(ExternalMemberDetailActivity.class, intent).setup().get();
    }

    String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMemberWithTheNumberMaskedUntilAsked() {
        assertEquals("陈七", text(R.id.tv_name));
        assertEquals("分类：供应商", text(R.id.tv_class));
        assertEquals("电话：138****5678", text(R.id.tv_phone));
        // With no follower set, the field reads "无".
        assertEquals("跟进人：无", text(R.id.tv_follow_people));
        // staff get no edit action
        assertEquals("", text(com.ys7.enterprise.core.R.id.iv_nav_right));

        // The eye button toggles between the full and the masked number. The looper is idled
        // between the two clicks so the first click's work completes.
        screen.findViewById(R.id.ibVisibility).performClick();
        assertEquals("电话：13812345678", text(R.id.tv_phone));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ibVisibility).performClick();
        assertEquals("电话：138****5678", text(R.id.tv_phone));
    }

    @Test
    public void followsTheMembersChangeAndClosesWhenItIsRemoved() {
        OrgMemberBean changed = new OrgMemberBean();
        changed.memberType = 1;
        changed.userName = "陈七七";
        changed.orgName = "客户";
        changed.mobile = "13900001111";
        changed.followUserName = "王五";
        // The assertions follow post directly, so they rely on the screen refreshing its fields
        // from the posted bean before post returns.
        EventBus.getDefault().post(new ExternalMemberModifyEvent(changed));
        assertEquals("陈七七", text(R.id.tv_name));
        assertEquals("分类：客户", text(R.id.tv_class));
        assertEquals("跟进人：王五", text(R.id.tv_follow_people));
        // the eye shows the edited number in full
        assertEquals("电话：139****1111", text(R.id.tv_phone));
        screen.findViewById(R.id.ibVisibility).performClick();
        assertEquals("电话：13900001111", text(R.id.tv_phone));
        assertFalse(screen.isFinishing());

        EventBus.getDefault().post(new MemberRemoveEvent(changed));
        // The remove event finishes the screen by the time post returns.
        assertTrue(screen.isFinishing());
    }
}
