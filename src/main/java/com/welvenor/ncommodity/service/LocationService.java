/*
 * Runs an AMap location client that handles each successful fix in two ways: it writes the fix
 * into MainActivity's companion fields and broadcasts it within the app package. When
 * canUploadLocation is set, it also streams the latest position over a websocket on a timer.
 * startLocationService leads to onCreate, which builds the client and options once, and then to
 * onStartCommand, which starts location and re-arms a 20-minute exact alarm that restarts the
 * service. Each fix passes through locationListener to doUploadLocation, which shares
 * asyncHttpClient and mDisposable with the socket callbacks. onDestroy disposes the upload timer
 * before tearing down the client.
 */
package com.welvenor.ncommodity.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;
import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.util.AppUtils;
import com.welvenor.baselib.util.DateUtil;
import com.welvenor.baselib.util.Strings;
import com.welvenor.ncommodity.data.custom.TrackGPSBody;
import com.welvenor.ncommodity.ui.MainActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 后台定位服务
 */
public class LocationService extends Service {

    /**
     * Built by getDefaultOption, then adjusted in initLocation, and cleared together with the
     * client in destroyLocation.
     */
    public AMapLocationClientOption locationOption = null;

    public AMapLocationClient locationClient;

    /**
     * Static, so it is read on every fix no matter where it was set. When it is false, fixes are
     * still broadcast but never uploaded.
     */
    public static boolean canUploadLocation;
    /**
     * Holds the subscription of the most recent upload timer so cancelTask can stop it. A new
     * timer overwrites this reference.
     */
    private Disposable mDisposable;

    private NotificationManager notificationManager = null;

    /**
     * Static, so the notification channel is created at most once per process even if the service
     * is recreated.
     */
    public static boolean isCreateChannel = false;

    /**
     * Reused for every broadcast; each fix overwrites the previous extras.
     */
    private Intent locationIntent = new Intent();

    /**
     * Null means no socket is open or pending. doUploadLocation uses it as the guard against
     * opening a second connection.
     */
    private AsyncHttpClient asyncHttpClient = null;

    private static final String NOTIFICATION_CHANNEL_NAME = "Location";

    public static void startLocationService(Context pContext) {
        Intent mIntent = new Intent(pContext, LocationService.class);
        // onStartCommand never reads this action; it starts location for any intent.
        mIntent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
        pContext.startService(mIntent);
    }

    public static void stopLocationService(Context pContext) {
        Intent mIntent = new Intent(pContext, LocationService.class);
        // Stopping the service leads to onDestroy, which disposes the upload timer and releases
        // the location client.
        pContext.stopService(mIntent);
    }

