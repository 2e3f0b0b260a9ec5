/*
 * Captures a face photo and registers it as the current user's person image. A submitted bitmap is
 * saved to disk, compressed with Luban, uploaded through UserApi, and the returned URL is sent in
 * an AddPersonRequest. If the upload or registration fails, a FaceDialog is shown, and confirming
 * it resets the camera for a retake. If it succeeds, the compressed file is deleted, the cached
 * user is updated, two EventBus events are posted and the screen closes. Camera permission is
 * checked on every resume and is requested at most once per instance.
 */
package com.ys7.enterprise.workbench.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.FaceRefreshEvent;
import com.ys7.enterprise.core.event.ModifyUserInfoEvent;
import com.ys7.enterprise.core.http.api.impl.UserApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.AddPersonRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.UploadImageResponse;
import com.ys7.enterprise.core.http.response.app.UserBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.cameralibrary.JCameraView;
import com.ys7.enterprise.workbench.cameralibrary.listener.ClickListener;
import com.ys7.enterprise.workbench.cameralibrary.listener.ErrorListener;
import com.ys7.enterprise.workbench.cameralibrary.listener.JCameraListener;
import com.ys7.enterprise.workbench.cameralibrary.listener.SubmitListener;
import com.ys7.enterprise.workbench.cameralibrary.util.DeviceUtil;
import com.ys7.enterprise.workbench.view.FaceDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 人脸拍照页面
 */

@Route(path = "/workbench/CameraActivity")
public class CameraActivity extends YsBaseActivity {
  /**
   * Created in initView; onPause and onResume pass the lifecycle on to it.
   */
  private JCameraView cameraView;
  /**
   * onResume runs again after the system permission dialog closes. This flag stops a second
   * request when permission is denied by the system, which only shows a toast and leaves the
   * screen open.
   */
  private boolean permissionRequested = false;
  /**
   * Passed to PermissionHelper so that onRequestPermissionsResult can route the matching result
   * back to it.
   */
  private static final int permissionRequestCode = 1;
  private PermissionHelper permissionHelper;
  /**
   * Target directory for the compressed image files.
   */
  private String appRootDir = FileUtil.getAppRootDir();
  /**
   * Cached user from UserService. It can be null, so sendRequest checks it before setting the new
   * person URL.
   */
  private UserBean user;

  @SuppressLint("SourceLockedOrientationActivity") @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The camera layout is locked to portrait regardless of device rotation.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override protected int provideLayoutId() {
    return R.layout.ys_workbench_activity_camera;
  }

  @Override protected void initData() {
    AccountNavigator.UserService userService =
        ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser");
    user = userService.getUser();
  }

