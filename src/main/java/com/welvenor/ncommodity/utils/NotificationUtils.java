/*
 * Builds the channel id from the app's package and channelName, makes sure the channel exists,
 * then posts the notification under the caller's id.
 */
package com.welvenor.ncommodity.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.welvenor.baselib.ui.MApplication;

/**
 * Posts a plain notification, on a channel named by the caller (created on first use from API 26).
 */
public class NotificationUtils {

    public static void createNotification(Context context, String title, String content, String channelName, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Package p and name n give channel id p.n, so the same name always reuses one channel.
        String channelId = context.getPackageName() + "." + channelName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(MApplication.getInstance().getPushIcon())
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        // Posting again with the same id replaces the earlier notification instead of adding one.
        manager.notify(id, builder.build());
    }
}
