package com.ys7.enterprise.linking.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.linking.application.LinkingActivityStack;

/**
 * Base of the add-device screens: each is kept in LinkingActivityStack while it is open.
 */
public abstract class LinkingBaseActivity extends YsBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        LinkingActivityStack.add(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        LinkingActivityStack.remove(this);
        super.onDestroy();
    }
}
