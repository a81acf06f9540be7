/*
 * Drives an Android form that creates a bulk freight listing or, when the "is_update" extra equals
 * "大宗", edits the listing passed as "commodity_info". A switch picks one of two pricing modes,
 * scan and rob, and each mode has its own set of fields. Addresses, vehicle size and cargo type
 * come back from other screens through onActivityResult. Numbers are typed on a bottom-sheet
 * keypad whose KeyBordListener writes straight into this activity's public fields and recomputes
 * the total amount and service fee. Pay-split percentages come from a second bottom sheet. On
 * commit or preview the fields are checked in a fixed order, then either a preview screen opens or
 * a create or update request goes out through BulkApi.
 */
package com.welvenor.ncommodity.ui.home.source.bulk

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.DateUtil
import com.welvenor.baselib.util.FloatUtils
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.BulkApi
import com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity
import com.welvenor.ncommodity.data.custom.KeyBoardEntity
import com.welvenor.ncommodity.data.custom.PreviewCommodityEntity
import com.welvenor.ncommodity.data.entity.address.AddressEntity
import com.welvenor.ncommodity.data.entity.home.source.CreateCommodityBulk
import com.welvenor.ncommodity.data.entity.order.CommodityTypeEntity
import com.welvenor.ncommodity.databinding.ActivityCreateCommodityBulkBinding
import com.welvenor.ncommodity.databinding.DialogPayRateBinding
import com.welvenor.ncommodity.databinding.DialogUnitBinding
import com.welvenor.ncommodity.event.SourceRefreshEvent
import com.welvenor.ncommodity.ui.LocationListener
import com.welvenor.ncommodity.ui.MainActivity
import com.welvenor.ncommodity.ui.home.ScreenActivity
import com.welvenor.ncommodity.ui.home.SelectCommodityTypeActivity
import com.welvenor.ncommodity.ui.home.source.PreviewOwnerCommofityActivity
import com.welvenor.ncommodity.ui.mine.address.AddressManagerActivity
import com.welvenor.ncommodity.widget.MyBaseDialog
import com.welvenor.ncommodity.widget.SwitchStateButton
import com.trello.rxlifecycle2.android.ActivityEvent

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.activity_create_commodity_bulk.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals

/**
 * @description 创建大宗货源
 */
class CreateCommodityBulkActivity : BaseActivity<ActivityCreateCommodityBulkBinding>() {

    /**
     * Rob-mode inputs, kept as the raw keypad text: weight per vehicle in tons, freight price per
     * ton and number of vehicles. They are public so KeyBordListener can write them directly.
     */
    var weight: String? = null
    var price: String? = null
    var commodityNum: String? = null
    private var isScan: Boolean = false
    private var unit: String? = null

    /**
     * Scan-mode inputs: total cargo weight, weight per vehicle and freight per ton, plus the
     * derived freight per vehicle (single weight × freight), stored as Float text, for example 30
     * × 50 gives "1500.0".
     */
    var commodityTotalWeight: String? = null
    var commoditySingleWeight: String? = null
    var commoditySingleFreight: String? = null
    var commoditySingleCarFreight: String? = null

    /**
     * Vehicle choice returned by ScreenActivity; it is submitted as "type|length" but shown in the
     * label as "length-type".
     */
    private var carType: String? = null
    private var carLength: String? = null
    private var commodityTypeEntity: CommodityTypeEntity? = null
    private var commodityTimeOn: String? = null
    private var commodityTimeLimit: String? = null
    /**
     * Total freight and service fee shown in tv_amount and tv_service_fee. Each recomputation sets
     * the fee to amount × the cached merchant hzRate, passed through FloatUtils.twoDecimalFloat.
     */
    var amount: Float? = null
    var serviceFee: Float? = null
    private var startAddress: AddressEntity? = null
    private var endAddress: AddressEntity? = null
    private var isAutoConfirm: Boolean = false
    private var isHideAmount: Boolean = false
    /**
     * Listing being edited; set only in update mode, and its id is sent with the update request.
     */
    private var commodityBulk: CustomSourceDetailEntity? = null

    /**
     * Each tap on a number or pay row builds a new dialog and overwrites these references;
     * onUnitClick dismisses unitDialog through the activity after storing a value.
     */
    var payRateDialog: MyBaseDialog? = null
    var unitDialog: MyBaseDialog? = null
    private var unitAdapter: BaseRViewAdapter<KeyBoardEntity, BaseViewHolder<*>>? = null
    /**
     * Holds the "is_update" extra. The value "大宗" switches both initUI and doCreateSourceCommodity
     * to update behaviour; any other value, or null, means create.
     */
    private var updateType: String? = null

