/*
 * Holds one cargo-source detail record: the shipper, driver, vehicle, route, timing and money
 * values of a single shipment, plus a list of cargo line items. Almost every value is kept as a
 * String exactly as set, so status codes, amounts, times and coordinates all have to be parsed or
 * compared as text by whoever reads them. Only two flags are primitive booleans, and they read
 * false until set. The only logic is in the nested MaterielBean, whose weight getter falls back to
 * quantity and then volume. Both classes implement Serializable, so a record and its line items
 * can be serialized together; no state is shared between instances and the accessors can be called
 * in any order.
 */
package com.welvenor.ncommodity.data.entity.home.source;

import android.text.TextUtils;

import com.welvenor.baselib.vo.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Pure data holder: no constructor, validation or defaulting, so any String field stays null until
 * its setter is called. Java serialization only writes the fields of BaseEntity if BaseEntity is
 * itself Serializable; if it is not, those fields are rebuilt through BaseEntity's no-arg
 * constructor on deserialization and are not restored.
 */
public class CommoditySourceDetailEntity extends BaseEntity implements Serializable {

    /**
     * id : 保单id
     * userId : 用户id到时会把当前用户（也就是货源对应用户id）取消路线推送
     * status : 0 (0.上架 1.关闭 2.订单终结 3.接单 4.装卸货 5.在途 6.已完成)
     * driverName : 选择承运人司机名称
     * driverPhone : 选择承运本人电话
     * driverUserId : 司机的userid
     * plateNumber : 车牌号
     * roleName : 承运人
     * applicationStatus : 承运人认领货源审核状态（0.待审核 1.通过 2.有异议）
     * freight : 运费
     * receiptNumber : 回单箱号
     * company : 公司
     * closeAccountType : 结算方式
     * payeeId : 收款方（0.委托 1.货主）
     * askDeliveryTime : 要求送货时间
     * requiredTime : 承运人要求到场时间
     * loadingTime : 装货时间
     * unloadTime : 卸货时间
     * orderReceivingTime : 接单时间
     * waybillSource : 运单来源
     * client : 客户
     * transportationMode : 运输方式
     * advanceCash : 垫付现金
     * etcAmount : ETC金额
     * oilPrepaidCard : 油预付卡
     * freightPayment : 运费支付
     * theReceipt : 回单箱号是否我司所有
     * cashPledge : 押车现金
     * oilCardNumber : 油卡卡号
     * stowWoodNumber : 木材积载量
     * waybillType : 木材运费单 OR 空白运费单
     * fromProvince : 提货省市区地址名称
     * fromAddress : 提货详细地址
     * fromAddressName : 提货地址名称
     * fromContact : 提货联系人
     * fromContactPhone : 提货联系电话
     * fromContactIdNumber : 提货联系身份证号
     * toAddressName : 配送地址名称
     * toContact : 配送地址联系人
     * toContactPhone : 配送地址联系电话
     * toContactIdNumber : 配送地址联系身份证号
     * toAddress : 配送地址详细地址
     * automaticConfirmation : 是否自动确认收货(false不自动确认，true自动确认)
     * remark : 备注
     * serviceCharge : 综合服务费
     * dispatchFee : 派单费
     * hzPhone : 货主电话
     * materiel : 货物内容
     */

    private String id;
    /**
     * A user id kept apart from userId and driverUserId; no code in this class links the three, so
     * a caller must choose which one to compare against.
     */
    private String captainUserId;
    private String userId;
    /**
     * The status code is held as text, so checks must use string equality (for example
     * "3".equals(getStatus())), not numeric comparison, and they have to handle null.
     */
    private String status;
    private String driverName;
    private String driverPhone;
    private String plateNumber;
    private String roleName;
    /**
     * Also a text code: compare it as a string, and expect null if the value was never set.
     */
    private String applicationStatus;
    /**
     * Money is kept as a String, so any sum or format step has to parse it first; an empty or null
     * value fails Double.parseDouble and needs a guard.
     */
    private String freight;
    private String receiptNumber;
    /**
     * Creation time kept as unparsed text; this class does not define or check its format.
     */
    private String createTime;
    private String company;
    private String closeAccountType;

