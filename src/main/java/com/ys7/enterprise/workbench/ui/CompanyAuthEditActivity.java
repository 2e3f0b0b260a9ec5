/*
 * Lets the user fill in a new company certification or change an existing one, then uploads two
 * proof images and submits the form. initData injects the extras, builds both pickers and prefills
 * the form. Picked images are compressed and kept in licensePath and jobProvePath, and
 * currentUploadType chooses which slot a result fills. On confirm, validateAndSubmit, startUpload
 * and uploadImage upload the license and then the job proof before submitCertification sends the
 * request. onAuthEditSaved then cleans up and finishes.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.videogo.util.SDCardUtil;
import com.ys7.enterprise.core.event.CompanyAuthEditEvent;
import com.ys7.enterprise.core.event.CompanyInfoRefreshEvent;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.CertificationCompanyRequest;
import com.ys7.enterprise.core.http.response.app.UploadImageResponse;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.CompanyAuthBean;
import com.ys7.enterprise.core.util.BitmapUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.ImageUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.entity.AddressEntity;
import com.ys7.enterprise.workbench.utils.SoftKeyboardUtil;
import com.ys7.enterprise.workbench.view.YsInputLayout;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 填写企业认证
 */
@Route(path = "/workbench/CompanyAuthEditActivity")
public class CompanyAuthEditActivity extends CompanyAuthActivity {

    /**
     * Set when an existing certification record is edited; it takes precedence over companyBean in
     * initData and submitCertification.
     */
    @Autowired(name = "EXTRA_COMPANY_AUTH_BEAN")
    CompanyAuthBean companyAuthBean;

    /**
     * Used when only the company is known; a nonzero lastAuditId makes initData fetch the previous
     * audit.
     */
    @Autowired(name = "EXTRA_COMPANY_BEAN")
    CompanyBean companyBean;

    /**
     * Runs after a successful save. The uploaded local images are deleted, and
     * CompanyAuthEditEvent makes CompanyAuthLastDetailActivity finish.
     */
    @Override
    public void onAuthEditSaved() {
        if (!TextUtils.isEmpty(licensePath)) {
            deleteLocalFile(licensePath);
        }
        if (!TextUtils.isEmpty(jobProvePath)) {
            deleteLocalFile(jobProvePath);
        }
        EventBus.getDefault().post(new CompanyInfoRefreshEvent());
        EventBus.getDefault().post(new CompanyAuthEditEvent());
        finish();
    }

    protected void submitCertification() {
        // Reads the URLs that uploadImage stored, so it is reached only at the end of the upload
        // chain.
        CertificationCompanyRequest request = new CertificationCompanyRequest();
        request.setAddr(addressLayout.getContent());
        request.setBusinessEntity(businessEntityLayout.getContent());
        request.setCompanyType(companyType);
        request.setBusinessLicense(licenseNumberLayout.getContent());
        request.setAdminOnJobProve(jobProveUrl);
        request.setBusinessLicensePic(licenseUrl);
        request.setCityName(cityLayout.getContent());
        request.setCardType(cardType);
        request.setLegalBody(legalBodyLayout.getContent());
        // The record's companyId wins over the company's. With neither bean, setCompanyId is not
        // called.
        if (companyAuthBean != null) {
            request.setCompanyId(companyAuthBean.companyId);
        } else if (companyBean != null) {
            request.setCompanyId(companyBean.companyId);
        }
        presenter.submitCertification(request);
    }

    protected void refreshCompanyType() {
        // companyType is one-based, so type 3 reads companyTypes.get(2). Types 1 and 3 get the
        // default layout.
        companyTypeLayout.setTvText(companyTypes.get(companyType - 1));
        if (companyType == 1 || companyType == 3) {
            applyDefaultTypeLayout();
        } else {
            applyOtherTypeLayout();
        }
    }

