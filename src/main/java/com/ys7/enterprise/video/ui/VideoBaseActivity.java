package com.ys7.enterprise.video.ui;

import com.ys7.enterprise.core.ui.YsBaseActivity;

/**
 * Base of the video screens.
 */
public abstract class VideoBaseActivity extends YsBaseActivity {
}