  @Override protected void initView() {
    // onResume uses this helper without a null check, so it must exist before the first resume.
    permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA}, permissionRequestCode);
    cameraView = (JCameraView) findViewById(R.id.jcameraview);
    //设置视频保存路径
    cameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");

    //设置只能录像或只能拍照或两种都可以（默认两种都）
    cameraView.setFeatures(259);
    cameraView.setTip("JCameraView Tip");
    //设置视频质量
    cameraView.setMediaQuality(1600000);
    // A camera error closes the screen with result code 103 and an empty intent.
    cameraView.setErrorLisenter(new ErrorListener() {
      @Override public void onError() {
        //错误监听
        LG.i("CJT", "camera error");
        Intent intent = new Intent();
        setResult(103, intent);
        finish();
      }

      @Override public void onPermissionError() {
      }
    });
    cameraView.setSubmitLisenter(new SubmitListener() {
      // The submit path saves the bitmap under JCamera, then hands the file to the compress,
      // upload and register chain.
      @Override public void onSubmit(Bitmap bitmap) {
        String path = com.ys7.enterprise.workbench.cameralibrary.util.FileUtil.saveBitmap("JCamera", bitmap);
        compressImage(new File(path));
      }

      // Reset and cancel both simply close the screen.
      @Override public void reset() {
        finish();
      }

      @Override public void cancel() {
        finish();
      }
    });
    cameraView.setJCameraLisenter(new JCameraListener() {
      // A capture opens the submit screen with the saved path in EXTRA_IMAGE_URL. This screen
      // stays open underneath it.
      @Override public void onCaptureSuccess(Bitmap bitmap) {
        //获取图片bitmap
        LG.i("JCameraView", "bitmap = " + bitmap.getWidth());
        String path = com.ys7.enterprise.workbench.cameralibrary.util.FileUtil.saveBitmap("JCamera", bitmap);
        ARouter.getInstance().build("/workbench/FaceCollectSubmitActivity").withString("EXTRA_IMAGE_URL", path).navigation();
      }

      // Only the path of the saved first-frame image is returned, with result code 101; the video
      // url is just logged.
      @Override public void onRecordSuccess(String url, final Bitmap firstFrame) {
        //获取视频路径
        final String path = com.ys7.enterprise.workbench.cameralibrary.util.FileUtil.saveBitmap("JCamera", firstFrame);
        LG.i("CJT", "url = " + url + ", Bitmap = " + path);
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(101, intent);
        finish();
      }
    });
    cameraView.setLeftClickListener(new ClickListener() {
      @Override public void onClick() {
        finish();
      }
    });
    cameraView.setRightClickListener(new ClickListener() {
      @Override public void onClick() {
        Toast.makeText(CameraActivity.this, "Right", Toast.LENGTH_SHORT).show();
      }
    });
    LG.i("CJT", DeviceUtil.getDeviceInfo());
  }

  @Override protected void onPause() {
    super.onPause();
    cameraView.onPause();
  }

  /**
   * Forwards the result so that the callback given to permissionHelper.request fires.
   */
  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (null != permissionHelper) {
      permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Without camera permission, the camera is never resumed here; the method returns after the
    // one-time request.
    if (!permissionHelper.checkSelfPermission(new String[]{Manifest.permission.CAMERA})) {
      if (!permissionRequested) {
        permissionRequested = true;
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
          @Override public void onIndividualPermissionGranted(String[] grantedPermission) {
          }

          // Relaunches this activity with the same extras and no transition, then finishes this
          // instance. The new instance passes the permission check in onResume and resumes the
          // camera.
          @Override public void onPermissionGranted() {
            // restart the activity so the camera opens with the granted permission
            Intent intent = new Intent(CameraActivity.this, CameraActivity.this.getClass());
            intent.putExtras(getIntent());
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
          }

          // An ordinary denial closes the screen, while a system-level denial below only shows a
          // toast.
          @Override public void onPermissionDenied() {
            finish();
          }

          @Override public void onPermissionDeniedBySystem() {
            showToast(R.string.ys_permission_camera);
          }
        });
      }
      return;
    }
    cameraView.onResume();
  }

  @Override protected void onStart() {
    super.onStart();
  }

  /**
   * Written by the compress onSuccess callback and read by sendRequest, which deletes the file
   * once registration succeeds.
   */
  String compressedPicPath;

  private void compressImage(File srcFile) {
    LG.e("luban", "图片压缩前:" + srcFile.getPath() + "图片大小:" + srcFile.length());
    // The waiting dialog is dismissed in both onSuccess and onError of the compress listener.
    showWaitingDialog(null);
    // By Luban's rules, files under 200 KB are not compressed, and GIFs and empty paths are
    // filtered out, with the extension matched case-insensitively (for example "a.GIF" is
    // skipped). In those cases onSuccess receives the source file itself, so compressedPicPath can
    // point at the saved original.
    Luban.with(this)
        .load(srcFile)
        .ignoreBy(200)
        .setTargetDir(appRootDir)
        .filter(new CompressionPredicate() {
          @Override public boolean apply(String path) {
            //表示是否进行压缩，true为压缩，false为不压缩
            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
          }
        })
        .setCompressListener(new OnCompressListener() {
          @Override public void onStart() {
            LG.e("luban", "图片开始压缩");
          }

          // Dismisses the dialog before uploadFace opens its own, so the two dialogs never
          // overlap.
          @Override public void onSuccess(File file) {
            dismissWaitingDialog();
            //压缩成功后调用，返回压缩后的图片文件
            LG.e("luban", "图片压缩成功:" + file.getPath() + "图片大小:" + file.length());
            compressedPicPath = file.getPath();
            uploadFace(file.getPath());
          }

          // A compression failure is only logged, with no retry dialog; the user stays on the
          // camera screen.
          @Override public void onError(Throwable e) {
            //当压缩过程出现问题时调用
            dismissWaitingDialog();
            LG.e("luban", "图片压缩出错" + e.toString());
          }
        })
        .launch();
  }

  /**
   * The upload counts as successful only when the response succeeds and carries a non-empty
   * imgUrl. Any other reply offers a retake through FaceDialog.
   */
  private void uploadFace(String filePath) {
    showWaitingDialog(null);
    UserApi.uploadImage(new File(filePath), new YsCallback<UploadImageResponse>() {
      @Override public void onNext(UploadImageResponse response) {
        dismissWaitingDialog();
        if (response.succeed() && !TextUtils.isEmpty(response.data.imgUrl)) {
          sendRequest(response.data.imgUrl);
        } else {
          showFaceDialog();
          showToast(R.string.ys_upload_fail);
        }
      }

      // Network or transport errors only show a toast; the FaceDialog is not shown in this case.
      @Override public void onError(Throwable e) {
        super.onError(e);
        dismissWaitingDialog();
        ErrorDealer.toastError(e);
      }
    });
  }

  FaceDialog faceDialog;

  /**
   * A new dialog is built on each call. Confirming it returns the camera view to its capture state
   * and then dismisses the dialog.
   */
  private void showFaceDialog() {
    faceDialog = new FaceDialog(this);
    faceDialog.setOnComfirmListener(new FaceDialog.OnComfirmListener() {
      @Override public void OnComfirm() {
        cameraView.resetState();

        faceDialog.dismiss();
      }
    });
    faceDialog.show();
  }

  /**
   * The result of delete is ignored, and any exception is printed rather than thrown, so cleanup
   * never interrupts the success path.
   */
  private void deleteLocalFile(String path) {
    //删除该路径下的文件
    File file = new File(path);
    try {
      if (file.exists()) {
        file.delete();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Registers the uploaded image URL as the user's person image.
   */
  private void sendRequest(final String uploadedPicUrl) {
    showWaitingDialog(null);
    AddPersonRequest request = new AddPersonRequest();
    request.setPersonUrl(uploadedPicUrl);
    UserApi.addPerson(request, new YsCallback<BaseResponse>() {
      @Override public void onError(Throwable e) {
        super.onError(e);
        dismissWaitingDialog();
        ErrorDealer.toastError(e);
      }

      @Override public void onNext(BaseResponse response) {
        dismissWaitingDialog();
        // On success, the local file is removed and the cached user updated first. Both events are
        // posted before finish, so listeners refresh with the new URL while the screen closes.
        if (response.succeed()) {
          if (!TextUtils.isEmpty(compressedPicPath)) {
            deleteLocalFile(compressedPicPath);
          }
          if (null != user) {
            user.setPersonUrl(uploadedPicUrl);
          }
          EventBus.getDefault().post(new FaceRefreshEvent(uploadedPicUrl));
          EventBus.getDefault().post(new ModifyUserInfoEvent(4, uploadedPicUrl));
          showToast(response.msg);
          finish();
        } else {
          // A rejected registration shows the server message and offers a retake; the local
          // compressed file is kept.
          showFaceDialog();
          showToast(response.msg);
        }
      }
    });
  }
}
