/*
 * One tag of a screening group, built in code with all three values. Afterwards only isCheck
 * changes, through setCheck, so a list of these objects holds the whole group's selection.
 */
package com.welvenor.ncommodity.data.entity.home.screen;

/**
 * One selectable tag of a screening group: a vehicle length, model or axle value and whether it is
 * ticked.
 */
public class ScreenSelectItemEntity {

    /**
     * The boolean field is named isCheck, and its accessors are isCheck() and setCheck().
     */
    private boolean isCheck;
    private String id;
    private String vehicleValue;

    public ScreenSelectItemEntity(boolean isCheck, String id, String vehicleValue) {
        this.isCheck = isCheck;
        this.id = id;
        this.vehicleValue = vehicleValue;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getId() {
        return id;
    }

    public String getVehicleValue() {
        return vehicleValue;
    }
}
