/*
 * Declares the view and presenter pair for the member picker. The view takes counts, the member
 * list, a loading flag, a load-more switch, one member's detail and an app authorization scope.
 * The presenter takes the user's actions: paging and refreshing members, picking a department, a
 * member or a tree node, select-all, loading the tree and company info, clearing the cache and
 * confirming.
 */
package com.ys7.enterprise.org.ui.contract;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.OrgMemberBean;
import com.ys7.enterprise.core.http.response.workbench.AppauthScopeBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;

import java.util.List;

/**
 * Description   : 选择成员协议
 */
public interface ChooseMemberContract {
    interface View extends YsBaseView<Presenter> {
        /**
         * 总数
         */
        void showCount(int num);
        /**
         * 数据
         */
        void showList(List<YsBaseDto> list);

        /**
         * 菊花
         */
        void showLoading(boolean isShow);

        void onRefreshComplete();

        /**
         * 已选数量
         */
        void showSelectedCount(int count);

        /**
         * A flag rather than a one-way call, so the load-more footer can be turned back on after
         * being disabled.
         */
        void setLoadMoreEnabled(boolean isEnabled);

        void showMemberDetail(OrgMemberBean memberBean);

        void showAppauthScope(AppauthScopeBean appauthScope);
    }

    interface Presenter extends YsBasePresenter {
        /**
         * 加载更多成员
         */
        void loadMoreMembers();

        /**
         * 刷新成员
         */
        void refreshMembers();

        /**
         * 选择了部门
         */
        void selectOrg(OrgBean orgBean);

        /**
         * 点击了成员
         */
        void selectMember(OrgMemberBean memberBean);

        /**
         * 点击了树
         */
        void selectTreeNode(TreeNode node);

        /**
         * 选择结束
         */
        void confirmSelection();

        /**
         * 加载树数据
         */
        void loadOrgTree();

        void clearCache();

        void selectAll();

        void loadCompanyInfo();

        /**
         * Same signature as the Activity result callback, so the hosting screen can pass results
         * straight through; data may be null as annotated.
         */
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }
}
