/*
 * Cargo type that is either read from outside or built in code. The one-argument constructor makes
 * a name-only entry whose id and pid are null. isChecked starts false and records the picker's
 * selection through setChecked.
 */
package com.welvenor.ncommodity.data.entity.order;

import java.io.Serializable;

/**
 * A cargo type. pid is the parent type's id; a type with a non-empty pid may have sub-types.
 * Passed back as an intent extra, so it is Serializable.
 */
public class CommodityTypeEntity implements Serializable {

    private String id;
    private String pid;
    private String cargoTypeName;
    private boolean isChecked;

    public CommodityTypeEntity() {
    }

    public CommodityTypeEntity(String cargoTypeName) {
        this.cargoTypeName = cargoTypeName;
    }

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getCargoTypeName() {
        return cargoTypeName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
