/*
 * Form screen for creating a commodity source, or for editing one when the intent carries
 * UPDATE_TYPE_WHOLE and the entity. initUI wires three mutually exclusive dispatch switches and,
 * in edit mode, copies the entity into fields and labels. doClick opens address, vehicle, type and
 * driver screens, whose picks come back through onActivityResult, and opens time pickers, keypad
 * and pay-rate dialogs, whose holders write straight into the public fields. Submitting checks the
 * fields in a fixed order, then either opens a preview or builds a CreateCommodityWhole and sends
 * it to the create or the update endpoint. These fields are the only state that the dialogs, the
 * results and the request builder share.
 */
package com.welvenor.ncommodity.ui.home.source.whole

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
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
import com.welvenor.baselib.vo.UserInfo
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity
import com.welvenor.ncommodity.data.custom.KeyBoardEntity
import com.welvenor.ncommodity.data.custom.PreviewCommodityEntity
import com.welvenor.ncommodity.data.entity.address.AddressEntity
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailEntity
import com.welvenor.ncommodity.data.entity.home.source.CreateCommodityWhole
import com.welvenor.ncommodity.data.entity.order.CommodityTypeEntity
import com.welvenor.ncommodity.databinding.ActivityCreateCommodityWholeBinding
import com.welvenor.ncommodity.databinding.DialogPayRateBinding
import com.welvenor.ncommodity.databinding.DialogUnitBinding
import com.welvenor.ncommodity.event.SourceRefreshEvent
import com.welvenor.ncommodity.ui.home.ChooseDriverActivity
import com.welvenor.ncommodity.ui.home.ScreenActivity
import com.welvenor.ncommodity.ui.home.SelectCommodityTypeActivity
import com.welvenor.ncommodity.ui.home.source.PreviewOwnerCommofityActivity
import com.welvenor.ncommodity.ui.mine.address.AddressManagerActivity
import com.welvenor.ncommodity.widget.MyBaseDialog
import com.welvenor.ncommodity.widget.SwitchStateButton
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.Calendar
import java.util.Date

import kotlin.collections.arrayListOf

