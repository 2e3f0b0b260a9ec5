/*
 * Full-screen member search within one corporation. The user types a keyword and submits it from
 * the keyboard, and the MeetingApi results replace the list, with a single placeholder row when
 * nothing matches. Launch extras supply the corporation id and the meeting creator, and each
 * result row receives the creator and the keyword. The clear button follows whether the box has
 * text, and leaving the screen resets the member map shared through MtMemberKeeper.
 */
package com.ys7.enterprise.meeting.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.response.MtSearchMemberResponseData;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;
import com.ys7.enterprise.meeting.http.response.bean.MtSearchMemberBean;
import com.ys7.enterprise.meeting.ui.adapter.org.MtSearchDTO;
import com.ys7.enterprise.meeting.ui.adapter.org.MtSearchEmptyDTO;
import com.ys7.enterprise.meeting.ui.adapter.org.MtSearchEmptyHolder;
import com.ys7.enterprise.meeting.ui.adapter.org.MtSearchHolder;
import com.ys7.enterprise.meeting.util.MtMemberKeeper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/meeting/MemberSearchActivity")
public class MemberSearchActivity extends YsBaseActivity {

    @Autowired(name = "EXTRA_CORP_ID")
    String mCorpId;
    @BindView(1801)
    EditText etSearch;
    @BindView(1890)
    YsTextView ivClear;
    @BindView(2135)
    TextView tvCancel;
    @BindView(2200)
    TextView tvRecordCount;
    @BindView(2040)
    RecyclerView rvList;

    private YsBaseAdapter adapter;

    @Autowired(name = "EXTRA_CREATOR")
    MtMemBean mCreator;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_search;
    }

    @Override
    protected void initData() {
        // Fills mCorpId and mCreator from the launch extras; searchMembers reads both, so this
        // must run before any search.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // -1 is the platform MATCH_PARENT value, so the window fills the screen in both
        // directions.
        getWindow().setLayout(-1, -1);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only editor action code 3 triggers a search, and blank text is ignored so no
                // empty query is sent.
                if (i == 3) {
                    String editable = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(editable)) {
                        //隐藏键盘
                        ViewUtil.hideKeyboard(etSearch);
                        //搜索
                        searchMembers(editable);
                    }
                }

                // Returning false leaves the default editor handling in place after the search has
                // started.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Empty text hides the clear button with GONE, so it takes no space.
                ivClear.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Two row types are registered: result rows and the single empty-result placeholder.
        rvList.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(MtSearchDTO.class, R.layout.ys_mt_item_search, MtSearchHolder.class));
                add(new YsDtoStyle(MtSearchEmptyDTO.class, R.layout.ys_mt_item_search_empty, MtSearchEmptyHolder.class));
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the member map held by MtMemberKeeper so it does not outlive this screen.
        MtMemberKeeper.setMemberMap((Map) null);
    }

    /**
     * Runs one search for the keyword in the current corporation, passing null as the second
     * parameter; the waiting dialog is dismissed on both the error path and the response path.
     */
    private void searchMembers(final String str) {
        showWaitingDialog();
        MeetingApi.searchMembers(mCorpId, null, str, new YsCallback<BaseResponse<MtSearchMemberResponseData>>() {
            @Override
            public void onError(Throwable th) {
                dismissWaitingDialog();
                ErrorDealer.toastError(th);
            }

            @Override
            public void onNext(BaseResponse<MtSearchMemberResponseData> baseResponse) {
                dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    List<YsBaseDto> arrayList = new ArrayList<>();
                    // A null or empty item list clears the count and shows one placeholder row;
                    // for example, three items with a total of 3 give the count text with 3 and
                    // three result rows.
                    if (baseResponse.data.items == null || baseResponse.data.items.size() <= 0) {
                        tvRecordCount.setText("");
                        arrayList.add(new MtSearchEmptyDTO(null));
                    } else {
                        // The count uses the server's total field, not the size of items.
                        tvRecordCount.setText(String.format("找到%s条记录", baseResponse.data.total));
                        for (MtSearchMemberBean searchBean : baseResponse.data.items) {
                            arrayList.add(new MtSearchDTO(searchBean, str, mCreator));
                        }
                    }
                    adapter.update(arrayList);
                } else {
                    // A failed response shows the server message and leaves the current list as it
                    // was, since update is not called.
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    @OnClick({1890, 2135})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivClear) {
            // Clearing the text also fires the text watcher, which hides the clear button.
            etSearch.setText("");
        } else if (id == R.id.tvCancel) {
            finish();
        }
    }

}
