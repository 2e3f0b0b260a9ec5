/*
 * Horizontal tab bar in which each tab is tied to a Fragment. Callers queue tabs with addItem and
 * then call buildTabs, which inflates one equal-width item per queued entry and records the
 * mapping from each fragment to its view. Tapping an unselected tab, or calling selectTab
 * directly, updates the selected state of every tab and passes the fragment to the
 * OnItemSelectedListener. The fragment-to-view map is also what setNoticeVisible and
 * setTabClickListener use to find a tab.
 */
package com.ys7.enterprise.videoapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.videoapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabGroupView extends LinearLayout {

    public interface OnItemSelectedListener {

        /**
         * tab被选中时回调此方法
         *
         * @param fragment 待切换的fragment
         */
        void onItemSelected(Fragment fragment);
    }

    /**
     * Optional; selectTab checks it for null, so tabs still restyle when no listener is set.
     */
    private OnItemSelectedListener onItemSelectedListener;

    //每一个tab项和下面的fragment的对应关系
    private Map<Fragment, View> fragmentViews = new HashMap<>();

    //内部数据类，存储初始化之前所添加的数据
    private List<ItemDTO> pendingItems = new ArrayList<>();

    public TabGroupView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public TabGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The clears run on freshly created collections, so every constructor path starts with no tabs
     * and no queued items.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        fragmentViews.clear();
        pendingItems.clear();
    }

    public TabGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 添加tab项，同时关联底下的fragment
     *
     * @param textResId   标签名
     * @param iconResId   图标
     * @param fragment    关联的fragment
     * @param isSelected  是否被选择
     * @return 当前对象
     */
    public TabGroupView addItem(int textResId, int iconResId, boolean isSelected, Fragment fragment) {
        // A null fragment is silently skipped, because the fragment serves both as the tab's key
        // and as its click tag.
        if (fragment == null) {
            return this;
        }

        // Nothing is drawn until buildTabs; queued items keep the order in which they were added.
        pendingItems.add(new ItemDTO(textResId, iconResId, isSelected, fragment));
        return this;
    }

    /**
     * Builds the queue in order and then empties it, so calling this again adds only the items
     * queued since the last call. Tabs marked selected start styled as selected, but the listener
     * is not notified for them.
     */
    public void buildTabs() {
        for (ItemDTO item : pendingItems) {
            // Inflating with no parent drops the layout's own root params, which is why width,
            // height and weight are set after addView.
            View itemView = inflate(getContext(), R.layout.ys_appvideo_item_main_tab, null);
            TextView tvItem = itemView.findViewById(R.id.tvItem);
            YsTextView tvIcon = itemView.findViewById(R.id.tvIcon);

            tvItem.setText(item.textRes);
            tvIcon.setText(item.iconRes);
            tvIcon.toggleSelect(item.selected);

            itemView.setSelected(item.selected);
            // The tag carries the fragment so the shared click listener can tell which tab was
            // tapped.
            itemView.setTag(item.fragment);
            itemView.setOnClickListener(itemClickListener);

            addView(itemView);
            // The cast holds because addView gives a view without params the LinearLayout default
            // params. Width 0 with weight 1 makes every tab an equal share: with 4 tabs, each gets
            // a quarter of the bar.
            LayoutParams lp = (LayoutParams) itemView.getLayoutParams();
            lp.width = 0;
            lp.height = LayoutParams.MATCH_PARENT;
            lp.weight = 1;

            // If the same fragment is added twice, the map keeps only the later view, and the
            // earlier one stays on screen but is no longer restyled by selectTab.
            fragmentViews.put(item.fragment, itemView);
        }

        pendingItems.clear();
    }

    /**
     * tab项点击事件
     */
    private OnClickListener itemClickListener = new OnClickListener() {
        @Override
        @SingleClick
        public void onClick(View view) {
            // A tap on the already selected tab is ignored, so the listener is not called again
            // for the same fragment.
            if (view.isSelected()) {
                return;
            }

            selectTab((Fragment) view.getTag());
        }
    };

    /**
     * 选中某个tab，同时刷新tab样式
     *
     * @param fragment 要选中的fragment
     */
    public void selectTab(Fragment fragment) {
        // The fragment is matched by reference, so at most one tab ends selected; a fragment not
        // in the map deselects every tab, and the listener is still called with it.
        for (Map.Entry<Fragment, View> item : fragmentViews.entrySet()) {
            boolean isSelected = item.getKey() == fragment;
            View itemView = item.getValue();

            itemView.setSelected(isSelected);

            YsTextView tvIcon = itemView.findViewById(R.id.tvIcon);
            tvIcon.toggleSelect(isSelected);
        }

        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(fragment);
        }
    }

    /**
     * 设置tab项提示点显示
     *
     * @param fragment  关联的fragment
     * @param isVisible 是否显示
     */
    public void setNoticeVisible(Fragment fragment, boolean isVisible) {
        // A fragment with no built tab, including one queued but not yet built, is ignored.
        View itemView = fragmentViews.get(fragment);
        if (itemView != null) {
            View viewNotice = itemView.findViewById(R.id.viewNotice);
            viewNotice.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    /**
     * 设置tab项点击事件
     *
     * @param fragment 关联的fragment
     * @param listener 点击事件
     */
    public void setTabClickListener(Fragment fragment, OnClickListener listener) {
        // This replaces the shared selection listener for that tab, so tapping it no longer
        // selects it unless the new listener calls selectTab.
        View itemView = fragmentViews.get(fragment);
        if (itemView != null) {
            itemView.setOnClickListener(listener);
        }
    }

    /**
     * 内部数据类
     */
    private static class ItemDTO {
        /**
         * The fields hold the addItem arguments until buildTabs turns them into views.
         */
        int textRes;
        int iconRes;
        Fragment fragment;
        boolean selected;

        public ItemDTO(int textRes, int iconRes, boolean selected, Fragment fragment) {
            this.textRes = textRes;
            this.iconRes = iconRes;
            this.selected = selected;
            this.fragment = fragment;
        }
    }
}
