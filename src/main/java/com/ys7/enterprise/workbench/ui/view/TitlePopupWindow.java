/*
 * A focusable popup listing companies beneath an anchor view. Callers fill companyList through
 * addCompany or clearCompanies, register a listener with setOnItemClickListener, then call show,
 * which rebuilds the adapter from the current list on every call and centres the popup under the
 * anchor. Tapping an ordinary entry makes it the only selected one, forwards it to the listener
 * and refreshes the list; tapping the entry flagged isLast opens the create-company screen
 * instead. Either tap dismisses the popup.
 */
package com.ys7.enterprise.workbench.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.WorkBenchCompanyBean;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.adapter.PopupCompanyListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TitlePopupWindow extends PopupWindow {


    public final int EDGE_MARGIN = 10;

    public Context context;

    public PopupCompanyListAdapter companyAdapter;
    public boolean dataChanged;
    public PopupCompanyListAdapter.OnItemOnClickListener itemClickListener;

    public Rect mRect = new Rect();
    public final int[] mLocation = new int[2];

    /**
     * Screen size is read once in the constructor and never refreshed, so it reflects the display
     * at construction time.
     */
    public int screenWidth;
    public int screenHeight;
    public int popupGravity = 1;

    /**
     * Backing list handed to the adapter; getCompanyList returns this same instance, so edits made
     * through it appear the next time the popup is shown.
     */
    public ArrayList<CompanyBean> companyList = new ArrayList<>();

    public RecyclerView recyclerView;
    private View contentView;

    public TitlePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("InflateParams")
    public TitlePopupWindow(Context context, int width, int height) {
        this.context = context;
        // 设置PopupWindow可获得焦点
        setFocusable(true);
        // 设置PopupWindow可触摸
        setTouchable(true);
        // 点击outside后消失
        setOutsideTouchable(true);

        screenWidth = getScreenWidth(this.context);
        screenHeight = getScreenHeight(this.context);

        // 设置弹窗宽
        setWidth(width);
        // 设置弹窗高
        setHeight(height);

        // A non-null background is what lets outside touches dismiss a PopupWindow on older
        // platform versions, pairing with setOutsideTouchable above.
        setBackgroundDrawable(new BitmapDrawable());
        // 初始化View
        initView(this.context);
        // Must follow initView, which creates contentView; looking up the list earlier would
        // dereference null.
        recyclerView = contentView.findViewById(R.id.rvPopup);

        setAnimationStyle(R.style.PopupWindowAnimation);
    }

    /**
     * 获取控件照着的窗口高度
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取控件照着的窗口宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 初始化弹窗列表
     */
    @SuppressLint("InflateParams")
    public void initView(Context context) {
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.ys_workbench_title_popup, null);
        setContentView(contentView);
    }

    public void updateAdapter() {
        companyAdapter.update(companyList);
    }


    /**
     * Called from show, so a fresh adapter and click handler are built from companyList each time
     * the popup opens; dataChanged is cleared here.
     */
    public void initList() {
        dataChanged = false;
        companyAdapter = new PopupCompanyListAdapter(context, companyList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener(new PopupCompanyListAdapter.OnItemOnClickListener() {
            @Override
            public void onItemClick(CompanyBean item) {
                // Only ordinary entries move the selection: every company is cleared first so
                // exactly one stays selected, e.g. tapping the second of three leaves only it
                // flagged.
                if (!item.isLast) {
                    Iterator<CompanyBean> iterator = companyList.iterator();
                    while (iterator.hasNext()) {
                        CompanyBean companyBean = iterator.next();
                        companyBean.isSelect = false;
                    }
                    item.isSelect = true;
                }
                if (!item.isLast) {
                    // itemClickListener must be set before an ordinary entry is tapped, since it
                    // is called here without a null check.
                    itemClickListener.onItemClick(item);
                    updateAdapter();
                } else {
                    ARouter.getInstance().build("/workbench/CreateCompanyActivity").navigation();
                }
                dismiss();
            }
        });
    }

    /**
     * 显示弹出列表
     *
     * @param view
     */
    public void show(View view) {

        // 获取控件在屏幕上的位置
        view.getLocationOnScreen(mLocation);
        // Records the anchor's screen bounds with the bottom extended by one extra anchor height.
        mRect.set(mLocation[0], mLocation[1], mLocation[0] + view.getWidth(), mLocation[1] + view.getHeight() * 2);
        initList();
        // 设置根据内容来确定popWindow的尺寸大小
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // 测量后内容的宽高
        int measureContentWidth = contentView.getMeasuredWidth();
        int measureContentHeight = contentView.getMeasuredHeight();
        // The x offset centres the popup on the anchor: anchor left 100, width 200 and content
        // width 300 give 100 + 100 - 150 = 50. The y offset is the anchor's bottom edge raised by
        // 20dp, so the popup overlaps the anchor slightly.
        showAtLocation(view, Gravity.NO_GRAVITY, (mLocation[0] + view.getWidth() / 2) - measureContentWidth / 2, mLocation[1] + view.getHeight() - ViewUtil.dp2px(context, 20f));
    }

    public List<CompanyBean> getCompanyList() {
        return companyList;
    }

    /**
     * 在指定的位置，显示POPUPWINDOW
     *
     * @param v       需要显示POPUPWINDOW的VIEW，实际情况可以是主视图的任何一个VIEW
     * @param gravity 可选值：Gravity.LEFT TOP   Gravity.RIGHT BOTTOM
     * @param point   显示位置
     */
    public void showAtPosition(View v, int[] point, int gravity) {
        // point[0] and point[1] are x and y offsets that showAtLocation interprets relative to the
        // given gravity.
        showAtLocation(v, gravity, point[0], point[1]);
    }

    /**
     * 在指定的按钮上方，显示POPUPWINDOW
     *
     * @param v    需要显示POPUPWINDOW的VIEW，实际情况可以是主视图的任何一个VIEW
     * @param rect 需要在哪个View开显示的矩形
     */
    public void showAtRect(View v, Rect rect, int gravity) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Subtracting the measured height puts the popup's bottom edge on rect.top, so it sits
        // directly above the rectangle.
        showAtLocation(v, gravity, rect.left, rect.top - contentView.getMeasuredHeight());
    }


    /**
     * 设置选项字体属性
     *
     * @param textView
     * @param item
     */
    public void setItemText(TextView textView, ActionItem item) {
        textView.setText(item.title);
    }

    /**
     * 添加企业
     *
     * @param companyBean
     */
    public void addCompany(CompanyBean companyBean) {
        if (companyBean != null) {
            // Null companies are ignored; duplicates are appended again because the list is not
            // checked.
            companyList.add(companyBean);
            dataChanged = true;
        }
    }


    /**
     * 清空企业
     */
    public void clearCompanies() {
        // A change is flagged only when something was actually removed.
        if (!companyList.isEmpty()) {
            companyList.clear();
            dataChanged = true;
        }
    }

    /**
     * 获取企业
     */
    public CompanyBean getCompany(int position) {
        // Out-of-range positions, including negative ones, return null instead of throwing.
        if (position >= 0 && position < companyList.size()) {
            return companyList.get(position);
        }
        return null;
    }

    /**
     * 设置选项事件监听
     *
     * @param listener
     */
    public void setOnItemClickListener(PopupCompanyListAdapter.OnItemOnClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 选项监听接口，设置监听后当选项被点击时触发
     */
    public interface OnItemOnClickListener {
        void onItemClick(WorkBenchCompanyBean selectedCompany);
    }
}