    /**
     * The select listener is empty. The change listener keeps cardTypeIndex current, and
     * confirming is left to the handler passed with the custom layout.
     */
    protected void initCardTypePicker() {
        cardTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View view) {

            }
        })
                .setLayoutRes(R.layout.ys_dialog_choose_company_type, new CompanyAuthEditActivity$8(this))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int i1, int i2, int i3) {
                        cardTypeIndex = i1;
                    }
                })
                .isDialog(false)
                .build();
        cardTypePicker.setPicker(cardTypes);
    }

    /**
     * With data, the bitmap from its URI is saved to the slot's fixed save path (1 is the license,
     * anything else is the job proof) and then compressed. A URI that yields no bitmap is ignored.
     * With null data, the photo in licensePhoto or jobProvePhoto is used instead.
     */
    protected void handlePickedImage(Intent data) {
        if (data != null) {
            Bitmap bm = ImageUtil.getBitmapFromUri(getContentResolver(), data.getData());
            if (bm != null) {
                if (currentUploadType == 1) {
                    BitmapUtil.saveBitmapToFile(new File(licenseSavePath), bm);
                    compressImage(new File(licenseSavePath));
                } else {
                    BitmapUtil.saveBitmapToFile(new File(jobProveSavePath), bm);
                    compressImage(new File(jobProveSavePath));
                }
            }
        } else {
            // 没有返回数据时使用拍照保存的图片
            if (currentUploadType == 1) {
                // The path is set before compression so the slot has a value if compression fails.
                // A successful compression replaces it with the compressed file.
                licensePath = ImageUtil.getPicturePath(licensePhoto);
                compressImage(new File(licensePath));
            } else {
                jobProvePath = ImageUtil.getPicturePath(jobProvePhoto);
                compressImage(new File(jobProvePath));
            }

        }
    }

    /**
     * The confirm handler's click listener reads companyTypeIndex, so the change listener below
     * must keep it in step with the wheel.
     */
    protected void initCompanyTypePicker() {
        companyTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View view) {

            }
        })
                .setLayoutRes(R.layout.ys_dialog_choose_company_type, new CompanyAuthEditActivity$5(this))
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int i1, int i2, int i3) {
                        companyTypeIndex = i1;
                    }
                })
                .isDialog(false)
                .build();
        companyTypePicker.setPicker(companyTypes);
    }

    /**
     * On success, type 1 stores licenseUrl and moves on to the job proof, and any other type
     * stores jobProveUrl and submits. A failed response or an empty URL shows a toast and ends the
     * chain.
     */
    protected void uploadImage(final String filePath, final int type) {
        UserApi.uploadImage(new File(filePath), new YsCallback<UploadImageResponse>() {
            @Override
            public void onNext(UploadImageResponse response) {
                dismissWaitingDialog();
                if (response.succeed() && !TextUtils.isEmpty(response.data.imgUrl)) {
                    if (type == 1) {
                        licenseUrl = response.data.imgUrl;
                        // startUpload uploads jobProvePath when it is non-null, and otherwise
                        // submits with the jobProveUrl already held.
                        startUpload(jobProvePath, 2);
                    } else {
                        jobProveUrl = response.data.imgUrl;
                        submitCertification();
                    }
                } else {
                    showToast(R.string.ys_upload_fail);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }
        });
    }

    /**
     * Checks the form top to bottom and shows only the first problem. Each YsInputLayout child
     * must pass checkInput, business entity and legal body need at least 2 characters, and each
     * image needs a local path or an uploaded URL.
     */
    protected void validateAndSubmit() {

        for (int i = 0; i < llContainer.getChildCount(); i++) {
            View v = llContainer.getChildAt(i);
            if (v instanceof YsInputLayout) {
                YsInputLayout editItemText = (YsInputLayout) v;
                if (!editItemText.checkInput()) {
                    showToast(editItemText.getTip());
                    return;
                }
                if (v == businessEntityLayout && businessEntityLayout.getEidtText().getText().length() < 2) {
                    showToast(getResources().getString(R.string.gd_family_name) + "不能少于2位字符");
                    return;
                }
                if (v == legalBodyLayout && legalBodyLayout.getEidtText().getText().length() < 2) {
                    showToast("法人代表不能少于2位字符");
                    return;
                }
                if (v == licenseNumberLayout) {
                    // The length rule follows the tip text. For example, a tip containing 18 with
                    // a 17-character number shows the tip and stops.
                    if(licenseNumberLayout.getTip().contains("18") && licenseNumberLayout.getEidtText().getText().length() != 18) {
                        showToast(licenseNumberLayout.getTip());
                        return;
                    }
                    if(licenseNumberLayout.getTip().contains("15") && licenseNumberLayout.getEidtText().getText().length() != 15) {
                        showToast(licenseNumberLayout.getTip());
                        return;
                    }
                }
            }
        }
        if (TextUtils.isEmpty(licensePath) && TextUtils.isEmpty(licenseUrl)) {
            showToast("请上传" + licenseImageLayout.getTitle());
            return;
        }
        if (TextUtils.isEmpty(jobProvePath) && TextUtils.isEmpty(jobProveUrl)) {
            showToast("请上传您的在职证明");
            return;
        }
        // startUpload skips the license when licensePath is null, so an edit without a new license
        // keeps its licenseUrl.
        startUpload(licensePath, 1);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before companyAuthBean or companyBean is read below.
        ARouter.getInstance().inject(this);
        initCompanyTypePicker();
        initCardTypePicker();
        companyTypeLayout.setOnClickListener(new CompanyAuthEditActivity$1(this));

        cardTypeLayout.setOnClickListener(new CompanyAuthEditActivity$2(this));

        cityLayout.setOnClickListener(new CompanyAuthEditActivity$3(this));
        titleBar.setTitle("填写企业认证");
        llComfirm.setVisibility(View.VISIBLE);
        // An existing record fills the fields and images at once. A company with lastAuditId not 0
        // fetches its audit, and showCertificationInfo fills the fields. Any other company only
        // presets the types. Types are one-based, so companyType 2 gives companyTypeIndex 1.
        if (companyAuthBean != null) {
            companyType = companyAuthBean.companyType;
            companyTypeIndex = companyType - 1;
            cardType = companyAuthBean.cardType;
            cardTypeIndex = cardType -1;
            titleBar.setTitle("修改企业认证");
            bindAuthInfo(companyAuthBean);
            bindAuthImages(companyAuthBean);
        } else if(companyBean != null && companyBean.lastAuditId != 0){
            titleBar.setTitle("修改企业认证");
            companyType = companyBean.companyType;
            companyTypeIndex = companyType - 1;
            cardType = companyBean.cardType;
            cardTypeIndex = cardType -1;
            presenter.loadCertificationInfo(companyBean.companyId, companyBean.lastAuditId);
        } else if(companyBean != null) {
            companyType = companyBean.companyType;
            companyTypeIndex = companyType - 1;
            cardType = companyBean.cardType;
            cardTypeIndex = cardType -1;
            refreshCompanyType();
        }
        // Card type 1 takes an 18-character license number, and any other card type takes 15.
        if (cardType == 1) {
            licenseNumberLayout.setEditSetting(18);
        } else {
            licenseNumberLayout.setEditSetting(15);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        cardTypeLayout.setup(5, getString(R.string.ys_company_card_type), getString(R.string.ys_company_card_type_tip));
        addressLayout.setEditSetting(100);
        legalBodyLayout.setEditSetting(32);
        businessEntityLayout.setEditSetting(32);
        // initData sets this limit again from the card type.
        licenseNumberLayout.setEditSetting(18);
        licenseNumberLayout.initInputType();
    }

    /**
     * A missing file is skipped, and any exception is printed rather than thrown.
     */
    protected void deleteLocalFile(String fileName) {
        File file = new File(fileName);
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        AddressEntity addressEntity = null;
        // Code 1 brings the chosen city and address, 1001 to 1003 bring images on RESULT_OK, and 4
        // returns from the preview that previewUploadedImage starts.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    addressEntity = (AddressEntity) data.getSerializableExtra("EXTRA_CITY_INFO");
                }
                if (addressEntity != null) {
                    cityLayout.setTvText(addressEntity.cityName);
                    addressLayout.setEtText(addressEntity.address);
                }
                break;
            case 1001:
                if (resultCode == RESULT_OK) {
                    // An unusable SD card drops the result. Data without a URI is passed as null,
                    // so the stored photo is used.
                    if (!SDCardUtil.isSDCardUseable()) {
                        return;
                    }
                    handlePickedImage(data == null || data.getData() == null ? null : data);
                }
                break;
            case 1002:
                // Unlike 1001 and 1003, a null intent never reaches the photo fallback here.
                if (resultCode == RESULT_OK && data != null) {
                    handlePickedImage(data);
                }
                break;
            case 1003:
                if (resultCode == RESULT_OK) {
                    handlePickedImage(data);
                }
                break;

            case 4:
                if (data != null) {
                    // Only a result extra of 1 applies the image; without a URI the stored photo
                    // is used.
                    int imgChanged = data.getIntExtra("result", 0);
                    if (imgChanged == 1) {
                        handlePickedImage(data.getData() == null ? null : data);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick({R2.id.tvComfirm})
    public void onViewClicked(View view) {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        if (view.getId() == R.id.tvComfirm) {
            validateAndSubmit();
        }
    }

    /**
     * Opens the preview with the local path when there is one, otherwise the uploaded URL. The
     * route is resolved to a class so it can start with request code 4 for onActivityResult.
     */
    @Override
    void previewUploadedImage(int uploadType) {
        if (uploadType == 1) {
            Postcard postcard = ARouter.getInstance().build("/workbench/LargeVersionActivity");
            LogisticsCenter.completion(postcard);
            Class clazz = postcard.getDestination();
            Intent intent = new Intent(this, clazz);
            // 本地图片为空时显示已上传的图片地址
            intent.putExtra("EXTRA_IMAGE_URL", TextUtils.isEmpty(licensePath) ? licenseUrl : licensePath);
            intent.putExtra("uploadType", uploadType);
            startActivityForResult(intent, 4);
        } else if(uploadType == 2){
            Postcard postcard = ARouter.getInstance().build("/workbench/LargeVersionActivity");
            LogisticsCenter.completion(postcard);
            Class clazz = postcard.getDestination();
            Intent intent = new Intent(this, clazz);
            intent.putExtra("EXTRA_IMAGE_URL", TextUtils.isEmpty(jobProvePath) ? jobProveUrl : jobProvePath);
            intent.putExtra("uploadType", uploadType);
            startActivityForResult(intent, 4);
        }
    }

    /**
     * The waiting dialog is dismissed by both callbacks. On success the bitmap goes into the slot
     * chosen by currentUploadType at callback time, and that slot's path becomes the compressed
     * file that startUpload uploads. Errors are only logged.
     */
    protected void compressImage(final File file) {
        LG.e("luban", "图片压缩前:" + file.getPath() + "图片大小:" + file.length());
        showWaitingDialog(null);
        Luban.with(this)
                .load(file)
                .ignoreBy(200)
                .setTargetDir(compressDir)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and .gif files, matched in any letter case, are not
                        // compressed.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LG.e("luban", "图片开始压缩");
                    }

                    @Override
                    public void onSuccess(File outFile) {
                        dismissWaitingDialog();
                        LG.e("luban", "图片压缩成功:" + outFile.getPath() + "图片大小:" + outFile.length());

                        Bitmap bmp = BitmapFactory.decodeFile(outFile.getPath());

                        if (currentUploadType == 1) {
                            licenseImageLayout.setImageBitmap(bmp);
                            licenseImageLayout.setUploadStatus(true);
                            licensePath = outFile.getPath();
                        } else {
                            jobProveImageLayout.setImageBitmap(bmp);
                            jobProveImageLayout.setUploadStatus(true);
                            jobProvePath = outFile.getPath();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissWaitingDialog();
                        LG.e("luban", "图片压缩出错" + e.toString());
                    }

                })
                .launch();
    }

    /**
     * Uploads the given file as type 1 while licensePath is non-null. Otherwise it uploads
     * jobProvePath as type 2 while that is non-null, and otherwise it submits with the URLs
     * already held.
     */
    protected void startUpload(String file, int type) {
        if (licensePath != null && type == 1) {
            showWaitingDialog("正在上传" + licenseImageLayout.getTitle());
            uploadImage(file, type);
        } else if (jobProvePath != null) {
            showWaitingDialog("正在上传" + jobProveImageLayout.getTitle());
            uploadImage(jobProvePath, 2);
        } else {
            submitCertification();
        }
    }

    /**
     * Binds only the form fields, not the images; a null result is ignored.
     */
    @Override
    public void showCertificationInfo(CompanyAuthBean companyAuth) {
        if (companyAuth != null) {
            companyAuthBean = companyAuth;
            bindAuthInfo(companyAuthBean);
        }
    }
}
