/*
 * Lets the user type the city and detailed address in two text fields. The city field starts with
 * the caller's EXTRA_CITY. Confirm checks the city, packs both fields into an AddressEntity and
 * returns it with RESULT_OK.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.entity.AddressEntity;

/**
 * Picks the place of a company: its city (EXTRA_CITY to start with) and detailed address, typed in
 * since no map SDK is in the build. Confirming returns them as EXTRA_CITY_INFO (AddressEntity).
 */
@Route(path = "/workbench/YsMapActivity")
public class YsMapActivity extends YsBaseActivity {

    @BindView(R2.id.etCity)
    EditText etCity;
    @BindView(R2.id.etAddress)
    EditText etAddress;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_map;
    }

    @Override
    protected void initView() {
        // The ButterKnife binding fills etCity and etAddress. initData reads etCity, so it needs
        // this binding to have run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // If no EXTRA_CITY was passed, the extra is null and the city field starts out empty.
        etCity.setText(getIntent().getStringExtra("EXTRA_CITY"));
    }

    @OnClick(R2.id.tvComfirm)
    public void onViewClicked(View view) {
        // The city is trimmed before the check, so text made only of spaces counts as empty; the
        // screen shows a toast and stays open.
        if (TextUtils.isEmpty(etCity.getText().toString().trim())) {
            showToast(getString(R.string.ys_company_office_area_tip));
            return;
        }
        AddressEntity address = new AddressEntity();
        address.cityName = etCity.getText().toString().trim();
        // The address is not required and may be returned as an empty string.
        address.address = etAddress.getText().toString().trim();
        // The result goes back to the activity that started this screen for a result, for example
        // request 1 from the company form.
        setResult(RESULT_OK, new Intent().putExtra("EXTRA_CITY_INFO", address));
        finish();
    }
}
