/*
 * Holds one order's detail as loose string fields and turns them into display values for list and
 * detail screens. The amount helpers pick between amount and toAmount from the pounded flag and
 * order type, and getHideAmount also checks the current user's role to decide whether to show
 * "面议". The tag helpers getTagStr, getTagBgColor and getTagTextColor share one order of checks:
 * applicationStatus first, then negotiateStatus, then the numeric status. The role they read comes
 * from the global UserInfoCache, not from this object, so the same order can render differently
 * for different logged-in users. Weight getters prefer the nested ScanInputInfo when one has been
 * set, and the cargo summaries read the first materiel entry for "whole" orders.
 */
package com.welvenor.ncommodity.data.entity.order;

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
 * Implements Serializable so a whole detail object can be written out in one piece; the nested
 * ScanInputInfo also implements Serializable and travels with it.
 */
public class CustomOrderDetailEntity extends BaseEntity implements Serializable {
    private String pickUpNo;//提货单号
    private String amount;//装货金额
    private String id;//订单ID
    private String status;//订单状态
    private String createTime;
    private String waybillNo;//运单号
    private String company;//接单车队
    private String payeeId;//车队id
    private String captainUserId;//车队id,车队长时
    private String askDeliveryTime;//装货时间
    private String requiredTime;//卸货时间
    private String waybillSource;
    private String userId;
    private String driverUserId;
    private String waybillType;//运单类型 whole 整车 bulk 配货 rob 找货
    private String client;//货源公司
    private String dispatchFee;//匹配价格
    private String driverName;
    private String driverAvatar;
    private String driverPhone;
    private String plateNumber;//车牌号
    private String fromAddressName;
    private String fromContact;
    private String fromContactPhone;
    private String fromContactIdNumber;
    private String fromProvince;
    private String fromProvinceCode;
    private String fromCity;
    private String fromCityCode;
    private String fromDistrict;
    private String fromDistrictCode;
    private String fromAddress;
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
     * Read by two getters, isAutomaticConfirmation and getAutomaticConfirmation, which both return
     * this same flag.
     */
    private boolean automaticConfirmation;
    private String orderReceivingTime;//接货时间
    private String loadingTime;//装货时间
    private String realLoadingTime;//真实装货时间，后台返回的格式是'yyyy-MM-dd'
    private String realUnloadTime;//真实卸货时间，后台返回的格式是'yyyy-MM-dd'
    private String unloadTime;//卸货时间
    private String remark;//卸货描述
    /**
     * Only the literal "0" is tested, inside getTagStr for owner bulk orders at status 5; any
     * other value, including null, fails those three checks.
     */
    private String isClose;//电子对账还是线下对账 0.线下 1.线上
    private String orderType;//订单类型 整车 whole 、配货 bulk
    /**
     * Honoured only in getHideAmount, and only when the cached role is "py_driver_user"; for every
     * other role the real amount is returned even when this is true.
     */
    private boolean isHideAmount;//是否显示面议
    private String startPay;//起价
    private String endPay;//终价
    private String sourceNum;//运单数量
    private String serviceFee;//服务费
    private String freight;//运费
    private String receiptNumber;
    private String closeAccountType;
    private String transportationMode;
    //ETC充值账号
    private String etcAmount;
    //货主联系方式
    private String hzPhone;
    private String lossPrice;
    //申请状态  WAYBILL_NODE_CONSENT 协商完成/WAYBILL_NODE_PENDING 协商中，为空时返回 0.显示状态标签
    private String applicationStatus;
    private String roleName;
    private String vehicleModel;
    private String vehicleLength;
    private String vehicleAxle;
    private String vehicleNumber;
    private String transportProtocolNo;
    private boolean rejection;
    //物资信息
    private List<CommoditySourceDetailEntity.MaterielBean> materiel;
    private String waybillNoList;
    /**
     * Only the exact string "1" counts as pounded (see isPoundedBoolean); null, "0" or anything
     * else is treated as not pounded.
     */
    private String isPounded;//是否磅单支付
    private String netWeight;//净重
    /**
     * Tested against "0" and "1" only in the status-5 branch of getTagStr for owner bulk orders.
     */
    private String isCommit;//是否提交装卸货数量 0.没有 1.提交
    private String superiorWaybillNo;  //上级运单号
    private String formWeight;
    private String formAmount;
    private String formPrice;
    private String toWeight;
    /**
     * Becomes the shown amount for pounded bulk orders through getAmountValue and getHideAmount,
     * and the end price for every pounded order through getEndPay.
     */
    private String toAmount;
    private String toPrice;
    private String allWeight;
    private String carConductor;
    private String cargoType;
    private String waybillRefund;
    private String lossFee;
    private String checkForFee;
    private String dropChange;
    private String otherDeductions;
    private String acquirerPersonnel;
    /**
     * Checked for "consulting" only after both applicationStatus values have failed to match, so
     * an applicationStatus tag always takes priority.
     */
    private String negotiateStatus;
    /**
     * Stays null until setScanInputInfo is called; while it is null, getLoadWeight and
     * getUnLoadWeight fall back to netWeight and toWeight.
     */
    private ScanInputInfo scanInputInfo;

