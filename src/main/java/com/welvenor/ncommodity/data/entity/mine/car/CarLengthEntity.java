/*
 * Dictionary value with an id and a display text, both null until filled from outside. The length,
 * model and axle lists all reuse this one shape.
 */
package com.welvenor.ncommodity.data.entity.mine.car;

/**
 * One vehicle dictionary value (length in metres as text, model or axle count).
 */
public class CarLengthEntity {

    private String id;
    private String vehicleValue;

    public String getId() {
        return id;
    }

    public String getVehicleValue() {
        return vehicleValue;
    }
}
