// Stand-in for AMap 3D map SDK (com.amap.api.maps.AMap). There is no map renderer here: the map keeps
// the overlays and camera it is given, and passes my-location on to the app's LocationSource
// (activated when my-location is switched on and again when the map view resumes).
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> overlays = new ArrayList<>();
    private final LocationSource.OnLocationChangedListener myLocationListener = location -> myLocation = location;
    private LatLng cameraTarget;
    private float zoom = 10f;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private Location myLocation;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        // Zoom is not clamped in this stub; AMap keeps it within the map's minimum and maximum
        // zoom levels.
        zoom = update.zoomTo != null ? update.zoomTo : zoom + update.zoomBy;
    }

    /**
     * This and the other add methods return nothing in this stub, where AMap returns the Marker,
     * Circle or Polyline it draws.
     */
    public void addMarker(MarkerOptions options) {
        overlays.add(options);
    }

    public void addCircle(CircleOptions options) {
        overlays.add(options);
    }

    public void addPolyline(PolylineOptions options) {
        overlays.add(options);
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
    }

    void onResume() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.activate(myLocationListener);
        }
    }
}
