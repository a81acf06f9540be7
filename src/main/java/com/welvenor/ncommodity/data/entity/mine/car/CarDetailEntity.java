/*
 * Describes one vehicle for list and detail screens. getCarInfo and getVerifyStr turn raw fields
 * into display text. The two lists carry the vehicle's drivers and licence pictures. itemSelect is
 * the only field that changes here, through its setter, to hold a switch's state. Java
 * serialization writes BaseEntity's fields only if BaseEntity is itself Serializable.
 */
package com.welvenor.ncommodity.data.entity.mine.car;

import com.welvenor.baselib.vo.BaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * One vehicle with its licence pictures and drivers. isSelected 1 marks the driver's default car,
 * itemSelect is the switch state on screen. Passed as an intent extra, so it and its lists are
 * Serializable.
 */
public class CarDetailEntity extends BaseEntity implements Serializable {

    private String id;
    private String plateNumber;
    private String plateNumberColor;
    private String length;
    private String type;
    private String axle;
    private String permitNumber;
    /**
     * Certification state as an int, mapped to text by getVerifyStr.
     */
    private int vehicleCertificate;
    /**
     * A value that comes from outside and never changes here. It is kept apart from itemSelect,
     * which is local screen state.
     */
    private int isSelected;
    private boolean itemSelect;
    private List<DriverDetailEntity> driverInfoList;
    private List<VehicleAttachmentBean> vehicleAttachmentEntityList;

    /**
     * Type and length as the detail screen shows them, for example "厢式|9.6".
     */
    public String getCarInfo() {
        // A null part prints as "null", so a car with no length gives "厢式|null".
        return type + "|" + length;
    }

    /**
     * vehicleCertificate: 0 in review, 1 certified, 2 rejected; any other value gives "".
     */
    public String getVerifyStr() {
        // The switch has no default case, so any other value, such as 3 or -1, falls through to
        // the empty string.
        switch (vehicleCertificate) {
            case 0:
                return "认证中";
            case 1:
                return "认证成功";
            case 2:
                return "认证失败";
        }
        return "";
    }

    public String getId() {
        return id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPlateNumberColor() {
        return plateNumberColor;
    }

    public String getLength() {
        return length;
    }

    public String getType() {
        return type;
    }

    public String getAxle() {
        return axle;
    }

    public String getPermitNumber() {
        return permitNumber;
    }

    public int getVehicleCertificate() {
        return vehicleCertificate;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public boolean getItemSelect() {
        return itemSelect;
    }

    public void setItemSelect(boolean itemSelect) {
        this.itemSelect = itemSelect;
    }

    public List<DriverDetailEntity> getDriverInfoList() {
        return driverInfoList;
    }

    public List<VehicleAttachmentBean> getVehicleAttachmentEntityList() {
        return vehicleAttachmentEntityList;
    }

    /**
     * A licence picture: type "roadTransportPermit" is the transport permit, anything else the
     * driving licence; imgType "front" is the front side, anything else the back.
     */
    public static class VehicleAttachmentBean implements Serializable {
        private String type;
        private String imgType;
        private String url;

        public String getType() {
            return type;
        }

        public String getImgType() {
            return imgType;
        }

        public String getUrl() {
            return url;
        }
    }
}