    @Override
    public void onCreate() {
        // 初始化定位
        initLocation();
        // initLocation runs first so the client exists before any onStartCommand call can reach
        // startLocation.
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startLocation();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent pIntent) {
        // The service is start-only, so any attempt to bind fails with this exception.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is disposed before the client is torn down, so no further socket sends are
        // scheduled.
        cancelTask();
        destroyLocation();
    }

    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.disableBackgroundLocation(true);
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();
            // Nulling both fields makes a second destroyLocation call do nothing.
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Takes the defaults and overrides two of them: the interval goes from 4000 ms to 6000 ms and
     * the network timeout from 30000 ms to 20000 ms. Background location is then enabled with
     * notification id 2004 and the notification from buildNotification.
     */
    public void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        // 获取默认定位参数
        locationOption = getDefaultOption();
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // 设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        // 设置定位间隔,单位毫秒,默认为2000ms，最低1000ms,6s
        locationOption.setInterval(6 * 1000);
        // 设置定位网络等待超时时间   20s；
        locationOption.setHttpTimeOut(20 * 1000);
        // 设置是否定位一次
        locationOption.setOnceLocation(false);
        // 设置是否开启缓存
        locationOption.setLocationCacheEnable(true);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);

        //开启后台定位
        locationClient.enableBackgroundLocation(2004, buildNotification());
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // The alarm is re-armed only when the system lists this class among running services. This
        // keeps the restart chain going: each alarm delivery calls onStartCommand, which lands
        // here and schedules the next one.
        if (isServiceRunning(getApplicationContext(), "com.welvenor.ncommodity.service.LocationService")) {
            startAlarm();
        }
        locationClient.startLocation();
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // The base values are Hight_Accuracy with GPS first, a 4 s interval and a 30 s timeout;
        // initLocation later changes the interval and the timeout.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(true);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(4000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // This protocol setter is static, so it applies to every option object, not only mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全靠历史定位包
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }

    /**
     * Called for every fix the client delivers at the configured interval. A null location or a
     * non-zero error code is dropped without broadcasting or uploading.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    // The companion fields are written before the upload step because the socket
                    // code reads these fields, not the location object, and so always sends the
                    // newest fix.
                    MainActivity.Companion.setAddress(aMapLocation.getAddress());
                    MainActivity.Companion.setLatitude(aMapLocation.getLatitude());
                    MainActivity.Companion.setLongitude(aMapLocation.getLongitude());
                    // MainActivity's MsgReceiver reads these.
                    locationIntent.setAction("com.welvenor.ncommodity.RECEIVER");
                    // Setting the package limits delivery of the broadcast to receivers in this
                    // app.
                    locationIntent.setPackage(getPackageName());
                    locationIntent.putExtra("address", aMapLocation.getAddress());
                    locationIntent.putExtra("latitude", aMapLocation.getLatitude());
                    locationIntent.putExtra("longitude", aMapLocation.getLongitude());
                    sendBroadcast(locationIntent);
                    if (canUploadLocation) {
                        // Called on every fix, but it connects only when asyncHttpClient is null.
                        // While a socket is open this call does nothing, and the timer sends
                        // positions instead.
                        doUploadLocation();
                    }
                }
            }
        }
    };
    private void cancelTask() {
        // Null until the first upload timer subscribes, so this also handles the case where
        // uploads never started.
        if (null != mDisposable)
            mDisposable.dispose();
    }

    /**
     * 主动上传位置信息
     */
    private void doUploadLocation() {
        // The socket is opened only when no client is held. A failed connect resets the client to
        // null so the next fix retries, while a successful one keeps it until the socket closes,
        // so later fixes do not reconnect while it is open.
        if (asyncHttpClient == null) {
            asyncHttpClient = AsyncHttpClient.getDefaultInstance();
            // The URL is the base websocket address plus "webSocket/" and the current user id,
            // with "2048" passed as the protocol argument.
            asyncHttpClient.websocket(AppUtils.getBaseWebSocket() + "webSocket/" + UserInfoCache.get().getId(), "2048", new AsyncHttpClient.WebSocketConnectCallback() {
                @Override
                public void onCompleted(Exception e, WebSocket webSocket) {
                    if (e != null) {
                        e.printStackTrace();
                        if (webSocket != null) {
                            webSocket.close();
                        }
                        asyncHttpClient = null;
                        return;
                    }
                    // On close, the timer is disposed and the client cleared, so the next fix
                    // opens a new connection.
                    webSocket.setClosedCallback(new CompletedCallback() {
                        @Override
                        public void onCompleted(Exception ex) {
                            cancelTask();
                            asyncHttpClient = null;
                        }
                    });
                    // One position is sent right after connecting, unless no address has been
                    // recorded yet. Longitude is passed before latitude in the body.
                    if (!TextUtils.isEmpty(MainActivity.Companion.getAddress()))
                        webSocket.send(new Gson().toJson(new TrackGPSBody("1", "gps", MainActivity.Companion.getLongitude() + "",
                                MainActivity.Companion.getLatitude() + "", MainActivity.Companion.getAddress(), DateUtil.getCurrentDate())));
                    // The period is the merchant's positioning value in minutes converted to
                    // milliseconds. For example, a value of "5" gives 5 × 60000 = 300000 ms, one
                    // send every five minutes, with the first tick one full period after
                    // subscribing.
                    Observable.interval(Strings.toInt(UserInfoCache.get().getMerchant().getPositioning()) * 60000,
                            TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Stored so that cancelTask, called by the close callback,
                                    // onError, onComplete and onDestroy, can stop this timer.
                                    mDisposable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    // Each tick re-reads the companion fields, so it sends the
                                    // latest fix from the listener, not the one current when the
                                    // socket opened.
                                    if (!TextUtils.isEmpty(MainActivity.Companion.getAddress()))
                                        webSocket.send(new Gson().toJson(new TrackGPSBody("1", "gps", MainActivity.Companion.getLongitude() + "",
                                                MainActivity.Companion.getLatitude() + "", MainActivity.Companion.getAddress(), DateUtil.getCurrentDate())));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Ending the timer here does not close the socket, so
                                    // asyncHttpClient stays set and later fixes will not reconnect
                                    // until the socket closes.
                                    cancelTask();
                                }

                                @Override
                                public void onComplete() {
                                    cancelTask();
                                }
                            });
                }
            });
        }
    }

    /**
     * Builds the minimal notification passed to enableBackgroundLocation. On Android O and later a
     * notification must belong to a channel, so the channel is created on first use.
     */
    private Notification buildNotification() {

        Notification.Builder builder;
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) this
                        .getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The channel id is the package name with "001" appended, and the same id is used on
            // every call.
            String channelId = getPackageName() + "001";
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);

                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            // Before Android O the builder takes no channel parameter.
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(getApplicationInfo().icon);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            // getNotification is the pre-Jelly Bean equivalent of build.
            notification = builder.getNotification();
        }

        return notification;
    }

    /**
     * 定制方法，20分钟唤醒一次
     */
    public void startAlarm() {
        // Schedules a single wake-up 1200000 ms (20 × 60 × 1000) from now that starts this service
        // again. It does not repeat, so startLocation re-arms it on each start.
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent i = new Intent(this, LocationService.class);
        // The fixed request code 0 with FLAG_UPDATE_CURRENT yields the same pending intent on
        // every call, so a new alarm replaces the pending one instead of adding a second.
        PendingIntent pi = PendingIntent.getService(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long triggerAtTime = System.currentTimeMillis() + 1200000;
        // From M onward the exact alarm also fires during idle mode; older versions fall back to
        // setExact or a plain set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtTime, pi);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtTime, pi);
        else
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtTime, pi);
    }

    /**
     * 判断某个服务是否正在运行的方法
     *
     * @param mContext
     * @param className 服务完整包名的类名
     * @return true代表正在运行，false代表服务没有正在运行
     */
    public static boolean isServiceRunning(Context mContext, String className) {
        // Scans at most 150 running services and compares full class names, so callers must pass
        // the fully qualified name. An empty list returns false.
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(150);
        if (serviceList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }


}
