/*
 * Declares the view and presenter pair for the member-choice result screen. Its view adds to the
 * list, count and loading calls a start and end index range, a current-against-maximum counter, a
 * title, and refresh and load-more switches. Its presenter loads members, departments and admins,
 * pages, reacts to member add, modify and remove events, walks the org tree, and closes with
 * either cancelSelection or submitSelection.
 */
package com.ys7.enterprise.org.ui.contract;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.event.MemberModifyEvent;
import com.ys7.enterprise.org.event.MemberRemoveEvent;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;

import java.util.List;

/**
 * Description   : 选人结果页面
 */
public interface ChooseMemberResultContract {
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

        /**
         * Unlike showEmptyState, this takes a flag, so the empty display can also be hidden again
         * once data arrives.
         */
        void setEmptyVisible(boolean visible);
    }

    interface Presenter extends YsBasePresenter {

        void loadMembers();

        void loadDepartments();

        void loadAdminList();

        void loadMoreMembers();

        void back();

        void selectOrg(OrgBean orgBean);

        void selectMember(OrgMemberBean memberBean);

        void onMemberAdded(MemberAddEvent event);

        void onMemberModified(MemberModifyEvent event);

        void onMemberRemoved(MemberRemoveEvent event);

        void selectTreeNode(TreeNode node);

        void cancelSelection();

        void submitSelection();

        void initOrgTree();

        void reloadData();

        void clearCache();

        void loadCompanyInfo();

        /**
         * Mirrors the Activity result callback so results can be forwarded unchanged; data may be
         * null.
         */
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }
}
