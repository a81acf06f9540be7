/*
 * Track point with both coordinates as text. Callers parse them, and either may be null.
 */
package com.welvenor.ncommodity.data.entity.order;

/**
 * One recorded position of a waybill's vehicle, coordinates as text.
 */
public class LocationTrackListEntity {

    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
