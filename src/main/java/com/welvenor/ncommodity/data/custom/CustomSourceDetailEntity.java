/*
 * A serializable record for one waybill or cargo source detail, holding its route endpoints,
 * contacts, vehicle, fees and status as mostly string fields with plain accessors. A handful of
 * derived getters turn those fields into display labels, unit suffixes and Android drawable or
 * colour resource IDs. The value of orderType picks the data path: for "whole" orders, cargo type
 * and unit come from the first element of materiel, and for any other value they come from
 * cargoType and waybillType. getHideAmount and getSourceTypeStr read the logged-in user's role
 * name from the UserInfoCache singleton on every call, so their output depends on the current
 * session as well as this record. isCheck and isCbShow start false and are local flags that no
 * derived getter reads.
 */
package com.welvenor.ncommodity.data.custom;

import android.text.TextUtils;

import com.welvenor.baselib.cache.UserInfoCache;
import com.welvenor.baselib.util.DateUtil;
import com.welvenor.baselib.util.Strings;
import com.welvenor.baselib.vo.BaseEntity;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseEntity and implements Serializable, so every non-transient field here, including the
 * materiel list and the two UI flags, is part of the serialized form and must itself be
 * serializable.
 */
public class CustomSourceDetailEntity extends BaseEntity implements Serializable {

    private String id;
    private String company;
    private String payeeId;
    private String waybillNo;
    /**
     * Formatted by DateUtil.strToChinaDateWithYear inside getSourceInfoStr, so it is expected in
     * whatever string form that helper parses.
     */
    private String askDeliveryTime;
    private String requiredTime;
    /**
     * Used as the cargo label only when orderType is not "whole". For "whole" orders,
     * getSourceType and getSourceInfoStr take the label from the first materiel entry instead.
     */
    private String cargoType;
    private String waybillSource;
    private String userId;
    private String driverUserId;
    /**
     * Compared against "1" and "2" in getSourceTypeStr and against "rob" in getSourceInfoStr. No
     * other value changes either method's output.
     */
    private String waybillType;
    private String client;
    private String dispatchFee;
    private String driverName;
    private String driverPhone;
    private String plateNumber;
    private String fromAddressName;
    private String fromContact;
    private String fromContactPhone;
    private String fromContactIdNumber;
    private String fromProvinceCode;
    private String fromProvince;
    private String fromCityCode;
    private String fromCity;
    private String fromDistrictCode;
    private String fromDistrict;
    private String fromAddress;
    private String fromLongitude;
    private String fromLatitude;

    private String toAddressName;
    private String toContact;
    private String toContactPhone;
    private String toContactIdNumber;
    private String toProvinceCode;
    private String toProvince;
    private String toCityCode;
    private String toCity;
    private String toDistrictCode;
    private String toDistrict;
    private String toAddress;
    private String toLongitude;
    private String toLatitude;

    /**
     * A numeric code carried as text. getTagStr, getTagBgColor and getTagTextColor each parse it
     * with Strings.toInt and switch on the result.
     */
    private String status;
    /**
     * Exposed through two getters, isAutomaticConfirmation and getAutomaticConfirmation, which
     * return the same field.
     */
    private boolean automaticConfirmation;
    private String orderReceivingTime;
    private String loadingTime;
    private String unloadTime;
    /**
     * Raw creation time. getRefreshDate returns it reformatted, while getCreateTime returns it
     * unchanged.
     */
    private String createTime;
    private String remark;
    /**
     * Parsed with Strings.toInt, and getSourceTypeStr produces a label only when the result is 0.
     */
    private String isClose;
    /**
     * A raw server flag. It hides the amount only together with the driver role check in
     * getHideAmount.
     */
    private boolean isHideAmount;
    /**
     * Returned unchanged by getAmount. getHideAmount returns it only when the masking condition
     * does not hold.
     */
    private String amount;
    private String startPay;
    private String endPay;
    /**
     * Concatenated as text in getSourceInfoStr with a unit suffix, for example "2" becomes "2方".
     * No arithmetic is done on it.
     */
    private String sourceNum;
    private String serviceFee;
    private String freight;
    private String receiptNumber;
    private String closeAccountType;
    private String transportationMode;
    private String etcAmount;
    private String hzPhone;
    private String applicationStatus;
    /**
     * Exactly "whole" switches getCarTypeStr, getSourceType, getUnitStr and getSourceInfoStr to
     * their whole-order branches. Null or any other text takes the other branch.
     */
    private String orderType;
    private String roleName;
    private String vehicleModel;
    private String vehicleLength;
    private String vehicleAxle;
    private String vehicleNumber;
    private String transportProtocolNo;
    private boolean rejection;
    private String superiorWaybillNo;
    private String formWeight;
    private String formAmount;
    private String formPrice;
    private String toWeight;
    private String toAmount;
    private String toPrice;
    private String allWeight;
    /**
     * Returned by getCarTypeStr for every order that is not "whole", in place of the model/length
     * pair.
     */
    private String carConductor;
    private String waybillRefund;//退单运费
    private String lossFee;//损耗费用
    private String checkForFee;//扣款费用
    private String dropChange;//降位变更费用
    private String otherDeductions;//其他扣费
    private String acquirerPersonnel;
    private String negotiateStatus;

