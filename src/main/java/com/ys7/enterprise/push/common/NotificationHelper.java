/*
 * Wraps a Context to build and post notifications on the single channel chosen at construction. On
 * Android O and later, the constructor registers that channel with high importance, lights and
 * vibration. getNotification then builds an auto-cancelling builder whose tap launches the given
 * Intent. notify posts the built notification through a lazily fetched NotificationManager.
 */
package com.ys7.enterprise.push.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import com.ys7.enterprise.push.R;

public class NotificationHelper extends ContextWrapper {

    public static final String CHANNEL_ID = "default";
    public static final String SECONDARY_CHANNEL = "second";

    /**
     * Id and display-name pairs for the alarm and system channels; callers pass both values to the
     * constructor.
     */
    public static final String CHANNEL_ID_VIDEO = "ys_video";
    public static final String CHANNEL_VIDEO_PUSH = "告警消息通知";

    public static final String CHANNEL_ID_SYSTEM = "ys_system";
    public static final String CHANNEL_SYSTEM_PUSH = "系统消息通知";

    private static final String CHANNEL_DESCRIPTION = "this is default channel!";

    /**
     * Filled lazily by getManager, which the constructor already calls on O and later.
     */
    private NotificationManager manager;

    private String channelId;

    public NotificationHelper(Context context, String channelId, String channelName) {
        super(context);
        this.channelId = channelId;
        // 创建NotificationChannel
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If a channel with this id already exists, the system keeps that channel's importance
            // and behaviour settings, so repeated construction does not reset them.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true); //开启指示灯
            channel.setLightColor(Color.GREEN); //指示灯颜色
            channel.enableVibration(true); //是否振动
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            getManager().createNotificationChannel(channel);
        }
    }

    private int getSmallIcon() {
        return R.mipmap.ic_launcher_beta;
    }

    /**
     * 获得NotificationManager对象
     *
     * @return NotificationManager对象
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * 获得Notification对象
     *
     * @param title   通知标题
     * @param content 通知内容
     * @return Notification对象
     */
    public Notification.Builder getNotification(String title, String content, Intent intent) {
        Notification.Builder build;
        // Math.random() * 65535 truncates to 0..65534. Distinct request codes keep the
        // PendingIntents of different notifications separate. With FLAG_UPDATE_CURRENT, a repeated
        // code would overwrite the earlier intent's extras.
        int requestCode = (int) (Math.random() * 65535.0);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            build = new Notification.Builder(getApplicationContext(), channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(getSmallIcon())
                    .setAutoCancel(true)//设置点击之后notification消失
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(PendingIntent.getActivity(getBaseContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            // Before O there are no channels, so DEFAULT_ALL supplies the sound, vibration and
            // lights that the channel provides on newer versions.
            build = new Notification.Builder(getApplicationContext())
                    .setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(getSmallIcon())
                    .setAutoCancel(true)//设置点击之后notification消失
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(PendingIntent.getActivity(getBaseContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return build;
    }

    public void notify(int id, Notification.Builder builder) {
        getManager().notify(id, builder.build());
    }

    public void notify(Notification.Builder builder) {
        // Uses the current time truncated to int as the id, so successive notifications rarely
        // replace each other. Two calls in the same millisecond share an id, and the second
        // replaces the first.
        notify((int) System.currentTimeMillis(), builder);
    }

}