    /**
     * Payee code as text, read the same way as status: by string equality, with a null check.
     */
    private String payeeId;
    private String askDeliveryTime;
    private String requiredTime;
    private String loadingTime;
    /**
     * Last-modified time as unparsed text, not covered by the field list above; its format is not
     * checked here.
     */
    private String modifyTime;
    private String unloadTime;
    private String orderReceivingTime;
    private String waybillSource;
    private String client;
    private String transportationMode;
    private String advanceCash;
    private String etcAmount;
    private String oilPrepaidCard;
    private String freightPayment;
    private String theReceipt;
    private String cashPledge;
    private String oilCardNumber;
    private String stowWoodNumber;
    /**
     * Waybill kind held as text; nothing here restricts it to fixed values, so any string the
     * setter receives is kept.
     */
    private String waybillType;
    private String fromAddress;
    private String fromAddressName;
    private String fromContact;
    private String fromContactPhone;
    private String fromContactIdNumber;
    /**
     * Coordinates are Strings, so map or distance code must parse them into numbers and handle
     * null or empty values before use.
     */
    private String fromLongitude;
    private String fromLatitude;
    private String fromProvince;
    /**
     * Each place level has both a display name and a separate code; the two are set independently
     * and nothing here keeps them consistent.
     */
    private String fromProvinceCode;
    private String fromCity;
    private String fromCityCode;
    private String fromDistrict;
    private String fromDistrictCode;
    private String toAddressName;
    private String toContact;
    private String toContactPhone;
    private String toContactIdNumber;
    /**
     * Delivery coordinates follow the same text rule as the pickup pair: parse them before use and
     * guard against null or empty.
     */
    private String toLongitude;
    private String toLatitude;
    private String toProvince;
    private String toProvinceCode;
    private String toCity;
    private String toCityCode;
    private String toDistrict;
    private String toDistrictCode;
    private String toAddress;
    private String serviceCharge;
    private String dispatchFee;
    private String hzPhone;
    private String driverUserId;
    /**
     * Cargo line items for this record. The list may be null if never set, and it is stored and
     * returned as the same reference, not a copy.
     */
    private List<MaterielBean> materiel;
    private String remark;
    /**
     * Vehicle description fields, held as raw text with no unit or range checks in this class.
     */
    private String vehicleModel;

    private String vehicleLength;
    private String vehicleAxle;

    private String vehicleNumber;
    /**
     * Protocol number, kept as text with no format check.
     */
    private String transportProtocolNo;
    /**
     * Money-like value kept as text, so it needs parsing before any arithmetic, like freight.
     */
    private String driverCheckMoney;
    /**
     * Deletion marker held as a String, not a boolean, so callers compare it by value and must
     * handle null.
     */
    private String isDeleted;
    /**
     * Waybill number kept as text; nothing here ties it to id.
     */
    private String waybillNo;
    /**
     * A primitive boolean, so it reads false until it is set; an unset value cannot be told apart
     * from an explicit false.
     */
    private boolean rejection;
    /**
     * Also a primitive that defaults to false, so the "not automatic" case is also what an unset
     * record reports.
     */
    private boolean automaticConfirmation;

    public String getCaptainUserId() {
        return captainUserId;
    }