    /**
     * For "whole" orders, the derived getters read element 0 without a size or null check. The
     * list must therefore hold at least one entry before getSourceType, getUnitStr or
     * getSourceInfoStr is called on such an order.
     */
    private List<CommoditySourceDetailEntity.MaterielBean> materiel;
    private String waybillNoList;
    private String isPounded;
    private String isCommit;
    /**
     * A per-record role string, separate from the cached session role. Only getTagStr reads it, to
     * decide whether a rejection overrides the status label.
     */
    private String role;
    /**
     * Selection state set by callers through setCheck. It defaults to false and no getter in this
     * class derives anything from it.
     */
    private boolean isCheck = false;
    private boolean isCbShow = false;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCbShow() {
        return isCbShow;
    }

    public void setCbShow(boolean cbShow) {
        isCbShow = cbShow;
    }

    public boolean isAutomaticConfirmation() {
        return automaticConfirmation;
    }

    /**
     * Returns "面议" instead of the amount only when both conditions hold. The cached role name must
     * equal "py_driver_user" and isHideAmount must be true. For example, role "py_driver_user",
     * flag true and amount "500" gives "面议", while the same record viewed under another role gives
     * "500". The role is looked up through the cache chain on every call, so a role change in the
     * cache changes the result without touching this record.
     */
    public String getHideAmount() {
        if (TextUtils.equals(UserInfoCache.get().getRole().getRoleName(), "py_driver_user") && isHideAmount) {
            return "面议";
        }
        return amount;
    }

    /**
     * Derives visibility by comparing the text returned by getHideAmount. An amount that is
     * masked, or that is literally the string "面议", gives false. Any other amount, null included,
     * gives true.
     */
    public boolean getUnitShow() {
        return !TextUtils.equals(getHideAmount(), "面议");
    }

    /**
     * For "whole" orders it joins the model and length with a slash, so model "A" and length "9.6"
     * give "A/9.6". Java string concatenation renders a null field as "null", for example
     * "A/null".
     */
    public String getCarTypeStr() {
        if (TextUtils.equals(orderType, "whole")) {
            return vehicleModel + "/" + vehicleLength;
        } else {
            return carConductor;
        }
    }

    /**
     * Produces a label only when all three checks pass: cached role "py_com_user", orderType
     * "whole" and isClose parsing to 0. Under those checks, waybillType "1" and "2" map to the
     * first two labels and any other value, null included, falls to the third. When any check
     * fails, the result is the empty string, not null.
     */
    public String getSourceTypeStr() {
        if (TextUtils.equals(UserInfoCache.get().getRole().getRoleName(), "py_com_user") && TextUtils.equals(orderType, "whole") && Strings.toInt(isClose) == 0) {
            if (TextUtils.equals(waybillType, "1"))
                return "指派货源";
            else if (TextUtils.equals(waybillType, "2"))
                return "扫码货源";
            else return "抢单货源";
        } else {
            return "";
        }
    }

    /**
     * "whole" orders take the cargo type from the first materiel entry, and other orders use the
     * cargoType field. This is the same choice getSourceInfoStr makes for the first segment of its
     * text.
     */
    public String getSourceType() {
        if (TextUtils.equals(orderType, "whole")) {
            return materiel.get(0).getCargoType();
        } else {
            return cargoType;
        }
    }