    /**
     * Wires the three switches to their flags. Then, in update mode only, it loads the passed
     * listing into fields and views and recomputes the amount and service fee from the stored
     * strings.
     */
    override fun initUI() {
        findViewById<SwitchStateButton>(R.id.sb_scan)
                .setChangeStateListener(object : SwitchStateButton.ChangeStateListener {
                    override fun changeState(isChecked: Boolean) {
                        isScan = isChecked
                        // Switching to scan clears the rob inputs, and switching back clears the
                        // scan inputs, so each mode starts empty when entered and values from the
                        // mode just left are not submitted.
                        if (isScan) {
                            weight = ""
                            tv_commodity_weight.text = ""
                            price = ""
                            tv_car_load.text = ""
                            commodityNum = ""
                            tv_commodity_num.text = ""
                        } else {
                            commodityTotalWeight = ""
                            tv_commodity_total_weight.text = ""
                            commoditySingleWeight = ""
                            tv_commodity_single_weight.text = ""
                            commoditySingleFreight = ""
                            tv_commodity_single_freight.text = ""
                            commoditySingleCarFreight = ""
                            tv_commodity_single_car_freight.text = ""
                        }
                        // Totals are reset rather than recomputed, so after a switch they stay at
                        // 0 until a keypad entry in the new mode recomputes them.
                        amount = 0.0f
                        serviceFee = 0.0f
                        tv_amount.text = ""
                        tv_service_fee.text = ""
                        // Pushes the mode to the layout binding; the same flag is set again below
                        // once update data is loaded.
                        mBinding.isScan = isScan
                    }

                })
        findViewById<SwitchStateButton>(R.id.sb_driver_confirm_auto)
                .setChangeStateListener(object : SwitchStateButton.ChangeStateListener {
                    override fun changeState(isChecked: Boolean) {
                        isAutoConfirm = isChecked
                    }

                })
        findViewById<SwitchStateButton>(R.id.sb_hide_amount)
                .setChangeStateListener(object : SwitchStateButton.ChangeStateListener {
                    override fun changeState(isChecked: Boolean) {
                        isHideAmount = isChecked
                    }

                })

        mBinding.isScan = isScan

        // Only the update branch exists, so in create mode all fields start null, the switches
        // start off, and the pay split stays at its defaults.
        updateType = intent.getStringExtra("is_update")
        when (updateType) {
            "大宗" -> {
                mBinding.isUpdate = true
                // The !! reads below require this extra; if it is absent, the first of them
                // throws.
                commodityBulk = intent.getSerializableExtra("commodity_info")
                        as CustomSourceDetailEntity?
                startAddress = AddressEntity(
                        commodityBulk?.fromAddressName,
                        commodityBulk?.fromContact,
                        commodityBulk?.fromContactPhone,
                        commodityBulk?.fromContactIdNumber,
                        commodityBulk?.fromProvince,
                        commodityBulk?.fromProvinceCode,
                        commodityBulk?.fromCity,
                        commodityBulk?.fromCityCode,
                        commodityBulk?.fromDistrict,
                        commodityBulk?.fromDistrictCode,
                        commodityBulk?.fromAddress,
                        commodityBulk?.fromLongitude,
                        commodityBulk?.fromLatitude
                )
                endAddress = AddressEntity(
                        commodityBulk?.toAddressName,
                        commodityBulk?.toContact,
                        commodityBulk?.toContactPhone,
                        commodityBulk?.toContactIdNumber,
                        commodityBulk?.toProvince,
                        commodityBulk?.toProvinceCode,
                        commodityBulk?.toCity,
                        commodityBulk?.toCityCode,
                        commodityBulk?.toDistrict,
                        commodityBulk?.toDistrictCode,
                        commodityBulk?.toAddress,
                        commodityBulk?.toLongitude,
                        commodityBulk?.toLatitude
                )
                commodityTypeEntity = CommodityTypeEntity(commodityBulk!!.cargoType)
                // carConductor is read as "type|length". When it has fewer than two parts,
                // carLength and carType stay null, and the label below shows "null-null".
                if (commodityBulk!!.carConductor.split("|").size > 1) {
                    carLength = commodityBulk!!.carConductor.split("|")[1]
                    carType = commodityBulk!!.carConductor.split("|")[0]
                }
                commodityTimeOn = commodityBulk!!.askDeliveryTime
                commodityTimeLimit = commodityBulk!!.requiredTime
                // Mode is restored from waybillType, which doCreateSourceCommodity writes as
                // "scan" or "rob"; any value other than "scan" loads as rob.
                isScan = commodityBulk!!.waybillType == "scan"
                if (isScan) {
                    commodityTotalWeight = commodityBulk!!.allWeight
                    commoditySingleWeight = commodityBulk!!.formWeight
                    commoditySingleFreight = commodityBulk!!.formPrice
                    // Derived values use the same formulas as the keypad. For example, allWeight
                    // 100, formWeight 30 and formPrice 50 give a single-vehicle freight of 1500.0
                    // and an amount of 5000.0.
                    commoditySingleCarFreight = (Strings.toFloat(commodityBulk!!.formWeight) *
                            Strings.toFloat(commodityBulk!!.formPrice)).toString()
                    amount = Strings.toFloat(commodityBulk!!.allWeight) *
                            Strings.toFloat(commodityBulk!!.formPrice)
                    // With hzRate 0.01, the fee for an amount of 5000.0 is twoDecimalFloat applied
                    // to about 50.0.
                    serviceFee = FloatUtils.twoDecimalFloat(amount!! * Strings.toFloat(UserInfoCache.get().merchant.hzRate))
                } else {
                    weight = commodityBulk!!.formWeight
                    price = commodityBulk!!.formPrice
                    // Rob amount is price × vehicles × weight per vehicle, for example 50 × 3 ×
                    // 32.5 = 4875.0.
                    amount = Strings.toFloat(commodityBulk!!.formPrice) *
                            Strings.toInt(commodityBulk!!.sourceNum) *
                            Strings.toFloat(commodityBulk!!.formWeight)
                    serviceFee = FloatUtils.twoDecimalFloat(amount!! * Strings.toFloat(UserInfoCache.get().merchant.hzRate))
                }
                commodityNum = commodityBulk!!.sourceNum
                unit = "吨"
                isAutoConfirm = commodityBulk!!.automaticConfirmation
                // Hide-amount is not read from the listing; in update mode it always starts off.
                isHideAmount = false

                tv_start_address_title.text = startAddress!!.name
                tv_start_address.text = startAddress!!.address
                tv_end_address_title.text = endAddress!!.name
                tv_end_address.text = endAddress!!.address
                tv_car_type_size.text = "$carLength-$carType"
                tv_commodity_time_on.text = commodityTimeOn
                tv_commodity_time_limit.text = commodityTimeLimit
                tv_commodity_type.text = commodityTypeEntity!!.cargoTypeName
                mBinding.etClient.setText(commodityBulk?.client)
                mBinding.etRemark.setText(commodityBulk?.remark)
                mBinding.isScan = isScan
                if (isScan) {
                    tv_commodity_total_weight.text = "$commodityTotalWeight" + "吨"
                    tv_commodity_single_weight.text = "$commoditySingleWeight" + "吨"
                    tv_commodity_single_freight.text = "$commoditySingleFreight" + "元/吨"
                    tv_commodity_single_car_freight.text =
                            "$commoditySingleCarFreight" + "元/车"
                } else {
                    tv_commodity_weight.text = "$weight" + "吨"
                    tv_car_load.text = "$price" + "元/吨"
                    tv_commodity_num.text = commodityNum
                }
                tv_amount.text = "$amount" + "元"
                tv_service_fee.text = "$serviceFee" + "元"
                // Syncs the three switch visuals with the flags just loaded.
                findViewById<SwitchStateButton>(R.id.sb_scan).setmCurrentState(isScan)
                findViewById<SwitchStateButton>(R.id.sb_driver_confirm_auto).setmCurrentState(isAutoConfirm)
                findViewById<SwitchStateButton>(R.id.sb_hide_amount).setmCurrentState(isHideAmount)
            }
        }

    }

