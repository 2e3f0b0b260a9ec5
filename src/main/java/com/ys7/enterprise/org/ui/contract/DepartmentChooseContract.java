/*
 * Declares the department picker contract. The presenter loads departments, loads members for a
 * company, department id and type, expands or selects tree nodes and confirms. The view shows a
 * count, the list and a loading flag.
 */
package com.ys7.enterprise.org.ui.contract;

import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.org.ui.adapter.com.TreeNode;

import java.util.List;

/**
 * Description   : 部门选择器
 */
public interface DepartmentChooseContract {
    interface View extends YsBaseView<DepartmentChooseContract.Presenter> {
        /**
         * 总数
         */
        void showCount(int count);

        void showList(List<YsBaseDto> list);

        /**
         * 加载中
         */
        void setLoadingVisible(boolean visible);
    }

    interface Presenter extends YsBasePresenter {
        void loadDepartments();

        void loadMembers(OrgBean company, long departmentId, long type);

        /**
         * 点击了部门
         */
        void expandNode(TreeNode node);

        /**
         * Kept apart from expandNode, so opening a node and choosing it are separate calls.
         */
        void selectNode(TreeNode node);

        void confirmSelection();
    }
}
