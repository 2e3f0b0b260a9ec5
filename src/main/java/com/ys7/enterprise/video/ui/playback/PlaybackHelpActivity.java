/*
 * Help page that shows either the cloud recording explanation or the card recording explanation,
 * chosen by the IS_CLOUD extra, and closes on the close icon.
 */
package com.ys7.enterprise.video.ui.playback;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.ui.widget.util.StatusBarUtil;
import com.ys7.enterprise.video.R;
import com.ys7.enterprise.video.R2;
import com.ys7.enterprise.video.ui.VideoBaseActivity;

@Route(path = "/video/PlaybackHelpActivity")
public class PlaybackHelpActivity extends VideoBaseActivity {
    @BindView(R2.id.sd_card_message)
    TextView tvSdCardVideoMessage;
    @BindView(R2.id.cloud_help_message)
    TextView tvCloudVideoMessage;

    @OnClick(R2.id.close_iv)
    public void onClick(View view){
        onBackPressed();
    }

    @Override
    protected void initData() {
        // A missing extra defaults to cloud. The text views are bound only after initView runs
        // ButterKnife.bind, so this must run after it.
        boolean isCloud = getIntent().getBooleanExtra("IS_CLOUD", true);

        if(isCloud){
            tvCloudVideoMessage.setVisibility(View.VISIBLE);
            tvSdCardVideoMessage.setVisibility(View.GONE);
        }else {
            tvCloudVideoMessage.setVisibility(View.GONE);
            tvSdCardVideoMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_playback_helper;
    }

    @Override
    protected void preOnCreate() {
        // On Android 6.0 and later the status bar gets dark icons and the common background
        // colour; setSystemUiVisibility replaces the window's other UI flags with this single one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0沉浸式更换
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR );
            StatusBarUtil.setStatusBarColor(this, R.color.ys_common_bg);
        }
    }
}
