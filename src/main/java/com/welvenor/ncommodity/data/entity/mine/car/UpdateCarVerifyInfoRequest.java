/*
 * Request body assembled through setters. The caller fills a VehicleBean with the edited vehicle
 * fields, sets it here together with the four picture URLs, and sends the whole object. Every
 * field is text, including load weight, volume and axle count. Anything left unset is null in the
 * body.
 */
package com.welvenor.ncommodity.data.entity.mine.car;

/**
 * JSON body that resubmits a rejected vehicle for review: the vehicle's data and the URLs of its
 * four licence pictures.
 */
public class UpdateCarVerifyInfoRequest {

    /**
     * Null until setVehicle is called, so a body sent without that call carries no vehicle data.
     */
    private VehicleBean vehicle;
    private String drivingLicenseFront;
    /**
     * Against names the back side of each document and Front the front side. Each licence and each
     * certificate needs one URL of each kind, set in matching pairs.
     */
    private String drivingLicenseAgainst;
    private String transportCertificateFront;
    private String transportCertificateAgainst;

    public VehicleBean getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleBean vehicle) {
        this.vehicle = vehicle;
    }

    public String getDrivingLicenseFront() {
        return drivingLicenseFront;
    }

    public void setDrivingLicenseFront(String drivingLicenseFront) {
        this.drivingLicenseFront = drivingLicenseFront;
    }

    public String getDrivingLicenseAgainst() {
        return drivingLicenseAgainst;
    }

    public void setDrivingLicenseAgainst(String drivingLicenseAgainst) {
        this.drivingLicenseAgainst = drivingLicenseAgainst;
    }

    public String getTransportCertificateFront() {
        return transportCertificateFront;
    }

    public void setTransportCertificateFront(String transportCertificateFront) {
        this.transportCertificateFront = transportCertificateFront;
    }

    public String getTransportCertificateAgainst() {
        return transportCertificateAgainst;
    }

    public void setTransportCertificateAgainst(String transportCertificateAgainst) {
        this.transportCertificateAgainst = transportCertificateAgainst;
    }

    /**
     * Static nested, so it can be built on its own, without an enclosing request, and attached
     * later through setVehicle.
     */
    public static class VehicleBean {
        /**
         * Names the existing vehicle being resubmitted. Left null, the body names no vehicle.
         */
        private String id;
        private String permitNumber;
        private String permitManageNumber;
        private String length;
        private String type;
        /**
         * Load limits are text in whatever form the caller supplies; nothing here checks units or
         * whether they are numbers.
         */
        private String maxLoadWeight;
        private String maxLoadVolume;
        private String plateNumber;
        private String plateNumberColor;
        /**
         * Axle count as text, like the other dictionary values.
         */
        private String axle;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPermitNumber() {
            return permitNumber;
        }

        public void setPermitNumber(String permitNumber) {
            this.permitNumber = permitNumber;
        }

        public String getPermitManageNumber() {
            return permitManageNumber;
        }

        public void setPermitManageNumber(String permitManageNumber) {
            this.permitManageNumber = permitManageNumber;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMaxLoadWeight() {
            return maxLoadWeight;
        }

        public void setMaxLoadWeight(String maxLoadWeight) {
            this.maxLoadWeight = maxLoadWeight;
        }

        public String getMaxLoadVolume() {
            return maxLoadVolume;
        }

        public void setMaxLoadVolume(String maxLoadVolume) {
            this.maxLoadVolume = maxLoadVolume;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getPlateNumberColor() {
            return plateNumberColor;
        }

        public void setPlateNumberColor(String plateNumberColor) {
            this.plateNumberColor = plateNumberColor;
        }

        public String getAxle() {
            return axle;
        }

        public void setAxle(String axle) {
            this.axle = axle;
        }
    }
}