    override fun initData() {
    }

    override fun getContentView(): Int = R.layout.activity_create_commodity_bulk

    /**
     * Routes taps. Picker rows start other screens for a result that onActivityResult handles.
     * Number rows open the keypad with a target constant. Pay rows open the percentage sheet.
     * Commit and preview validate, then act.
     */
    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            // Both the detail row and the summary row open the address list in select mode; the
            // request code tells onActivityResult which end to fill.
            R.id.ll_start_point_detail, R.id.ll_start_point -> {
                AnkoInternals.internalStartActivityForResult(this,
                        AddressManagerActivity::class.java, AddressManagerActivity.IS_SELECT_COMMODITY_SOURCE_START, arrayOf("is_select" to true))
            }
            R.id.ll_end_point_detail, R.id.ll_end_point -> {
                AnkoInternals.internalStartActivityForResult(this,
                        AddressManagerActivity::class.java, AddressManagerActivity.IS_SELECT_COMMODITY_SOURCE_END, arrayOf("is_select" to true))
            }
            R.id.ll_car_size -> {
                AnkoInternals.internalStartActivityForResult(this,
                        ScreenActivity::class.java, ScreenActivity.LENGTH_TYPE_VALUE, arrayOf("data_type" to "length_type"))
            }
            R.id.ll_commodity_on -> {
                // The picker opens at the current time and shows year, month, day, hour and
                // minute. Seconds are hidden but still formatted into the stored "yyyy-MM-dd
                // HH:mm:ss" text.
                val selectedDate = Calendar.getInstance()
                selectedDate.timeInMillis = System.currentTimeMillis()
                TimePickerBuilder(getContext(), object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {
                        commodityTimeOn = DateUtil.formatDateTime(date, "yyyy-MM-dd HH:mm:ss")
                        tv_commodity_time_on.text = commodityTimeOn
                    }
                })
                        .setDate(selectedDate)
                        .setType(booleanArrayOf(true, true, true, true, true, false))
                        .build()
                        .show()
            }
            R.id.ll_commodity_time_limit -> {
                // Same picker as the loading date, but it writes the time limit instead.
                val selectedDate = Calendar.getInstance()
                selectedDate.timeInMillis = System.currentTimeMillis()
                TimePickerBuilder(getContext(), object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {
                        commodityTimeLimit = DateUtil.formatDateTime(date, "yyyy-MM-dd HH:mm:ss")
                        tv_commodity_time_limit.text = commodityTimeLimit
                    }
                })
                        .setDate(selectedDate)
                        .setType(booleanArrayOf(true, true, true, true, true, false))
                        .build()
                        .show()
            }
            // Opens the cargo-type list; the result arrives under COMMODITY_REQUEST_CODE.
            R.id.ll_commodity_type -> {
                AnkoInternals.internalStartActivityForResult(this,
                        SelectCommodityTypeActivity::class.java, SelectCommodityTypeActivity.COMMODITY_REQUEST_CODE, arrayOf())
            }
            // Each number row opens a new keypad. The last argument names the field that
            // onUnitClick will write, and the first is the unit label shown in the dialog.
            R.id.ll_commodity_weight -> {
                initUnitDialog("吨", "吨", "吨", weight_type_value)
            }
            R.id.ll_car_load -> {
                initUnitDialog("元/吨", "元/吨", "元/吨", freight_type_value)
            }
            R.id.ll_commodity_num -> {
                initUnitDialog("车", "车", "车", commodity_num_type_value)
            }
            R.id.ll_commodity_total_weight -> {
                initUnitDialog("吨", "吨", "吨", commodity_total_weight_type_value)
            }
            R.id.ll_commodity_single_car_weight -> {
                initUnitDialog("吨", "吨", "吨", commodity_single_weight_type_value)
            }
            R.id.ll_commodity_single_freight -> {
                initUnitDialog("元/吨", "元/吨", "元/吨", commodity_consult_single_freight_type_value)
            }
            R.id.ll_commodity_single_car_freight -> {
            }
            // true is passed for the start-pay row and false for the end-pay row.
            R.id.ll_start_pay -> {
                initPayDialog(true)
            }
            R.id.ll_end_pay -> {
                initPayDialog(false)
            }
            // Commit and preview share one validation chain that stops at the first missing item
            // with a toast, so only one problem is reported per tap. The common checks run first,
            // then the checks of the active mode.
            R.id.tv_commit, R.id.tv_preview -> {
                if (startAddress == null) {
                    ToastUtils.showShort("请选择收货地址")
                } else if (endAddress == null) {
                    ToastUtils.showShort("请选择卸货地址")
                } else if (TextUtils.isEmpty(tv_car_type_size.text)) {
                    ToastUtils.showShort("请选择车型车长")
                } else if (TextUtils.isEmpty(commodityTimeOn)) {
                    ToastUtils.showShort("请选择装货日期")
                } else if (TextUtils.isEmpty(commodityTimeLimit)) {
                    ToastUtils.showShort("请选择运输时限")
                } else if (commodityTypeEntity == null) {
                    ToastUtils.showShort("请选择货物类型")
                } else {
                    // Only the active mode's inputs are checked, since the other mode's inputs
                    // were cleared by the switch.
                    if (isScan) {
                        if (TextUtils.isEmpty(commodityTotalWeight)) {
                            ToastUtils.showShort("请选择货源总重")
                        } else if (TextUtils.isEmpty(commoditySingleWeight)) {
                            ToastUtils.showShort("请选择单车总重")
                        } else if (TextUtils.isEmpty(commoditySingleFreight)) {
                            ToastUtils.showShort("请选择参考运费价格")
                        } else if (v?.id == R.id.tv_preview) {
                            // The preview vehicle count is total ÷ single weight, truncated, so
                            // 100 ÷ 30 gives "3". The pay shares use per-vehicle freight: 1500.0 ×
                            // 30 / 100 = 450.0 at loading.
                            AnkoInternals.internalStartActivity(this,
                                    PreviewOwnerCommofityActivity::class.java, arrayOf("commodity_pre" to
                                    PreviewCommodityEntity(
                                            startAddress!!.city,
                                            endAddress!!.city,
                                            commodityTypeEntity!!.cargoTypeName,
                                            (Strings.toFloat(commodityTotalWeight) /
                                                    Strings.toFloat(commoditySingleWeight)).toInt().toString(),
                                            commodityTimeOn,
                                            commodityTimeLimit,
                                            startAddress!!.address,
                                            endAddress!!.address,
                                            amount.toString(),
                                            FloatUtils.twoDecimalFloat(Strings.toFloat(commoditySingleCarFreight)
                                                    * startPayPercent / 100).toString(),
                                            FloatUtils.twoDecimalFloat(Strings.toFloat(commoditySingleCarFreight)
                                                    * endPayPercent / 100).toString(),
                                            "")
                            ))
                        } else {
                            doCreateSourceCommodity()
                        }
                    } else {
                        if (TextUtils.isEmpty(weight)) {
                            ToastUtils.showShort("请选择体积总重")
                        } else if (TextUtils.isEmpty(price)) {
                            ToastUtils.showShort("请选择运费金额")
                        } else if (TextUtils.isEmpty(commodityNum)) {
                            ToastUtils.showShort("请选择货源数量")
                        } else if (v?.id == R.id.tv_preview) {
                            // Rob preview passes the typed vehicle count and splits the whole
                            // amount. For example, 4875.0 × 30 gives 146250.0, which goes through
                            // twoDecimalFloat and is then divided by 100 to about 1462.5.
                            AnkoInternals.internalStartActivity(this,
                                    PreviewOwnerCommofityActivity::class.java, arrayOf("commodity_pre" to
                                    PreviewCommodityEntity(
                                            startAddress!!.city,
                                            endAddress!!.city,
                                            commodityTypeEntity!!.cargoTypeName,
                                            commodityNum,
                                            commodityTimeOn,
                                            commodityTimeLimit,
                                            startAddress!!.address,
                                            endAddress!!.address,
                                            amount.toString(),
                                            (FloatUtils.twoDecimalFloat(amount!! * startPayPercent) / 100).toString(),
                                            (FloatUtils.twoDecimalFloat(amount!! * endPayPercent) / 100).toString(),
                                            "")
                            ))
                        } else {
                            doCreateSourceCommodity()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Builds the request body from the active mode's fields, the shared fields and both addresses,
     * then sends either the update call or the create call. Both paths show progress and finish
     * the activity on success.
     */
    private fun doCreateSourceCommodity() {
        // Submitting needs MainActivity.address to be filled. Without it, a new location round
        // starts and LocationCallback asks the user to submit again. The return keeps this call
        // from building or sending a request.
        if (TextUtils.isEmpty(MainActivity.address)) {
            showProgress("重新定位中,请稍后重试")
            MainActivity.startMainLocation(LocationCallback(this), getContext())
            return
        }
        val body = CreateCommodityBulk()
        body.askDeliveryTime = commodityTimeOn
        body.requiredTime = commodityTimeLimit
        if (isScan) {
            // toString on a null String gives "null"; on the commit path, doCreateSourceCommodity
            // is only reached after the checks in doClick have found these fields non-empty.
            body.allWeight = commodityTotalWeight.toString()
            body.formWeight = commoditySingleWeight.toString()
            body.formPrice = commoditySingleFreight.toString()
            body.formAmount = commoditySingleCarFreight.toString()
            // Scan pay shares are per vehicle. With 1500.0 per vehicle and a 30/70 split,
            // cashOnShipment is 450.0 and paymentOfDischarge is 1050.0. With the defaults 0 and
            // 100, the whole 1500.0 falls on discharge.
            body.cashOnShipment = FloatUtils.twoDecimalFloat(Strings.toFloat(commoditySingleCarFreight)
                    * startPayPercent / 100).toString()
            body.paymentOfDischarge = FloatUtils.twoDecimalFloat(Strings.toFloat(commoditySingleCarFreight)
                    * endPayPercent / 100).toString()
            body.supplyQuantity = commodityNum
        } else {
            // BigDecimal multiplies the decimal text exactly: "32.5" × "3" = "97.5". Text that is
            // not decimal, such as a lone "." typed on the keypad, makes BigDecimal throw; it is
            // then multiplied as floats, where Strings.toFloat reads it as 0.
            body.allWeight = try {
                BigDecimal(weight).multiply(BigDecimal(commodityNum)).toString()
            } catch (e: NumberFormatException) {
                (Strings.toFloat(weight) * Strings.toFloat(commodityNum)).toString()
            }
            // formWeight is the weight per vehicle; allWeight is the product computed above.
            body.formWeight = weight.toString()
            body.formPrice = price.toString()
            body.supplyQuantity = commodityNum.toString()
            body.formAmount = amount.toString()
            // Rob shares take the percentage of the whole amount. With 4875.0 and the defaults 0
            // and 100, cashOnShipment is 0.0 and paymentOfDischarge is about 4875.0.
            body.cashOnShipment = (FloatUtils.twoDecimalFloat(amount!! * startPayPercent) / 100).toString()
            body.paymentOfDischarge = (FloatUtils.twoDecimalFloat(amount!! * endPayPercent) / 100).toString()
        }

        // The dispatch fee comes from the cached merchant, not from the form.
        body.dispatchFee = UserInfoCache.get().merchant.dispatchFee
        // Cargo type is sent as the label text shown for the selected CommodityTypeEntity.
        body.cargoType = tv_commodity_type.text.toString()
        // The order is type then length, which is the order initUI expects when it splits on "|".
        body.carConductor = "$carType|$carLength"
        // These two values are the ones initUI compares against when it restores the mode.
        body.waybillType = if (isScan) "scan" else "rob"
        body.fromAddressName = startAddress?.name
        body.fromContact = startAddress?.contact
        body.fromContactPhone = startAddress?.contactPhone
        body.fromContactIdNumber = startAddress?.contactIdNumber
        body.fromProvince = startAddress?.province
        body.fromProvinceCode = startAddress?.provinceCode
        body.fromCity = startAddress?.city
        body.fromCityCode = startAddress?.cityCode
        body.fromDistrict = startAddress?.district
        body.fromDistrictCode = startAddress?.districtCode
        body.fromAddress = startAddress?.address
        body.fromLongitude = startAddress?.longitude
        body.fromLatitude = startAddress?.latitude
        body.toAddressName = endAddress?.name
        body.toContact = endAddress?.contact
        body.toContactPhone = endAddress?.contactPhone
        body.toContactIdNumber = endAddress?.contactIdNumber
        body.toProvince = endAddress?.province
        body.toProvinceCode = endAddress?.provinceCode
        body.toCity = endAddress?.city
        body.toCityCode = endAddress?.cityCode
        body.toDistrict = endAddress?.district
        body.toDistrictCode = endAddress?.districtCode
        body.toAddress = endAddress?.address
        body.toLongitude = endAddress?.longitude
        body.toLatitude = endAddress?.latitude
        // Boolean flags are sent as "1"/"0" text.
        body.automaticConfirmation = if (isAutoConfirm) "1" else "0"
        // "0" hides the amount, "1" shows it
        body.isHide = if (isHideAmount) "0" else "1"
        body.client = mBinding.etClient.text.toString()
        body.remark = mBinding.etRemark.text.toString()
        // The update path calls getCommodityUpdateBulk with the entity id, the four values of
        // the current mode and the current address. Only the create path posts SourceRefreshEvent.
        if (updateType == "大宗") {
            showProgress("")
            // bindUntilEvent(DESTROY) from RxLifecycle ends the request stream when the activity
            // is destroyed, so no callback reaches a destroyed screen.
            RetrofitApiFactory.createApi(BulkApi::class.java)
                    .getCommodityUpdateBulk(commodityBulk?.id,
                            body.formWeight,
                            body.formAmount,
                            body.formPrice,
                            body.allWeight,
                            MainActivity.address)
                    .compose(this.bindUntilEvent<BaseData<Any>>(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.compose())
                    .subscribe(object : FastObserver<BaseData<Any>>(this) {
                        // Success shows a toast and closes the screen; failure handling is left to
                        // FastObserver, since onError is not overridden here.
                        override fun onSuccess(data: BaseData<Any>) {
                            ToastUtils.showShort("修改成功")
                            finish()
                        }
                    })
        } else {
            showProgress("")
            RetrofitApiFactory.createApi(BulkApi::class.java)
                    .getCreateCommodityBulk(body)
                    .compose(this.bindUntilEvent<BaseData<Any>>(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.compose())
                    .subscribe(object : FastObserver<BaseData<Any>>(this) {
                        // Posts SourceRefreshEvent on the default EventBus before closing, so
                        // subscribers there can reload their listings.
                        override fun onSuccess(data: BaseData<Any>) {
                            EventBus.getDefault().post(SourceRefreshEvent())
                            ToastUtils.showShort("创建成功")
                            finish()
                        }
                    })
        }
    }

    /**
     * Builds a fresh keypad bottom sheet for one target field on each call. The sixteen keys fill
     * four rows of a four-column grid. The first three rows hold digits of type 0, each closed by
     * an empty type 3 cell. The last row holds ".", "0", a null-text type 1 key and the type 2
     * confirm key.
     */
    private fun initUnitDialog(unit: String, unit1: String, unit2: String, type: Int) {
        val keys: ArrayList<KeyBoardEntity> = ArrayList()
        keys.add(KeyBoardEntity("1", 0))
        keys.add(KeyBoardEntity("2", 0))
        keys.add(KeyBoardEntity("3", 0))
        keys.add(KeyBoardEntity("", 3))
        keys.add(KeyBoardEntity("4", 0))
        keys.add(KeyBoardEntity("5", 0))
        keys.add(KeyBoardEntity("6", 0))
        keys.add(KeyBoardEntity("", 3))
        keys.add(KeyBoardEntity("7", 0))
        keys.add(KeyBoardEntity("8", 0))
        keys.add(KeyBoardEntity("9", 0))
        keys.add(KeyBoardEntity("", 3))
        keys.add(KeyBoardEntity(".", 0))
        keys.add(KeyBoardEntity("0", 0))
        keys.add(KeyBoardEntity(null, 1))
        keys.add(KeyBoardEntity("确定", 2))
        val unitBinding = DataBindingUtil.inflate<DialogUnitBinding>(LayoutInflater.from(this),
                R.layout.dialog_unit, null, false);
        unitDialog = MyBaseDialog.getDialog(getContext(), unitBinding.root)
        unitBinding.rvKey.layoutManager = GridLayoutManager(this, 4)
        // The binding is wrapped in a Ref.ObjectRef so the adapter and the dismiss listener
        // receive one shared holder.
        val unitRef = Ref.ObjectRef<DialogUnitBinding>().apply { element = unitBinding }
        // type is the companion constant that decides which field the confirmed value fills.
        unitAdapter = com.welvenor.ncommodity.ui.home.source.bulk.UnitAdapter(this, unitRef, type, this)
        unitBinding.rvKey.adapter = unitAdapter
        unitBinding.tvUnit.text = unit
        // The listener is attached before the sheet is shown, so every way of closing the sheet
        // reaches it.
        unitDialog?.setOnDismissListener(com.welvenor.ncommodity.ui.home.source.bulk.UnitDismissListener(unitRef))
        // Keys are handed to the adapter only after the adapter is attached to the RecyclerView.
        unitAdapter?.data = keys
        unitDialog?.showBottom()
    }

    /**
     * Bottom sheet that lists percentages from 0 to 100 in steps of 10. The global flag, true for
     * the start-pay row and false for the end-pay row, is passed on to the adapter together with
     * this activity.
     */
    private fun initPayDialog(global: Boolean) {
        val binding = DataBindingUtil.inflate<DialogPayRateBinding>(LayoutInflater.from(this),
                R.layout.dialog_pay_rate, null, false);
        payRateDialog = MyBaseDialog.getDialog(getContext(), binding.root)
        binding.rvRate.layoutManager = LinearLayoutManager(this)
        val adapter = com.welvenor.ncommodity.ui.home.source.bulk.PayRateAdapter(this, global, this)
        binding.rvRate.adapter = adapter
        // Eleven options, stored as strings.
        val data: ArrayList<String> = ArrayList()
        data.add("0")
        data.add("10")
        data.add("20")
        data.add("30")
        data.add("40")
        data.add("50")
        data.add("60")
        data.add("70")
        data.add("80")
        data.add("90")
        data.add("100")
        adapter.data = data
        payRateDialog?.showBottom()
    }

    /**
     * Keypad targets, passed to initUnitDialog and matched in onUnitClick to pick the field to
     * write. Values 1 to 3 belong to rob mode, and 4 to 6 to scan mode.
     */
    companion object {
        const val weight_type_value = 1
        const val freight_type_value = 2
        const val commodity_num_type_value = 3
        const val commodity_total_weight_type_value = 4
        const val commodity_single_weight_type_value = 5
        const val commodity_consult_single_freight_type_value = 6
    }

    /**
     * Percent of the freight paid at loading and at discharge. The defaults put everything on
     * discharge. Preview and submit divide these by 100, and being public they can be set from
     * outside the class.
     */
    var startPayPercent = 0
    var endPayPercent = 100

    /**
     * Handles the results of the picker screens started in doClick. Results other than RESULT_OK,
     * such as a back press, leave the current values untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                AddressManagerActivity.IS_SELECT_COMMODITY_SOURCE_START -> {
                    // A missing data intent or extra sets the address back to null, and the commit
                    // check then asks for it again.
                    startAddress = data?.getSerializableExtra("select_entity") as AddressEntity?
                    tv_start_address_title.text = startAddress?.name
                    tv_start_address.text = startAddress?.address
                }
                AddressManagerActivity.IS_SELECT_COMMODITY_SOURCE_END -> {
                    endAddress = data?.getSerializableExtra("select_entity") as AddressEntity?
                    tv_end_address_title.text = endAddress?.name
                    tv_end_address.text = endAddress?.address
                }
                ScreenActivity.LENGTH_TYPE_VALUE -> {
                    // Vehicle size is only updated when a data intent is present.
                    if (data != null) {
                        carLength = data.getStringExtra("car_length")
                        carType = data.getStringExtra("car_type")
                        tv_car_type_size.text = "$carLength-$carType"
                    }

                }
                SelectCommodityTypeActivity.COMMODITY_REQUEST_CODE -> {
                    // A null entity clears the label, and the commit check then asks for a cargo
                    // type.
                    commodityTypeEntity = data?.getSerializableExtra("commodity_select_entity") as CommodityTypeEntity?
                    tv_commodity_type.text = commodityTypeEntity?.cargoTypeName
                }
                else -> {

                }
            }
        }
    }

    /**
     * Handles keypad input for one target field. Digits build up in tvContent; on confirm the text
     * is stored in the activity field chosen by unitValue, the dependent totals are recomputed and
     * the sheet closes. It holds the activity directly and reaches its views through synthetic
     * properties.
     */
    class KeyBordListener(val mActivity: CreateCommodityBulkActivity, val unitBinding: DialogUnitBinding, val unitValue: Int) {

        /**
         * Only a key with null or empty text clears the entry. Here that is the type 1 key.
         */
        fun onClick(key: KeyBoardEntity) {
            if (TextUtils.isEmpty(key.key)) {
                unitBinding.tvContent.text = ""
            }
        }

        /**
         * Appends a digit key. "." is appended only if the entry has no dot yet, so "12." stays
         * "12." on a second dot. Leading zeros and the length of the entry are not limited.
         */
        fun onNumberClick(key: KeyBoardEntity) {
            when (key.key) {
                "." -> {
                    if (unitBinding.tvContent.text.toString().indexOf(".") == -1) {
                        unitBinding.tvContent.text = unitBinding.tvContent.text.toString() + key.key
                    }
                }
                else -> {
                    unitBinding.tvContent.text = unitBinding.tvContent.text.toString() + key.key
                }
            }
        }

        /**
         * Reads the entry once, stores it in the field chosen by unitValue, updates that row's
         * label and the dependent totals, then clears the entry and dismisses the dialog. An empty
         * entry stores "", which the commit validation then reports as missing.
         */
        fun onUnitClick(key: KeyBoardEntity) {
            val number = unitBinding.tvContent.text.toString()
            when (unitValue) {
                weight_type_value -> {
                    mActivity.weight = number
                    val label = unitBinding.tvUnit.text
                    mActivity.tv_commodity_weight.text = number + label
                    // Rob amount = new weight × price × vehicles, with the other two read from the
                    // activity as they stand, for example 32.5 × 50 × 3 = 4875.0.
                    mActivity.amount = Strings.toFloat(number) *
                            Strings.toFloat(mActivity.price) *
                            Strings.toInt(mActivity.commodityNum)
                    mActivity.serviceFee = FloatUtils.twoDecimalFloat(mActivity.amount!! *
                            Strings.toFloat(UserInfoCache.get().merchant.hzRate))
                    mActivity.tv_amount.text = mActivity.amount.toString() + "元"
                    mActivity.tv_service_fee.text = mActivity.serviceFee.toString() + "元"
                }
                freight_type_value -> {
                    mActivity.price = number
                    mActivity.tv_car_load.text = "$number/车"
                    // Same rob product as the weight case, with the new price in place of the
                    // stored one.
                    mActivity.amount = Strings.toFloat(number) *
                            Strings.toFloat(mActivity.weight) *
                            Strings.toInt(mActivity.commodityNum)
                    mActivity.serviceFee = FloatUtils.twoDecimalFloat(mActivity.amount!! *
                            Strings.toFloat(UserInfoCache.get().merchant.hzRate))
                    mActivity.tv_amount.text = mActivity.amount.toString() + "元"
                    mActivity.tv_service_fee.text = mActivity.serviceFee.toString() + "元"
                }
                commodity_num_type_value -> {
                    mActivity.commodityNum = number
                    val label = unitBinding.tvUnit.text
                    mActivity.tv_commodity_num.text = number + label
                    // The vehicle count is read as an Int here, as in the other two rob cases.
                    mActivity.amount = Strings.toFloat(mActivity.weight) *
                            Strings.toFloat(mActivity.price) *
                            Strings.toInt(number)
                    mActivity.serviceFee = FloatUtils.twoDecimalFloat(mActivity.amount!! *
                            Strings.toFloat(UserInfoCache.get().merchant.hzRate))
                    mActivity.tv_amount.text = mActivity.amount.toString() + "元"
                    mActivity.tv_service_fee.text = mActivity.serviceFee.toString() + "元"
                }
                commodity_total_weight_type_value -> {
                    mActivity.commodityTotalWeight = number
                    mActivity.tv_commodity_total_weight.text = number + "吨"
                    // The scan amount uses only total weight and freight per ton: 100 × 50 =
                    // 5000.0.
                    mActivity.amount = Strings.toFloat(number) *
                            Strings.toFloat(mActivity.commoditySingleFreight)
                    mActivity.serviceFee = FloatUtils.twoDecimalFloat(mActivity.amount!! *
                            Strings.toFloat(UserInfoCache.get().merchant.hzRate))
                    mActivity.tv_amount.text = mActivity.amount.toString() + "元"
                    mActivity.tv_service_fee.text = mActivity.serviceFee.toString() + "元"
                }
                commodity_single_weight_type_value -> {
                    // Single weight changes only the per-vehicle freight, not the amount, since
                    // the scan amount does not depend on it: 30 × 50 gives "1500.0".
                    mActivity.commoditySingleWeight = number
                    mActivity.tv_commodity_single_weight.text = "$number" + "吨"
                    mActivity.commoditySingleCarFreight = (Strings.toFloat(number) *
                            Strings.toFloat(mActivity.commoditySingleFreight)).toString()
                    mActivity.tv_commodity_single_car_freight.text = "${mActivity.commoditySingleCarFreight}元/车"
                }
                commodity_consult_single_freight_type_value -> {
                    mActivity.commoditySingleFreight = number
                    mActivity.tv_commodity_single_freight.text = "${number}元/吨"
                    // Freight per ton feeds both scan results, so both the amount and the
                    // per-vehicle freight are recomputed here.
                    mActivity.amount = Strings.toFloat(mActivity.commodityTotalWeight) *
                            Strings.toFloat(number)
                    mActivity.serviceFee = FloatUtils.twoDecimalFloat(mActivity.amount!! *
                            Strings.toFloat(UserInfoCache.get().merchant.hzRate))
                    mActivity.tv_amount.text = mActivity.amount.toString() + "元"
                    mActivity.tv_service_fee.text = mActivity.serviceFee.toString() + "元"
                    mActivity.commoditySingleCarFreight = (Strings.toFloat(number) *
                            Strings.toFloat(mActivity.commoditySingleWeight)).toString()
                    mActivity.tv_commodity_single_car_freight.text = "${mActivity.commoditySingleCarFreight}元/车"
                }
                else -> {

                }
            }
            // Clears the entry so the next keypad opened on this binding starts empty.
            unitBinding.tvContent.text = ""
            mActivity.unitDialog?.dismiss()
        }
    }

    /**
     * Empties the keypad entry whenever a dialog using this binding is dismissed.
     */
    class UnitDismissListener(val unitBinding: DialogUnitBinding) : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface?) {
            unitBinding.tvContent.text = ""
        }

    }
}
