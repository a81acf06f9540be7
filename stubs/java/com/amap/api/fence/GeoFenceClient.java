// Stand-in for AMap location SDK (com.amap.api.fence.GeoFenceClient): makes round fences and reports
// their creation on the main thread (0 = success, 1 = invalid parameter: no centre or a radius not
// above 0). Fence events go out through a PendingIntent the app never asks for, so none is watched.
package com.amap.api.fence;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;

    private final List<GeoFence> fences = new ArrayList<>();
    private GeoFenceListener listener;

    public GeoFenceClient(Context context) {
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored in this stub; in AMap it chooses which fence events are broadcast.
     */
    public void setActivateAction(int action) {
    }

    public void addGeoFence(DPoint point, float radius, String customId) {
        List<GeoFence> created = new ArrayList<>();
        if (point != null && radius > 0) {
            GeoFence fence = new GeoFence(point, radius);
            fences.add(fence);
            created.add(fence);
        }
        int errorCode = created.isEmpty() ? 1 : 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGeoFenceCreateFinished(created, errorCode, customId);
            }
        });
    }

    public void removeGeoFence() {
        fences.clear();
    }
}
