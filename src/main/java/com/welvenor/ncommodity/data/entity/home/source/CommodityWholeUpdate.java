/*
 * Holds a full set of values for a commodity record as a mutable bean. The values are payment and
 * card fields, a list of materiel items, waybill and status text, driver details, and matching
 * from-side and to-side address blocks with region names, codes and coordinates. Every field is
 * private and has one getter and one setter. Each setter stores its argument as given, with no
 * check, conversion or copy. No constructor is declared, so the implicit no-argument one leaves
 * every field null until a setter runs, and callers fill and read fields in any order.
 */
package com.welvenor.ncommodity.data.entity.home.source;

import java.util.List;

/**
 * Declares no equals, hashCode or toString, so two instances holding the same values are unequal
 * under equals and print by identity; code that compares or logs these must use the fields.
 * Instances are mutable and unsynchronized, so one shared across threads needs outside
 * coordination.
 */
public class CommodityWholeUpdate {

    /**
     * Like every field except materiel, these are plain strings: a value set as "1500.00" comes
     * back as "1500.00", trailing zeros included, because nothing parses it; any arithmetic or
     * format check belongs to the caller.
     */
    private String client;
    private String advanceCash;
    private String oilPrepaidCard;
    private String freightPayment;
    private String freight;
    private String theReceipt;
    private String cashPledge;
    private String oilCardNumber;
    private String stowWoodNumber;
    /**
     * The only non-string field; its element type is the nested MaterielBean of
     * CommoditySourceDetailEntity, which resolves without an import because that class sits in
     * this same package.
     */
    private List<CommoditySourceDetailEntity.MaterielBean> materiel;
    private String waybillType;
    /**
     * status and applicationStatus are separate free-text fields; nothing here ties one to the
     * other or limits their values, so any string, null included, is accepted.
     */
    private String status;
    private String applicationStatus;
    /**
     * driverName, driverPhone and driverUserId are set independently; nothing keeps them
     * consistent with one another.
     */
    private String driverName;
    private String driverPhone;
    private String driverUserId;
    /**
     * The from-side block mirrors the to-side block field for field, from address name through
     * contact, region names and codes, street address and coordinates.
     */
    private String fromAddressName;
    private String fromContact;
    private String fromContactPhone;
    private String fromContactIdNumber;
    private String fromProvince;
    /**
     * Region codes are strings, so leading zeros survive: "010" is returned as "010", whereas
     * parsing it to an int would give 10.
     */
    private String fromProvinceCode;
    private String fromCity;
    private String fromCityCode;
    private String fromDistrict;
    private String fromDistrictCode;
    private String fromAddress;
    /**
     * Coordinates on both sides are text; "120.5" goes in and comes out unchanged, and nothing
     * checks range or that both halves of a pair are set together.
     */
    private String fromLongitude;
    private String toAddressName;
    private String toContact;
    private String toContactPhone;
    private String toContactIdNumber;
    private String toProvince;
    /**
     * Declared among the to-side fields, but its getter and setter work exactly like those of its
     * neighbours; field position has no effect on access.
     */
    private String fromLatitude;
    private String toProvinceCode;
    private String toCity;
    private String toCityCode;
    private String toDistrict;
    private String toDistrictCode;
    private String toAddress;
    private String toLongitude;
    private String toLatitude;
    private String requiredTime;
    private String transportationMode;
    /**
     * Stored as a String, not a boolean, so no mapping to true or false happens here; callers
     * compare the stored text themselves and must allow for null.
     */
    private String isHide;
    private String driverCheckMoney;


    private String automaticConfirmation;


    public String getAutomaticConfirmation() {
        return automaticConfirmation;
    }

    /**
     * Like every setter in this class, it replaces the field without checking or trimming, so a
     * later call overwrites an earlier one and passing null clears it.
     */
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

    /**
     * Independent of requiredTime: the two are separate strings, and setting one never changes the
     * other.
     */
    private String askDeliveryTime;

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
     * Returns the same list object that was last set, not a copy, so changes made through it show
     * up in this bean; returns null if setMateriel was never called.
     */
    public List<CommoditySourceDetailEntity.MaterielBean> getMateriel() {
        return materiel;
    }

    /**
     * Keeps the caller's reference. If a caller sets a three-item list and then adds a fourth item
     * to its own list, getMateriel().size() returns 4. A null or empty list is stored as is.
     */
    public void setMateriel(List<CommoditySourceDetailEntity.MaterielBean> materiel) {
        this.materiel = materiel;
    }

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

    public String getFromLatitude() {
        return fromLatitude;
    }

    public void setFromLatitude(String fromLatitude) {
        this.fromLatitude = fromLatitude;
    }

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
