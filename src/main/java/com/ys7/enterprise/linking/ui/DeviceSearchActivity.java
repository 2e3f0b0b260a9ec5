/*
 * Searches for the device given by the router extras as soon as the screen opens, unless
 * FROM_INPUT is set. In that case it shows a serial field and searches only after btnSearch is
 * tapped. DeviceSearchPresenter drives the flow by calling the show and hide methods here to
 * switch between the searching, failed and result views. Each outcome method goes through
 * showResult, which stores the Runnable the action button runs. The button's behaviour therefore
 * always matches the last outcome shown.
 */
package com.ys7.enterprise.linking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.ui.contract.DeviceSearchContract;
import com.ys7.enterprise.linking.ui.presenter.DeviceSearchPresenter;
import com.ys7.enterprise.linking.util.DeviceAddLimitDialogUtil;

/**
 * Finds the device of a scanned label (or of a typed serial, FROM_INPUT) and shows what the probe
 * found with the step that follows: add it, connect it to a network, or open it once added.
 */
@Route(path = "/linking/DeviceSearchActivity")
public class DeviceSearchActivity extends LinkingBaseActivity implements DeviceSearchContract.View {

    @Autowired(name = "DEVICE_SERIAL")
    String deviceSerial;
    @Autowired(name = "DEVICE_VERIFY_CODE")
    String verifyCode;
    @Autowired(name = "DEVICE_TYPE")
    String deviceType;
    @Autowired(name = "APP_ID")
    String appId;
    @Autowired(name = "IS_DETECTOR")
    boolean isDetector;
    /**
     * When true, the extras serial is ignored and the screen waits for a typed one.
     */
    @Autowired(name = "FROM_INPUT")
    boolean fromInput;

    @BindView(R2.id.llInput)
    View llInput;
    @BindView(R2.id.etSerial)
    EditText etSerial;
    @BindView(R2.id.llSearching)
    View llSearching;
    @BindView(R2.id.pbSearching)
    View pbSearching;
    @BindView(R2.id.tvSearchFailed)
    View tvSearchFailed;
    @BindView(R2.id.llResult)
    View llResult;
    @BindView(R2.id.ivDevice)
    ImageView ivDevice;
    @BindView(R2.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R2.id.tvResult)
    TextView tvResult;
    @BindView(R2.id.btnAction)
    Button btnAction;

    /**
     * Assigned only in setPresenter.
     */
    private DeviceSearchContract.Presenter presenter;

