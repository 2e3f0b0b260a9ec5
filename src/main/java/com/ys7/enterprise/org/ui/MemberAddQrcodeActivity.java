/*
 * Shows an invite QR code for joining a company department and lets the user save or share a
 * rendered card of it. initData injects the launch extras, fills the company header and fetches
 * the invite config. Only after that config supplies the download-page address does initData call
 * loadInviteCode, which fetches an invite code, draws two QR images and, with repeating on, starts
 * a 30-second timer that calls it again. Picking another department runs through
 * openDepartmentChoose and onActivityResult, which update currentOrgBean and orgType and reload
 * the code once. Saving and sharing render llShare to a bitmap, write it to external storage, and
 * pass the file to the media scanner or a share service.
 */
package com.ys7.enterprise.org.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.http.api.impl.OrganizationApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.request.app.GetInviteCodeRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.http.response.org.CompanyBean;
import com.ys7.enterprise.core.http.response.org.InviteCodeBean;
import com.ys7.enterprise.core.http.response.org.OrgBean;
import com.ys7.enterprise.core.http.response.org.WebConfigBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.router.OrgNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.JSONUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.widget.ChooseDepartmentOrTypeDialog;
import com.ys7.enterprise.org.util.BitmapUtils;
import com.ys7.enterprise.org.util.QRCodeUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

@Route(path = "/org/MemberAddQrcodeActivity")
public class MemberAddQrcodeActivity extends YsBaseActivity {
    @BindView(R2.id.ivQrcode)
    ImageView ivQrcode;
    @BindView(R2.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R2.id.ivLogo)
    ImageViewCircle ivLogo;
    @BindView(R2.id.tvCompanyDes)
    TextView tvCompanyDes;
    @BindView(R2.id.tvQrcode)
    TextView tvQrcode;
    @BindView(R2.id.tvDepartmentName)
    TextView tvDepartmentName;
    @BindView(R2.id.llSaveQrCode)
    LinearLayout llSaveQrCode;
    @BindView(R2.id.llShare)
    LinearLayout llShare;
    @BindView(R2.id.ivLogoShare)
    ImageViewCircle ivLogoShare;
    @BindView(R2.id.tvCompanyNameShare)
    TextView tvCompanyNameShare;
    @BindView(R2.id.tvCompanyDesShare)
    TextView tvCompanyDesShare;
    @BindView(R2.id.tvQrcodeShare)
    TextView tvQrcodeShare;
    @BindView(R2.id.ivQrcodeShare)
    ImageView ivQrcodeShare;
    //一个定时，第一次进入立刻加载一次，之后30秒后再加载一次二维码
    private Disposable timerDisposable;
    //从上一级页面带过来的数据，带过来后，直接显示，不从服务器获取
    @Autowired(name = "EXTRA_COMPANY_BEAN")
    CompanyBean companyBean;
    //当前选择的部门数据
    @Autowired(name = "EXTRA_ORG_BEAN")
    OrgBean currentOrgBean;
    /**
     * Member type sent with each invite-code request and written into both QR contents; only
     * onActivityResult changes it after launch, and only to a type the user picked.
     */
    @Autowired(name = "EXTRA_ORG_TYPE")
    int orgType;
    //是否来自于首页
    @Autowired(name = "EXTRA_FROM_ORG_INDEX")
    boolean isFromOrgIndex;
    /**
     * Pixel side of the main QR image, set in initData from 180dp; the share image uses 200dp
     * instead.
     */
    private int qrcodeSize;
    /**
     * Base address of the main QR content; it stays null until the invite config arrives, and
     * buildQrcodeContent calls contains on it.
     */
    private String downloadPageUrl;
    /**
     * Created on first use and reused, so its listener is set up only once.
     */
    ChooseDepartmentOrTypeDialog departmentDialog;
    /**
     * Type of the last department chooser launched; it is held here and only becomes orgType when
     * that chooser returns a department.
     */
    int pendingOrgType;

