/*
 * Holds the values for one waybill in a mutable bean: identity and status, payment and freight
 * amounts, driver and vehicle details, origin and destination addresses with region codes and
 * coordinates, and a list of materiel items. Every value except the materiel list is a String, so
 * amounts, times, flags and coordinates come in and go out as text, with no parsing, defaults or
 * validation. Each setter only assigns its field and each getter only returns it. The fields are
 * therefore independent: setting a region name never updates its code, and no method reads one
 * field to derive another.
 */
package com.welvenor.ncommodity.data.entity.home.source;

import java.util.List;

/**
 * Has no explicit constructor, so the implicit no-argument one leaves every field null until its
 * setter runs.
 */
public class CreateCommodityWhole {

    /**
     * Nothing is initialized, so a freshly created instance reports null from every getter,
     * including getMateriel.
     */
    private String remark;
    private String id;
    private String waybillNo;
    /**
     * automaticConfirmation, driverCheckMoney and isHide are held as Strings rather than booleans.
     * Code that tests them must compare text, because the class offers no boolean view.
     */
    private String automaticConfirmation;
    private String driverCheckMoney;
    private String isHide;
    private String transportationMode;
    /**
     * Both time fields are stored as plain text. The class does not parse them and does not check
     * that one comes before the other.
     */
    private String askDeliveryTime;
    private String requiredTime;
    private String client;
    /**
     * advanceCash, oilPrepaidCard, freightPayment, freight, theReceipt and cashPledge are all
     * text. The class does no sums, rounding or range checks, so any arithmetic on them has to
     * parse the strings first.
     */
    private String advanceCash;
    private String oilPrepaidCard;
    private String freightPayment;
    private String freight;
    private String theReceipt;
    private String cashPledge;
    /**
     * oilCardNumber and stowWoodNumber are kept as text, so leading zeros survive unchanged.
     */
    private String oilCardNumber;
    private String stowWoodNumber;
    /**
     * waybillType, status and applicationStatus are free text. The class enforces no set of
     * allowed values, and no method branches on them.
     */
    private String waybillType;
    private String status;
    /**
     * driverName, driverPhone and driverUserId are set independently, and nothing here ties the
     * three to one driver.
     */
    private String driverName;
    private String driverPhone;
    private String driverUserId;
    private String applicationStatus;
    /**
     * vehicleLength is text like the rest, so a value such as "4.2" stays a string until a caller
     * converts it.
     */
    private String vehicleModel;
    private String vehicleLength;
    /**
     * The from* fields and the to* fields mirror each other one for one: address name, contact,
     * phone and id number; province, city and district, each with a code; then street address,
     * longitude and latitude.
     */
    private String fromAddressName;
    private String fromContact;
    private String fromContactPhone;
    private String fromContactIdNumber;
    /**
     * Each region name is paired with a code in a separate field. Setting one leaves the other as
     * it was, so callers must keep each pair consistent themselves.
     */
    private String fromProvince;
    private String fromProvinceCode;
    private String fromCity;
    private String fromCityCode;
    private String fromDistrict;
    private String fromDistrictCode;
    private String fromAddress;
    /**
     * Coordinates are stored as text and never converted to numbers here. A caller needing numbers
     * must parse them, and a null stays null.
     */
    private String fromLongitude;
    private String fromLatitude;
    /**
     * The destination block repeats the origin block's shape. A field added to one side has no
     * counterpart on the other unless it is added there too.
     */
    private String toAddressName;
    private String toContact;
    private String toContactPhone;
    private String toContactIdNumber;
    private String toProvince;
    private String toProvinceCode;
    private String toCity;
    private String toCityCode;
    private String toDistrict;
    private String toDistrictCode;
    private String toAddress;
    private String toLongitude;
    private String toLatitude;
    /**
     * This is the only field that is not a String. It holds
     * CommoditySourceDetailEntity.MaterielBean items and stays null until setMateriel is called,
     * because no initializer creates an empty list.
     */
    private List<CommoditySourceDetailEntity.MaterielBean> materiel;