    /**
     * The rejection check runs before the status switch, so a rejected record viewed with role
     * "py_com_user" always shows the rejection label whatever its status. Otherwise codes 1 to 7
     * map to labels, for example "3" gives "待装货". Any other parsed value gives the empty string.
     */
    public String getTagStr() {
        if (rejection && TextUtils.equals(role, "py_com_user")) {
            return "司机拒绝指派";
        }
        // This switch has no default, so unmatched codes fall through to the empty-string return
        // below.
        switch (Strings.toInt(status)) {
            case 1:
                return "待处理";
            case 2:
                return "待确认";
            case 3:
                return "待装货";
            case 4:
                return "运输中";
            case 5:
                return "已卸货";
            case 6:
                return "支付失败";
            case 7:
                return "已支付";
        }
        return "";
    }

    /**
     * Codes 2, 4 and 7 share one background, while 3, 5 and 6 each have their own. Code 1 and
     * every unlisted code use the default drawable. Keep it in step with getTagTextColor, which
     * pairs these backgrounds with a text colour. For example, code 3 gets its own background with
     * white text, and code 6 gets its own background with the dark text.
     */
    public int getTagBgColor() {
        switch (Strings.toInt(status)) {
            case 2:
            case 4:
            case 7:
                return R.drawable.bg_radius_2dp_fff4c3;
            case 3:
                return R.drawable.bg_radius_2dp_58cd77;
            case 5:
                return R.drawable.bg_radius_2dp_221716;
            case 6:
                return R.drawable.bg_radius_2dp_ff8745;
            default:
                return R.drawable.bg_radius_2dp_ff;
        }
    }

    /**
     * Only codes 2, 4, 6 and 7 get the dark text colour. All other codes, unknown ones included, get
     * white.
     */
    public int getTagTextColor() {
        switch (Strings.toInt(status)) {
            case 2:
            case 4:
            case 6:
            case 7:
                return R.color.color_221716;
            default:
                return R.color.white;
        }
    }

    /**
     * Unit precedence for "whole" orders is quantity first, then volume, then tons. A record with
     * both quantity and volume set therefore reports "件". getSourceInfoStr repeats this same
     * precedence inline, so a change to one must be mirrored in the other.
     */
    private String getUnitStr() {
        if (TextUtils.equals(orderType, "whole")) {
            if (!TextUtils.isEmpty(materiel.get(0).getQuantity()))
                return "件";
            else if (!TextUtils.isEmpty(materiel.get(0).getVolume()))
                return "方";
            else return "吨";
        } else {
            return "吨";
        }
    }

    /**
     * Builds "cargo  |  count+unit  |  date  装货" with two spaces around each separator. For
     * example, a "whole" order whose first materiel has cargo type "Coal", an empty quantity and
     * volume "30", with sourceNum "2", gives "Coal  |  2方  |  <formatted askDeliveryTime>  装货".
     */
    public String getSourceInfoStr() {
        if (TextUtils.equals(orderType, "whole")) {
            // Starts at the ton unit. The checks below only override it when the first materiel
            // entry has a non-empty quantity or volume.
            String unit = "吨";
            if (!TextUtils.isEmpty(materiel.get(0).getQuantity()))
                unit = "件";
            else if (!TextUtils.isEmpty(materiel.get(0).getVolume()))
                unit = "方";
            return materiel.get(0).getCargoType() + "  |  " + sourceNum + unit + "  |  " + DateUtil.strToChinaDateWithYear(askDeliveryTime) + "  装货";
        } else {
            // Outside "whole" orders, the unit depends only on waybillType: "rob" gives "车" and
            // everything else, null included, gives "吨".
            return cargoType + "  |  " + sourceNum + (TextUtils.equals(waybillType, "rob") ? "车" : "吨") + "  |  " + DateUtil.strToChinaDateWithYear(askDeliveryTime) + "  装货";
        }
    }