    /**
     * 是否是待扫码配货单或者待扫码配货单审核失败的单子
     */
    private boolean isScanOrWaitScan = false;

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

    /**
     * TextUtils.equals returns false when exactly one side is null, so a missing isPounded reads
     * as not pounded rather than throwing.
     */
    public boolean isPoundedBoolean() {
        return TextUtils.equals(isPounded, "1");
    }

    /**
     * Checks in order: a driver role with isHideAmount set gets the literal "面议". Otherwise a
     * pounded "bulk" order gets toAmount, and all other cases get amount. For example, with role
     * "py_driver_user", isHideAmount false, isPounded "1" and orderType "bulk", the result is
     * toAmount. Apart from the first check, the nested branches give the same result as
     * getAmountValue.
     */
    public String getHideAmount() {
        if (TextUtils.equals(UserInfoCache.get().getRole().getRoleName(), "py_driver_user") && isHideAmount) {
            return "面议";
        } else {
            if (isPoundedBoolean()) {
                if (TextUtils.equals(orderType, "bulk")) {
                    return toAmount;
                } else {
                    return amount;
                }
            } else {
                return amount;
            }
        }
    }

    /**
     * Gives the same amount choice as getHideAmount without the role and hide check. Both
     * conditions must hold: a pounded "whole" order still returns amount.
     */
    public String getAmountValue() {
        if (isPoundedBoolean() && TextUtils.equals(orderType, "bulk")) {
            return toAmount;
        } else {
            return amount;
        }
    }

    /**
     * 是否显示单位元
     */
    public boolean getUnitShow() {
        // The pounded check comes first, so a pounded order always shows the unit, even when
        // getHideAmount would return "面议" for a driver. Otherwise the unit is hidden exactly when
        // the amount text is "面议".
        if (TextUtils.equals(isPounded, "1")) {
            return true;
        } else {
            return !TextUtils.equals(getHideAmount(), "面议");
        }
    }

    /**
     * Returns the stored string unchanged; the field comment notes the server sends it as a
     * date-only value.
     */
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

    /**
     * Parses createTime with the pattern "yyyy-MM-dd HH:mm:ss" and re-formats only the month and
     * day. The input must match that full pattern, or the result depends on how DateUtil handles a
     * failed parse.
     */
    public String getDateMMDD() {
        return DateUtil.formatDateTime(DateUtil.strToDate(createTime, "yyyy-MM-dd HH:mm:ss"), "MM-dd");
    }

