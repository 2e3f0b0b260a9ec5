/*
 * Builds a horizontal row in code with a fixed-width title and two value views that share the
 * remaining width. setup shows exactly one of them: an EditText for typed types or a TextView for
 * picked ones. The typed flag chosen by setup then decides which view getContent, hasContent and
 * checkInput read. Callers therefore fill the picked view with setTvText and the typed view with
 * setEtText or by typing. Before setup runs, the typed field is the one shown and read.
 */
package com.ys7.enterprise.workbench.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.workbench.R;

/**
 * One form row: a title and either a typed field (types 1 and 3) or a value picked by tapping the
 * row (other types: 2 from a list, 4 a place, 5 a card type). The tip is the hint and the message
 * when the row is left empty.
 */
public class YsInputLayout extends LinearLayout {

    /**
     * Used as the accepted character set for DigitsKeyListener. The order of the characters does
     * not matter.
     */
    private static final String LICENSE_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    public interface TextChangedListener {
        void onTextChanged(String content);
    }

    private final TextView tvTitle;
    private final EditText etContent;
    private final TextView tvSelect;
    private String tip;
    /**
     * Starts true to match the constructor, which shows the typed field and hides the picked one
     * until setup says otherwise.
     */
    private boolean typed = true;

    public YsInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(ViewUtil.dp2px(context, 52));
        int padding = ViewUtil.dp2px(context, 16);
        setPadding(padding, 0, padding, 0);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(getResources().getColor(R.color.ys_c2));
        // The title is a fixed 100 dp wide. Both value views take weight 1 of the remaining width,
        // but only one is visible at a time.
        addView(tvTitle, new LayoutParams(ViewUtil.dp2px(context, 100), LayoutParams.WRAP_CONTENT));
        etContent = new EditText(context);
        etContent.setBackground(null);
        etContent.setTextSize(14);
        addView(etContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvSelect = new TextView(context);
        tvSelect.setTextColor(getResources().getColor(R.color.ys_c2));
        tvSelect.setVisibility(GONE);
        addView(tvSelect, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setup(int type, String title, String tip) {
        this.tip = tip;
        // Example: type 3 gives typed true and shows the EditText. Types 2, 4, 5 or any other
        // number give false and show the tappable TextView.
        typed = type == 1 || type == 3;
        tvTitle.setText(title);
        etContent.setHint(tip);
        // The arrow is added only to the picked view's hint, which marks that view as something to
        // tap.
        tvSelect.setHint(tip + " ›");
        etContent.setVisibility(typed ? VISIBLE : GONE);
        tvSelect.setVisibility(typed ? GONE : VISIBLE);
    }

    public EditText getEidtText() {
        return etContent;
    }

    public String getContent() {
        // The value is trimmed, so a value of only spaces reads as empty and fails hasContent.
        return (typed ? etContent.getText() : tvSelect.getText()).toString().trim();
    }

    public boolean hasContent() {
        return !TextUtils.isEmpty(getContent());
    }

    public String getTip() {
        return tip;
    }

    /**
     * A hidden row passes; a shown one needs content.
     */
    public boolean checkInput() {
        // Only this row's own visibility is checked, so a row shown inside a hidden parent still
        // needs content.
        return getVisibility() == GONE || hasContent();
    }

    public void setTvText(String text) {
        tvSelect.setText(text);
    }

    public void setEtText(String text) {
        etContent.setText(text);
    }

    /**
     * Limits the typed field to maxLength characters.
     */
    public void setEditSetting(int maxLength) {
        // Replaces any filters set earlier on the field rather than adding to them.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Lets the typed field take letters and digits only, as licence numbers have.
     */
    public void initInputType() {
        // Only characters in LICENSE_CHARS are accepted from keys. The length filter from
        // setEditSetting is a separate setting and stays in place.
        etContent.setKeyListener(DigitsKeyListener.getInstance(LICENSE_CHARS));
    }

    public void setTextChangedListener(final TextChangedListener listener) {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including setEtText, and passes the whole current text
                // untrimmed. Each call to this method adds another watcher, so setting it twice
                // reports each change twice.
                listener.onTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the EditText receives the flag. The title and the picked TextView are left as they
        // are.
        etContent.setEnabled(enabled);
    }
}
