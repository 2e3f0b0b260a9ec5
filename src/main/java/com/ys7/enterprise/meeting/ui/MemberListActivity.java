/*
 * Shows the meeting members held by MtMemberKeeper, lets the user add members through
 * ChooseMemberActivity and remove them from a context menu, and on save either returns a result or
 * pushes the list to the server. initView builds the adapter, then initData injects the creator
 * and conference and fills the list through loadMembers. selectedMemberIds records the ids from
 * the last load, and dataChanged marks edits so that back press asks before leaving. With a
 * conference, saving sends every member to MeetingApi.updateConference and finishes only when the
 * response succeeds.
 */
package com.ys7.enterprise.meeting.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.R2;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.response.bean.MtAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;
import com.ys7.enterprise.meeting.ui.adapter.room.MItemDTO;
import com.ys7.enterprise.meeting.ui.adapter.room.MItemHolder;
import com.ys7.enterprise.meeting.util.MtMemberKeeper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = "/meeting/MemberListActivity")
public class MemberListActivity extends YsBaseActivity {



    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.btnSave)
    Button btnSave;

    /**
     * Keys are the account ids from the last loadMembers call, minus any removed through the
     * context menu; the value is always 1 and only key presence is read.
     */
    private Map<String, Integer> selectedMemberIds = new HashMap<>();
    private YsBaseAdapter adapter;

    private int resultCode = Activity.RESULT_OK;

    @Autowired(name = "EXTRA_CREATOR")
    MtMemBean mCreator;

    @Autowired(name = "EXTRA_CONFERENCE")
    MtConference mtConference;

    @Override
    protected void initData() {
        // Must run before loadMembers so mCreator is set when each MItemDTO is built; loadMembers
        // also needs the adapter that initView creates.
        ARouter.getInstance().inject(this);
        loadMembers();
    }

    /**
     * Set by a context-menu removal or by a reload whose ids differ from the previous ones, and
     * read by onBackPressed.
     */
    private boolean dataChanged = false;
    /**
     * Rebuilds the rows and the id map from MtMemberKeeper in list order; an id that appears twice
     * gives two rows but one key, so the map can be smaller than the list.
     */
    private void loadMembers() {
        List<YsBaseDto> items = new ArrayList<>();
        selectedMemberIds.clear();

        List<MtAccount> memberIds = MtMemberKeeper.getMembers();
        for (MtAccount account : memberIds){
            MItemDTO item = new MItemDTO(account, mCreator);
            items.add(item);
            selectedMemberIds.put(account.id, 1);
        }
        adapter.update(items);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        titleBar.setNavRight(R.string.ys_icon_com_op_add);
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolves the route to its activity class so the chooser can be opened with
                // startActivityForResult and request code 1, the code onActivityResult checks.
                Postcard postcard = ARouter.getInstance().build("/meeting/ChooseMemberActivity");
                LogisticsCenter.completion(postcard);
                Class clazz = postcard.getDestination();
                Intent intent = new Intent(MemberListActivity.this, clazz);
                intent.putExtra("EXTRA_CREATOR", mCreator);
                startActivityForResult(intent, 1);
            }
        });
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>(){
            {
                add(new YsDtoStyle(MItemDTO.class, R.layout.ys_mt_item_member, MItemHolder.class));
            }
        }));
    }

    @OnClick(R2.id.btnSave)
    public void onViewClicked() {
        showWaitingDialog(null, false);
        resultCode = RESULT_OK;
        // A kept member whose id is missing from the loaded ids cancels the save
        if (selectedMemberIds.size() == MtMemberKeeper.getMembers().size()) {
            // Example: loaded ids {a, b} and kept members [a, c] have equal sizes and c is
            // missing, so the result becomes RESULT_CANCELED; with [a, b, c] the sizes differ and
            // the result stays RESULT_OK.
            for (MtAccount account : MtMemberKeeper.getMembers()) {
                if (selectedMemberIds.get(account.id) == null) {
                    resultCode = RESULT_CANCELED;
                    break;
                }
            }
        }

        // Only a conference with RESULT_OK goes to the server; otherwise the activity ends at once
        // with resultCode and no request.
        if (mtConference != null && resultCode == RESULT_OK) {
            saveConference();
        } else {
            setResult(resultCode);
            finish();
        }
    }

    private void saveConference() {
        // Each kept account becomes an MtMemBean whose role is 1 when its id matches the current
        // logged-in account and 0 otherwise; for members [a, b] with current account b the roles
        // are 0 and 1.
        List<MtMemBean> members = new ArrayList<>();
        for (MtAccount account : MtMemberKeeper.getMembers()) {
            MtMemBean memBean = new MtMemBean();
            memBean.id = account.id;
            memBean.role = TextUtils.equals(MtTokenKeeper.getCurrentAccount().account.id, account.id)? 1 : 0;
            members.add(memBean);
        }

        // The conference object takes the new members before the request, so it keeps them even if
        // the update fails.
        mtConference.members = members;
        MeetingApi.updateConference(mtConference.id, mtConference.title, mtConference.content,
                mtConference.begin_time, mtConference.add_duration, mtConference.room.access_pwd,
                mtConference.room.access_whitelist, mtConference.room.password, null, JSONUtil.objectToJson(mtConference.members),
                null, false, new YsCallback<BaseResponse<MtConference>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the waiting dialog closes, the error is shown and the screen
                        // stays open for another try.
                        dismissWaitingDialog();
                        ErrorDealer.toastError(e);
                    }

                    @Override
                    public void onNext(BaseResponse<MtConference> baseResponse) {
                        dismissWaitingDialog();
                        // A response that is not succeed() shows its message and leaves the
                        // activity open; only success sets the result and finishes.
                        if (baseResponse.succeed()) {
                            setResult(resultCode);
                            finish();
                        } else {
                            showToast(baseResponse.msg);
                        }
                    }
                });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_member_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode parameter is the chooser's result and shadows the field; other request
        // codes or a cancelled chooser leave the list and dataChanged untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Compare the ids before and after reloading to see whether the selection changed
            Set<String> strings = new HashSet<>(selectedMemberIds.keySet().size());
            strings.addAll(selectedMemberIds.keySet());
            loadMembers();
            // Example: before {a, b} and after {a, c} have the same size but b is missing, so
            // dataChanged is true; after {a, b, c} differs in size and is also true; after {b, a}
            // gives false.
            if (selectedMemberIds.keySet().size() == strings.size()) {
                for (String s : strings) {
                    if (selectedMemberIds.get(s) == null) {
                        dataChanged = true;
                        return;
                    }
                }
                dataChanged = false;
            } else {
                dataChanged = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With unsaved edits a dialog offers to save, which runs the same path as the save button,
        // or to discard, which finishes without calling setResult.
        if (dataChanged) {
            new EZDialog.Builder(this)
                    .setTitle("当前信息未保存")
                    .setMessage("当前页面信息未保存，退出会丢失数据，是否保存")
                    .setPositiveButton(getString(R.string.ys_save_txt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onViewClicked();
                        }
                    })
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu item id is used as the row position in both the kept list and the adapter data,
        // so the two must stay in the same order.
        MtAccount account = MtMemberKeeper.getMembers().get(item.getItemId());
        // The creator cannot be removed; anyone else leaves the list from getMembers, the id map
        // and the adapter, and only that row is notified.
        if (TextUtils.equals(account.id, mCreator.id)) {
            showToast("不能删除主持人");
        } else {
            dataChanged = true;
            MtMemberKeeper.getMembers().remove(account);
            selectedMemberIds.remove(account.id);

            adapter.getmData().remove(item.getItemId());
            adapter.notifyItemRemoved(item.getItemId());
        }
        return super.onContextItemSelected(item);
    }
}
