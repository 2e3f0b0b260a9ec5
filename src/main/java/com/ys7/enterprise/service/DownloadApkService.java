/*
 * Fetches an APK with OkHttp on the IntentService worker thread, writes it to
 * cache/apk/upgrade.apk and starts the package installer on it. startDownload queues the work, and
 * onHandleIntent runs it in order: check the URL, prepare the channel and builder, stream the
 * file, then build and start the install intent. When notify is set, progress, failure and
 * completion all go out under the single NOTIFY_ID, so each notification replaces the one before.
 */
package com.ys7.enterprise.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.ys7.enterprise.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the upgrade APK into the cache dir on its worker thread, then opens the installer.
 * The APK is shared through the FileProvider "&lt;package&gt;.fileprovider" (res/xml/ys_apk_paths).
 */
public class DownloadApkService extends IntentService {
    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_NOTIFY = "EXTRA_NOTIFY";
    private static final String CHANNEL_ID = "ys_upgrade";
    /**
     * One id is shared by every notification of a download, so updates overwrite each other
     * instead of stacking.
     */
    private static final int NOTIFY_ID = 0x5afe;

    public DownloadApkService() {
        super("DownloadApkService");
    }

    /**
     * @param notify show the progress, and at the end a tap-to-install entry, in the notification bar
     */
    public static void startDownload(Context context, String url, boolean notify) {
        // IntentService handles queued intents one at a time, so two downloads never write the
        // same file at once.
        context.startService(new Intent(context, DownloadApkService.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_NOTIFY, notify));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        // A null intent, a missing URL or a URL that does not start with http ends the work
        // silently, with no notification.
        if (url == null || !url.startsWith("http")) {
            return;
        }
        boolean notify = intent.getBooleanExtra(EXTRA_NOTIFY, false);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; creating the same channel id again is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新",
                    NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_beta)
                .setContentTitle("正在下载新版本")
                .setOnlyAlertOnce(true);

        // The file name is fixed, so each download overwrites the previous APK.
        File apk = new File(getCacheDir(), "apk/upgrade.apk");
        apk.getParentFile().mkdirs();
        // The try-with-resources closes the response on every path, including the exception thrown
        // just below.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // A non-2xx answer or a missing body goes to the catch block and is treated as a
                // failed download.
                throw new java.io.IOException("HTTP " + response.code());
            }
            // This is -1 when the server sends no length; percent then stays 0 and the progress
            // bar is indeterminate.
            long total = body.contentLength();
            long done = 0;
            int shown = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // done * 100 is computed as a long, so large files do not overflow: 3,000,000
                    // of 12,000,000 bytes gives 25.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only whole-percent changes are posted, so the bar is not flooded.
                    if (notify && percent != shown) {
                        shown = percent;
                        manager.notify(NOTIFY_ID, builder.setProgress(100, percent, total <= 0)
                                .setContentText(percent + "%").build());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Deletes the partial file so an incomplete APK is never handed to the installer.
            apk.delete();
            if (notify) {
                manager.notify(NOTIFY_ID, builder.setProgress(0, 0, false)
                        .setContentTitle("新版本下载失败").setContentText(url).build());
            }
            return;
        }

        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk)
                : Uri.fromFile(apk);
        // The read grant lets the installer open the content URI; NEW_TASK is required to start an
        // activity from a service.
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (notify) {
            // Stays in the bar in case the installer cannot be opened from the background.
            PendingIntent pending = PendingIntent.getActivity(this, 0, install,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            manager.notify(NOTIFY_ID, builder.setProgress(0, 0, false).setContentTitle("新版本下载完成")
                    .setContentText("点击安装").setContentIntent(pending).setAutoCancel(true).build());
        }
        // This also runs when notify is false, and it is then the only way the installer is
        // reached.
        startActivity(install);
    }
}
