package com.ys7.enterprise.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Starts the system screens that pick, take and crop photos. Results come back to the host's
 * onActivityResult with the given request code. Captures go to ImageUtil.getPicturePath(name);
 * from Android 7 on they are shared through the app's FileProvider "&lt;package&gt;.fileprovider".
 */
public class PhotoUtil {

    public static void gotoPhoneFile(Activity activity, int requestCode) {
        activity.startActivityForResult(pickIntent(), requestCode);
    }

    public static void gotoPhoneFile(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(pickIntent(), requestCode);
    }

    public static void gotoPhotograph(Activity activity, int requestCode, String fileName) {
        activity.startActivityForResult(captureIntent(activity, fileName), requestCode);
    }

    public static void gotoPhotograph(Fragment fragment, int requestCode, String fileName) {
        fragment.startActivityForResult(captureIntent(fragment.requireContext(), fileName), requestCode);
    }

    /**
     * Crops the capture saved under fileName by gotoPhotograph.
     */
    public static void startphotoZoom(Activity activity, int requestCode, String fileName,
                                      int aspectX, int aspectY, int outputX, int outputY) {
        Uri uri = fileUri(activity, new File(ImageUtil.getPicturePath(fileName)));
        startphotoZoom(activity, requestCode, uri, aspectX, aspectY, outputX, outputY);
    }

    /**
     * Crops the image behind the Uri to outputX x outputY at the given aspect ratio; the crop
     * screen returns the cropped image's Uri in the result data.
     */
    public static void startphotoZoom(Activity activity, int requestCode, Uri uri,
                                      int aspectX, int aspectY, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("return-data", false);
        activity.startActivityForResult(intent, requestCode);
    }

    private static Intent pickIntent() {
        return new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    }

    private static Intent captureIntent(Context context, String fileName) {
        Uri output = fileUri(context, new File(ImageUtil.getPicturePath(fileName)));
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    private static Uri fileUri(Context context, File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
    }
}
