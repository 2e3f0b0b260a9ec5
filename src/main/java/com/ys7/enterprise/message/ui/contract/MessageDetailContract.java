package com.ys7.enterprise.message.ui.contract;

import com.ys7.enterprise.core.http.response.app.MessageBean;
import com.ys7.enterprise.core.http.response.app.MessageDateBean;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

/**
 * The detail screen has its own contract, so its View is typed to this Presenter and not to
 * MessageContract's.
 */
public interface MessageDetailContract {

    /**
     * retry takes the id as a long, while MessageContract.deleteMessage takes a String. Ids passed
     * between the two need converting.
     */
    interface Presenter extends YsBasePresenter {

        /**
         * 重试，重新加载消息列表
         *
         * @param messageId 消息列表id
         */
        void retry(long messageId);

        /**
         * 更换日期
         *
         * @param dateBean 日期
         */
        void changeDate(MessageDateBean dateBean);

        /**
         * 点击消息
         *
         * @param messageBean 消息
         */
        void openMessage(MessageBean messageBean);
    }

    interface View extends YsBaseView<Presenter> {

        /**
         * 显示日期
         *
         * @param date 日期
         */
        void showDate(MessageDateBean date);

        /**
         * 更新日期列表
         *
         * @param date 更新数据
         */
        void updateDateList(MessageDateBean date);
    }
}
