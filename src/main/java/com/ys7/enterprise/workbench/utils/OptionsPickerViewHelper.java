/*
 * Builds and holds two option pickers that share one custom layout with title, confirm and cancel
 * views. Each picker records the highlighted row in an index field through a change listener. Its
 * confirm handler reads that index, writes the matching text into the given YsInputLayout,
 * dismisses the picker and calls the SelectListener. Company types come from a string array;
 * industries come from an asynchronous CompanyApi call, so getIndustryPicker returns null until
 * that call succeeds. setSelectListener must run before any confirm, since no handler checks the
 * listener for null.
 */
package com.ys7.enterprise.workbench.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.workbench.IndustryDataBean;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.view.YsInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The company type and industry pickers of the create-company form. A confirmed choice is written
 * into its row and reported to the SelectListener. The company type starts at the first type.
 * The industry row is the one initIndustryPicker is given.
 */
public class OptionsPickerViewHelper {

    /**
     * Called after either picker's choice is confirmed and written into its row.
     */
    public interface SelectListener {
        void onSelected();
    }

    private final Activity activity;
    private OptionsPickerView<String> companyTypePicker;
    private OptionsPickerView<String> industryPicker;
    private SelectListener selectListener;
    /**
     * Row highlighted in the company-type picker; it stays 0, the first type, until the selection
     * moves.
     */
    private int companyTypeIndex;
    /**
     * One-based type code, set on confirm to the index plus one; confirming the third entry, index
     * 2, gives 3.
     */
    private int companyType = 1;
    /**
     * Row highlighted in the industry picker; it is checked against the loaded names on confirm.
     */
    private int industryIndex;

    public OptionsPickerViewHelper(Activity activity, YsInputLayout industryLayout) {
        this.activity = activity;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void initCompanyTypePicker(final YsInputLayout typeLayout) {
        // Arrays.asList gives a fixed-size list over the array, and the array's order fixes the
        // type codes.
        final List<String> types = Arrays.asList(activity.getResources().getStringArray(R.array.ys_company_types));
        companyTypePicker = build(R.string.ys_company_type, new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int i1, int i2, int i3) {
                // Only the first option column is used; the other two indices are ignored.
                companyTypeIndex = i1;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlighted row is the one written and saved, whether or not the user moved
                // the wheel.
                typeLayout.setTvText(types.get(companyTypeIndex));
                companyType = companyTypeIndex + 1;
                companyTypePicker.dismiss();
                selectListener.onSelected();
            }
        });
        // The entries are supplied after build, because the confirm handler above needs the picker
        // reference.
        companyTypePicker.setPicker(types);
    }

    /**
     * The industries come from the server; the picker is there once they have loaded.
     */
    public void initIndustryPicker(final YsInputLayout layout) {
        // Asynchronous. On failure or null data, no picker is built, and getIndustryPicker keeps
        // returning null, or the picker from an earlier call.
        CompanyApi.industryList(new YsCallback<BaseResponse<List<IndustryDataBean>>>() {
            @Override
            public void onNext(BaseResponse<List<IndustryDataBean>> response) {
                if (!response.succeed() || response.data == null) {
                    return;
                }
                // Names keep the server order, so industryIndex matches the same position in
                // response.data.
                final List<String> names = new ArrayList<>();
                for (IndustryDataBean industry : response.data) {
                    names.add(industry.industryName);
                }
                industryPicker = build(R.string.ys_company_industry, new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int i1, int i2, int i3) {
                        industryIndex = i1;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bounds check keeps a stale index from throwing; the picker still
                        // closes and the listener still fires.
                        if (industryIndex < names.size()) {
                            layout.setTvText(names.get(industryIndex));
                        }
                        industryPicker.dismiss();
                        selectListener.onSelected();
                    }
                });
                industryPicker.setPicker(names);
            }
        });
    }

    /**
     * Creates a picker with the shared layout. The confirm view runs the caller's handler and
     * cancel only dismisses. The builder's own select callback is left empty because choices go
     * through the custom confirm view.
     */
    private OptionsPickerView<String> build(final int title, OnOptionsSelectChangeListener changeListener,
            final View.OnClickListener confirm) {
        // A one-element array lets the cancel handler, made before build returns, reach the
        // finished picker; it reads picker[0] only on a tap, when it is set.
        final OptionsPickerView<String>[] picker = new OptionsPickerView[1];
        picker[0] = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View view) {
            }
        }).setLayoutRes(R.layout.ys_dialog_choose_company_type, new CustomListener() {
            @Override
            public void customLayout(View v) {
                ((TextView) v.findViewById(R.id.tvTitle)).setText(title);
                v.findViewById(R.id.tvComfirm).setOnClickListener(confirm);
                v.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        picker[0].dismiss();
                    }
                });
            }
        }).setOptionsSelectChangeListener(changeListener).isDialog(false).build();
        return picker[0];
    }

    public OptionsPickerView<String> getCompanyTypePicker() {
        return companyTypePicker;
    }

    public OptionsPickerView<String> getIndustryPicker() {
        return industryPicker;
    }

    /**
     * Returns the one-based code; it is 1 if nothing has been confirmed.
     */
    public int getCompanyType() {
        return companyType;
    }
}
