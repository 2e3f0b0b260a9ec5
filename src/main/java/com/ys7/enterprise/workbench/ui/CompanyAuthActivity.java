/*
 * Shared base of the company certification screens. initView sets up the rows and the picture
 * taps, and initData builds the presenter, which comes back through setPresenter. The
 * bindAuthInfo, bindAuthImages and bindAuditStatus methods fill the form from a server
 * certification. applyCardType sets the licence number length that is checked when the form is
 * submitted. A tap on a picture either previews it or, if the confirm row is showing and there is
 * no picture yet, asks for camera and storage permission and then offers camera or gallery.
 */
package com.ys7.enterprise.workbench.ui;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.workbench.CompanyAuthBean;
import com.ys7.enterprise.core.http.response.workbench.RealnameCertBean;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.ChoosePhotoTypeDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.PhotoUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.contract.CompanyAuthContract;
import com.ys7.enterprise.workbench.ui.presenter.CompanyAuthPresenter;
import com.ys7.enterprise.workbench.view.UploadImageLayout;
import com.ys7.enterprise.workbench.view.YsInputLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Base of the company certification screens: one form (company type, name, card type, licence
 * number, legal person, city, address, licence picture and the administrator's job proof) that
 * the edit screen fills in and submits and the detail screens show read-only. Types are 1-based:
 * companyType 1 is companyTypes.get(0). Company types 1 and 3 carry a business licence and card
 * type; the others do not.
 */
public abstract class CompanyAuthActivity extends YsBaseActivity implements CompanyAuthContract.View {

    /**
     * Values of currentUploadType that tell which picture a tap is about.
     */
    static final int UPLOAD_LICENSE = 1;
    static final int UPLOAD_JOB_PROVE = 2;

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.llAuthStatus)
    View llAuthStatus;
    @BindView(R2.id.ivStatus)
    ImageView ivStatus;
    @BindView(R2.id.ysStatusTip)
    TextView ysStatusTip;
    @BindView(R2.id.rlAuthProgress)
    View rlAuthProgress;
    @BindView(R2.id.ysProgressTip)
    TextView ysProgressTip;
    @BindView(R2.id.llContainer)
    LinearLayout llContainer;
    @BindView(R2.id.companyTypeLayout)
    YsInputLayout companyTypeLayout;
    @BindView(R2.id.businessEntityLayout)
    YsInputLayout businessEntityLayout;
    @BindView(R2.id.cardTypeLayout)
    YsInputLayout cardTypeLayout;
    @BindView(R2.id.licenseNumberLayout)
    YsInputLayout licenseNumberLayout;
    @BindView(R2.id.legalBodyLayout)
    YsInputLayout legalBodyLayout;
    @BindView(R2.id.cityLayout)
    YsInputLayout cityLayout;
    @BindView(R2.id.addressLayout)
    YsInputLayout addressLayout;
    @BindView(R2.id.licenseImageLayout)
    UploadImageLayout licenseImageLayout;
    @BindView(R2.id.jobProveImageLayout)
    UploadImageLayout jobProveImageLayout;
    @BindView(R2.id.llComfirm)
    View llComfirm;
    @BindView(R2.id.tvComfirm)
    Button tvComfirm;

    /**
     * Filled only by setPresenter; the object made in initData is not kept here.
     */
    CompanyAuthContract.Presenter presenter;
    long companyId;
    int userType;
    /**
     * 1-based: bindAuthInfo reads companyTypes.get(companyType - 1), and values outside 1..size
     * leave the type row blank.
     */
    int companyType;
    int companyTypeIndex;
    /**
     * 1-based like companyType; only 1 and 2 are applied by applyCardType.
     */
    int cardType;
    int cardTypeIndex;
    List<String> companyTypes;
    List<String> cardTypes;
    OptionsPickerView<String> companyTypePicker;
    OptionsPickerView<String> cardTypePicker;
    /** Local compressed pictures, set once picked. */
    String licensePath;
    String jobProvePath;
    /** Uploaded picture addresses. */
    String licenseUrl;
    String jobProveUrl;
    /** The picture being picked: UPLOAD_LICENSE or UPLOAD_JOB_PROVE. */
    int currentUploadType;
    /**
     * File names given to the camera for each picture, chosen by currentUploadType.
     */
    final String licensePhoto = "company_license.jpg";
    final String jobProvePhoto = "company_job_prove.jpg";
    final String compressDir = FileUtil.getAppRootDir();
    /**
     * Paths under the app root directory where picked pictures are saved, one per picture type.
     */
    final String licenseSavePath = compressDir + "/company_license_pick.jpg";
    final String jobProveSavePath = compressDir + "/company_job_prove_pick.jpg";
    /**
     * A new helper is made on each tap that needs permission.
     */
    PermissionHelper permissionHelper;
    private ChoosePhotoTypeDialog photoTypeDialog;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_company_auth;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        companyTypes = Arrays.asList(getResources().getStringArray(R.array.ys_company_types));
        cardTypes = Arrays.asList(getResources().getStringArray(R.array.ys_company_card_types));
        companyTypeLayout.setup(2, getString(R.string.ys_company_type), getString(R.string.ys_company_type_tip));
        businessEntityLayout.setup(1, getString(R.string.gd_family_name), getString(R.string.gd_family_name_tip));
        cardTypeLayout.setup(5, getString(R.string.ys_company_card_type), getString(R.string.ys_company_card_type_tip));
        licenseNumberLayout.setup(1, getString(R.string.ys_company_license_number), getString(R.string.ys_company_license_number_tip));
        legalBodyLayout.setup(1, getString(R.string.ys_company_legal_body), getString(R.string.ys_company_legal_body_tip));
        cityLayout.setup(4, getString(R.string.ys_company_office_area), getString(R.string.ys_company_office_area_tip));
        addressLayout.setup(3, getString(R.string.ys_company_detailed_address), getString(R.string.ys_company_detailed_address_tip));
        licenseImageLayout.setTitle(getString(R.string.ys_company_license_pic));
        jobProveImageLayout.setTitle(getString(R.string.ys_company_job_prove_pic));
        // Both picture rows go through onImageClick, which differs only by the type passed.
        licenseImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClick(UPLOAD_LICENSE);
            }
        });
        jobProveImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClick(UPLOAD_JOB_PROVE);
            }
        });
    }

    @Override
    protected void initData() {
        // The new presenter is not stored here; the presenter field is set only when setPresenter
        // is called.
        new CompanyAuthPresenter(this);
    }

    /**
     * Shows a picture that is there; otherwise, on a screen that submits, lets the user take or
     * pick one (result codes 1001 and 1002 of the subclass).
     */
    private void onImageClick(int type) {
        // Stored before the dialog opens, because the shared dialog reads it later to name the
        // camera file.
        currentUploadType = type;
        String path = type == UPLOAD_LICENSE ? licensePath : jobProvePath;
        String url = type == UPLOAD_LICENSE ? licenseUrl : jobProveUrl;
        // A local file or an uploaded address is enough to preview. For example, a licence with
        // only licenseUrl set opens the preview and never the picker.
        if (!TextUtils.isEmpty(path) || !TextUtils.isEmpty(url)) {
            previewUploadedImage(type);
            return;
        }
        // With the confirm row hidden (for example after bindAuditStatus with status 1), an empty
        // picture tap does nothing.
        if (llComfirm.getVisibility() != View.VISIBLE) {
            return;
        }
        permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // The dialog is built once and reused. Its listener reads currentUploadType when
                // clicked, so it serves both picture types.
                if (photoTypeDialog == null) {
                    photoTypeDialog = new ChoosePhotoTypeDialog(CompanyAuthActivity.this,
                            new ChoosePhotoTypeDialog.OnSelectPhotoTypeListener() {
                                @Override
                                public void onSelectPhoto() {
                                    // Request code 1002 means a picture picked from phone storage.
                                    PhotoUtil.gotoPhoneFile(CompanyAuthActivity.this, 1002);
                                }

                                @Override
                                public void onTakePhoto() {
                                    // Request code 1001 means a camera shot, saved under the file
                                    // name for the current picture type.
                                    PhotoUtil.gotoPhotograph(CompanyAuthActivity.this, 1001,
                                            currentUploadType == UPLOAD_LICENSE ? licensePhoto : jobProvePhoto);
                                }
                            });
                }
                photoTypeDialog.show();
            }

            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_camera_storage);
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {
            }
        });
    }

    /**
     * Shows the picture of uploadType (UPLOAD_LICENSE or UPLOAD_JOB_PROVE) large.
     */
    abstract void previewUploadedImage(int uploadType);

    /**
     * The type rows for company types 1 and 3 (a business with a licence and a card type).
     */
    void applyDefaultTypeLayout() {
        cardTypeLayout.setVisibility(View.VISIBLE);
        licenseImageLayout.setTitle(getString(R.string.ys_company_license_pic));
    }

    /**
     * The type rows for the other company types (no card type; a registration certificate).
     */
    void applyOtherTypeLayout() {
        cardTypeLayout.setVisibility(View.GONE);
        licenseImageLayout.setTitle(getString(R.string.ys_company_certificate_pic));
    }

    /**
     * Lays the form out for companyType.
     */
    void initDetailLayout() {
        // For example, companyType 2 hides the card type row and retitles the picture as a
        // certificate, while 1 or 3 shows the row and the licence title.
        if (companyType == 1 || companyType == 3) {
            applyDefaultTypeLayout();
        } else {
            applyOtherTypeLayout();
        }
    }

    /**
     * The licence number tip (and with it the length checked on submit) for cardType: 18
     * characters for card type 1, 15 for card type 2.
     */
    void applyCardType() {
        // Any other value, including 0, leaves the row and the tip unchanged. For example,
        // cardType 2 shows cardTypes.get(1) and limits the number to 15 characters.
        if (cardType == 1 || cardType == 2) {
            cardTypeLayout.setTvText(cardTypes.get(cardType - 1));
            licenseNumberLayout.setup(1, getString(R.string.ys_company_license_number),
                    getString(cardType == 1 ? R.string.ys_company_license_18_tip : R.string.ys_company_license_15_tip));
            licenseNumberLayout.setEditSetting(cardType == 1 ? 18 : 15);
        }
    }

    /**
     * Fills the form from a certification (companyType and cardType already set) and keeps its
     * picture addresses; the pictures themselves come with bindAuthImages.
     */
    void bindAuthInfo(CompanyAuthBean bean) {
        // Guards the 1-based lookup, so an unknown type from the server does not throw.
        if (companyType >= 1 && companyType <= companyTypes.size()) {
            companyTypeLayout.setTvText(companyTypes.get(companyType - 1));
        }
        // Layout is chosen before the card type is applied; applyCardType still sets the card row
        // text when the row is hidden.
        initDetailLayout();
        applyCardType();
        businessEntityLayout.setEtText(bean.businessEntity);
        licenseNumberLayout.setEtText(bean.businessLicense);
        legalBodyLayout.setEtText(bean.legalBody);
        cityLayout.setTvText(bean.cityName);
        addressLayout.setEtText(bean.addr);
        // Keeping the addresses makes a later tap on a picture open the preview instead of the
        // picker.
        licenseUrl = bean.businessLicensePic;
        jobProveUrl = bean.adminOnJobProve;
        // The uploaded mark depends only on whether the address is non-empty.
        licenseImageLayout.setUploadStatus(!TextUtils.isEmpty(licenseUrl));
        jobProveImageLayout.setUploadStatus(!TextUtils.isEmpty(jobProveUrl));
    }

    void bindAuthImages(CompanyAuthBean bean) {
        // Only this method loads the pictures; bindAuthInfo only records their addresses.
        licenseImageLayout.setImageUrl(bean.businessLicensePic);
        jobProveImageLayout.setImageUrl(bean.adminOnJobProve);
    }

    /**
     * The audit state row and the action it allows: a refused audit can be certified again, a
     * pending one withdrawn.
     */
    void bindAuditStatus(CompanyAuthBean bean) {
        // Statuses other than 1, 2 and 3 change nothing, so the row keeps what it showed before.
        if (bean.auditStatus == 1) {
            ivStatus.setImageResource(R.drawable.ys_workbench_icn_renzheng);
            ysStatusTip.setText(R.string.ys_workbench_audit_pass_tip);
            llComfirm.setVisibility(View.GONE);
        } else if (bean.auditStatus == 2) {
            ivStatus.setImageResource(R.drawable.ys_workbench_icn_warning);
            // A null remark is shown as an empty string after the tip, not as "null".
            ysStatusTip.setText(getString(R.string.ys_workbench_audit_no_pass_tip) + " " + (bean.auditRemarks == null ? "" : bean.auditRemarks));
            tvComfirm.setText(R.string.ys_workbench_auth_again);
            llComfirm.setVisibility(View.VISIBLE);
        } else if (bean.auditStatus == 3) {
            ivStatus.setImageResource(R.drawable.ys_workbench_icn_waiting);
            ysStatusTip.setText(R.string.ys_workbench_auditing_tip);
            tvComfirm.setText(R.string.ys_workbench_auth_repeal);
            llComfirm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Locks or unlocks the input rows of the form; the pictures can still be opened.
     */
    void setInputEnabled(boolean enabled) {
        // Only direct children of llContainer that are YsInputLayout are changed. The picture rows
        // are skipped, so taps on them keep working.
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            if (llContainer.getChildAt(i) instanceof YsInputLayout) {
                llContainer.getChildAt(i).setEnabled(enabled);
            }
        }
    }

    /**
     * The certification was saved.
     */
    public void onAuthEditSaved() {
    }

    @Override
    public void onCertificationSubmitted() {
        onAuthEditSaved();
    }

    @Override
    public void showCompany(CompanyBean bean) {
    }

    @Override
    public void showCertificationInfo(CompanyAuthBean authBean) {
    }

    @Override
    public void showRealnameCert(RealnameCertBean certBean) {
    }

    @Override
    public void showCertResult(int certResult) {
    }

    @Override
    public void setPresenter(CompanyAuthContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
