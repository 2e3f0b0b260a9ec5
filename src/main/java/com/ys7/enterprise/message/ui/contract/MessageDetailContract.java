/*
 * Declares the presenter and view pair for a single message. The presenter loads a message by its
 * long id and can open recorded playback or live preview from it. The view draws the header and
 * appends each message it is given.
 */
package com.ys7.enterprise.message.ui.contract;

import com.ys7.enterprise.core.http.response.app.MessageBean;
import com.ys7.enterprise.core.http.response.app.MessageDateBean;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

public interface MessageDetailContract {

    interface Presenter extends YsBasePresenter {

        /**
         * 按id加载消息
         *
         * @param messageId 消息id
         */
        void loadMessageInfo(long messageId);

        /**
         * 回放告警时间的录像
         *
         * @param dateBean 消息
         */
        void openPlayback(MessageDateBean dateBean);

        /**
         * 预览消息的设备
         *
         * @param messageBean 消息
         */
        void openLivePlayer(MessageBean messageBean);
    }

    /**
     * Both view methods take a MessageDateBean, while the presenter's live-preview method takes a
     * MessageBean.
     */
    interface View extends YsBaseView<Presenter> {

        /**
         * 显示消息的类型、时间和来源
         *
         * @param date 消息
         */
        void bindMessageHeader(MessageDateBean date);

        /**
         * 添加一条加载到的消息
         *
         * @param date 消息
         */
        void addMessage(MessageDateBean date);
    }
}
