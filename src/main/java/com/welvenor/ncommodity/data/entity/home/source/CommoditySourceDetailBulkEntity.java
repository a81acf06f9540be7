/*
 * A serializable bean holding a bulk commodity waybill detail: origin and destination addresses
 * with name and code parts, contacts, weights, prices, fees, driver and vehicle data, times and
 * status flags. Every value, including numbers, coordinates, times and flags, is stored as a
 * String. Each getter and setter reads or writes exactly one field, with no validation, conversion
 * or cross-field logic. Consistency between related fields and any parsing are therefore left to
 * whoever fills and reads the object. No accessor depends on another, so they can be called in any
 * order.
 */
package com.welvenor.ncommodity.data.entity.home.source;

import com.welvenor.baselib.vo.BaseEntity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java computes one from the class
 * structure. Adding, removing or retyping a field changes that value, and instances serialized
 * before the change can then no longer be read back. Fields inherited from BaseEntity are written
 * only if BaseEntity is itself Serializable.
 */
public class CommoditySourceDetailBulkEntity extends BaseEntity implements Serializable {
    /**
     * Every field starts as null and has no default. A getter returns null until its setter has
     * run, so callers must guard against null before parsing or comparing a value.
     */
    private String id;
    private String userId;
    private String payeeId;
    /**
     * The address fields and the matching address name fields are stored independently. No method
     * derives one from the other, so each must be set on its own.
     */
    private String fromAddress;
    private String toAddress;
    private String roleName;
    private String fromAddressName;
    private String toAddressName;
    private String remark;
    private String company;
    /**
     * Province, city and district are each kept as a name plus a separate code. Nothing here
     * checks that the two agree, so changing only the name leaves the old code in place.
     */
    private String fromProvince;
    private String fromProvinceCode;
    private String fromCity;
    private String fromCityCode;
    private String fromDistrict;
    private String fromDistrictCode;
    /**
     * The coordinates are plain text. A caller needing numbers must parse them, and a null or
     * non-numeric value fails at that parse, not when it is set here.
     */
    private String fromLatitude;
    private String fromLongitude;
    private String fromContact;
    private String fromContactIdNumber;
    private String fromContactPhone;
    /**
     * The to* block mirrors the from* block field for field. It uses the same name and code split
     * and the same text coordinates, and the two sides are never compared here.
     */
    private String toProvince;
    private String toProvinceCode;
    private String toCity;
    private String toCityCode;
    private String toDistrict;
    private String toDistrictCode;
    private String toLatitude;
    private String toLongitude;
    private String toContact;
    private String toContactIdNumber;
    private String toContactPhone;
    /**
     * Status is free text. The class defines no allowed values, so any comparison depends entirely
     * on the strings set by whoever populates the object.
     */
    private String status;
    private String waybillNo;
    /**
     * Despite its name, waybillNoList is a single String, not a collection. Any splitting into
     * individual numbers happens outside this class.
     */
    private String waybillNoList;
    private String waybillType;
    private String waybillSource;
    private String waybillRefund;
    private String lossPrice;//亏吨单价
    private String superiorWaybillNo;
    /**
     * isCommit, isPounded and isClosed are String flags rather than booleans. A check must compare
     * the text and handle null separately, because an unset flag is null and not false.
     */
    private String isCommit;
    private String isPounded;
    private String isClosed;
    /**
     * The form* and to* weight, price and amount values are independent strings, as is allWeight.
     * No method multiplies price by weight or checks a total, so a stored amount may not equal
     * price times weight unless the source keeps them in step.
     */
    private String formAmount;
    private String formWeight;
    private String formPrice;
    private String toWeight;
    private String toPrice;
    private String toAmount;
    private String allWeight;
    private String lossFee;//亏吨
    private String checkForFee;//验货费
    private String dropChange;//降吨
    private String otherDeductions;//其他扣款
    private String acquirerPersonnel;
    /**
     * Plate number, driver phone, driver name and driverUserId are stored side by side without any
     * link. Replacing the driver means setting each of them separately.
     */
    private String plateNumber;
    private String driverPhone;
    private String driverName;
    private String driverUserId;
    private String client;
    /**
     * createTime and the other time fields are unparsed strings whose format is whatever the
     * source supplies. Sorting them or computing durations requires parsing first.
     */
    private String createTime;
    private String carConductor;
    private String supplyQuantity;
    private String serviceFee;//服务费
    private String dispatchFee;//调度费
    private String cashOnShipment;//运到付
    private String paymentOfDischarge;//到付
    private String cargoType;//货物方式
    /**
     * netWeight is kept apart from the form*, to* and allWeight values. Nothing here derives it
     * from them.
     */
    private String  netWeight;
    private String  realUnloadTime;//实际卸货时间
    private String  realLoadingTime;//实际上货时间
    private String  pickUpNo;//提货码
    private String  captainUserId;//车队队长id

    /**
     * The accessors from here on are plain reads and writes of one field each. They do no copying,
     * trimming or change notification, so a setter overwrites silently, including with null.
     */
    public String getCaptainUserId() {
        return captainUserId;
    }

    public void setCaptainUserId(String captainUserId) {
        this.captainUserId = captainUserId;
    }

    public String getPickUpNo() {
        return pickUpNo;
    }

    public void setPickUpNo(String pickUpNo) {
        this.pickUpNo = pickUpNo;
    }

    public String getRealLoadingTime() {
        return realLoadingTime;
    }

    public void setRealLoadingTime(String realLoadingTime) {
        this.realLoadingTime = realLoadingTime;
    }

    public String getRealUnloadTime() {
        return realUnloadTime;
    }

    public void setRealUnloadTime(String realUnloadTime) {
        this.realUnloadTime = realUnloadTime;
    }

