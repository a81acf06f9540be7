/*
 * Runs in the foreground and starts or stops LocationService when an in-app broadcast arrives. The
 * receiver is registered in onCreate and removed in onDestroy, so broadcasts are handled only
 * while the service exists. Each onStartCommand posts the same notification under one id through
 * startForeground.
 */
package com.welvenor.ncommodity.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.welvenor.baselib.ui.MApplication;

/**
 * Keep-alive service MainActivity starts with startForegroundService, so it goes to the
 * foreground at once with an ongoing notification. While it runs, the app's location broadcast
 * (LOCATION_UP) starts or stops the reporting LocationService.
 */
public class GrayService extends Service {

    /**
     * One fixed id, so repeated onStartCommand calls update one notification rather than adding
     * more.
     */
    private static final int GRAY_SERVICE_ID = 1001;
    private static final String CHANNEL_ID = "gray_service";

    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra reads as false and stops reporting.
            LocationService.canUploadLocation = intent.getBooleanExtra("LOCATION_UP", false);
            if (LocationService.canUploadLocation) {
                LocationService.startLocationService(context);
            } else {
                LocationService.stopLocationService(context);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Not exported, so only broadcasts sent from within this app reach the receiver.
        ContextCompat.registerReceiver(this, locationReceiver,
                new IntentFilter("com.welvenor.ncommodity.RECEIVER_LOCATION"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(locationReceiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called on every start, which meets the startForegroundService rule that the service must
        // go foreground soon after it starts.
        startForeground(GRAY_SERVICE_ID, buildNotification());
        // If the system kills the process, it recreates the service later, possibly with a null
        // intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private Notification buildNotification() {
        // From API 26 a notification needs an existing channel; creating one with an id already in
        // use adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Service",
                    NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(MApplication.getInstance().getPushIcon())
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setOngoing(true)
                .build();
    }
}
