/*
 * Lists the phone's contacts so they can be invited into a department, and narrows the list as the
 * user types. initData injects the company, department and member type and builds the presenter
 * from them; the presenter then returns the count and the rows. Each text change asks for a filter
 * and the keyboard action asks for a search. A MemberAddEvent from the EventBus is handed on so
 * the presenter can update the rows. showList switches between the list and the empty view.
 */
package com.ys7.enterprise.org.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.ui.adapter.contact.ContactDto;
import com.ys7.enterprise.org.ui.adapter.contact.ContactHolder;
import com.ys7.enterprise.org.ui.contract.ContactListContract;
import com.ys7.enterprise.org.ui.presenter.ContactListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机通讯录: the phone's contacts to invite into the department EXTRA_ORG_BEAN of company
 * EXTRA_COMPANY_ID as members of type EXTRA_ORG_TYPE; typing filters them by name or number.
 */
@Route(path = "/org/ContactListActivity")
public class ContactListActivity extends YsBaseActivity implements ContactListContract.View {

    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.tvCount)
    TextView tvCount;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * These three extras are read only when the presenter is built, so they must have been
     * injected before that.
     */
    @Autowired(name = "EXTRA_COMPANY_ID")
    long companyId;
    @Autowired(name = "EXTRA_ORG_BEAN")
    OrgBean orgBean;
    @Autowired(name = "EXTRA_ORG_TYPE")
    int orgType;

    ContactListContract.Presenter presenter;
    private YsBaseAdapter adapter;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_activity_contact_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(ContactDto.class, R.layout.ys_org_item_contact, ContactHolder.class));
            }
        }));
        // The filter is asked for on every change, with the text trimmed, so typing spaces alone
        // filters by the empty string.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.filterByName(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Every editor action runs a search on the trimmed text and returns true, which consumes
        // the action whatever its id.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                presenter.search(v.getText().toString().trim());
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // Registers the RecyclerView with the base class's status handling, so showEmptyView and
        // showContentView in showList can swap it for the empty state.
        setStatusView(R.id.recyclerView);
        new ContactListPresenter(this, companyId, orgBean, orgType);
        presenter.start();
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true has the base class register this screen on the EventBus. Without it,
        // onMessageEvent would never be called.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MemberAddEvent event) {
        // Called on the main thread, so the presenter can update the view straight away.
        presenter.onMemberAdded(event);
    }

    @Override
    public void setPresenter(ContactListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCount(int count) {
        // The contact count line is formatted from count.
        tvCount.setText(getString(R.string.ys_org_contact_count, count));
    }

    @Override
    public void showList(List<YsBaseDto> list) {
        // The status view is chosen before the update, and the adapter is still updated when the
        // list is empty so no old rows stay behind.
        if (list.isEmpty()) {
            showEmptyView();
        } else {
            showContentView();
        }
        adapter.update(list);
    }

    /**
     * An offset of 0 puts the row at the top: an index of 5 scrolls until row 5 is the first row
     * shown.
     */
    @Override
    public void setSelectedIndex(int index) {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
    }
}
