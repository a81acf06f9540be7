/*
 * One position report, built in a single constructor call. It has no getters, so only a JSON
 * serializer reading the fields directly uses its values; the coordinates travel as strings.
 */
package com.welvenor.ncommodity.data.custom;

/**
 * One position report sent as JSON over the location web socket: message type, source ("gps"),
 * longitude, latitude, address and the time of the fix.
 */
public class TrackGPSBody {

    private String type;
    private String mode;
    private String longitude;
    private String latitude;
    private String address;
    private String createTime;

    public TrackGPSBody(String type, String mode, String longitude, String latitude, String address, String createTime) {
        this.type = type;
        this.mode = mode;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.createTime = createTime;
    }
}
