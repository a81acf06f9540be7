/*
 * Holds, as a mutable bean made only of String fields, a client and remark, weight, amount, price,
 * quantity and fee values, cargo and waybill type, timing fields, a from-side and a to-side
 * address block, and isHide. Each private field has one getter and one setter. Setters store the
 * argument unchanged and getters return it, with no validation or conversion. With no declared
 * constructor, a new instance starts with every field null, and callers fill and read it in any
 * order.
 */
package com.welvenor.ncommodity.data.entity.home.source;

/**
 * Every field is an immutable String, so copying each field into a new instance gives a fully
 * independent copy, unlike CommodityWholeUpdate, whose materiel list would be shared. Without
 * equals or hashCode overrides, two instances with identical fields are still unequal under
 * equals.
 */
public class CreateCommodityBulk {
    private String client;
    private String remark;
    /**
     * allWeight and formWeight are separate strings; nothing derives one from the other or checks
     * them against each other, so setting "30" and "25" returns both unchanged.
     */
    private String allWeight;
    private String askDeliveryTime;
    private String requiredTime;
    /**
     * formWeight, formAmount and formPrice are not linked by any calculation: setting a weight of
     * "10" and a price of "200" leaves formAmount at whatever was set, or null.
     */
    private String formWeight;
    private String formAmount;
    private String formPrice;
    /**
     * Stored as text, so a value like "5" is never checked to be a whole or positive number;
     * parsing and limits belong to the caller.
     */
    private String supplyQuantity;
    /**
     * dispatchFee, cashOnShipment and paymentOfDischarge are independent strings; no sum or
     * balance is kept between them, and a value such as "80.00" keeps its trailing zeros.
     */
    private String dispatchFee;
    private String cashOnShipment;
    private String paymentOfDischarge;
    private String cargoType;
    /**
     * waybillType, automaticConfirmation and isHide also appear in CommodityWholeUpdate with the
     * same names and String type, so values can be moved between the two beans by plain
     * getter-to-setter calls without conversion.
     */
    private String waybillType;
    private String automaticConfirmation;
    /**
     * Free text; no unit or range is enforced here.
     */
    private String carConductor;
    /**
     * The from-side block, fromAddressName through fromLatitude, has the same field names, in the
     * same order, as the to-side block that follows.
     */
    private String fromAddressName;
    private String fromContact;
    private String fromContactPhone;
    private String fromContactIdNumber;
    private String fromProvince;
    /**
     * Kept as a String, so a code such as "0571" keeps its leading zero when read back.
     */
    private String fromProvinceCode;
    private String fromCity;
    private String fromCityCode;
    private String fromDistrict;
    private String fromDistrictCode;
    private String fromAddress;
    /**
     * Coordinates are returned exactly as set, with no range check, and one half of a longitude
     * and latitude pair may be null while the other is set.
     */
    private String fromLongitude;
    private String fromLatitude;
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
     * Defaults to null like every other field, so a caller calling equals on the value it reads
     * back must check for null first.
     */
    private String isHide;

    public String getClient() {
        return client;
    }

    /**
     * This setter, like every other one here, overwrites the field with no trimming or validation,
     * so a later call wins and passing null clears the value.
     */
    public void setClient(String client) {
        this.client = client;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAllWeight() {
        return allWeight;
    }

    public void setAllWeight(String allWeight) {
        this.allWeight = allWeight;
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

    public String getFormWeight() {
        return formWeight;
    }

    public void setFormWeight(String formWeight) {
        this.formWeight = formWeight;
    }

    public String getFormAmount() {
        return formAmount;
    }

    public void setFormAmount(String formAmount) {
        this.formAmount = formAmount;
    }

    public String getFormPrice() {
        return formPrice;
    }

    public void setFormPrice(String formPrice) {
        this.formPrice = formPrice;
    }

    public String getSupplyQuantity() {
        return supplyQuantity;
    }

    public void setSupplyQuantity(String supplyQuantity) {
        this.supplyQuantity = supplyQuantity;
    }

    public String getDispatchFee() {
        return dispatchFee;
    }

    public void setDispatchFee(String dispatchFee) {
        this.dispatchFee = dispatchFee;
    }

    public String getCashOnShipment() {
        return cashOnShipment;
    }

    public void setCashOnShipment(String cashOnShipment) {
        this.cashOnShipment = cashOnShipment;
    }

    public String getPaymentOfDischarge() {
        return paymentOfDischarge;
    }

    public void setPaymentOfDischarge(String paymentOfDischarge) {
        this.paymentOfDischarge = paymentOfDischarge;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getWaybillType() {
        return waybillType;
    }

    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }

    public String getAutomaticConfirmation() {
        return automaticConfirmation;
    }

    public void setAutomaticConfirmation(String automaticConfirmation) {
        this.automaticConfirmation = automaticConfirmation;
    }

    public String getCarConductor() {
        return carConductor;
    }

    public void setCarConductor(String carConductor) {
        this.carConductor = carConductor;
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

    public String getFromLatitude() {
        return fromLatitude;
    }

    public void setFromLatitude(String fromLatitude) {
        this.fromLatitude = fromLatitude;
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

    public String getIsHide() {
        return isHide;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }
}
