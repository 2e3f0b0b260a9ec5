/*
 * Shows a dialog with a single text field, prefilled with the given name, and on confirm hands the
 * trimmed text to the listener. Cancel closes the dialog without calling the listener.
 */
package com.ys7.enterprise.workbench.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.workbench.R;

/**
 * Asks for the name an accepted applicant gets in the company, starting from the name given.
 */
public class NameInputDialog {

    public interface InputListener {
        void onNameInput(String name);
    }

    private final Context context;
    private final String name;
    private final InputListener listener;

    public NameInputDialog(Context context, String name, InputListener listener) {
        this.context = context;
        this.name = name;
        this.listener = listener;
    }

    /**
     * An empty name is refused with a toast and nothing is sent.
     */
    public void showDialog() {
        final EditText etName = new EditText(context);
        // The length filter limits the field to 32 characters. setText on the next line also
        // passes through this filter, so a longer starting name is cut to 32.
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        etName.setText(name);
        // The same string serves as the hint and as the toast shown when the name is left empty.
        etName.setHint(R.string.ys_workbench_name_input_hint);
        new EZDialog.Builder(context)
                .setTitle(R.string.ys_workbench_name_input_title)
                .setView(etName)
                .setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Trimming comes first, so a name of only spaces counts as empty. For
                        // example, "  abc " is sent as "abc".
                        String input = etName.getText().toString().trim();
                        if (TextUtils.isEmpty(input)) {
                            UIUtil.toast(R.string.ys_workbench_name_input_hint);
                        } else {
                            listener.onNameInput(input);
                        }
                    }
                })
                .setNegativeButton(R.string.ys_cancel, null)
                .show();
    }
}
