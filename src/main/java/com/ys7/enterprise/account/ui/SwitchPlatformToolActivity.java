/*
 * Developer screen for choosing the backend base URL and the debug flag. initData turns the
 * built-in serverUrls into HttpAddress rows and marks the one equal to the URL saved under
 * KEY_SERVER_CONFIG. A tap saves that row's URL and makes it the single selected row; a long press
 * drops the row from the in-memory list only. initView wires the title-bar button to the
 * add-address listener and keeps the switch, the KEY_DEBUG preference and YsCoreSDK's debug flag
 * in step.
 */
package com.ys7.enterprise.account.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.ielse.view.SwitchView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.ui.adapter.HttpAddress;
import com.ys7.enterprise.account.ui.adapter.SwitchPlatformAdapter;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.SPUtil;
import com.ys7.enterprise.core.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/account/SwitchPlatformToolActivity")
public class SwitchPlatformToolActivity extends YsBaseActivity {
    @BindView(R2.id.swTerminal)
    SwitchView swTerminal;
    @BindView(R2.id.messageList)
    ListView messageList;
    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_switch_platform;
    }

/**
 * Seeded from KEY_DEBUG in initView; it is false when the preference was never written.
 */
private boolean debugEnabled;
    String serverUrls[] = {
            "https://es.platform.example",
            "https://saastest1.platform.example",
            "https://saastest2.platform.example",
            "https://saastest3.platform.example",
            "https://saastest4.platform.example",
            "https://saastest12.platform.example",
            "https://saastestenterprise.platform.example",
            "https://pbes.platform.example",
    };
    List<HttpAddress> addresses;
    SwitchPlatformAdapter adapter;

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // Rows are appended to any list already held here, one per serverUrls entry.
        if (addresses==null) {
            addresses=new ArrayList<>();
        }
        // The empty default means no row is marked when nothing has been saved yet.
        String address = SPUtil.getStringValue("KEY_SERVER_CONFIG", "");
        for (int i = 0; i < serverUrls.length; i++) {
            HttpAddress httpAddress = new HttpAddress();
            httpAddress.setUrl(serverUrls[i]);
            // Matching is exact, so a saved value with a trailing slash would leave every row
            // unselected.
            if (TextUtils.equals(address,serverUrls[i])) {
                httpAddress.setSelected(true);
            }else {
                httpAddress.setSelected(false);
            }
            addresses.add(httpAddress);
        }
        setupMessageList();
    }

    private void setupMessageList() {
        adapter=new SwitchPlatformAdapter(this, addresses);
        messageList.setAdapter(adapter);
        messageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The preference is written before the rows are redrawn. Clearing every flag first
                // keeps exactly one row selected.
                SPUtil.setStringValue("KEY_SERVER_CONFIG",addresses.get(position).getUrl());
                for (HttpAddress address : addresses) {
                    address.setSelected(false);
                }
                addresses.get(position).setSelected(true);
                adapter.setData(addresses);
                adapter.notifyDataSetChanged();
                UIUtil.toast("切换成功");
            }
        });
        messageList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Only the list shrinks. KEY_SERVER_CONFIG is left as it was even if the removed
                // row was selected, and the row returns the next time initData rebuilds from
                // serverUrls. Returning true consumes the long press, so no item click follows.
                addresses.remove(position);
                adapter.setData(addresses);
                adapter.notifyDataSetChanged();
                return true;
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The right-hand title button opens the add-address dialog through
        // SwitchPlatformToolActivity$1.
        titleBar.setRightClickListener(new SwitchPlatformToolActivity$1(this));
        debugEnabled = SPUtil.getBooleanValue("KEY_DEBUG", false);
        swTerminal.a(debugEnabled);
        // The saved flag is applied to the switch and to YsCoreSDK at start, so the SDK matches
        // the preference before any toggle.
        YsCoreSDK.getInstance().setDebug(debugEnabled);
        swTerminal.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

            // Callback a stores true and b stores false. Each also pushes its value to the switch
            // and to YsCoreSDK, so the three stay the same.
            @Override
            public void a(SwitchView view) {
                swTerminal.a(true);
                SPUtil.setBooleanValue("KEY_DEBUG", true);
                YsCoreSDK.getInstance().setDebug(true);
            }

            @Override
            public void b(SwitchView view) {
                swTerminal.a(false);
                SPUtil.setBooleanValue("KEY_DEBUG", false);
                YsCoreSDK.getInstance().setDebug(false);
            }

        });
    }
}
