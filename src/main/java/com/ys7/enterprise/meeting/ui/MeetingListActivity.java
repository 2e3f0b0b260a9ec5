/*
 * Shows two meeting lists as tabs over a ViewPager. A colored bar marks the selected tab. initView
 * builds both fragments once and wires an indicator adapter that maps page 0 to the list of
 * meetings to attend and page 1 to the list of meetings the user started. initData then asks the
 * adapter to refresh, so initView must run before it.
 */
package com.ys7.enterprise.meeting.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.ui.fragment.MeetingListFragment;
import com.ys7.enterprise.meeting.ui.fragment.MeetingListMyFragment;

@Route(path = "/meeting/MeetingListActivity")
public class MeetingListActivity extends YsBaseActivity {

    @BindView(R2.id.indicatorView)
    FixedIndicatorView indicatorView;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    private MeetingListFragment listFragment;
    private MeetingListMyFragment myMeetingFragment;
    private IndicatorViewPager indicatorViewPager;
    private IndicatorViewPager.IndicatorFragmentPagerAdapter adapter;


    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_meeting_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Both fragments are created up front and the same instances are returned on every page
        // request.
        listFragment = new MeetingListFragment();
        myMeetingFragment = new MeetingListMyFragment();
        // The bar is 2 dp tall and 60 dp wide, colored with ys_c1.
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.ys_c1), ViewUtil.dp2px(this, 2));
        colorBar.setWidth(ViewUtil.dp2px(this, 60));
        indicatorView.setScrollBar(colorBar);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        adapter = new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getFragmentForPage(int position) {
                // Any position other than 0 maps to the second fragment. With getCount at 2, that
                // means only position 1.
                if (position == 0) {
                    return listFragment;
                } else {
                    return myMeetingFragment;
                }
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                // A recycled tab view is reused as is, and only its text changes. The inflated
                // layout's root must be a TextView for the cast below.
                if (convertView == null) {
                    convertView = LayoutInflater.from(MeetingListActivity.this).inflate(R.layout.ys_mt_item_tab_meeting_list, container, false);
                }
                TextView textView = (TextView) convertView;
                if (position == 0) {
                    // Position 0 is labelled as meetings to attend and position 1 as meetings the
                    // user started.
                    textView.setText("需参加");
                } else {
                    textView.setText("我发起");
                }
                return convertView;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        indicatorViewPager.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Depends on adapter being set in initView, otherwise this call would throw.
        adapter.notifyDataSetChanged();
    }
}
