/*
 * Builds an invite list from the device's phone numbers and keeps it filtered by the last keyword.
 * loadContacts reads every number from the contacts provider into contacts, normalising each, then
 * sends all numbers in one status request; the reply is posted to the main thread, where matching
 * numbers take a member id and invite status through mark. Each path that changes the statuses
 * ends in filterByName with the remembered keyword, so a status change never loses the current
 * search. The view must be an Activity, since its content resolver is used.
 */
package com.ys7.enterprise.org.ui.presenter;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;

import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.MobileStatusRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.org.MobileStatusBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.org.bean.ContactBean;
import com.ys7.enterprise.org.event.MemberAddEvent;
import com.ys7.enterprise.org.ui.adapter.contact.ContactDto;
import com.ys7.enterprise.org.ui.contract.ContactListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts, one row per number, offered for inviting into the department orgBean
 * (memberType orgType). Numbers already in the company carry their member's invite status.
 */
public class ContactListPresenter implements ContactListContract.Presenter {

    private final ContactListContract.View view;
    private final long companyId;
    private final OrgBean orgBean;
    private final int orgType;
    private final List<ContactBean> contacts = new ArrayList<>();
    /**
     * Starts empty, which matches every contact, so the first list shown after loading is
     * complete.
     */
    private String keyword = "";

    public ContactListPresenter(ContactListContract.View view, long companyId, OrgBean orgBean, int orgType) {
        this.view = view;
        this.companyId = companyId;
        this.orgBean = orgBean;
        this.orgType = orgType;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        loadContacts();
    }

    /**
     * Reads the contacts provider, then asks the server which numbers are in the company; that
     * answer comes on an io thread and is applied on the main thread.
     */
    @Override
    public void loadContacts() {
        // Loading again starts from scratch, dropping statuses marked before.
        contacts.clear();
        List<String> mobiles = new ArrayList<>();
        // Columns are read by position, 0 the name and 1 the number, as in this projection; a
        // contact with several numbers gives several rows.
        Cursor cursor = ((Activity) view).getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.SORT_KEY_PRIMARY);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ContactBean contact = new ContactBean();
                contact.companyId = companyId;
                contact.orgId = orgBean.id;
                contact.memberType = orgType;
                contact.name = cursor.getString(0);
                contact.mobile = mobile(cursor.getString(1));
                // The avatar shows the name's first character; a contact without a name gets an
                // empty avatar text.
                contact.avatarText = TextUtils.isEmpty(contact.name) ? "" : contact.name.substring(0, 1);
                contacts.add(contact);
                mobiles.add(contact.mobile);
            }
            cursor.close();
        }
        MobileStatusRequest request = new MobileStatusRequest();
        request.setCompanyId(companyId);
        request.setMobileList(mobiles);
        view.showWaitingDialog();
        // All numbers, duplicates included, go in one request; the dialog shown above is dismissed
        // in either callback.
        OrganizationApi.getMobileStatusSync(request, new YsCallback<BaseResponse<List<MobileStatusBean>>>() {
            @Override
            public void onError(final Throwable e) {
                super.onError(e);
                // The callback may run off the main thread, so view work is posted there; on
                // failure the list still shows, only without statuses.
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        view.dismissWaitingDialog();
                        ErrorDealer.toastError(e);
                        filterByName(keyword);
                    }
                });
            }

            @Override
            public void onNext(final BaseResponse<List<MobileStatusBean>> response) {
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        view.dismissWaitingDialog();
                        if (response.succeed()) {
                            for (MobileStatusBean status : response.data) {
                                mark(status.mobile, status.id, status.inviteStatus);
                            }
                        } else {
                            // A refused reply shows its message and then the list without
                            // statuses.
                            view.showToast(response.msg);
                        }
                        filterByName(keyword);
                    }
                });
            }
        });
    }

    /**
     * A member added from a contact: its number now waits for the invite to be accepted.
     */
    @Override
    public void onMemberAdded(MemberAddEvent event) {
        if (event.member != null) {
            mark(event.member.mobile, event.member.id, 0);
            filterByName(keyword);
        }
    }

    /**
     * Shows the contacts whose name or number holds name (ignoring case), name marked in them.
     */
    @Override
    public void filterByName(String name) {
        keyword = name;
        List<YsBaseDto> rows = new ArrayList<>();
        for (ContactBean contact : contacts) {
            // Names match ignoring case, numbers by plain substring, e.g. keyword 138 matches
            // 13800000000; a contact with no name can match only by number.
            if ((contact.name != null && contact.name.toLowerCase().contains(name.toLowerCase()))
                    || contact.mobile.contains(name)) {
                // The keyword is stored on the bean so its row can mark it.
                contact.keyword = name;
                rows.add(new ContactDto(contact));
            }
        }
        view.showCount(rows.size());
        view.showList(rows);
    }

    /**
     * The typed search: the matching contacts, from the first one.
     */
    @Override
    public void search(String name) {
        filterByName(name);
        // Unlike filterByName, which also runs after status updates, a new search moves the list
        // back to its first row.
        view.setSelectedIndex(0);
    }

    private void mark(String mobile, long memberId, Integer inviteStatus) {
        for (ContactBean contact : contacts) {
            // Every contact with that number is updated, so duplicate entries of one person share
            // the member's id and status.
            if (contact.mobile.equals(mobile)) {
                contact.id = memberId;
                contact.inviteStatus = inviteStatus;
            }
        }
    }

    /** The number's digits, without the country code 86. */
    private static String mobile(String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        // Non-digits go first, so "+86 138-0000-0000" becomes 8613800000000, thirteen digits
        // starting with 86, and returns 13800000000; an eleven-digit number starting with 86 stays
        // whole, and null gives an empty string.
        return digits.length() == 13 && digits.startsWith("86") ? digits.substring(2) : digits;
    }
}