    /**
     * Reformats createTime through DateUtil.strToMMDDHHMMSS. The raw value remains available
     * through getCreateTime.
     */
    public String getRefreshDate() {
        return DateUtil.strToMMDDHHMMSS(createTime);
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Changing this value switches which fields the derived getters read, for example from the
     * materiel list to cargoType.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Also feeds getHideAmount, which may return the masking text instead of this value for the
     * driver role.
     */
    public void setAmount(String amount) {
        this.amount = amount;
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

    /**
     * Expected to hold a numeric string that Strings.toInt can parse, for the three tag getters.
     */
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

    /**
     * Read by getSourceInfoStr, which passes it to DateUtil for the date segment of the summary.
     */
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

    /**
     * Values "1", "2" and "rob" have meaning in the derived getters, as described on the field.
     */
    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getDispatchFee() {
        return dispatchFee;
    }

    public void setDispatchFee(String dispatchFee) {
        this.dispatchFee = dispatchFee;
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
     * Returns the same field as isAutomaticConfirmation. The setter below affects both getters.
     */
    public boolean getAutomaticConfirmation() {
        return automaticConfirmation;
    }

    public void setAutomaticConfirmation(boolean automaticConfirmation) {
        this.automaticConfirmation = automaticConfirmation;
    }

    public String getOrderReceivingTime() {
        return orderReceivingTime;
    }

    public void setOrderReceivingTime(String orderReceivingTime) {
        this.orderReceivingTime = orderReceivingTime;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsClose() {
        return isClose;
    }

    /**
     * Only a value that Strings.toInt turns into 0 allows getSourceTypeStr to return a label.
     */
    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    /**
     * Returns the raw flag. getHideAmount combines it with the cached role before masking the
     * amount.
     */
    public boolean isHideAmount() {
        return isHideAmount;
    }

    /**
     * Toggling this flag changes getHideAmount and getUnitShow only for sessions whose cached role
     * is "py_driver_user".
     */
    public void setHideAmount(boolean hideAmount) {
        isHideAmount = hideAmount;
    }

    public String getStartPay() {
        return startPay;
    }

    public void setStartPay(String startPay) {
        this.startPay = startPay;
    }

    public String getEndPay() {
        return endPay;
    }

    public void setEndPay(String endPay) {
        this.endPay = endPay;
    }

    public String getSourceNum() {
        return sourceNum;
    }

    /**
     * The text is shown as is in getSourceInfoStr, immediately followed by the unit suffix.
     */
    public void setSourceNum(String sourceNum) {
        this.sourceNum = sourceNum;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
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

    public String getCloseAccountType() {
        return closeAccountType;
    }

    public void setCloseAccountType(String closeAccountType) {
        this.closeAccountType = closeAccountType;
    }

    public String getTransportationMode() {
        return transportationMode;
    }

    public void setTransportationMode(String transportationMode) {
        this.transportationMode = transportationMode;
    }

    public String getEtcAmount() {
        return etcAmount;
    }

    public void setEtcAmount(String etcAmount) {
        this.etcAmount = etcAmount;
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

    /**
     * A field filled from data. getHideAmount and getSourceTypeStr do not read it; they compare
     * the role from UserInfoCache instead.
     */
    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    /**
     * Read together with vehicleLength by getCarTypeStr, and only for "whole" orders.
     */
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

    public boolean isRejection() {
        return rejection;
    }

    /**
     * When true and the record's role is "py_com_user", getTagStr returns the rejection label in
     * place of any status label.
     */
    public void setRejection(boolean rejection) {
        this.rejection = rejection;
    }

    public List<CommoditySourceDetailEntity.MaterielBean> getMateriel() {
        return materiel;
    }

    /**
     * Stores the given reference as is. For "whole" orders it must hold at least one entry before
     * any derived getter that reads element 0 is called.
     */
    public void setMateriel(List<CommoditySourceDetailEntity.MaterielBean> materiel) {
        this.materiel = materiel;
    }

    public String getWaybillNoList() {
        return waybillNoList;
    }

    public void setWaybillNoList(String waybillNoList) {
        this.waybillNoList = waybillNoList;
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

    public String getCarConductor() {
        return carConductor;
    }

    /**
     * Takes effect in getCarTypeStr only when orderType is not "whole".
     */
    public void setCarConductor(String carConductor) {
        this.carConductor = carConductor;
    }

    public String getCargoType() {
        return cargoType;
    }

    /**
     * Read by getSourceType and getSourceInfoStr only for orders that are not "whole".
     */
    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getWaybillRefund() {
        return waybillRefund;
    }

    /**
     * The fee fields from here down are plain strings. No method in this class parses or sums
     * them.
     */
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
     * Kept as text. No derived getter in this class reads the negotiation status.
     */
    public String getNegotiateStatus() {
        return negotiateStatus;
    }

    public void setNegotiateStatus(String negotiateStatus) {
        this.negotiateStatus = negotiateStatus;
    }
}