    /**
     * The annotation uses R2 ids while the body compares R ids, which the view binding registers
     * for the same five views.
     */
    @OnClick({R2.id.rlChooseDepartment, R2.id.llSave, R2.id.ll_wechat, R2.id.ll_wechat_circle, R2.id.ll_qq})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlChooseDepartment) {
            //打开部门选择
            if (!isFromOrgIndex) {
                // Passing the current orgType makes openDepartmentChoose include currentOrgBean as
                // the starting department.
                openDepartmentChoose(orgType);
            } else {
                // From the org index the user first picks add member (type 1) or add department
                // (type 0) in a dialog, and that type goes to the chooser.
                showChooseDialog();
            }
        } else if (view.getId() == R.id.llSave) {
            // The tvQrcode label is replaced while llShare is rendered to a bitmap and restored
            // right after; the four branches differ only in the platform code passed to
            // saveAndShare.
            tvQrcode.setText("来自示例公司");
            Bitmap shareQr = BitmapUtils.createBitmapFromView(llShare);
            tvQrcode.setText("二维码30秒后自动刷新");
            // A failed capture ends the click with no message.
            if (shareQr != null) {
                saveAndShare(shareQr, 1);
            }
        } else if (view.getId() == R.id.ll_wechat) {
            tvQrcode.setText("来自示例公司");
            Bitmap shareQr = BitmapUtils.createBitmapFromView(llShare);
            tvQrcode.setText("二维码30秒后自动刷新");
            if (shareQr != null) {
                saveAndShare(shareQr, 2);
            }
        } else if (view.getId() == R.id.ll_wechat_circle) {
            tvQrcode.setText("来自示例公司");
            Bitmap shareQr = BitmapUtils.createBitmapFromView(llShare);
            tvQrcode.setText("二维码30秒后自动刷新");
            if (shareQr != null) {
                saveAndShare(shareQr, 3);
            }
        } else if (view.getId() == R.id.ll_qq) {
            tvQrcode.setText("来自示例公司");
            Bitmap shareQr = BitmapUtils.createBitmapFromView(llShare);
            tvQrcode.setText("二维码30秒后自动刷新");
            if (shareQr != null) {
                saveAndShare(shareQr, 4);
            }
        }
    }

    /**
     * 分享至qq
     *
     * @param file 图片路径
     */
    private void shareToQq(String file) {
        ARouterServiceProvider.provide(OrgNavigator.ShareService.class, "/orgService/Share").shareQQImg(this, file);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_activity_member_add_qrcode;
    }

    /**
     * True only for the fully mounted state, so read-only or removed storage counts as
     * unavailable.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    private void showChooseDialog() {
        if (departmentDialog == null) {
            departmentDialog = new ChooseDepartmentOrTypeDialog(this, new ChooseDepartmentOrTypeDialog.OnSelectOperateListener() {
                @Override
                public void onAddMember() {
                    //添加成员到部门，打开选择部门列表界面
                    openDepartmentChoose(1);
                }

                @Override
                public void onAddDepartment() {
                    //添加子部门，与添加成员都是进入选择部门列表得部门，因为，当点击一条部门时，进入在底部选择栏，会显示父部门和子部门两个按钮
                    //此时使用不同的type区分为添加成员还是添加部门，
                    openDepartmentChoose(0);
                }

                @Override
                public void onMemberApply() {

                }
            });
        }
        departmentDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending 30-second refresh so no invite load starts after the screen is gone.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    protected void initData() {
        // Converted here because dp2px needs a Context.
        qrcodeSize = ViewUtil.dp2px(this, 180);
        // Must run before any use of companyBean, currentOrgBean, orgType or isFromOrgIndex, since
        // those are filled from the launch extras here.
        ARouter.getInstance().inject(this);
        // When companyBean is present the header fill also reads currentOrgBean.name, so both
        // extras are expected together.
        if (companyBean != null) {
            tvCompanyName.setText(companyBean.businessEntity);
            tvCompanyNameShare.setText(companyBean.businessEntity);
            if (!TextUtils.isEmpty(companyBean.logoUrl)) {
                Glide.with(this).load(companyBean.logoUrl).apply(new RequestOptions().
                        error(R.drawable.ys_org_img_company_avatar).
                                placeholder(R.drawable.ys_org_img_company_avatar)).into(ivLogo);
                Glide.with(this).load(companyBean.logoUrl).apply(new RequestOptions().
                        error(R.drawable.ys_org_img_company_avatar).
                                placeholder(R.drawable.ys_org_img_company_avatar)).into(ivLogoShare);
            }
            tvCompanyDes.setText(companyBean.companyBrief);
            tvCompanyDesShare.setText(companyBean.companyBrief);
            tvDepartmentName.setText(currentOrgBean.name);
            tvQrcodeShare.setText("扫码加入" + currentOrgBean.name);
        }
        // The waiting dialog stays up across both requests: it is dismissed here on a config
        // failure, otherwise loadInviteCode shows it again and dismisses it when its own response
        // arrives.
        showWaitingDialog(null);
        OrganizationApi.getInviteConfig(new YsCallback<BaseResponse<String>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ErrorDealer.toastError(t);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<String> config) {
                // An unsuccessful response, empty data or unparseable JSON all end with the same
                // network-error toast and no QR code.
                if (config.succeed() && !TextUtils.isEmpty(config.data)) {
                    //JSON 字符串类型
                    WebConfigBean webConfig = JSONUtil.parseModel(config.data, WebConfigBean.class);
                    if (webConfig != null) {
                        downloadPageUrl = webConfig.web_downloadpage_url;
                        //显示二维码图片，并且在30秒后重新加载一张新的
                        loadInviteCode(true);
                    } else {
                        dismissWaitingDialog();

                        showToast(R.string.ys_login_failed_network_error);
                    }
                } else {
                    dismissWaitingDialog();

                    showToast(R.string.ys_login_failed_network_error);
                }
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with RESULT_OK is handled; a cancelled chooser leaves the
        // department, orgType and pendingOrgType's effect unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 3:
                        if (data != null) {
                            currentOrgBean = data.getParcelableExtra("EXTRA_PARENT_ORG_BEAN");
                            if (currentOrgBean != null) {
                                tvDepartmentName.setText(currentOrgBean.name);
                                tvQrcodeShare.setText("扫码加入" + currentOrgBean.name);
                                // The reload passes false, so it adds no second timer; a running
                                // 30-second chain keeps going and its next load uses the new
                                // department and type, since loadInviteCode reads the fields at
                                // call time.
                                orgType = pendingOrgType;
                                //刷新二维码
                                loadInviteCode(false);
                            }
                        }
                        break;
                }
                break;
        }
    }

    private void openDepartmentChoose(int type) {
        // completion resolves the route to its Activity class so a plain Intent can be started for
        // a result with request code 3.
        Postcard postcard = ARouter.getInstance().build("/org/DepartmentChooseActivity");
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        Intent intent = new Intent(this, destination);
        intent.putExtra("EXTRA_COMPANY_ID", companyBean.companyId);
        // For example, with orgType 1 the add-member choice (1) sends currentOrgBean, while
        // add-department (0) sends only the company id and type 0.
        if (type == orgType) {
            //添加成员到部门，进入选择部门列表界面，
            intent.putExtra("EXTRA_ORG_BEAN", currentOrgBean);
        }
        intent.putExtra("EXTRA_ORG_TYPE", type);
        startActivityForResult(intent, 3);
        // Stored after starting the chooser; onActivityResult copies it to orgType only on a
        // successful pick.
        pendingOrgType = type;
    }

    /**
     * With isRepeat true, each successful load schedules the next one until the screen is
     * destroyed. An error or a failed response ends the chain until something calls this again.
     */
    private void loadInviteCode(boolean isRepeat) {
        // companyBean, currentOrgBean, orgType and downloadPageUrl are read when this runs, so
        // they must already be set.
        showWaitingDialog(null);
        GetInviteCodeRequest inviteCodeRequest = new GetInviteCodeRequest();
        inviteCodeRequest.setCompanyId(companyBean.companyId);
        inviteCodeRequest.setOrgId(currentOrgBean.id);
        inviteCodeRequest.setMemberType(orgType);
        OrganizationApi.refreshInviteCode(inviteCodeRequest, new YsCallback<BaseResponse<InviteCodeBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ErrorDealer.toastError(t);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<InviteCodeBean> codeBean) {
                // Dismissed before the checks, so the dialog closes on both the success and
                // failure paths.
                dismissWaitingDialog();
                if (codeBean.succeed() && codeBean.data != null && !TextUtils.isEmpty(codeBean.data.inviteCode)) {
                    String qrcodeStr = buildQrcodeContent(downloadPageUrl, codeBean.data.inviteCode);
                    String shareUrl = buildShareUrl(codeBean.data.inviteCode);
                    LG.d("qrcodeStr:" + qrcodeStr);
                    // The on-screen QR holds the download-page link, while the share card's QR
                    // holds the web invite link from buildShareUrl; both carry the same invite
                    // code.
                    ivQrcode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(qrcodeStr, qrcodeSize, qrcodeSize, 0));
                    ivQrcodeShare.setImageBitmap(QRCodeUtil.createQRCodeBitmap(shareUrl, ViewUtil.dp2px(MemberAddQrcodeActivity.this, 200), ViewUtil.dp2px(MemberAddQrcodeActivity.this, 200), 0));
                    //如果需要，等待30秒后再执行一次，
                    if (isRepeat && !isDestroyed()) {
                        scheduleQrcodeRefresh();
                    }
                } else {
                    showToast(R.string.ys_login_failed_network_error);
                }
            }
        });
    }

    private void scheduleQrcodeRefresh() {
        // timer emits once after 30 seconds; onNext, delivered on the main thread, starts the next
        // load, which schedules the following timer only if it succeeds.
        Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.
                mainThread()).subscribe(new YsCallback<Long>() {
            @Override
            public void onNext(Long test) {
                loadInviteCode(true);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Each new timer replaces the stored handle, so onDestroy always cancels the most
                // recent one.
                timerDisposable = d;
            }
        });
    }

    /**
     * 构建二维码内容
     * “下载页地址?companyName=XXXXXXX&inviteCode=XXXXXXXXXXX&memberType=X"
     *
     * @param htmlUrl    下载页地址
     * @param inviteCode 邀请码
     * @return 二维码内容
     */
    private String buildQrcodeContent(String htmlUrl, String inviteCode) {
        // A download address without '?' gets '?' before companyName, while one that already has a
        // query gets '&'; the values are appended as they are, and logoUrl is added only when
        // non-empty.
        StringBuilder builder = new StringBuilder();
        builder.append(htmlUrl);
        if (!htmlUrl.contains("?")) {
            builder.append("?");
        } else {
            builder.append("&");
        }
        builder.append("companyName=");
        builder.append(companyBean.businessEntity);
        builder.append("&inviteCode=");
        builder.append(inviteCode);
        builder.append("&memberType=");
        builder.append(orgType);
        if (!TextUtils.isEmpty(companyBean.logoUrl)) {
            builder.append("&logoUrl=");
            builder.append(companyBean.logoUrl);
        }
        return builder.toString();
    }

    /**
     * 构建分享二维码内容
     * “服务器地址/h5/web/wx/invite?&companyId=XXXXXXX&corpId=XXXXXXX&orgId=XXXXXXX..."
     *
     * @param inviteCode 邀请码
     * @return 分享二维码内容
     */
    private String buildShareUrl(String inviteCode) {
        // When no user is available, inviteUserId is written as 0.
        UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser").getUser();

        StringBuilder builder = new StringBuilder();
        // The invite address is the current HTTP host plus a fixed path, so it contains '?' only
        // if the host string does; the chosen separator is then followed directly by
        // '&companyId='.
        String inviteUrl = HttpCache.getInstance().getHost() + "/h5/web/wx/invite";
        builder.append(inviteUrl);
        if (!inviteUrl.contains("?")) {
            builder.append("?");
        } else {
            builder.append("&");
        }
        builder.append("&companyId=");
        // Falls back to companyBean.id when companyId is 0, so a bean carrying only id still
        // yields a company value.
        builder.append(companyBean.companyId != 0 ? companyBean.companyId :companyBean.id);
        builder.append("&corpId=");
        builder.append(companyBean.corpId);
        builder.append("&orgId=");
        builder.append(currentOrgBean.id);
        builder.append("&orgName=");
        builder.append(currentOrgBean.name);
        builder.append("&memberType=");
        builder.append(orgType);
        builder.append("&inviteUserId=");
        builder.append(userBean != null ? userBean.id : 0L);
        if (!TextUtils.isEmpty(companyBean.logoUrl)) {
            builder.append("&logoUrl=");
            builder.append(companyBean.logoUrl);
        }
        return builder.toString();
    }

    /**
     * Does nothing, with no message, when external storage is not mounted; otherwise it writes the
     * bitmap to a new file each time before saving or sharing it.
     */
    private void saveAndShare(Bitmap bitmap, int sharePlatform /*保存是1，微信是2，微信朋友圈是3，QQ是4*/) {
        /* 首先保存图片 */
        if (isExternalStorageMounted()) {
            // Files go to a qrImage folder at the root of external storage, created on first use.
            File dir = new File(Environment.getExternalStorageDirectory() + "/qrImage/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Naming by the current millisecond gives each save or share its own file.
            File file = new File(dir.getPath(), System.currentTimeMillis() + ".png");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // Code 1 sends the file to the media scanner; codes 2 and 3 become share platforms
                // 1 and 2; code 4 goes to the QQ share service.
                if (sharePlatform == 1) {
                    addToGallery(file);
                } else if (sharePlatform == 2) {
                    //微信好友
                    shareImage(1, file.getPath());
                } else if (sharePlatform == 3) {
                    //微信朋友圈
                    shareImage(2, file.getPath());
                } else if (sharePlatform == 4) {
                    //qq
                    shareToQq(file.getPath());
                }

            } catch (IOException e) {
                // A write failure shows a save-failed message for code 1 and a share-failed
                // message for the others.
                if (sharePlatform == 1) {
                    showToast(getString(R.string.ys_save_failed));
                } else {
                    showToast("分享失败");
                }
                e.printStackTrace();
            }
        }
    }

    private void shareImage(int platform, String picturePath) {
        ARouterServiceProvider.provide(OrgNavigator.ShareService.class, "/orgService/Share").shareImg(picturePath, platform);
    }

    /**
     * 把文件插入到系统图库
     */
    private void addToGallery(File file) {

        // When called on the main thread, as from a click here, runOnUiThread runs the block at
        // once.
        MemberAddQrcodeActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The scan broadcast makes the system media store index the new file so it shows
                // in the gallery.
                MemberAddQrcodeActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showToast("保存至手机相册");
            }
        });
    }
}