import kotlinx.android.synthetic.main.activity_create_commodity_whole.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class CreateCommodityWholeActivity : BaseActivity<ActivityCreateCommodityWholeBinding>() {

    /**
     * The three dispatch flags below are kept mutually exclusive by the switch listeners in
     * initUI. doCreateSourceCommodity turns them into waybillType, checking isScan first, then
     * isAssignDriver, and gives "3" for grabbing or for no mode.
     */
    private var isScan: Boolean = false
    private var isAssignDriver: Boolean? = false
    private var isGrabbing: Boolean? = false
    private var startAddress: AddressEntity? = null
    private var endAddress: AddressEntity? = null
    private var commodityTypeEntity: CommodityTypeEntity? = null
    private var carType: String? = null
    private var carLength: String? = null
    private var commodityTimeOn: String? = null
    private var commodityTimeLimit: String? = null
    /**
     * weight, price, amount, serviceFee, unitDialog and unit are public because UnitHolder writes
     * them from the keypad dialog. amount is price parsed as a float, and serviceFee is amount
     * times the merchant hzRate.
     */
    var weight: String? = null
    var price: String? = null
    var amount: Float? = null
    var serviceFee: Float? = null
    var unitDialog: MyBaseDialog? = null
    private var unitAdapter: BaseRViewAdapter<KeyBoardEntity, BaseViewHolder<*>>? = null
    private var driverInfo: UserInfo? = null
    private var commodityWhole: CustomSourceDetailEntity? = null
    private var updateType: String? = null
    /**
     * Defaults to the grabbing code "3". Edit mode overwrites it from the entity, and
     * doCreateSourceCommodity recomputes it before sending.
     */
    private var waybillType: String? = "3"
    private var status = "1"
    private var isAutoConfirm: Boolean? = false
    private var isHideAmount: Boolean? = false
    var unit: String? = null

    override fun initUI() {
        // Turning any of the three switches on or off sets its own flag to the new state and
        // clears the other two flags and buttons, so at most one mode is set. If the tapped one is
        // turned off, no mode is set, which later sends type "3".
        sb_scan.setChangeStateListener(object : SwitchStateButton.ChangeStateListener {
            override fun changeState(z: Boolean) {
                isScan = z
                isAssignDriver = false
                isGrabbing = false
                sb_assign.setUnSelect()
                sb_open_grabbing.setUnSelect()
                ll_driver.visibility = View.GONE
            }
        })
        sb_assign.setChangeStateListener(object : SwitchStateButton.ChangeStateListener {
            override fun changeState(z: Boolean) {
                isAssignDriver = z
                isScan = false
                isGrabbing = false
                sb_scan.setUnSelect()
                sb_open_grabbing.setUnSelect()
                // Only the assign mode shows the driver row. driverInfo itself is kept when
                // another mode is chosen.
                ll_driver.visibility = View.VISIBLE
            }
        })
        sb_open_grabbing.setChangeStateListener(object : SwitchStateButton.ChangeStateListener {
            override fun changeState(z: Boolean) {
                isGrabbing = z
                isAssignDriver = false
                isScan = false
                sb_scan.setUnSelect()
                sb_assign.setUnSelect()
                ll_driver.visibility = View.GONE
            }
        })
        sb_driver_confirm_auto.setChangeStateListener(object : SwitchStateButton.ChangeStateListener {
            override fun changeState(z: Boolean) {
                isAutoConfirm = z
            }
        })
        sb_hide_amount.setChangeStateListener(object : SwitchStateButton.ChangeStateListener {
            override fun changeState(z: Boolean) {
                isHideAmount = z
            }
        })
        // Only UPDATE_TYPE_WHOLE triggers edit mode. Any other value, or a missing extra, leaves
        // the form empty for a new source.
        updateType = intent.getStringExtra(IS_UPDATE)
        when (updateType) {
            UPDATE_TYPE_WHOLE -> {
                commodityWhole = intent.getSerializableExtra(COMMODITY_INFO) as CustomSourceDetailEntity
                // Both AddressEntity objects are rebuilt from the entity's flat from and to
                // fields, passed by position, so the argument order must match the AddressEntity
                // constructor.
                startAddress = AddressEntity(commodityWhole?.fromAddressName, commodityWhole?.fromContact
                        , commodityWhole?.fromContactPhone, commodityWhole?.fromContactIdNumber
                        , commodityWhole?.fromProvince, commodityWhole?.fromProvinceCode
                        , commodityWhole?.fromCity, commodityWhole?.fromCityCode
                        , commodityWhole?.fromDistrict, commodityWhole?.fromDistrictCode
                        , commodityWhole?.fromAddress, commodityWhole?.fromLongitude, commodityWhole?.fromLatitude)
                endAddress = AddressEntity(commodityWhole?.toAddressName, commodityWhole?.toContact
                        , commodityWhole?.toContactPhone, commodityWhole?.toContactIdNumber
                        , commodityWhole?.toProvince, commodityWhole?.toProvinceCode
                        , commodityWhole?.toCity, commodityWhole?.toCityCode
                        , commodityWhole?.toDistrict, commodityWhole?.toDistrictCode
                        , commodityWhole?.toAddress, commodityWhole?.toLongitude, commodityWhole?.toLatitude)
                // Only the first materiel entry is read: its cargo name becomes the displayed type
                // and its weight fills the weight field.
                commodityWhole?.materiel?.let {
                    commodityTypeEntity = CommodityTypeEntity(it[0].cargoName)
                }
                carType = commodityWhole?.vehicleModel
                carLength = commodityWhole?.vehicleLength
                commodityTimeOn = commodityWhole?.askDeliveryTime
                commodityTimeLimit = commodityWhole?.requiredTime
                commodityWhole?.materiel?.let {
                    weight = it[0].weight
                }
                price = commodityWhole?.freight
                // amount mirrors the stored freight as a float, the same value UnitHolder computes
                // when the keypad confirms.
                amount = Strings.toFloat(price)
                waybillType = commodityWhole?.waybillType
                // Restores the dispatch mode. "2" selects scan; "1" rebuilds a UserInfo from the
                // driver fields and shows the driver row; any other code, null included, selects
                // grabbing.
                when (waybillType) {
                    "2" -> {
                        isScan = true
                        sb_scan.setmCurrentState(true)
                    }
                    "1" -> {
                        driverInfo = UserInfo()
                        driverInfo?.realName = commodityWhole?.driverName
                        driverInfo?.phone = commodityWhole?.driverPhone
                        driverInfo?.id = commodityWhole?.driverUserId
                        isAssignDriver = true
                        sb_assign.setmCurrentState(true)
                        ll_driver.visibility = View.VISIBLE
                        tv_driver_name.text = driverInfo?.realName
                    }
                    else -> {
                        isGrabbing = true
                        sb_open_grabbing.setmCurrentState(true)
                    }
                }
                // The unit is taken from whichever amount field is filled: a non-empty quantity
                // gives 件, otherwise a non-empty volume gives 方, otherwise 吨. This is the reverse
                // of the mapping in doCreateSourceCommodity.
                commodityWhole?.materiel?.let {
                    unit = if (!TextUtils.isEmpty(it[0].quantity)) {
                        "件"
                    } else {
                        if (!TextUtils.isEmpty(it[0].volume)) "方" else "吨"
                    }
                }
                status = if (waybillType != "1") {
                    "1"
                } else {
                    "2"
                }
                // serviceFee is amount times the merchant hzRate, passed through
                // FloatUtils.twoDecimalFloat. UnitHolder repeats the same formula whenever the
                // keypad confirms.
                serviceFee = FloatUtils.twoDecimalFloat(amount!! * Strings.toFloat(UserInfoCache.get().merchant.hzRate))
                isAutoConfirm = commodityWhole?.automaticConfirmation
                isHideAmount = commodityWhole?.isHideAmount
                tv_start_address_title.text = startAddress?.name
                tv_start_address.text = startAddress?.address
                tv_end_address_title.text = endAddress?.name
                tv_end_address.text = endAddress?.address
                // Shown as the length, a dash, then the model, the same format onActivityResult
                // uses for the vehicle pick.
                tv_car_type_size.text = "$carLength-$carType"
                tv_commodity_time_on.text = commodityTimeOn
                tv_commodity_time_limit.text = commodityTimeLimit
                tv_commodity_type.text = commodityTypeEntity?.cargoTypeName
                mBinding.etClient.setText(commodityWhole?.client)
                mBinding.etRemark.setText(commodityWhole?.remark)
                // The weight is shown with its unit only when present; otherwise the label keeps
                // its layout text.
                if (!TextUtils.isEmpty(weight)) {
                    tv_commodity_weight.text = weight + unit
                }
                tv_car_load.text = "${price}元"
                tv_amount.text = "${amount}元"
                tv_service_fee.text = "${serviceFee}元"
                // The two switches are restored only when the entity carries a value for them.
                if (isAutoConfirm != null) {
                    sb_driver_confirm_auto.setmCurrentState(isAutoConfirm!!)
                }
                if (isHideAmount != null) {
                    sb_hide_amount.setmCurrentState(isHideAmount!!)
                }
            }
        }
    }

    /**
     * The share of the freight paid up front and the share paid on receipt, in percent.
     * PayRateHolder keeps the two summing to 100. They start at 0 and 100 in both new and edit
     * mode until a pay dialog is used.
     */
    var startPayPercent: Int = 0
    var endPayPercent: Int = 100
    /**
     * Kept as a field so PayRateHolder can dismiss the dialog after a pick.
     */
    var payRateDialog: MyBaseDialog? = null
    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.ll_start_point_detail,
            R.id.ll_start_point -> {
                // Both start rows open the address list in select mode. The request code tells
                // onActivityResult which end of the route to fill.
                startActivityForResult<AddressManagerActivity>(AddressManagerActivity.IS_SELECT_COMMODITY_SOURCE_START, "is_select" to true)
            }
            R.id.ll_end_point_detail,
            R.id.ll_end_point -> {
                startActivityForResult<AddressManagerActivity>(AddressManagerActivity.IS_SELECT_COMMODITY_SOURCE_END, "is_select" to true)
            }
            R.id.ll_car_size -> {
                startActivityForResult<ScreenActivity>(ScreenActivity.LENGTH_TYPE_VALUE, "data_type" to "length_type")
            }
            R.id.ll_commodity_on -> {
                // The picker opens at the current time and shows year, month, day, hour and
                // minute. The picked date is stored as a "yyyy-MM-dd HH:mm:ss" string.
                val c = Calendar.getInstance()
                c.timeInMillis = System.currentTimeMillis()
                TimePickerBuilder(context, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View?) {
                        commodityTimeOn = DateUtil.formatDateTime(date, "yyyy-MM-dd HH:mm:ss")
                        tv_commodity_time_on.text = commodityTimeOn
                    }
                }).setDate(c).setType(booleanArrayOf(true, true, true, true, true, false)).build().show()
            }
            R.id.ll_commodity_time_limit -> {
                val c = Calendar.getInstance()
                c.timeInMillis = System.currentTimeMillis()
                TimePickerBuilder(context, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: View?) {
                        commodityTimeLimit = DateUtil.formatDateTime(date, "yyyy-MM-dd HH:mm:ss")
                        tv_commodity_time_limit.text = commodityTimeLimit
                    }
                }).setDate(c).setType(booleanArrayOf(true, true, true, true, true, false)).build().show()
            }
            R.id.ll_commodity_type -> {
                startActivityForResult<SelectCommodityTypeActivity>(SelectCommodityTypeActivity.COMMODITY_REQUEST_CODE)
            }
            R.id.ll_commodity_weight -> {
                // The weight keypad offers the units 件, 方 and 吨 with flag 1 (weight_type_value).
                // The freight keypad puts 元 on all three unit keys with flag 2, so its confirm
                // stores price.
                initUnitDialog("件", "方", "吨", 1)
            }
            R.id.ll_car_load -> {
                initUnitDialog("元", "元", "元", 2)
            }
            R.id.ll_start_pay -> {
                // Both pay rows open the same percentage list. The flag says which side the picked
                // value belongs to, and the other side gets the remainder.
                initPayDialog(true)
            }
            R.id.ll_end_pay -> {
                initPayDialog(false)
            }
            R.id.tv_preview,
            R.id.tv_create_commodity -> {
                // The checks run in this order and stop at the first missing field with a toast. A
                // driver is required only in assign mode. Preview and create share this
                // validation.
                when {
                    startAddress == null -> {
                        ToastUtils.showShort("请选择收货地址")
                    }
                    endAddress == null -> {
                        ToastUtils.showShort("请选择卸货地址")
                    }
                    commodityTypeEntity == null -> {
                        ToastUtils.showShort("请选择货物类型")
                    }
                    TextUtils.isEmpty(weight) -> {
                        ToastUtils.showShort("请选择体积总重")
                    }
                    TextUtils.isEmpty(price) -> {
                        ToastUtils.showShort("请选择运费金额")
                    }
                    isAssignDriver!! && driverInfo == null -> {
                        ToastUtils.showShort("请指派司机")
                    }
                    else -> {
                        if (view.id == R.id.tv_preview) {
                            // The preview splits amount with the same formula as the request:
                            // amount times the percent, through FloatUtils.twoDecimalFloat, then
                            // divided by 100. For example, amount 1000 with startPayPercent 30
                            // gives 30000 before the division.
                            val entity = PreviewCommodityEntity(startAddress!!.city,
                                    endAddress!!.city, commodityTypeEntity!!.cargoTypeName,
                                    "1", commodityTimeOn, commodityTimeLimit, startAddress!!.address, endAddress!!.address
                                    , amount.toString(), (FloatUtils.twoDecimalFloat(amount!! * startPayPercent) / 100).toString()
                                    , (FloatUtils.twoDecimalFloat(amount!! * endPayPercent) / 100).toString(), "")
                            // The preview entity travels under the "commodity_pre" extra, and
                            // nothing is sent to the server from this branch.
                            startActivity<PreviewOwnerCommofityActivity>("commodity_pre" to entity)
                        } else {
                            doCreateSourceCommodity()
                        }
                    }
                }
            }
            R.id.tv_assign -> {
                // 40001 is also the code onActivityResult matches for the driver pick, so both
                // places must change together.
                startActivityForResult<ChooseDriverActivity>(40001)
            }
        }
    }

    /**
     * Builds the request from the form state and sends it. It is called only from doClick after
     * validation has passed, so the addresses, type, weight and price are present.
     */
    private fun doCreateSourceCommodity() {
        val waybillBean = CreateCommodityWhole()
        val materiel = CommoditySourceDetailEntity.MaterielBean()
        // Fixed values: the transport mode string, and zero for the cash, oil-card, pledge,
        // stowage and cargo-value fields.
        waybillBean.transportationMode = "零担"
        waybillBean.askDeliveryTime = commodityTimeOn
        waybillBean.requiredTime = commodityTimeLimit
        waybillBean.advanceCash = "0"
        waybillBean.oilPrepaidCard = "0"
        waybillBean.oilCardNumber = "0"
        waybillBean.cashPledge = "0"
        waybillBean.stowWoodNumber = "0"
        // Pay split example: with amount 1000, startPayPercent 30 and endPayPercent 70,
        // freightPayment is built from 30000 and theReceipt from 70000, each divided by 100 after
        // FloatUtils.twoDecimalFloat.
        waybillBean.freightPayment = (FloatUtils.twoDecimalFloat(amount!! * startPayPercent.toFloat()) /100).toString()
        waybillBean.theReceipt = (FloatUtils.twoDecimalFloat(amount!! * endPayPercent.toFloat()) /100).toString()
        waybillBean.freight = amount.toString()
        // Vehicle length and model are sent only as a pair. If either is empty, both are left
        // unset.
        if (!TextUtils.isEmpty(carLength) && !TextUtils.isEmpty(carType)) {
            waybillBean.vehicleLength = carLength
            waybillBean.vehicleModel = carType
        }


        // The displayed type label is sent as both the cargo name and the cargo type.
        materiel.cargoName = tv_commodity_type.text.toString()
        materiel.cargoType = tv_commodity_type.text.toString()
        // The keypad value goes into quantity, weight or volume according to the chosen unit. An
        // unset unit leaves all three empty.
        when (unit) {
            "件" -> {
                materiel.quantity = weight
            }
            "吨" -> {
                materiel.weight = weight
            }
            "方" -> {
                materiel.volume = weight
            }
        }
        materiel.remark = et_remark.text.toString()
        materiel.cargoValue = "0"
        waybillBean.materiel = arrayListOf(materiel)
        // The driver fields come from driverInfo whenever it is set, independent of the dispatch
        // flags.
        waybillBean.driverName = driverInfo?.realName
        waybillBean.driverPhone = driverInfo?.phone
        waybillBean.driverUserId = driverInfo?.id
        waybillBean.applicationStatus = "WAYBILL_NODE_NORMAL"

        waybillBean.fromAddressName = startAddress?.name
        waybillBean.fromContact = startAddress?.contact
        waybillBean.fromContactPhone = startAddress?.contactPhone
        waybillBean.fromContactIdNumber = startAddress?.contactIdNumber
        waybillBean.fromProvince = startAddress?.province
        waybillBean.fromProvinceCode = startAddress?.provinceCode
        waybillBean.fromCity = startAddress?.city
        waybillBean.fromCityCode = startAddress?.cityCode
        waybillBean.fromDistrict = startAddress?.district
        waybillBean.fromDistrictCode = startAddress?.districtCode
        waybillBean.fromAddress = startAddress?.address
        waybillBean.fromLongitude = startAddress?.longitude
        waybillBean.fromLatitude = startAddress?.latitude

        waybillBean.toAddressName = endAddress?.name
        waybillBean.toContact = endAddress?.contact
        waybillBean.toContactPhone = endAddress?.contactPhone
        waybillBean.toContactIdNumber = endAddress?.contactIdNumber
        waybillBean.toProvince = endAddress?.province
        waybillBean.toProvinceCode = endAddress?.provinceCode
        waybillBean.toCity = endAddress?.city
        waybillBean.toCityCode = endAddress?.cityCode
        waybillBean.toDistrict = endAddress?.district
        waybillBean.toDistrictCode = endAddress?.districtCode
        waybillBean.toAddress = endAddress?.address
        waybillBean.toLongitude = endAddress?.longitude
        waybillBean.toLatitude = endAddress?.latitude
        waybillBean.client = mBinding.etClient.text.toString()
        waybillBean.remark = mBinding.etRemark.text.toString()
        // Scan takes precedence over assign, and grabbing and no mode both give "3".
        waybillType = if (isScan) {
            "2"
        } else if (isAssignDriver!!) {
            "1"
        } else if (isGrabbing!!) {
            "3"
        } else {
            "3"
        }
        waybillBean.waybillType = waybillType
        // Status is "2" only for an assigned driver and "1" otherwise.
        waybillBean.status = if (isAssignDriver!!) {
            "2"
        } else {
            "1"
        }
        waybillBean.automaticConfirmation = if (isAutoConfirm!!) {
            "1"
        } else {
            "0"
        }
        // The mapping is inverted: hiding the amount sends driverCheckMoney "0", and showing it
        // sends "1".
        waybillBean.driverCheckMoney = if (isHideAmount!!) {
            "0"
        } else {
            "1"
        }
        // Edit mode adds the entity's id and waybill number and calls the update endpoint. A new
        // source goes to the create endpoint instead.
        if (updateType == UPDATE_TYPE_WHOLE) {
            waybillBean.id = commodityWhole?.id
            waybillBean.waybillNo = commodityWhole?.waybillNo
            showProgress("")
            // bindUntilEvent(DESTROY) disposes the request if the activity is destroyed before it
            // returns. On success the screen finishes.
            RetrofitApiFactory.createApi(WholeApi::class.java).getCommodityUpdate(waybillBean)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.compose())
                    .subscribe(object : FastObserver<BaseData<Any>>(this@CreateCommodityWholeActivity) {
                        override fun onSuccess(data: BaseData<Any>) {
                            ToastUtils.showShort("修改成功")
                            finish()
                        }
                    })
        } else {
            showProgress("")
            RetrofitApiFactory.createApi(WholeApi::class.java).getCommodityCreate(waybillBean)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.compose())
                    .subscribe(object : FastObserver<BaseData<Any>>(this@CreateCommodityWholeActivity) {
                        override fun onSuccess(data: BaseData<Any>) {
                            // The event is posted only after a create, so screens subscribed to
                            // SourceRefreshEvent can reload.
                            EventBus.getDefault().post(SourceRefreshEvent())
                            ToastUtils.showShort("创建成功")
                            finish()
                        }
                    })
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_create_commodity_whole
    }

    override fun initData() {
    }

    /**
     * Builds a fresh four-column keypad dialog on each call. The rows are 1 2 3 A, 4 5 6 B, 7 8 9
     * C, then dot, 0, delete and confirm. The unit keys sit in the fourth column at positions 3, 7
     * and 11, which is how UnitHolder recognises them.
     */
    private fun initUnitDialog(stringA: String, stringB: String, stringC: String, flag: Int) {

        // Keypad keys: status 0 = digit or unit, 1 = delete, 2 = confirm
        val unitArray = ArrayList<KeyBoardEntity>()
        unitArray.add(KeyBoardEntity("1", 0))
        unitArray.add(KeyBoardEntity("2", 0))
        unitArray.add(KeyBoardEntity("3", 0))
        unitArray.add(KeyBoardEntity(stringA, 0))
        unitArray.add(KeyBoardEntity("4", 0))
        unitArray.add(KeyBoardEntity("5", 0))
        unitArray.add(KeyBoardEntity("6", 0))
        unitArray.add(KeyBoardEntity(stringB, 0))
        unitArray.add(KeyBoardEntity("7", 0))
        unitArray.add(KeyBoardEntity("8", 0))
        unitArray.add(KeyBoardEntity("9", 0))
        unitArray.add(KeyBoardEntity(stringC, 0))
        unitArray.add(KeyBoardEntity(".", 0))
        unitArray.add(KeyBoardEntity("0", 0))
        unitArray.add(KeyBoardEntity(null, 1))
        unitArray.add(KeyBoardEntity("确定", 2))
        val unitBinding: DialogUnitBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_unit, null, false)
        unitDialog = MyBaseDialog.getDialog(context, unitBinding.root)
        unitBinding.rvKey.layoutManager = GridLayoutManager(this, 4)
        unitAdapter = UnitAdapter(this, unitBinding, flag, this)
        unitBinding.rvKey.adapter = unitAdapter
        // The display is cleared whenever the dialog is dismissed. The flag given to the adapter
        // decides whether confirm writes weight or price.
        unitDialog?.setOnDismissListener(UnitDismissListener(unitBinding))
        unitAdapter?.setData(unitArray)
        unitDialog?.showBottom()
    }

    /**
     * Offers 0 to 100 in steps of ten. The holder writes the pick into startPayPercent and
     * endPayPercent and then dismisses payRateDialog.
     */
    private fun initPayDialog(isStart: Boolean) {
        val unitBinding: DialogPayRateBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_pay_rate, null, false)
        payRateDialog = MyBaseDialog.getDialog(context, unitBinding.root)
        unitBinding.rvRate.layoutManager = LinearLayoutManager(this)
        val adapter = PayRateAdapter(this, isStart, this)
        unitBinding.rvRate.adapter = adapter
        adapter.setData(arrayListOf("0", "10", "20", "30", "40", "50", "60", "70", "80", "90", "100"))
        payRateDialog?.showBottom()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are used only with RESULT_OK, and each request code fills one field and its
        // label.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                AddressManagerActivity.IS_SELECT_COMMODITY_SOURCE_START -> {
                    // A null intent yields null through the safe call, which clears the stored
                    // address.
                    startAddress = data?.getSerializableExtra("select_entity") as AddressEntity?
                    tv_start_address_title.text = startAddress?.name
                    tv_start_address.text = startAddress?.address
                }
                AddressManagerActivity.IS_SELECT_COMMODITY_SOURCE_END -> {
                    endAddress = data?.getSerializableExtra("select_entity") as AddressEntity?
                    tv_end_address_title.text = endAddress?.name
                    tv_end_address.text = endAddress?.address
                }
                // Only this branch checks data for null before reading its extras.
                ScreenActivity.LENGTH_TYPE_VALUE -> if (data != null) {
                    carLength = data.getStringExtra("car_length")
                    carType = data.getStringExtra("car_type")
                    tv_car_type_size.text = "$carLength-$carType"
                }
                SelectCommodityTypeActivity.COMMODITY_REQUEST_CODE -> {
                    commodityTypeEntity = data?.getSerializableExtra("commodity_select_entity") as CommodityTypeEntity?
                    tv_commodity_type.text = commodityTypeEntity?.cargoTypeName
                }
                40001 -> {
                    driverInfo = data?.getSerializableExtra("driver_info") as UserInfo?
                    tv_driver_name.text = driverInfo?.realName
                }
            }
        }
    }

    /**
     * UPDATE_TYPE_WHOLE is compared with the IS_UPDATE extra. weight_type_value and
     * price_type_value match the flags 1 and 2 passed to initUnitDialog; UnitHolder compares only
     * against weight_type_value, so any other flag stores price.
     */
    companion object {
        const val UPDATE_TYPE_WHOLE = "整车"
        const val UPDATE_TYPE_BULK = "大宗"
        const val COMMODITY_INFO: String = "commodity_info"
        const val IS_UPDATE: String = "is_update"
        const val weight_type_value = 1
        const val price_type_value = 2
    }
}