    /**
     * Each getter returns its field as stored, or null if it was never set. Each setter accepts
     * any value, including null or empty text.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getAutomaticConfirmation() {
        return automaticConfirmation;
    }

    public void setAutomaticConfirmation(String automaticConfirmation) {
        this.automaticConfirmation = automaticConfirmation;
    }

    public String getDriverCheckMoney() {
        return driverCheckMoney;
    }

    public void setDriverCheckMoney(String driverCheckMoney) {
        this.driverCheckMoney = driverCheckMoney;
    }

    public String getIsHide() {
        return isHide;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }

    public String getTransportationMode() {
        return transportationMode;
    }

    public void setTransportationMode(String transportationMode) {
        this.transportationMode = transportationMode;
    }

    public String getAskDeliveryTime() {
        return askDeliveryTime;
    }

    public void setAskDeliveryTime(String askDeliveryTime) {
        this.askDeliveryTime = askDeliveryTime;
    }

    public String getRequiredTime() {
        return requiredTime;
    }

    public void setRequiredTime(String requiredTime) {
        this.requiredTime = requiredTime;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getAdvanceCash() {
        return advanceCash;
    }

    public void setAdvanceCash(String advanceCash) {
        this.advanceCash = advanceCash;
    }

    public String getOilPrepaidCard() {
        return oilPrepaidCard;
    }

    public void setOilPrepaidCard(String oilPrepaidCard) {
        this.oilPrepaidCard = oilPrepaidCard;
    }

    public String getFreightPayment() {
        return freightPayment;
    }

    public void setFreightPayment(String freightPayment) {
        this.freightPayment = freightPayment;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getTheReceipt() {
        return theReceipt;
    }

    public void setTheReceipt(String theReceipt) {
        this.theReceipt = theReceipt;
    }

    public String getCashPledge() {
        return cashPledge;
    }

    public void setCashPledge(String cashPledge) {
        this.cashPledge = cashPledge;
    }

    public String getOilCardNumber() {
        return oilCardNumber;
    }

    public void setOilCardNumber(String oilCardNumber) {
        this.oilCardNumber = oilCardNumber;
    }

    public String getStowWoodNumber() {
        return stowWoodNumber;
    }

    public void setStowWoodNumber(String stowWoodNumber) {
        this.stowWoodNumber = stowWoodNumber;
    }

    /**
     * Returns the stored list reference itself, not a copy. Adding or removing items through the
     * result changes this object's materiel.
     */
    public List<CommoditySourceDetailEntity.MaterielBean> getMateriel() {
        return materiel;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through getMateriel.
     */
    public void setMateriel(List<CommoditySourceDetailEntity.MaterielBean> materiel) {
        this.materiel = materiel;
    }

    /**
     * The accessors do not follow field order. The materiel pair sits above this one, and the
     * fromLatitude pair sits among the to* accessors.
     */
    public String getWaybillType() {
        return waybillType;
    }

    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDriverName() {
        return driverName;
    }
    
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverUserId() {
        return driverUserId;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    /**
     * The origin accessors run in the same order as their fields, except for latitude, whose pair
     * appears further down.
     */
    public String getFromAddressName() {
        return fromAddressName;
    }

    public void setFromAddressName(String fromAddressName) {
        this.fromAddressName = fromAddressName;
    }

    public String getFromContact() {
        return fromContact;
    }

    public void setFromContact(String fromContact) {
        this.fromContact = fromContact;
    }

    public String getFromContactPhone() {
        return fromContactPhone;
    }

    public void setFromContactPhone(String fromContactPhone) {
        this.fromContactPhone = fromContactPhone;
    }

    public String getFromContactIdNumber() {
        return fromContactIdNumber;
    }

    public void setFromContactIdNumber(String fromContactIdNumber) {
        this.fromContactIdNumber = fromContactIdNumber;
    }

    public String getFromProvince() {
        return fromProvince;
    }

    public void setFromProvince(String fromProvince) {
        this.fromProvince = fromProvince;
    }

    public String getFromProvinceCode() {
        return fromProvinceCode;
    }

    public void setFromProvinceCode(String fromProvinceCode) {
        this.fromProvinceCode = fromProvinceCode;
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getFromCityCode() {
        return fromCityCode;
    }

    public void setFromCityCode(String fromCityCode) {
        this.fromCityCode = fromCityCode;
    }

    public String getFromDistrict() {
        return fromDistrict;
    }

    public void setFromDistrict(String fromDistrict) {
        this.fromDistrict = fromDistrict;
    }

    public String getFromDistrictCode() {
        return fromDistrictCode;
    }

    public void setFromDistrictCode(String fromDistrictCode) {
        this.fromDistrictCode = fromDistrictCode;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getFromLongitude() {
        return fromLongitude;
    }

    public void setFromLongitude(String fromLongitude) {
        this.fromLongitude = fromLongitude;
    }

    public String getToAddressName() {
        return toAddressName;
    }

    public void setToAddressName(String toAddressName) {
        this.toAddressName = toAddressName;
    }

    public String getToContact() {
        return toContact;
    }

    public void setToContact(String toContact) {
        this.toContact = toContact;
    }

    public String getToContactPhone() {
        return toContactPhone;
    }

    public void setToContactPhone(String toContactPhone) {
        this.toContactPhone = toContactPhone;
    }

    public String getToContactIdNumber() {
        return toContactIdNumber;
    }

    public void setToContactIdNumber(String toContactIdNumber) {
        this.toContactIdNumber = toContactIdNumber;
    }

    public String getToProvince() {
        return toProvince;
    }

    public void setToProvince(String toProvince) {
        this.toProvince = toProvince;
    }

    /**
     * These are the accessors for fromLatitude, not a to* field. Look up accessors by name rather
     * than by position next to fromLongitude.
     */
    public String getFromLatitude() {
        return fromLatitude;
    }

    public void setFromLatitude(String fromLatitude) {
        this.fromLatitude = fromLatitude;
    }

    /**
     * The remaining destination accessors follow their field order through to toLatitude.
     */
    public String getToProvinceCode() {
        return toProvinceCode;
    }

    public void setToProvinceCode(String toProvinceCode) {
        this.toProvinceCode = toProvinceCode;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getToCityCode() {
        return toCityCode;
    }

    public void setToCityCode(String toCityCode) {
        this.toCityCode = toCityCode;
    }

    public String getToDistrict() {
        return toDistrict;
    }

    public void setToDistrict(String toDistrict) {
        this.toDistrict = toDistrict;
    }

    public String getToDistrictCode() {
        return toDistrictCode;
    }

    public void setToDistrictCode(String toDistrictCode) {
        this.toDistrictCode = toDistrictCode;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getToLongitude() {
        return toLongitude;
    }

    public void setToLongitude(String toLongitude) {
        this.toLongitude = toLongitude;
    }

    public String getToLatitude() {
        return toLatitude;
    }

    public void setToLatitude(String toLatitude) {
        this.toLatitude = toLatitude;
    }
}
