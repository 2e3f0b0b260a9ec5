/*
 * Declares the company contact list contract. The presenter loads contacts, reacts to added
 * members, and narrows by a name string through either filterByName or search. The view shows the
 * total and the list and moves the letter index.
 */
package com.ys7.enterprise.org.ui.contract;

import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.org.event.MemberAddEvent;

import java.util.List;

/**
 * Description   : 企业通讯录
 */
public interface ContactListContract {
    interface View extends YsBaseView<ContactListContract.Presenter> {
        /**
         * 总数
         */
        void showCount(int count);

        /**
         * 展示数据
         */
        void showList(List<YsBaseDto> list);

        /**
         * 滑动首字母选中
         */
        void setSelectedIndex(int index);
    }

    interface Presenter extends YsBasePresenter {
        void loadContacts();

        void onMemberAdded(MemberAddEvent event);

        void filterByName(String name);

        void search(String name);
    }
}
