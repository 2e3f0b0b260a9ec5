/*
 * Search screen that runs one keyword against two result pages, devices and organizations, shown
 * in a tabbed ViewPager. Submitting from the keyboard resets the presenter and asks both fragments
 * to load. The fragments report back through searchCompleteListener, which forwards to the
 * presenter, and the presenter drives this view through showLoading, showResultCount and
 * showKeyword. Tab titles are read from the presenter each time the adapter redraws its tabs, so
 * notifyDataSetChanged refreshes them. The empty panel and the result panel are toggled so that
 * only one of them is visible.
 */
package com.ys7.enterprise.videoapp.ui;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.videoapp.R;
import com.ys7.enterprise.videoapp.R2;
import com.ys7.enterprise.videoapp.ui.contract.SearchContract;
import com.ys7.enterprise.videoapp.ui.fragment.SearchDeviceFragment;
import com.ys7.enterprise.videoapp.ui.fragment.SearchOrganizationFragment;
import com.ys7.enterprise.videoapp.ui.listener.OnSearchCompleteListener;
import com.ys7.enterprise.videoapp.ui.presenter.SearchPresenter;

@Route(path = "/appvideo/SearchActivity")
public class SearchActivity extends YsBaseActivity implements SearchContract.View {

    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.indicator)
    ScrollIndicatorView indicator;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.llContent)
    LinearLayout llContent;
    @BindView(R2.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R2.id.ivClose)
    View ivClose;
    @BindView(R2.id.tvEmptyView)
    TextView tvEmptyView;

    /**
     * Only set through setPresenter; initData does not keep the object it constructs.
     */
    private SearchContract.Presenter presenter;

    private SearchDeviceFragment deviceFragment;
    private SearchOrganizationFragment organizationFragment;

    private IndicatorViewPager.IndicatorFragmentPagerAdapter pagerAdapter;

    /**
     * Shared by both fragments. Each callback passes its int and keyword straight to a presenter
     * method and does not touch any views.
     */
    private OnSearchCompleteListener searchCompleteListener = new OnSearchCompleteListener() {
        @Override
        public void onDeviceSearchComplete(int count, String keyword) {
            presenter.setSearchCondition(count, keyword);
        }

        @Override
        public void onOrganizationSearchComplete(int type, String keyword) {
            presenter.applySearchCondition(type, keyword);
        }

        @Override
        public void onSearchFailed(int count, String keyword) {
            presenter.loadSearchResults(count, keyword);
        }
    };

    /**
     * Needs indicator and viewPager to be bound already and both fragments to be created, because
     * the adapter hands out those fragment fields by position.
     */
    private void setupIndicator() {
        OnTransitionTextListener transitionTextListener = new OnTransitionTextListener();
        transitionTextListener.setColorId(this, R.color.ys_c1, R.color.ys_c2);
        indicator.setOnTransitionListener(transitionTextListener);
        // The slide bar is 3 dp high and 80 dp wide in the ys_c1 color; the tab text colors come
        // from ys_c1 and ys_c2.
        int height = ViewUtil.dp2px(this, 3);
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.ys_c1), height);
        colorBar.setWidth(ViewUtil.dp2px(this, 80));
        indicator.setScrollBar(colorBar);

        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setAdapter(pagerAdapter = new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // Fixed at two pages: position 0 is the device fragment and any other position is
                // the organization fragment.
                return 2;
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                return position == 0 ? deviceFragment : organizationFragment;
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                // Reuses a recycled tab view when one is given; the cast below requires the
                // inflated layout's root to be a TextView.
                if (convertView == null) {
                    convertView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.ys_appvideo_item_search_title,
                            container, false);
                }
                TextView textView = (TextView) convertView;

                // Titles are pulled from the presenter on every redraw, so the presenter must be
                // set before the first tab is built.
                if (position == 0) {
                    LG.e(presenter.getSearchTitle());
                    textView.setText(presenter.getSearchTitle());
                } else {
                    LG.e(presenter.getSearchKeyword());
                    textView.setText(presenter.getSearchKeyword());
                }

                return convertView;
            }
        });
    }

    @Override
    public void showLoading() {
        // Redraws the tabs so they pick up the presenter's current titles.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showResultCount(int count) {
        // Switches from the empty panel to the results and refreshes the tab titles.
        llEmpty.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(count);
    }

    @Override
    protected void initData() {
        new SearchPresenter(this);
        // The fragments are created before setupIndicator because the adapter returns these
        // fields, and their listeners are attached before any search can start.
        deviceFragment = new SearchDeviceFragment();
        organizationFragment = new SearchOrganizationFragment();
        deviceFragment.setSearchCompleteListener(searchCompleteListener);
        organizationFragment.setSearchCompleteListener(searchCompleteListener);
        setupIndicator();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and an empty keyword is ignored; returning
                // false leaves the editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        ViewUtil.hideKeyboard(etSearch);
                        showWaitingDialog(null);
                        // Presenter state is reset first, then both pages start loading the same
                        // keyword.
                        presenter.reset();
                        deviceFragment.loadDevices(true, keyword);
                        organizationFragment.loadOrganizations(true, keyword);
                    }
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The close icon is shown only while the box has text.
                ivClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Opens the keyboard on the search box 500 ms after initView runs.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.showKeyboard(etSearch);
            }
        }, 500);
    }

    @Override
    public void showKeyword(String keyword) {
        llEmpty.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        // Formats the keyword into the empty-state string, then colors the characters from index 6
        // up to five before the end with ys_c1. The formatted text must be at least 11 characters
        // long, or the span range is invalid.
        String empty = String.format(getResources().getString(R.string.ys_search_empty_view), keyword);
        SpannableString spannableString = new SpannableString(empty);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ys_c1)), 6, spannableString.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvEmptyView.setText(spannableString);
    }

    @OnClick({R2.id.tvCancel, R2.id.ivClose})
    public void onViewClicked(View view) {
        // tvCancel closes the screen; ivClose clears the box, which in turn hides ivClose through
        // the text watcher.
        int resId = view.getId();
        if (resId == R.id.tvCancel) {
            finish();
        } else if (resId == R.id.ivClose) {
            etSearch.setText("");
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_activity_search;
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
