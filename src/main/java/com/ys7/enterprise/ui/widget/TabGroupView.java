/*
 * Horizontal tab bar where each tab is keyed by a Fragment. addItem only queues items; inflateTabs
 * builds a view for each queued item, stores the Fragment and both font ids as view tags, and
 * registers the view in tabViews, so a tab appears only after inflateTabs. selectTab marks one tab
 * selected, swaps every tab's icon font and notifies the listener. The visibility, badge, notice
 * and click methods look a tab up by its Fragment and do nothing for an unknown one.
 */
package com.ys7.enterprise.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ys7.enterprise.R;
import com.ys7.enterprise.core.ui.widget.YsTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义Tab
 */
public class TabGroupView extends LinearLayout {

    /**
     * A single ItemClickListener instance is attached to every inflated tab.
     */
    private View.OnClickListener clickListener;
    /**
     * HashMap iteration order is not insertion order. Adding the same Fragment twice replaces the
     * map entry, so the earlier view stays in the layout but is no longer reachable by Fragment.
     */
    private Map<Fragment, View> tabViews = new HashMap<>();
    private OnItemSelectedListener itemSelectedListener;
    /**
     * Items queued by addItem until inflateTabs turns them into views.
     */
    private List<ItemDTO> pendingItems = new ArrayList<>();

    public TabGroupView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * All three constructors call this; the two clear() calls find the collections already empty
     * at construction.
     */
    private void init(Context context) {
        clickListener = new ItemClickListener(this);
        setOrientation(HORIZONTAL);
        tabViews.clear();
        pendingItems.clear();
    }

    public TabGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * A tab counts as selected only when its key is the same instance as fragment. Example: with
     * tabs A and B, selectTab(B) shows A with its unselected font and B with its selected font. A
     * null or unknown fragment deselects every tab but still notifies the listener.
     */
    public void selectTab(Fragment fragment) {
        for (Map.Entry<Fragment, View> entry : tabViews.entrySet()) {
            boolean select = entry.getKey() == fragment;
            View view = entry.getValue();
            view.setSelected(select);
            YsTextView icon = view.findViewById(R.id.tvIcon);
            // The keyed tag holds the string resource id of the font that inflateTabs stored, and
            // it is resolved to the font string here.
            icon.setFontRes(getResources().getString((int) view.getTag(select ? R.id.font_selected : R.id.font_unselected)), select);
        }
        if (null != itemSelectedListener) {
            itemSelectedListener.onItemSelected(fragment);
        }
    }

    public void setTabVisible(Fragment fragment, boolean visible) {
        View view = tabViews.get(fragment);
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public TabGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 预添加一个Tab
     *
     * @param titleResId 标题
     * @param selFontRes 选中图标
     * @param unselFontRes 未选中图标
     * @param selected 是否为默认选中
     * @param fragment 关联Fragment
     */
    public TabGroupView addItem(int titleResId, int selFontRes, int unselFontRes, boolean selected, Fragment fragment) {
        // A null fragment is dropped silently; this instance is still returned for chaining.
        if (fragment == null) {
            return this;
        }
        // selected sets only the initial state, and nothing stops several items from starting out
        // selected.
        pendingItems.add(new ItemDTO(titleResId, selFontRes, unselFontRes, selected, fragment));
        return this;
    }

    public void showBetaBadge(Fragment fragment) {
        View view = tabViews.get(fragment);
        if (null != view) {
            ViewStub viewStub = view.findViewById(R.id.vsBeta);
            // The first call inflates the stub into the tab; later calls find it gone.
            if (null != viewStub) {
                viewStub.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 真正添加Tab列表，注意，预添加的Tab没有这一步，将不会显示
     */
    public void inflateTabs() {
        for (ItemDTO dto : pendingItems) {
            // The layout is inflated with no parent; addView then gives the view LinearLayout
            // params, which are adjusted below.
            View view = View.inflate(getContext(), R.layout.item_main_tab, null);
            TextView title = view.findViewById(R.id.tvItem);
            YsTextView icon = view.findViewById(R.id.tvIcon);

            title.setText(dto.titleResId);
            icon.setFontRes(getResources().getString(dto.selected ? dto.selFontRes : dto.unselFontRes), dto.selected);
            view.setSelected(dto.selected);
            // The plain tag is read by ItemClickListener; the two keyed tags are read by
            // selectTab.
            view.setTag(dto.fragment);
            view.setTag(R.id.font_selected, dto.selFontRes);
            view.setTag(R.id.font_unselected, dto.unselFontRes);
            // setTabClickListener can later replace this for one tab, which removes the default
            // select-on-tap behaviour for that tab.
            view.setOnClickListener(clickListener);
            addView(view);

            LinearLayout.LayoutParams lp = (LayoutParams) view.getLayoutParams();
            // A width of 0 with weight 1 splits the bar evenly, so four tabs each get a quarter of
            // the width.
            lp.width = 0;
            lp.height = LayoutParams.MATCH_PARENT;
            lp.weight = 1;

            tabViews.put(dto.fragment, view);
        }
        // Clearing the queue keeps a second inflateTabs call from duplicating tabs. Items added
        // afterwards are appended after the existing tabs on the next call.
        pendingItems.clear();
    }

    /**
     * 设置Tab的小红点可见与不可见
     */
    public void setNoticeVisible(Fragment fragment, boolean visible) {
        View view = tabViews.get(fragment);
        if (view != null) {
            // Toggles the notice dot inside the tab; an unknown fragment is a no-op.
            view.findViewById(R.id.viewNotice).setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Replaces the shared ItemClickListener for this tab only.
     */
    public void setTabClickListener(Fragment fragment, OnClickListener clickListener) {
        View view = tabViews.get(fragment);
        if (view != null) {
            view.setOnClickListener(clickListener);
        }
    }

    /**
     * Holds the addItem arguments until inflateTabs builds the view.
     */
    private static class ItemDTO {
        int titleResId;
        int selFontRes;
        int unselFontRes;
        boolean selected;
        Fragment fragment;

        public ItemDTO(int titleResId, int selFontRes, int unselFontRes, boolean selected, Fragment fragment) {
            this.titleResId = titleResId;
            this.selFontRes = selFontRes;
            this.unselFontRes = unselFontRes;
            this.selected = selected;
            this.fragment = fragment;
        }
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(Fragment fragment);
    }
}
