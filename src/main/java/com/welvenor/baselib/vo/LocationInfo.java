/*
 * Holds one position fix. Only the constructor sets the fields, and there are no setters;
 * createTime and address stay as text.
 */
package com.welvenor.baselib.vo;

/**
 * Last known position of a user, kept by LocationCache until it is uploaded.
 */
public class LocationInfo {
    private String userId;
    private double longitude;
    private double latitude;
    private String createTime;
    private String address;

    /**
     * Longitude comes before latitude in the argument list, and both are doubles, so swapping them
     * still compiles.
     */
    public LocationInfo(String userId, double longitude, double latitude, String createTime, String address) {
        this.userId = userId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.createTime = createTime;
        this.address = address;
    }

    public String getUserId() {
        return userId;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAddress() {
        return address;
    }
}