    public void setCaptainUserId(String captainUserId) {
        this.captainUserId = captainUserId;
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

    public boolean isRejection() {
        return rejection;
    }

    public void setRejection(boolean rejection) {
        this.rejection = rejection;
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

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCloseAccountType() {
        return closeAccountType;
    }

    public void setCloseAccountType(String closeAccountType) {
        this.closeAccountType = closeAccountType;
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

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public String getOrderReceivingTime() {
        return orderReceivingTime;
    }

    public void setOrderReceivingTime(String orderReceivingTime) {
        this.orderReceivingTime = orderReceivingTime;
    }

    public String getWaybillSource() {
        return waybillSource;
    }

    public void setWaybillSource(String waybillSource) {
        this.waybillSource = waybillSource;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getTransportationMode() {
        return transportationMode;
    }

    public void setTransportationMode(String transportationMode) {
        this.transportationMode = transportationMode;
    }

    public String getAdvanceCash() {
        return advanceCash;
    }

    public void setAdvanceCash(String advanceCash) {
        this.advanceCash = advanceCash;
    }

    public String getEtcAmount() {
        return etcAmount;
    }

    public void setEtcAmount(String etcAmount) {
        this.etcAmount = etcAmount;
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

    public String getWaybillType() {
        return waybillType;
    }

    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }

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

    /**
     * Uses the "get" prefix instead of "is" for a boolean. Tools that find properties by JavaBeans
     * "is" naming may not treat this as a readable property.
     */
    public boolean getAutomaticConfirmation() {
        return automaticConfirmation;
    }

    public void setAutomaticConfirmation(boolean automaticConfirmation) {
        this.automaticConfirmation = automaticConfirmation;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getDispatchFee() {
        return dispatchFee;
    }

    public void setDispatchFee(String dispatchFee) {
        this.dispatchFee = dispatchFee;
    }

    public String getHzPhone() {
        return hzPhone;
    }

    public void setHzPhone(String hzPhone) {
        this.hzPhone = hzPhone;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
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

    public String getVehicleAxle() {
        return vehicleAxle;
    }

    public void setVehicleAxle(String vehicleAxle) {
        this.vehicleAxle = vehicleAxle;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getTransportProtocolNo() {
        return transportProtocolNo;
    }

    public void setTransportProtocolNo(String transportProtocolNo) {
        this.transportProtocolNo = transportProtocolNo;
    }

    public String getDriverCheckMoney() {
        return driverCheckMoney;
    }

    public void setDriverCheckMoney(String driverCheckMoney) {
        this.driverCheckMoney = driverCheckMoney;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * entity. The result can be null.
     */
    public List<MaterielBean> getMateriel() {
        return materiel;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here.
     */
    public void setMateriel(List<MaterielBean> materiel) {
        this.materiel = materiel;
    }

    /**
     * Static nested class, so an item holds no hidden reference to the enclosing record and can be
     * serialized on its own. It must stay Serializable, because the outer record's materiel list
     * is written out together with the record.
     */
    public static class MaterielBean implements Serializable {
        /**
         * cargoName : 小米手机
         * cargoType : 2
         * weight : 1
         * volume : 1
         * cargoValue : 1
         * remark : 备注
         * cargoTypeName : 箱套规格
         */

        private String id;
        /**
         * Cargo name as free text.
         */
        private String cargoName;
        /**
         * Type code kept as text; cargoTypeName holds its display label separately, and the two
         * are not kept in sync here.
         */
        private String cargoType;
        /**
         * Quantity is not in the field list above, yet getWeight reads it as its second fallback,
         * so changing this field changes what getWeight reports.
         */
        private String quantity;
        private String weight;
        /**
         * Volume is the last fallback in getWeight, used only when both weight and quantity are
         * empty.
         */
        private String volume;
        /**
         * Declared cargo value as text, to be parsed before any arithmetic.
         */
        private String cargoValue;
        private String remark;
        private String cargoTypeName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCargoName() {
            return cargoName;
        }

        public void setCargoName(String cargoName) {
            this.cargoName = cargoName;
        }

        public String getCargoType() {
            return cargoType;
        }

        public void setCargoType(String cargoType) {
            this.cargoType = cargoType;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        /**
         * Returns the first non-empty value of weight, then quantity, then volume.
         * TextUtils.isEmpty treats both null and "" as empty, so an empty string set as weight is
         * skipped like null. Example: weight "", quantity "3", volume "2" gives "3"; weight null,
         * quantity null, volume "2" gives "2". The caller cannot tell which field supplied the
         * value.
         */
        public String getWeight() {
            if (!TextUtils.isEmpty(weight)) {
                return weight;
            } else if (!TextUtils.isEmpty(quantity)) {
                return quantity;
            } else if (!TextUtils.isEmpty(volume)) {
                return volume;
            }
            // Reached only when all three fields are null or empty, so this getter returns "" and
            // never null, unlike the other getters here.
            return "";
        }

        /**
         * Stores only the weight field. A later getWeight call may still return quantity or volume
         * if the value set here is null or "".
         */
        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * Returns the raw field, which may be null, unlike the fallback logic in getWeight.
         */
        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        /**
         * Raw text value, null if never set; nothing here parses or checks it.
         */
        public String getCargoValue() {
            return cargoValue;
        }

        public void setCargoValue(String cargoValue) {
            this.cargoValue = cargoValue;
        }

        /**
         * Line-item remark, separate from the outer record's remark field.
         */
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCargoTypeName() {
            return cargoTypeName;
        }

        public void setCargoTypeName(String cargoTypeName) {
            this.cargoTypeName = cargoTypeName;
        }
    }
}
