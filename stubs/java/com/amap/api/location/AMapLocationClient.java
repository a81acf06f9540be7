// Stand-in for AMap location SDK (com.amap.api.location.AMapLocationClient). AMap's positioning service
// can't be had here, so the client reports Android's LocationManager: the last known fix at once, then
// the providers' updates at the option's interval, or only the first fix in once mode (error 13 when
// none comes within the option's timeout). Device_Sensors uses GPS only, Battery_Saving the network
// only, Hight_Accuracy every enabled provider. No enabled provider gives error 13, no permission error
// 12. The address comes from android.location.Geocoder when present, else it is empty. Results are
// delivered on the main thread.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.isOnceLocation()) {
                stopLocation();
            }
            report(fix(location));
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        List<String> providers = new ArrayList<>();
        for (String provider : manager.getProviders(true)) {
            AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
            if (mode == AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    || provider.equals(mode == AMapLocationClientOption.AMapLocationMode.Device_Sensors
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER)) {
                providers.add(provider);
            }
        }
        if (providers.isEmpty()) {
            postReport(error(13));
            return;
        }
        try {
            Location last = null;
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                postReport(fix(last));
                if (option.isOnceLocation()) {
                    return;
                }
            }
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, fixListener, Looper.getMainLooper());
            }
            if (option.isOnceLocation()) {
                handler.postDelayed(() -> {
                    stopLocation();
                    report(error(13));
                }, option.getHttpTimeOut());
            }
        } catch (SecurityException e) {
            stopLocation();
            postReport(error(12));
        }
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
        manager.removeUpdates(fixListener);
    }

    /** Background location keeps AMap's own service in the foreground; there is none here. */
    public void enableBackgroundLocation(int notificationId, Notification notification) {
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation fix(Location location) {
        AMapLocation result = new AMapLocation(location);
        // Geocoder.getFromLocation blocks while it looks up the address, and it runs on the thread
        // that delivered the fix, which is the main thread for updates; AMap returns the address
        // with the fix itself.
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(
                        location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                    result.setAddress(addresses.get(0).getAddressLine(0));
                }
            } catch (IOException e) {
                // no address: it stays empty
            }
        }
        return result;
    }

    private static AMapLocation error(int errorCode) {
        AMapLocation result = new AMapLocation("");
        result.setErrorCode(errorCode);
        return result;
    }

    private void postReport(AMapLocation location) {
        handler.post(() -> report(location));
    }

    private void report(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
