/*
 * Renders one member search result row and lets the user toggle its selection. setData reads the
 * MtSearchMemberBean inside an MtSearchDTO, loads the avatar, tints every case-insensitive keyword
 * hit in the name, department and company text, and draws the selector icon. A tap flips the DTO's
 * selected flag and asks the adapter to rebind the row, so selection lives in the DTO and only
 * setData turns it into visuals.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.response.bean.MtSearchMemberBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MtSearchHolder extends YsRvBaseHolder<MtSearchDTO> {


    @BindView(R.id.ivSelector)
    YsTextView ivSelector;
    @BindView(R.id.ivAvatar)
    ImageViewCircle ivAvatar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvDepartmentName)
    TextView tvDepartmentName;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;

    /**
     * onClick reads and toggles this DTO, so setData must have run before any click reaches the
     * holder.
     */
    private MtSearchDTO searchItem;

    public MtSearchHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(MtSearchDTO data) {
        this.searchItem = data;
        // An empty or null portrait skips the remote load and shows the default avatar directly; a
        // pending or failed load shows that same drawable.
        if (!TextUtils.isEmpty(((MtSearchMemberBean) data.getData()).account.portrait)) {
            Glide.with(context)
                    .load(((MtSearchMemberBean) data.getData()).account.portrait)
                    .apply(RequestOptions
                            .errorOf(R.drawable.ys_org_img_member_avatar)
                            .placeholder(R.drawable.ys_org_img_member_avatar))
                    .into(ivAvatar);
        } else {
            Glide.with(context).load(R.drawable.ys_org_img_member_avatar).into(ivAvatar);
        }

        tvUserName.setText(highlightMatch(context.getResources().getColor(R.color.ys_red), ((MtSearchMemberBean) searchItem.getData()).account.nickname, searchItem.getKeyword()));
        // A member without an org shows the company name from the token as its department, so that
        // line then matches the company line below.
        if (((MtSearchMemberBean) data.getData()).org != null) {
            tvDepartmentName.setText(highlightMatch(context.getResources().getColor(R.color.ys_red), ((MtSearchMemberBean) data.getData()).org.name, searchItem.getKeyword()));
        } else {
            tvDepartmentName.setText(highlightMatch(context.getResources().getColor(R.color.ys_red), MtTokenKeeper.getToken().corp.name, searchItem.getKeyword()));
        }
        tvCompanyName.setText(highlightMatch(context.getResources().getColor(R.color.ys_red), MtTokenKeeper.getToken().corp.name, searchItem.getKeyword()));
        // Selected rows get the selected icon, in ys_c4 for the current user's own row and ys_c1
        // for everyone else; unselected rows get the unselected icon in ys_c4.
        if (searchItem.isSelected()) {
            if (searchItem.isSelf()) {
                ivSelector.setTextColor(context.getResources().getColor(R.color.ys_c4));
            } else {
                ivSelector.setTextColor(context.getResources().getColor(R.color.ys_c1));
            }
            ivSelector.setText(R.string.ys_icon_selected);
        } else {
            ivSelector.setTextColor(context.getResources().getColor(R.color.ys_c4));
            ivSelector.setText(R.string.ys_icon_unselected);
        }
    }

    @OnClick({R.id.llRoot})
    public void onClick() {
        // The user's own row cannot be toggled; for other rows the flag flips and
        // notifyItemChanged makes the adapter call setData again to redraw the icon.
        if (!searchItem.isSelf()) {
            searchItem.setSelected(!searchItem.isSelected());
            getAdapter().notifyItemChanged(getAdapterPosition());
        }
    }


    /**
     * Both strings are lowercased and each non-overlapping hit in the lowercased text gets a span
     * at the same indices in the original. For example, orig "Anna" and match "an" give a hit at
     * 0–2; the search resumes at index 2 and finds no more, so only "An" is tinted. Either empty
     * input yields an empty SpannableString.
     */
    private static SpannableString highlightMatch(int color, String orig, String match) {
        if (TextUtils.isEmpty(orig) || TextUtils.isEmpty(match)) {
            return new SpannableString("");
        }
        SpannableString ss = new SpannableString(orig);
        String lcOrig = orig.toLowerCase();
        String lcMatch = match.toLowerCase();

        // the keyword is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(lcMatch));
        Matcher matcher = pattern.matcher(lcOrig);
        while(matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ss.setSpan(
                    new ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }
}
