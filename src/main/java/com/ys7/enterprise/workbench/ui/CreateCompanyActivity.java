/*
 * Collects a new company's details in a form and submits them, with an optional uploaded logo.
 * initData wires the type and industry pickers and the text listeners so that each change
 * re-evaluates the confirm button, and it deletes logo files left from an earlier visit. initView
 * configures each input row. Tapping the office-area row asks for location permission and opens a
 * map screen whose result fills the city and address. Tapping the logo asks for camera and storage
 * permission; the photo is then taken or picked, cropped, saved to a temp file and uploaded, and
 * its URL is kept in logoUrl. submitCompany reads every row plus logoUrl into one create request
 * and, on success, broadcasts the new company and closes.
 */
package com.ys7.enterprise.workbench.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.videogo.util.SDCardUtil;
import com.ys7.enterprise.core.event.CompanyCreateSuccessEvent;
import com.ys7.enterprise.core.filter.CharHanInputFilter;
import com.ys7.enterprise.core.http.api.impl.CompanyApi;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.CreateCompanyRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.UploadImageResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.ChoosePhotoTypeDialog;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.util.BitmapUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.ImageUtil;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.PhotoUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.entity.AddressEntity;
import com.ys7.enterprise.workbench.utils.OptionsPickerViewHelper;
import com.ys7.enterprise.workbench.utils.SoftKeyboardUtil;
import com.ys7.enterprise.workbench.view.YsInputLayout;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/workbench/CreateCompanyActivity")
public class CreateCompanyActivity extends YsBaseActivity {
    /**
     * The binding class fills each view field when initView binds, and initData dereferences
     * several of them, so binding must happen before initData.
     */
    @BindView(1959)
    ImageViewCircle ivLogo;
    @BindView(2295)
    YsInputLayout ylCompanyName;
    @BindView(2298)
    YsInputLayout ylCompanyType;
    @BindView(2292)
    YsInputLayout ylCompanyIndustry;
    @BindView(2296)
    YsInputLayout ylCompanyOfficeArea;
    @BindView(2290)
    YsInputLayout ylCompanyAddress;
    @BindView(2194)
    Button tvComfirm;
    @BindView(2227)
    TextView tvLogoTip;


    /**
     * Holds the helper for the most recent permission request. It is replaced on each office-area
     * or logo tap, and onRequestPermissionsResult forwards results only to this latest one.
     */
    private PermissionHelper permissionHelper;
    /**
     * Owns the company-type and industry pickers; submitCompany reads the chosen company type from
     * it rather than from the type row's text.
     */
    OptionsPickerViewHelper optionsPickerHelper;

    /**
     * onActivityResult routes on these request codes: 1 for the map screen, and 1001 to 1003 for
     * the take, pick and crop steps of the logo flow. All four must stay distinct.
     */
    private static final int REQUEST_CODE_MAP_ADDRESS = 1;
    /**
     * Mode passed to setup for the two rows that open a picker.
     */
    private static final int INPUT_TYPE_SELECT = 2;
    /**
     * URL returned by a successful logo upload. It stays null until then, so a company created
     * without a logo sends a null logo URL.
     */
    private String logoUrl;

    /**
     * Picture file the camera writes to and the crop step then reads; deleteTempFiles removes it
     * at start.
     */
    private final String logoFileName="company_avatar.jpg";
    private static final int REQUEST_CODE_TAKE_PHOTO = 1001;
    private static final int REQUEST_CODE_PICK_PHOTO = 1002;
    private static final int REQUEST_CODE_CROP_PHOTO = 1003;
    private ChoosePhotoTypeDialog photoTypeDialog;
    /**
     * File the cropped bitmap is written to before upload. It is computed once per activity
     * instance and is also removed by deleteTempFiles.
     */
    private String tempFilePath=FileUtil.getAppRootDir()+"/temp.jpg";

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_create_company;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // The helper is created before its pickers are initialised. Both pickers and the text
        // listeners call updateConfirmButton, so the button follows every edit and pick.
        optionsPickerHelper = new OptionsPickerViewHelper(this, ylCompanyIndustry);
        optionsPickerHelper.initCompanyTypePicker(ylCompanyType);
        optionsPickerHelper.initIndustryPicker(ylCompanyIndustry);
        optionsPickerHelper.setSelectListener(new OptionsPickerViewHelper.SelectListener() {
            @Override
            public void onSelected() {
                updateConfirmButton();
            }
        });
        // Clears the camera file and the upload file left by an earlier visit before any new photo
        // is taken.
        deleteTempFiles();