    /** What the action button does for the outcome shown. */
    private Runnable action;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_device_search_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // presenter is used right after this line and is only assigned in setPresenter, so this
        // constructor must call setPresenter.
        new DeviceSearchPresenter(this);
        if (fromInput) {
            llInput.setVisibility(View.VISIBLE);
        } else {
            presenter.saveDeviceInfo(deviceSerial, verifyCode, deviceType, appId, isDetector);
            presenter.subscribe();
        }
    }

    @OnClick({R2.id.btnSearch, R2.id.tvSearchFailed, R2.id.btnAction})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSearch) {
            // The typed serial is trimmed. The verify code and type are unknown here, detector is
            // false, and appId is kept from the extras.
            presenter.saveDeviceInfo(etSerial.getText().toString().trim(), null, null, appId, false);
            presenter.subscribe();
        } else if (id == R.id.tvSearchFailed) {
            // A retry reuses the device info already saved in the presenter.
            presenter.subscribe();
        } else if (id == R.id.btnAction) {
            // action is non-null whenever the button is visible, because showResult hides the
            // button when next is null.
            action.run();
        }
    }

    @Override
    public void setPresenter(DeviceSearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSearchingView() {
        // Hides an earlier failure so that a retry shows only progress.
        tvSearchFailed.setVisibility(View.GONE);
        llSearching.setVisibility(View.VISIBLE);
        pbSearching.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchingView() {
        llSearching.setVisibility(View.GONE);
    }

    @Override
    public void hideSearchTip() {
        llInput.setVisibility(View.GONE);
    }

    @Override
    public void stopSearchAnimation() {
        pbSearching.setVisibility(View.GONE);
    }

    @Override
    public void hideDeviceResultView() {
        llResult.setVisibility(View.GONE);
    }

    @Override
    public void hideActionButtons() {
        btnAction.setVisibility(View.GONE);
    }

    @Override
    public void showSearchFailedView() {
        // The whole searching area goes away. Tapping tvSearchFailed retries the search.
        llSearching.setVisibility(View.GONE);
        tvSearchFailed.setVisibility(View.VISIBLE);
    }

    /** Shows the device with the outcome, and the action button when a step follows. */
    private void showResult(String name, String image, String result, int actionText, Runnable next) {
        llResult.setVisibility(View.VISIBLE);
        tvDeviceName.setText(name);
        tvResult.setText(result);
        // The generic device drawable shows while the image loads and when loading fails.
        Glide.with(this).load(image).apply(RequestOptions.placeholderOf(R.drawable.ys_device_other)
                .error(R.drawable.ys_device_other)).into(ivDevice);
        action = next;
        // actionText is read only when next is non-null, so outcomes without a step pass 0.
        btnAction.setVisibility(next == null ? View.GONE : View.VISIBLE);
        if (next != null) {
            btnAction.setText(actionText);
        }
    }

    @Override
    public void showDeviceFound(String name, String image, boolean isDetector) {
        // A found device always offers adding through the presenter.
        showResult(name, image, getString(R.string.ys_device_search_found), R.string.ys_device_search_add, presenter::addDevice);
    }

    @Override
    public void showUnsupportedDevice(String name, String image) {
        showResult(name, image, getString(R.string.ys_device_search_unsupported), 0, null);
    }

    @Override
    public void showDeviceNeedsNetwork(String name, String image, boolean isDetector) {
        // The offline outcome always offers a connect step. The to-configure and to-add outcomes
        // offer theirs only when authorized.
        showResult(name, image, getString(R.string.ys_device_search_offline), R.string.ys_device_search_connect,
                () -> presenter.handleNextStep(20023));
    }

    @Override
    public void showDeviceBusy(String name, String image) {
        showResult(name, image, getString(R.string.ys_device_search_busy), 0, null);
    }

    @Override
    public void showProbeError(String name, String msg) {
        // Shows the probe's message as the outcome, with the generic picture and no action button.
        showResult(name, null, msg, 0, null);
    }

    @Override
    public void showDeviceToConfigure(String name, String image, boolean authorized, boolean isDetector) {
        // Without authorization, the outcome text is shown with no button.
        showResult(name, image, getString(R.string.ys_device_search_to_configure), R.string.ys_device_search_view,
                authorized ? () -> presenter.handleNextStep(20020) : null);
    }

    @Override
    public void showDeviceToAdd(String name, String image, boolean authorized, boolean isDetector) {
        showResult(name, image, getString(R.string.ys_device_search_to_add), R.string.ys_device_search_add,
                authorized ? presenter::addDevice : null);
    }

    @Override
    public void showDeviceExists(String name, String image) {
        showResult(name, image, getString(R.string.ys_device_search_exists), 0, null);
    }

    @Override
    public void showVerifyCodeInput(boolean addAfter) {
        // Inflated without a parent because the dialog holds the view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.ys_device_add_require_code, null);
        EditText editText = dialogView.findViewById(R.id.new_password);
        ((TextView) dialogView.findViewById(R.id.message1)).setText(R.string.ys_add_device_require_code_msg);
        // Confirm passes the typed code and addAfter to the presenter; cancel only dismisses the
        // dialog.
        new EZDialog.Builder(this).setTitle(R.string.ys_add_device_require_code_title).setView(dialogView)
                .setPositiveButton(R.string.ys_confirm, (dialog, which) ->
                        presenter.saveSerialAndNext(editText.getText().toString(), addAfter))
                .setNegativeButton(R.string.ys_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showAddDeviceFailedDialog() {
        DeviceAddLimitDialogUtil.show(this);
    }

    @Override
    public void showAddedState() {
        // Changes only the outcome text; the action button stays as last set.
        tvResult.setText(R.string.ys_device_search_added);
    }
}
