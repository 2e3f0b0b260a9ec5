/*
 * Hosts one YsMessageFragment in the flContainer layout slot and asks it to refresh when the
 * activity is delivered a new intent. initView reuses a fragment that the fragment manager
 * restored after recreation; otherwise it creates and adds a new one.
 */
package com.ys7.enterprise.message.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.message.R;
import com.ys7.enterprise.message.ui.fragment.YsMessageFragment;

@Route(path = "/message/YsMessageListActivity")
public class YsMessageListActivity extends YsBaseActivity {
    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_message_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // After recreation the fragment manager has already re-added the old fragment, so adding a
        // new one here would stack two fragments in the container.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.flContainer);
        if (restored instanceof YsMessageFragment) {
            messageFragment = (YsMessageFragment) restored;
            return;
        }
        messageFragment = new YsMessageFragment();
        addFragment(messageFragment);
    }


    private void addFragment(Fragment f) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.flContainer, f);
        // Commits even if the activity state was already saved, at the risk of losing this
        // transaction on a later restore.
        transaction.commitAllowingStateLoss();
    }

    private YsMessageFragment messageFragment;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stays null until initView has assigned it, so a new intent arriving earlier triggers no
        // refresh.
        if (messageFragment != null) {
            messageFragment.refresh();
        }
    }
}