        ylCompanyName.setTextChangedListener(new YsInputLayout.TextChangedListener() {
            @Override
            public void onTextChanged(String content) {
                updateConfirmButton();
            }
        });

        ylCompanyAddress.setTextChangedListener(new YsInputLayout.TextChangedListener() {
            @Override
            public void onTextChanged(String content) {
                updateConfirmButton();
            }
        });

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // The name row accepts at most 32 characters and also passes through CharHanInputFilter;
        // submitCompany separately requires at least 2.
        ylCompanyName.setup(1, getString(R.string.gd_family_name), getString(R.string.gd_family_name_tip));
        ylCompanyName.getEidtText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(32),new CharHanInputFilter()});
        ylCompanyType.setup(INPUT_TYPE_SELECT, getString(R.string.ys_company_type), getString(R.string.ys_company_type_tip));
        // The map result later writes the office-area row through setTvText and the address row
        // through setEtText.
        ylCompanyOfficeArea.setup(4,
                getString(R.string.ys_company_office_area),
                getString(R.string.ys_company_office_area_tip));
        ylCompanyAddress.setup(3,
                getString(R.string.ys_company_detailed_address),
                getString(R.string.ys_company_detailed_address_tip));
        ylCompanyIndustry.setup(INPUT_TYPE_SELECT, getString(R.string.ys_company_industry), getString(R.string.ys_company_industry_tip));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Dispatches on the request code. The map case ignores resultCode and acts on whatever
        // extra came back, while the photo steps proceed only on RESULT_OK.
        switch (requestCode) {
            case REQUEST_CODE_MAP_ADDRESS:
                // With no data or no EXTRA_CITY_INFO extra, both rows keep their values; the
                // confirm button is re-evaluated either way.
                AddressEntity addressEntity = null;
                if (data != null) {
                    addressEntity = (AddressEntity) data.getSerializableExtra("EXTRA_CITY_INFO");
                }

                if (addressEntity != null) {
                    ylCompanyOfficeArea.setTvText(addressEntity.cityName);
                    ylCompanyAddress.setEtText(addressEntity.address);
                }

                updateConfirmButton();
                break;

            // The camera wrote its photo to logoFileName, so the crop starts from that file.
            // Without a usable SD card the flow stops with no message.
            case REQUEST_CODE_TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (!SDCardUtil.isSDCardUseable()) {
                        return;
                    }

                    PhotoUtil.startphotoZoom(this, REQUEST_CODE_CROP_PHOTO, logoFileName, 1, 1, 180, 180);

                }
                break;

            // A gallery pick supplies a content URI in data, and that URI is cropped instead of
            // the camera file.
            case REQUEST_CODE_PICK_PHOTO:
                if (resultCode == RESULT_OK && data!=null) {
                    PhotoUtil.startphotoZoom(this, REQUEST_CODE_CROP_PHOTO, data.getData(), 1, 1, 180, 180);
                }
                break;

            // The crop result carries the image URI that loadBitmapFromIntent decodes and uploads.
            case REQUEST_CODE_CROP_PHOTO:
                if (resultCode == RESULT_OK) {
                    loadBitmapFromIntent(data);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards permission results to the latest helper so its callback fires. The helper is null
     * until the first office-area or logo tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * One handler serves five clickable views, and it hides the keyboard before any branch opens a
     * picker, dialog or screen.
     */
    @OnClick({2298, 2292, 2296, 2194, 2091})
    public void onViewClicked(View view) {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        int viewId = view.getId();
        if (viewId == R.id.ylCompanyType) {
            optionsPickerHelper.getCompanyTypePicker().show();
        } else if (viewId == R.id.ylCompanyIndustry) {
            // The industry picker may be null and is shown only when present.
            if (optionsPickerHelper.getIndustryPicker() != null) {
                optionsPickerHelper.getIndustryPicker().show();
            }
        } else if (viewId == R.id.ylCompanyOfficeArea) {
            // Uses request code 1 for location. The callback opens the map only when permission is
            // granted, and a system-level denial shows a toast pointing to the settings.
            permissionHelper = new PermissionHelper(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            }, 1);
            permissionHelper.request(new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionDenied() {
                    // Denying location only skips the map; the form stays as typed.
                }

                @Override
                public void onPermissionDeniedBySystem() {
                    CreateCompanyActivity.this.showToast("应用缺少位置权限,请前往\"设置\"-\"应用权限\"打开位置权限");
                }

                @Override
                public void onPermissionGranted() {

                    // Resolves the route to its activity class so that a plain Intent can be
                    // started for a result with REQUEST_CODE_MAP_ADDRESS; the current city is
                    // passed as EXTRA_CITY.
                    Postcard task = ARouter.getInstance().build("/workbench/YsMapActivity");
                    LogisticsCenter.completion(task);
                    Class clazz = task.getDestination();
                    Intent intent = new Intent(CreateCompanyActivity.this, clazz);
                    intent.putExtra("EXTRA_CITY",
                            ylCompanyOfficeArea.getContent());
                    startActivityForResult(intent, REQUEST_CODE_MAP_ADDRESS);
                }

                @Override
                public void onIndividualPermissionGranted(String[] grantedPermission) {

                }
            });
        } else if (viewId == R.id.tvComfirm) {

            submitCompany();

        }
        else if (viewId == R.id.rlRootLogo) {
            // Uses request code 2 for camera and storage, and both must be granted before the
            // photo-type dialog opens.
            permissionHelper=new PermissionHelper(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},2);
            permissionHelper.request(new PermissionHelper.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    showPhotoTypeDialog();
                }

                @Override
                public void onPermissionDenied() {

                }

                @Override
                public void onPermissionDeniedBySystem() {
                    // Picks the toast by which permission is still missing. A passing storage
                    // check means camera was refused, a passing camera check means storage was
                    // refused, and otherwise both were refused.
                    if(permissionHelper.checkSelfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})){
                        showToast(R.string.ys_permission_camera);
                    }else if(permissionHelper.checkSelfPermission(new String[]{Manifest.permission.CAMERA})){
                        showToast(R.string.ys_permission_storage);
                    }else{
                        showToast(R.string.ys_permission_camera_storage);
                    }
                }

                @Override
                public void onIndividualPermissionGranted(String[] grantedPermission) {
                    // When only part of the set is granted, the request is made again with this
                    // same callback.
                    permissionHelper.request(this);
                }
            });
        }
    }

    /**
     * Example: a one-character name shows a toast and sends nothing. A name of two or more
     * characters sends the request with logoUrl, which may still be null.
     */
    private void submitCompany(){
        if (ylCompanyName.getEidtText().getText().length()<2) {
            showToast(getResources().getString(R.string.gd_family_name)+"不能少于2位字符");
        } else {

            // Both onError and onNext dismiss the waiting dialog, so every reply path closes it.
            showWaitingDialog(null);

            CreateCompanyRequest req = new CreateCompanyRequest();
            req.setLogoUrl(logoUrl);
            req.setAddr(ylCompanyAddress.getContent());
            req.setBusinessEntity(ylCompanyName.getContent());
            req.setCityName(ylCompanyOfficeArea.getContent());
            // Company type comes from the picker's selection, while industry, city, address and
            // name come from the row text.
            req.setCompanyType(optionsPickerHelper.getCompanyType());
            req.setIndustry(ylCompanyIndustry.getContent());
            CompanyApi.createCompany(req, new YsCallback<BaseResponse<CompanyBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ErrorDealer.toastError(e);
                    dismissWaitingDialog();
                }

                @Override
                public void onNext(BaseResponse<CompanyBean> resp) {

                    dismissWaitingDialog();
                    if (resp.succeed()) {
                        showToast("创建成功");

                        // The event carries the returned bean to other listeners, and then this
                        // form closes. On a failed response the server message is shown and the
                        // form stays open.
                        EventBus.getDefault().post(new CompanyCreateSuccessEvent(resp.data));
                        finish();
                    } else {
                        showToast(resp.msg);
                    }

                }
            });
            }
    }

    /**
     * Deletes the camera file and the upload temp file if they exist. A failure is only printed,
     * so startup continues.
     */
    private void deleteTempFiles()
    {
        File logo=new File(ImageUtil.getPicturePath(logoFileName));
        try {
            if(logo.exists()){
                logo.delete();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        File tempFile=new File(tempFilePath);
        try {
            if(tempFile.exists()){
                tempFile.delete();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Only the name row decides whether confirm is enabled; type, industry, area and address may
     * all be empty.
     */
    private void updateConfirmButton() {
        if (ylCompanyName.hasContent()) {
            tvComfirm.setEnabled(true);
        } else {
            tvComfirm.setEnabled(false);
        }
    }


    /**
     * 展示照片选择对话框
     */
    private void showPhotoTypeDialog() {
        // The dialog is created once and reused. A gallery pick uses code 1002, and the camera
        // uses code 1001 and writes to logoFileName.
        if (null == photoTypeDialog)
            photoTypeDialog = new ChoosePhotoTypeDialog(CreateCompanyActivity.this, new ChoosePhotoTypeDialog.OnSelectPhotoTypeListener() {
                @Override
                public void onSelectPhoto() {
                    PhotoUtil.gotoPhoneFile(CreateCompanyActivity.this, REQUEST_CODE_PICK_PHOTO);
                }

                @Override
                public void onTakePhoto() {
                    PhotoUtil.gotoPhotograph(CreateCompanyActivity.this, REQUEST_CODE_TAKE_PHOTO, logoFileName);
                }
            });
        photoTypeDialog.show();
    }

    /**
     * 加载剪切好的图片
     *
     * @param picdata
     */
    private void loadBitmapFromIntent(Intent picdata) {
        // Null data or an undecodable URI ends the flow with no message, and the previous logo is
        // kept.
        if (null != picdata) {
            final Bitmap photo = ImageUtil.getBitmapFromUri(this.getContentResolver(), picdata.getData());
            if (null != photo) {
                uploadLogo(photo);
            }
        }
    }

    /**
     * Writes the bitmap to tempFilePath and uploads that file. Only a success with a non-empty
     * imgUrl shows the bitmap, stores logoUrl and clears the tip; otherwise a failure toast
     * appears and logoUrl stays as before.
     */
    private void uploadLogo(final Bitmap bitmap)
    {
        showWaitingDialog(null);

        File file =new File(tempFilePath);
        BitmapUtil.saveBitmapToFile(file,bitmap);

        UserApi.uploadImage(file, new YsCallback<UploadImageResponse>(){
            @Override
            public void onNext(UploadImageResponse response) {
                dismissWaitingDialog();

                if (response.succeed() && !TextUtils.isEmpty(response.data.imgUrl)) {
                    ivLogo.setImageBitmap(bitmap);
                    logoUrl = response.data.imgUrl;
                    tvLogoTip.setText("");
                } else {
                    showToast(R.string.ys_upload_fail);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors also close the waiting dialog and leave logoUrl unchanged.
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }
        });
    }
}
