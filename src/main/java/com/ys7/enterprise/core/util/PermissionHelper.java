package com.ys7.enterprise.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission request for an activity or a fragment. The host forwards
 * onRequestPermissionsResult here; results with another request code are ignored.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        /** All permissions are held. */
        void onPermissionGranted();

        /** Some, not all, were granted just now; the array holds those. */
        void onIndividualPermissionGranted(String[] grantedPermissions);

        /** None was granted, and the user can still be asked again. */
        void onPermissionDenied();

        /** The system refused without asking, as the user chose "don't ask again" earlier (or
         * a policy forbids it): only the system settings can grant it now. */
        void onPermissionDeniedBySystem();
    }

    private final Activity activity;
    private final Fragment fragment;
    private final String[] permissions;
    private final int requestCode;
    private PermissionCallback callback;
    /** Whether a rationale could be shown before the request; false before and after means the
     * system answered without a dialog. */
    private boolean rationaleBefore;

    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        this(activity, null, permissions, requestCode);
    }

    public PermissionHelper(Fragment fragment, String[] permissions, int requestCode) {
        this(null, fragment, permissions, requestCode);
    }

    private PermissionHelper(Activity activity, Fragment fragment, String[] permissions, int requestCode) {
        this.activity = activity;
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    /**
     * Calls onPermissionGranted at once when all are held, otherwise asks for the missing ones.
     */
    public void request(PermissionCallback callback) {
        this.callback = callback;
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!checkSelfPermission(new String[]{p})) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        rationaleBefore = shouldShowRationale(missing);
        String[] ask = missing.toArray(new String[0]);
        if (fragment != null) {
            fragment.requestPermissions(ask, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, ask, requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || callback == null) {
            return;
        }
        if (grantResults.length == 0) {
            // the request was interrupted
            callback.onPermissionDenied();
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (denied.isEmpty() && checkSelfPermission(this.permissions)) {
            callback.onPermissionGranted();
        } else if (!rationaleBefore && !shouldShowRationale(denied)) {
            callback.onPermissionDeniedBySystem();
        } else if (!granted.isEmpty()) {
            callback.onIndividualPermissionGranted(granted.toArray(new String[0]));
        } else {
            callback.onPermissionDenied();
        }
    }

    /**
     * True when every one of the permissions is held.
     */
    public boolean checkSelfPermission(String[] permissions) {
        Context context = fragment != null ? fragment.requireContext() : activity;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean shouldShowRationale(List<String> perms) {
        for (String p : perms) {
            boolean show = fragment != null ? fragment.shouldShowRequestPermissionRationale(p)
                    : ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            if (show) {
                return true;
            }
        }
        return false;
    }
}
