/*
 * Fetches the company's app list from the server, keeps only the apps that can take a device, and
 * shows them as tappable rows in a dialog. Tapping a row closes the dialog and passes that app to
 * the listener. show only starts the request, so the dialog appears later, in the callback. It
 * does not appear at all when the request fails or no app qualifies. The dialog field is set only
 * when the list dialog is built, and the row clicks read it.
 */
package com.ys7.enterprise.workbench.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.AppListRequest;
import com.ys7.enterprise.core.http.response.workbench.AppCategoryDataBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataBean;
import com.ys7.enterprise.core.http.response.workbench.AppDataListResponse;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.workbench.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the app to add a scanned device in: the company's device apps (the
 * monitoring app, appId 1, and apps with a device route), loaded when the dialog is shown.
 */
public class ChooseLotAppDialog {

    public interface OnItemSelectListener {
        void onItemSelect(AppDataBean appDataBean);
    }

    private final Context context;
    private OnItemSelectListener listener;
    private EZDialog dialog;

    public ChooseLotAppDialog(Context context) {
        this.context = context;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        AppListRequest request = new AppListRequest();
        // Category id 0 is what is sent. The response comes back grouped by category, and the loop
        // below flattens those groups.
        request.setCategoryId(0);
        CompanyApi.getAppList(request, new YsCallback<AppDataListResponse>() {
            @Override
            public void onNext(AppDataListResponse response) {
                // When the server marks the response as failed, its message is shown as a toast
                // and no dialog is built.
                if (!response.succeed()) {
                    UIUtil.toast(response.msg);
                    return;
                }
                List<AppDataBean> apps = new ArrayList<>();
                List<Long> ids = new ArrayList<>();
                if (response.data != null) {
                    for (AppCategoryDataBean category : response.data) {
                        // A category with a null app list is treated as empty, so the loop simply
                        // does nothing for it.
                        for (AppDataBean app : category.appDataList == null ? new ArrayList<AppDataBean>() : category.appDataList) {
                            // An app qualifies if its id is 1 or its routeDvcUrl is non-empty. Ids
                            // already taken are skipped, so an app listed under two categories
                            // appears once, at its first position. Example: with categories {1,5}
                            // and {5,9}, where 5 has a route and 9 has none, the rows are 1 then
                            // 5.
                            if ((app.appId == 1 || !TextUtils.isEmpty(app.routeDvcUrl)) && !ids.contains(app.appId)) {
                                ids.add(app.appId);
                                apps.add(app);
                            }
                        }
                    }
                }
                showApps(apps);
            }

            @Override
            public void onError(Throwable e) {
                // The base callback's handling runs first, then the error is shown as a toast. No
                // dialog is built.
                super.onError(e);
                ErrorDealer.toastError(e);
            }
        });
    }

    private void showApps(List<AppDataBean> apps) {
        // An empty list gives a toast instead of an empty dialog.
        if (apps.isEmpty()) {
            UIUtil.toast(R.string.ys_workbench_no_device_app);
            return;
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = ViewUtil.dp2px(context, 14);
        for (final AppDataBean app : apps) {
            TextView row = new TextView(context);
            row.setText(app.appName);
            row.setPadding(padding, padding, padding, padding);
            row.setTextColor(context.getResources().getColor(R.color.ys_c2));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dialog is assigned only after the rows are built. A row can be tapped only
                    // once the dialog is showing, so the field is set by then.
                    dialog.dismiss();
                    listener.onItemSelect(app);
                }
            });
            list.addView(row);
        }
        dialog = new EZDialog.Builder(context)
                .setTitle(R.string.ys_workbench_choose_device_app)
                .setView(list)
                .setNegativeButton(R.string.ys_cancel, null)
                .show();
    }
}