    public String getLossPrice() {
        return lossPrice;
    }

    public void setLossPrice(String lossPrice) {
        this.lossPrice = lossPrice;
    }

    /**
     * These fields are declared among the accessors rather than with the other fields. Where a
     * field declaration sits in a class has no effect on behaviour in Java.
     */
    private String negotiateStatus;
    private String askDeliveryTime;
    private String requiredTime;

    /**
     * isHide is another String flag. As with the other is* fields, null means unset and must be
     * handled apart from any textual value.
     */
    private String isHide;


    public String getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getFromAddressName() {
        return fromAddressName;
    }

    public void setFromAddressName(String fromAddressName) {
        this.fromAddressName = fromAddressName;
    }

    public String getToAddressName() {
        return toAddressName;
    }

    public void setToAddressName(String toAddressName) {
        this.toAddressName = toAddressName;
    }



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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getWaybillNoList() {
        return waybillNoList;
    }

    public void setWaybillNoList(String waybillNoList) {
        this.waybillNoList = waybillNoList;
    }




    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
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



    public String getWaybillSource() {
        return waybillSource;
    }

    public void setWaybillSource(String waybillSource) {
        this.waybillSource = waybillSource;
    }

    public String getIsPounded() {
        return isPounded;
    }

    public void setIsPounded(String isPounded) {
        this.isPounded = isPounded;
    }

    public String getIsCommit() {
        return isCommit;
    }

    public void setIsCommit(String isCommit) {
        this.isCommit = isCommit;
    }

    public String getSuperiorWaybillNo() {
        return superiorWaybillNo;
    }

    public void setSuperiorWaybillNo(String superiorWaybillNo) {
        this.superiorWaybillNo = superiorWaybillNo;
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

    public String getToWeight() {
        return toWeight;
    }

    public void setToWeight(String toWeight) {
        this.toWeight = toWeight;
    }

    public String getToAmount() {
        return toAmount;
    }

    public void setToAmount(String toAmount) {
        this.toAmount = toAmount;
    }

    public String getToPrice() {
        return toPrice;
    }

    public void setToPrice(String toPrice) {
        this.toPrice = toPrice;
    }

    public String getAllWeight() {
        return allWeight;
    }

    public void setAllWeight(String allWeight) {
        this.allWeight = allWeight;
    }

    /**
     * userId, driverUserId, payeeId and captainUserId are separate identifiers. None is derived
     * from or checked against another here.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDriverUserId() {
        return driverUserId;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public String getWaybillType() {
        return waybillType;
    }

    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getCarConductor() {
        return carConductor;
    }

    public void setCarConductor(String carConductor) {
        this.carConductor = carConductor;
    }

    /**
     * supplyQuantity is held as text like the weights, so arithmetic on it needs a parse first.
     */
    public String getSupplyQuantity() {
        return supplyQuantity;
    }

    public void setSupplyQuantity(String supplyQuantity) {
        this.supplyQuantity = supplyQuantity;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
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

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(String isClosed) {
        this.isClosed = isClosed;
    }

    /**
     * waybillRefund is stored as a raw string and interpreted only by callers.
     */
    public String getWaybillRefund() {
        return waybillRefund;
    }

    public void setWaybillRefund(String waybillRefund) {
        this.waybillRefund = waybillRefund;
    }

    public String getLossFee() {
        return lossFee;
    }

    public void setLossFee(String lossFee) {
        this.lossFee = lossFee;
    }

    public String getCheckForFee() {
        return checkForFee;
    }

    public void setCheckForFee(String checkForFee) {
        this.checkForFee = checkForFee;
    }

    public String getDropChange() {
        return dropChange;
    }

    public void setDropChange(String dropChange) {
        this.dropChange = dropChange;
    }

    public String getOtherDeductions() {
        return otherDeductions;
    }

    public void setOtherDeductions(String otherDeductions) {
        this.otherDeductions = otherDeductions;
    }

    public String getAcquirerPersonnel() {
        return acquirerPersonnel;
    }

    public void setAcquirerPersonnel(String acquirerPersonnel) {
        this.acquirerPersonnel = acquirerPersonnel;
    }


    /**
     * The contact accessors for both ends follow one pattern: the name, phone and ID number are
     * three independent strings with no format checks.
     */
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



    /**
     * automaticConfirmation and orderReceivingTime are declared next to their accessors. Like the
     * other flags and times, they are plain strings with null as the unset state.
     */
    private String automaticConfirmation;
    private String orderReceivingTime;

    public String getAutomaticConfirmation() {
        return automaticConfirmation;
    }

    public void setAutomaticConfirmation(String automaticConfirmation) {
        this.automaticConfirmation = automaticConfirmation;
    }

    public String getOrderReceivingTime() {
        return orderReceivingTime;
    }

    public void setOrderReceivingTime(String orderReceivingTime) {
        this.orderReceivingTime = orderReceivingTime;
    }

    /**
     * getLoadingTime and getUnloadTime read fields declared further down. Java lets a method use a
     * field declared later in the same class.
     */
    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    /**
     * loadingTime and unloadTime are separate from realLoadingTime and realUnloadTime. No method
     * copies one pair into the other, so both pairs must be set explicitly.
     */
    private String loadingTime;

    private String unloadTime;

    public String getNegotiateStatus() {
        return negotiateStatus;
    }

    public void setNegotiateStatus(String negotiateStatus) {
        this.negotiateStatus = negotiateStatus;
    }

    /**
     * Returns the raw flag text unchanged. Nothing here turns it into a boolean, so callers decide
     * how null and each string value are treated.
     */
    public String getIsHide() {
        return isHide;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }
}
