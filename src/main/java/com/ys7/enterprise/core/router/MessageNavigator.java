/*
 * Route paths of the message list and detail screens under the "/message" group, and the extra
 * keys passed between them.
 */
package com.ys7.enterprise.core.router;

public interface MessageNavigator {
    String GROUP = "/message";

    interface Message {
        String MESSAGE_LIST = GROUP + "/YsMessageListActivity";
        String MESSAGE_DETAIL = GROUP + "/YsMessageDetailActivity";

    }

    interface Extras {
        String EXTRA_MESSAGE_BEAN_POSITION = "EXTRA_MESSAGE_BEAN_POSITION";
        String EXTRA_MESSAGE_BEAN = "EXTRA_MESSAGE_BEAN";
        /**
         * The key is "id", not its constant name.
         */
        String EXTRA_MESSAGE_ID = "id";
    }
}