    /**
     * Same parse of createTime as getDateMMDD, but keeps only the hour and minute, so the two
     * getters split one timestamp into a date cell and a time cell.
     */
    public String getDateHHMM() {
        return DateUtil.formatDateTime(DateUtil.strToDate(createTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
    }

    /**
     * For "whole" orders it joins vehicleModel and vehicleLength with "/", and returns "" only
     * when both are empty. If only one is present, the other is concatenated as it stands: an
     * empty string, or the text "null" when it is null. Every other order type returns
     * carConductor directly.
     */
    public String getCarTypeStr() {
        if (TextUtils.equals(orderType, "whole")) {
            if (TextUtils.isEmpty(vehicleModel) && TextUtils.isEmpty(vehicleLength)) {
                return "";
            } else {
                return vehicleModel + "/" + vehicleLength;
            }
        } else {
            return carConductor;
        }
    }

    /**
     * A "whole" order takes its cargo type from the first materiel entry, so materiel must be
     * non-null and non-empty for such orders. Other order types use the flat cargoType field.
     */
    public String getSourceType() {
        if (TextUtils.equals(orderType, "whole")) {
            return materiel.get(0).getCargoType();
        } else {
            return cargoType;
        }
    }

    /**
     * Builds the tag label by precedence: applicationStatus CONSENT or PENDING, then
     * negotiateStatus "consulting", then the numeric status. Status 4, 5 and 7 have different
     * wording for an owner viewing a bulk order. At status 5 the owner-bulk label depends on
     * isClose, isCommit and isPounded together; for example, "0"/"0"/"1" gives "待复核". Any
     * combination not listed, such as isClose "1", gives an empty label. Unlisted status codes
     * also fall through to "".
     */
    public String getTagStr() {
        if (TextUtils.equals(applicationStatus, "WAYBILL_NODE_CONSENT")) {
            return "协商完成";
        } else if (TextUtils.equals(applicationStatus, "WAYBILL_NODE_PENDING")) {
            return "协商中";
        }
        if (TextUtils.equals("consulting", negotiateStatus)) {
            return "协商中";
        }
        switch (Strings.toInt(status)) {
            case 1:
                return "待处理";
            case 2:
                return "待确认";
            case 3:
                return "待装货";
            case 5:
                if (isOwnerBulk()) {
                    // All three branches require isClose "0" and differ only in isCommit and
                    // isPounded. An unlisted combination returns "" here instead of the generic
                    // "已卸货".
                    if (TextUtils.equals(isClose, "0") && TextUtils.equals(isCommit, "0") && TextUtils.equals(isPounded, "0")) {
                        return "已卸货";
                    } else if (TextUtils.equals(isClose, "0") && TextUtils.equals(isCommit, "0") && TextUtils.equals(isPounded, "1")) {
                        return "待复核";
                    } else if (TextUtils.equals(isClose, "0") && TextUtils.equals(isCommit, "1") && TextUtils.equals(isPounded, "1")) {
                        return "未支付";
                    }
                    return "";
                } else {
                    return "已卸货";
                }
            case 4:
                if (isOwnerBulk()) {
                    return "配送中";
                } else {
                    return "运输中";
                }
            case 7:
                if (isOwnerBulk()) {
                    return "支付成功";
                } else {
                    return "已支付";
                }
            case 6:
                return "支付失败";
            case 8:
                return "支付中";
        }
        return "";
    }

    /**
     * Reads the role from the global UserInfoCache rather than this object's roleName field. The
     * same order can therefore be "owner bulk" for one logged-in user and not for another.
     */
    private boolean isOwnerBulk() {
        return TextUtils.equals(UserInfoCache.get().getRole().getRoleName(), "py_com_user")
                && TextUtils.equals(orderType, "bulk");
    }

    /**
     * Defaults to false and is never set from order data inside this class; only setScanOrWaitScan
     * changes it.
     */
    public boolean isScanOrWaitScan() {
        return isScanOrWaitScan;
    }

    public void setScanOrWaitScan(boolean scanOrWaitScan) {
        isScanOrWaitScan = scanOrWaitScan;
    }

    public boolean isAutomaticConfirmation() {
        return automaticConfirmation;
    }

    /**
     * Prefers the scanned load figure when scanInputInfo exists, even if that figure is null, and
     * otherwise falls back to netWeight.
     */
    public String getLoadWeight() {
        return scanInputInfo == null ? netWeight : scanInputInfo.loadWeightVolume;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    /**
     * Follows the same precedence as getTagStr so a tag's background matches its label. All three
     * negotiation states share bg_radius_2dp_221716. Both owner-bulk branches of status 4 return
     * the same drawable. Status 1 and any unlisted status use bg_radius_2dp_ff.
     */
    public int getTagBgColor() {
        if (TextUtils.equals(applicationStatus, "WAYBILL_NODE_CONSENT")) {
            return R.drawable.bg_radius_2dp_221716;
        } else if (TextUtils.equals(applicationStatus, "WAYBILL_NODE_PENDING")) {
            return R.drawable.bg_radius_2dp_221716;
        }
        if (TextUtils.equals("consulting", negotiateStatus)) {
            return R.drawable.bg_radius_2dp_221716;
        }
        switch (Strings.toInt(status)) {
            case 1:
                return R.drawable.bg_radius_2dp_ff;
            case 2:
                return R.drawable.bg_radius_2dp_fff4c3;
            case 3:
                return R.drawable.bg_radius_2dp_58cd77;
            case 4:
                if (isOwnerBulk()) {
                    return R.drawable.bg_radius_2dp_fff4c3;
                } else {
                    return R.drawable.bg_radius_2dp_fff4c3;
                }
            case 8:
                return R.drawable.bg_radius_2dp_ff8745;
            case 5:
                return R.drawable.bg_radius_2dp_221716;
            case 6:
                return R.drawable.bg_radius_2dp_ff8745;
            case 7:
                return R.drawable.bg_radius_2dp_fff4c3;
        }
        return R.drawable.bg_radius_2dp_ff;
    }

    /**
     * White is the default. Only status 2, 4, 6 and 7 switch to color_221716, and only after the
     * negotiation checks have failed to match.
     */
    public int getTagTextColor() {
        if (TextUtils.equals(applicationStatus, "WAYBILL_NODE_CONSENT")) {
            return R.color.white;
        } else if (TextUtils.equals(applicationStatus, "WAYBILL_NODE_PENDING")) {
            return R.color.white;
        }
        if (TextUtils.equals("consulting", negotiateStatus)) {
            return R.color.white;
        }
        switch (Strings.toInt(status)) {
            case 2:
                return R.color.color_221716;
            case 4:
                if (isOwnerBulk()) {
                    return R.color.color_221716;
                } else {
                    return R.color.color_221716;
                }
            case 6:
            case 7:
                return R.color.color_221716;
        }
        return R.color.white;
    }

    /**
     * Only "whole" orders look at the first materiel entry: a non-empty quantity gives "件",
     * otherwise a non-empty volume gives "方". Everything else, including a whole order with
     * neither set, gives "吨". Like getSourceType, it needs a non-empty materiel list for whole
     * orders.
     */
    private String getUnitStr() {
        if (TextUtils.equals(orderType, "whole")) {
            if (!TextUtils.isEmpty(materiel.get(0).getQuantity())) {
                return "件";
            } else if (!TextUtils.isEmpty(materiel.get(0).getVolume())) {
                return "方";
            }
        }
        return "吨";
    }

    /**
     * Builds the summary "cargo  |  number+unit  |  date  装货". For example, a whole order whose
     * first materiel has an empty quantity but a volume, with sourceNum "30", yields "<cargoType>
     * |  30方  |  <date>  装货". For other order types the unit is "车" when waybillType is "rob" and
     * "吨" otherwise. The date comes from askDeliveryTime.
     */
    public String getSourceInfoStr() {
        if (TextUtils.equals(orderType, "whole")) {
            return materiel.get(0).getCargoType() + "  |  " + sourceNum + getUnitStr() + "  |  " + DateUtil.strToChinaDateWithYear(askDeliveryTime) + "  装货";
        } else {
            return cargoType + "  |  " + sourceNum + (TextUtils.equals(waybillType, "rob") ? "车" : "吨") + "  |  " + DateUtil.strToChinaDateWithYear(askDeliveryTime) + "  装货";
        }
    }

    /**
     * Delegates the formatting of createTime entirely to DateUtil.strToMMDDHHMMSS, unlike the two
     * pattern-based getters above.
     */
    public String getRefreshDate() {
        return DateUtil.strToMMDDHHMMSS(createTime);
    }

    public String getLossPrice() {
        return lossPrice;
    }

    public void setLossPrice(String lossPrice) {
        this.lossPrice = lossPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAmount() {
        return amount;
    }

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

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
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
     * Duplicate accessor for the same field as isAutomaticConfirmation; both names stay valid for
     * callers and serializers.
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

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    /**
     * Returns the raw flag; getHideAmount is the one that combines it with the user's role.
     */
    public boolean isHideAmount() {
        return isHideAmount;
    }

    public void setHideAmount(boolean hideAmount) {
        isHideAmount = hideAmount;
    }

    public String getStartPay() {
        return startPay;
    }

    public void setStartPay(String startPay) {
        this.startPay = startPay;
    }

    /**
     * Any pounded order returns toAmount whatever its orderType, unlike getAmountValue, which also
     * needs "bulk". While isPounded is "1", a value stored with setEndPay is not returned.
     */
    public String getEndPay() {
        return isPoundedBoolean() ? toAmount : endPay;
    }

    public void setEndPay(String endPay) {
        this.endPay = endPay;
    }

    public String getSourceNum() {
        return sourceNum;
    }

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

    public boolean isRejection() {
        return rejection;
    }

    public void setRejection(boolean rejection) {
        this.rejection = rejection;
    }

    public List<CommoditySourceDetailEntity.MaterielBean> getMateriel() {
        return materiel;
    }

    public void setMateriel(List<CommoditySourceDetailEntity.MaterielBean> materiel) {
        this.materiel = materiel;
    }

    public String getWaybillNoList() {
        return waybillNoList;
    }

    public void setWaybillNoList(String waybillNoList) {
        this.waybillNoList = waybillNoList;
    }

    /**
     * Raw string form of the flag; use isPoundedBoolean for the "1"-only boolean reading.
     */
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

    /**
     * Mirrors getLoadWeight: the scanned unload figure wins whenever scanInputInfo is set,
     * otherwise toWeight is returned.
     */
    public String getUnLoadWeight() {
        return scanInputInfo == null ? toWeight : scanInputInfo.unloadWeightVolume;
    }

    public String getToWeight() {
        return toWeight;
    }

    public void setToWeight(String toWeight) {
        this.toWeight = toWeight;
    }

    /**
     * Plain accessor; the pounded-aware amount choice lives in getAmountValue, getHideAmount and
     * getEndPay.
     */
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

    public void setCarConductor(String carConductor) {
        this.carConductor = carConductor;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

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

    public String getNegotiateStatus() {
        return negotiateStatus;
    }

    public void setNegotiateStatus(String negotiateStatus) {
        this.negotiateStatus = negotiateStatus;
    }

    /**
     * May return null; a null here is what makes the weight getters fall back to the server-sent
     * fields.
     */
    public ScanInputInfo getScanInputInfo() {
        return scanInputInfo;
    }

    /**
     * Setting a non-null value switches getLoadWeight and getUnLoadWeight to this object's
     * weights; setting null switches them back.
     */
    public void setScanInputInfo(ScanInputInfo scanInputInfo) {
        this.scanInputInfo = scanInputInfo;
    }

    /**
     * Groups the values captured by a scan input: pick-up number, load and unload weight or
     * volume, and the two times. The outer class reads loadWeightVolume and unloadWeightVolume as
     * fields directly, which Java allows for a nested class's private members.
     */
    public static class ScanInputInfo implements Serializable {
        private String pickUpNo;
        private String loadWeightVolume;
        private String unloadWeightVolume;
        private String loadTime;
        private String unloadTime;

        /**
         * The only constructor needs all five values, so there is no no-argument way to build one;
         * any field can still be changed later through its setter.
         */
        public ScanInputInfo(String pickUpNo, String loadWeightVolume, String unloadWeightVolume, String loadTime, String unloadTime) {
            this.pickUpNo = pickUpNo;
            this.loadWeightVolume = loadWeightVolume;
            this.unloadWeightVolume = unloadWeightVolume;
            this.loadTime = loadTime;
            this.unloadTime = unloadTime;
        }

        public String getPickUpNo() {
            return pickUpNo;
        }

        public void setPickUpNo(String pickUpNo) {
            this.pickUpNo = pickUpNo;
        }

        public String getLoadWeightVolume() {
            return loadWeightVolume;
        }

        public void setLoadWeightVolume(String loadWeightVolume) {
            this.loadWeightVolume = loadWeightVolume;
        }

        public String getUnloadWeightVolume() {
            return unloadWeightVolume;
        }

        public void setUnloadWeightVolume(String unloadWeightVolume) {
            this.unloadWeightVolume = unloadWeightVolume;
        }

        public String getLoadTime() {
            return loadTime;
        }

        public void setLoadTime(String loadTime) {
            this.loadTime = loadTime;
        }

        public String getUnloadTime() {
            return unloadTime;
        }

        public void setUnloadTime(String unloadTime) {
            this.unloadTime = unloadTime;
        }
    }
}
