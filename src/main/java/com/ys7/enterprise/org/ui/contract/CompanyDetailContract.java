/*
 * Declares the view and presenter pair for the company detail screen. Its view has the same
 * display calls as the member-choice result contract: count, index range, list, loading, paging
 * and refresh switches, counter, title and empty state. Its presenter differs by having no
 * selectOrg, selectMember or submitSelection, and by adding loadCompany for a given company.
 */
package com.ys7.enterprise.org.ui.contract;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.event.MemberModifyEvent;
import com.ys7.enterprise.org.event.MemberRemoveEvent;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;

import java.util.List;

/**
 * Description   : 公司详情
 */
public interface CompanyDetailContract {
    interface View extends YsBaseView<Presenter> {
        /**
         * 总数
         */
        void showCount(int count);

        void showRange(int startIndex, int endIndex);

        void showList(List<YsBaseDto> list);

        /**
         * 菊花
         */
        void showLoading(boolean isShow);

        void onRefreshComplete();

        void setLoadMoreEnabled(boolean isEnabled);

        void setRefreshEnabled(boolean isEnabled);

        void updateCounter(int currentCount, int maxCount);

        void setTitle(String title);

        /**
         * 显示无数据
         */
        void showEmptyState();

        void setEmptyVisible(boolean visible);
    }

    interface Presenter extends YsBasePresenter {

        void loadMembers();

        void loadDepartments();

        void loadAdminList();

        void loadMoreMembers();

        void back();

        void onMemberAdded(MemberAddEvent event);

        void onMemberModified(MemberModifyEvent event);

        void onMemberRemoved(MemberRemoveEvent event);

        void selectTreeNode(TreeNode node);

        void cancelSelection();

        void initOrgTree();

        void reloadData();

        void clearCache();

        void loadCompanyInfo();

        /**
         * The only load here that takes a company bean; every other load method takes no
         * arguments.
         */
        void loadCompany(OrgBean company);

        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }
}
