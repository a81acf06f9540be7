/*
 * Shows a paged, pull-to-refresh list of commodity sources, with a different request and screen
 * layout for each combination of the caller's role and the title passed in the intent. initUI
 * builds the header, filters and adapter, then refreshes the list. Each refresh or page load goes
 * through doListData, which picks doBulkOwner, doWholeOwner or doAssign. Each of those maps its
 * own response type into CustomSourceDetailEntity rows and passes the page to showData. Date
 * pickers, the owner and type dialogs, and SourceRefreshEvent posts change the filter state and
 * reload the list. On the closed-sources screen, an edit mode lets the owner tick rows and delete
 * them.
 */
package com.welvenor.ncommodity.ui.home.source

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseXRecyclerActivity
import com.welvenor.baselib.util.DateUtil
import com.welvenor.baselib.util.KeyboardUtils
import com.welvenor.baselib.util.PageUtil
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.baselib.widget.Header
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.BulkApi
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.custom.CustomRequestEntity
import com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity
import com.welvenor.ncommodity.data.custom.OrderRequest
import com.welvenor.ncommodity.data.custom.WayBillConsult
import com.welvenor.ncommodity.data.entity.home.OwnersEntity
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailBulkEntity
import com.welvenor.ncommodity.data.entity.home.source.CommoditySourceDetailEntity
import com.welvenor.ncommodity.databinding.ActivityCommoditySourceListBinding
import com.welvenor.ncommodity.databinding.DialogAdapterListBinding
import com.welvenor.ncommodity.databinding.DialogAdapterListExactHeightBinding
import com.welvenor.ncommodity.databinding.ItemCommoditySourceBinding
import com.welvenor.ncommodity.databinding.TopCommoditySourceListBinding
import com.welvenor.ncommodity.event.SourceRefreshEvent
import com.welvenor.ncommodity.ui.home.CommoditySourceDetailActivity
import com.welvenor.ncommodity.ui.home.QRCodeScanActivity
import com.welvenor.ncommodity.ui.home.source.bulk.CreateCommodityBulkActivity
import com.welvenor.ncommodity.ui.home.source.whole.CreateCommodityWholeActivity
import com.welvenor.ncommodity.widget.MyBaseDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import java.util.Calendar

/**
 * Describe:货源列表
 *
 */
class CommoditySourceListActivity : BaseXRecyclerActivity<ActivityCommoditySourceListBinding, CustomSourceDetailEntity>() {
  /**
   * Owner id used to filter driver searches; null means all owners. It is set from the owners
   * dialog and is sent only by the driver branches of doBulkOwner and doWholeOwner.
   */
  var searchUserId: String? = null
  /**
   * One instance is reused by doWholeOwner and doAssign, which overwrite its page, limit and
   * waybill before every request.
   */
  private val requestBodyBill = CustomRequestEntity<WayBillConsult>()
  /**
   * Request body reused by every bulk request; doBulkOwner replaces its page, limit and order each
   * time.
   */
  private val requestBodyOrder = CustomRequestEntity<OrderRequest>()

  /**
   * Taken from the TITLE extra; it decides both the layout in initUI and which request doListData
   * sends.
   */
  private var title: String? = null
  /**
   * Set in initUI and read with !! in doListData, so initUI must run before any list load.
   */
  private var isOwner: Boolean? = null
  /**
   * Filter bar inflated in initUI and added as the recycler's header view; its clicks go to
   * doClick.
   */
  lateinit var topBinding: TopCommoditySourceListBinding
  /**
   * Dates are kept as "yyyy-MM-dd" strings and stay empty until picked; every list request sends them.
   */
  private var startTime = ""
  private var endTime = ""

  /**
   * True while the closed-sources screen is in edit (multi-select) mode; it is toggled by the
   * header's right title.
   */
  private var isCbShow = false
  /**
   * Created on the first owner-filter tap and reused after that.
   */
  var ownersDialog: MyBaseDialog? = null
  /**
   * Rebuilt with a new binding and adapter on every initCommodityType call.
   */
  var commodityTypeDialog: MyBaseDialog? = null
  /**
   * Built once on the first type-selector tap; later taps only show it again.
   */
  var filterDialog: MyBaseDialog? = null
  /**
   * Collects every row mapped from every loaded page, and is cleared in onRefresh so a reload
   * starts empty.
   */
  private var sourceList = mutableListOf<CustomSourceDetailEntity>()
  //"bulk" 大宗，"whole" 整车
  var wayBillType = "bulk"

  override fun getContentView(): Int {
    return R.layout.activity_commodity_source_list
  }

  /**
   * Setup order matters: the extras are read first, the top binding is inflated before it is added
   * as a header, and the adapter is attached before refresh() starts the first load.
   */
  override fun initUI() {
    // A missing TITLE extra leaves this null, and the title!! below would then throw.
    title = intent.getStringExtra(TITLE)
    // isOwner is true only when the ROLE extra equals "py_com_user"; a missing extra gives false.
    isOwner = intent.getStringExtra(ROLE) == "py_com_user"
    // Non-owners never see the bottom option button, so they can neither create nor delete sources
    // here.
    if (!isOwner!!) findViewById<TextView>(R.id.tv_option).visibility = View.GONE
    mBinding.header.setTitle(title!!)
    topBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.top_commodity_source_list, mBinding.llContent, false)

    //获取用户当前角色
    val info = UserInfoCache.get()
    val role = info.role
    if (role.roleName == "py_driver_user") {
      // The scan icon is added only for drivers, although the click listener below is attached for
      // every role.
      findViewById<Header>(R.id.header).setRightIcon(R.mipmap.ic_mine_scan_order)
      //如果是司机查找货源
      if (this.title != "指派货源") mBinding.llDriverFilter.visibility = View.VISIBLE
      // Only the IME search action is handled. Blank input shows the "enter search content first"
      // toast and does not reload. Returning true consumes the action, and false lets other
      // actions through.
      mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search).text.toString())) {
            KeyboardUtils.hideKeyboard(findViewById<EditText>(R.id.et_search))
            xRecyclerView.refresh()
          } else ToastUtils.showShort("请先输入搜索内容")
          true
        } else false
      }
    }
    findViewById<Header>(R.id.header).rightIconListener = View.OnClickListener {
      startActivity<QRCodeScanActivity>()
    }
    // Every click in the filter bar goes to the activity's doClick, which dispatches by view id.
    topBinding.doClick = View.OnClickListener { doClick(it) }
    //如果是已关闭货源，右上角变成编辑按钮
    when (title) {
      "已关闭货源" -> {
        topBinding.llTime.visibility = View.GONE
        topBinding.tvCommodityType.visibility = View.VISIBLE
        findViewById<Header>(R.id.header).rightTitle = "编辑"
      }
      else -> {
        topBinding.llTime.visibility = View.VISIBLE
        topBinding.tvCommodityType.visibility = View.GONE
      }
    }
    // Toggles between "编辑" (Edit) and "取消" (Cancel). In edit mode the option button reads "删除"
    // (Delete), and doClick branches on that text, so the label itself holds the mode. Leaving
    // edit mode relabels the button "创建货源" (Create) and clears all ticks.
    findViewById<Header>(R.id.header).rightTitleListener = View.OnClickListener {
      if (findViewById<Header>(R.id.header).rightTitle == "编辑") {
        findViewById<Header>(R.id.header).rightTitle = "取消"
        findViewById<TextView>(R.id.tv_option).text = "删除"
        isCbShow = true
      } else {
        findViewById<Header>(R.id.header).rightTitle = "编辑"
        findViewById<TextView>(R.id.tv_option).text = "创建货源"
        isCbShow = false
        //取消选中
        clearCheck()
      }
      //列表 checkbox控制
      doCbShowCtrl(isCbShow)
    }

    xRecyclerView = findViewById(R.id.xrv_data)
    xRecyclerView.setLayoutManager(LinearLayoutManager(this))
    xRecyclerView.setLoadingListener(this)
    // The header view belongs to the recycler, so the filter bar scrolls with the rows.
    xRecyclerView.addHeaderView(topBinding.root)

    // Single-layout adapter for the item rows; its items are the rows that doCbShowCtrl,
    // clearCheck and getChecked walk.
    adapter = object : BaseRViewAdapter<CustomSourceDetailEntity, BaseViewHolder<*>>(this) {
      override fun layoutResId(viewType: Int): Int {
        return R.layout.item_commodity_source
      }

      override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
        return object : BaseViewHolder<CustomSourceDetailEntity>(binding) {
          override fun getBinding(): ItemCommoditySourceBinding {
            return super.getBinding() as ItemCommoditySourceBinding
          }

          override fun bindData(item: CustomSourceDetailEntity) {
            super.bindData(item)
            // Writes each tick back into the item at the holder's current position; getChecked
            // later reads that isCheck flag to build the delete list.
            getBinding().cbEdit.setOnCheckedChangeListener { buttonView, isChecked ->
              val item = adapter.getItem(position)
              item.isCheck = isChecked
            }
          }

          override fun doClick(view: View?) {
            super.doClick(view)
            // Tapping a row opens the detail screen with the row's entity under the
            // "commodity_info" extra.
            startActivity<CommoditySourceDetailActivity>("commodity_info" to adapter.getItem(position))
          }
        }
      }
    }
    xRecyclerView.adapter = adapter
    xRecyclerView.refresh()
  }

  /**
   * Sets the checkbox visibility flag on every loaded item and redraws the whole list so each row
   * re-binds with the new flag.
   */
  private fun doCbShowCtrl(show: Boolean) {
    for (item in adapter.items) {
      item.isCbShow = show
    }
    adapter.notifyDataSetChanged()
  }

  /**
   * Resets every loaded item's tick and redraws; it is called when leaving edit mode.
   */
  private fun clearCheck() {
    for (item in adapter.items) {
      item.isCheck = false
    }
    adapter.notifyDataSetChanged()
  }

  /**
   * Returns the ticked items in list order; an empty result makes doClick show the "select sources
   * to delete" toast.
   */
  private fun getChecked(): ArrayList<CustomSourceDetailEntity> {
    val list = ArrayList<CustomSourceDetailEntity>()
    for (item in adapter.items) {
      if (item.isCheck)
        list.add(item)
    }
    return list
  }

  override fun initData() {}

  /**
   * Dispatch table for each page load. For owners, "整车货源" loads whole-truck sources, "已关闭货源" loads
   * closed bulk or whole sources according to wayBillType, and any other title loads open bulk
   * sources. For non-owners, "大宗货物" and "整车货源" run the driver variants and "指派货源" runs doAssign;
   * any other title sends no request. Example: owner, "已关闭货源", wayBillType "whole" gives
   * doWholeOwner(true, true).
   */
  override fun doListData() {
    if (isOwner!!) when (title) {
      "整车货源" -> doWholeOwner(false, true)
      "已关闭货源" -> when (wayBillType) {
        "bulk" -> doBulkOwner(true, true)
        "whole" -> doWholeOwner(true, true)
        else -> {
        }
      }
      else -> doBulkOwner(false, true)
    } else when (title) {
      "大宗货物" -> doBulkOwner(false, false)
      "整车货源" -> doWholeOwner(false, false)
      "指派货源" -> doAssign()
    }
  }

  /**
   * Loads one page of bulk sources, 10 per page. isClose selects closed ("1") or open ("0")
   * sources. The isOwner parameter shadows the field, and false adds the driver-only fields.
   */
  private fun doBulkOwner(isClose: Boolean, isOwner: Boolean) {
    // The page number comes from startPage through PageUtil.toPage1.
    requestBodyOrder.page = PageUtil.toPage1(startPage)
    requestBodyOrder.limit = 10
    val request = OrderRequest()
    request.status = "1"
    if (isClose) {
      //已关闭货源
      request.isClosed = "1"
    } else {
      request.isClosed = "0"
    }
    if (!isOwner) {
      //如果不是货主，则是司机
      request.waybillType = "rob"
      request.quickSearch = mBinding.etSearch.text.toString()
      request.userId = searchUserId
    }
    // Comma-separated status filter, sent on every bulk request for both roles.
    request.negotiateStatus = "normal,consulting"
    // The dates are sent even while empty, meaning no date range has been picked yet.
    request.startTime = startTime
    request.endTime = endTime
    requestBodyOrder.order = request
    // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
    // response is not delivered to a dead screen.
    RetrofitApiFactory.createApi(BulkApi::class.java)
            .getBulkCommodityList(requestBodyOrder)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<PageEntity<CommoditySourceDetailBulkEntity>>>(this) {
              // Converts each bulk entity into the shared row type tagged "bulk", with the
              // caller's ROLE extra attached. A response with null data leaves showData uncalled
              // for this load.
              override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailBulkEntity>>) {
                val list = ArrayList<CustomSourceDetailEntity>()
                data.data?.let {
                  for (item in it.list) {
                    val userInfo = CustomSourceDetailEntity()
                    userInfo.orderType = "bulk"
                    userInfo.role = intent.getStringExtra(ROLE)
                    userInfo.id = item.id
                    userInfo.status = item.status
                    userInfo.createTime = item.createTime
                    userInfo.waybillNo = item.waybillNo
                    userInfo.company = item.company
                    userInfo.payeeId = item.payeeId
                    userInfo.askDeliveryTime = item.askDeliveryTime
                    userInfo.requiredTime = item.requiredTime
                    userInfo.waybillSource = item.waybillSource
                    userInfo.userId = item.userId
                    userInfo.waybillType = item.waybillType
                    userInfo.driverUserId = item.driverUserId
                    userInfo.waybillType = item.waybillType
                    userInfo.client = item.client
                    userInfo.dispatchFee = item.dispatchFee
                    userInfo.driverName = item.driverName
                    userInfo.driverPhone = item.driverPhone
                    userInfo.plateNumber = item.plateNumber
                    userInfo.fromAddressName = item.fromAddressName
                    userInfo.fromContactPhone = item.fromContactPhone
                    userInfo.fromContact = item.fromContact
                    userInfo.fromContactIdNumber = item.fromContactIdNumber
                    userInfo.fromProvince = item.fromProvince
                    userInfo.fromProvinceCode = item.fromProvinceCode
                    userInfo.fromCity = item.fromCity
                    userInfo.fromCityCode = item.fromCityCode
                    userInfo.fromDistrict = item.fromDistrict
                    userInfo.fromDistrictCode = item.fromDistrictCode
                    userInfo.fromAddress = item.fromAddress
                    userInfo.fromLongitude = item.fromLongitude
                    userInfo.fromLatitude = item.fromLatitude
                    userInfo.toAddressName = item.toAddressName
                    userInfo.toContact = item.toContact
                    userInfo.toContactPhone = item.toContactPhone
                    userInfo.toContactIdNumber = item.toContactIdNumber
                    userInfo.toProvince = item.toProvince
                    userInfo.toProvinceCode = item.toProvinceCode
                    userInfo.toCity = item.toCity
                    userInfo.toCityCode = item.toCityCode
                    userInfo.toDistrict = item.toDistrict
                    userInfo.toDistrictCode = item.toDistrictCode
                    userInfo.toAddress = item.toAddress
                    userInfo.toLongitude = item.toLongitude
                    userInfo.toLatitude = item.toLatitude
                    // The string flag becomes a boolean: only "1" gives true, and any other value
                    // or null gives false.
                    userInfo.automaticConfirmation = item.automaticConfirmation == "1"
                    userInfo.orderReceivingTime = item.orderReceivingTime
                    userInfo.loadingTime = item.loadingTime
                    userInfo.unloadTime = item.unloadTime
                    userInfo.remark = item.remark
                    userInfo.roleName = item.roleName
                    userInfo.isClose = item.isClosed
                    // isHideAmount is true exactly when isHide equals "0".
                    userInfo.isHideAmount = item.isHide == "0"
                    // The shared payment, quantity and amount fields are filled from the bulk
                    // names here; the whole-truck mappings fill the same fields from different
                    // source fields.
                    userInfo.startPay = item.cashOnShipment
                    userInfo.endPay = item.paymentOfDischarge
                    userInfo.sourceNum = item.supplyQuantity
                    userInfo.amount = item.formAmount
                    userInfo.serviceFee = item.serviceFee
                    // 大宗
                    userInfo.waybillNoList = item.waybillNoList
                    userInfo.isPounded = item.isPounded
                    userInfo.isCommit = item.isCommit
                    userInfo.superiorWaybillNo = item.superiorWaybillNo
                    userInfo.formWeight = item.formWeight
                    userInfo.formPrice = item.formPrice
                    userInfo.formAmount = item.formAmount
                    userInfo.toWeight = item.toWeight
                    userInfo.toAmount = item.toAmount
                    userInfo.toPrice = item.toPrice
                    userInfo.allWeight = item.allWeight
                    userInfo.carConductor = item.carConductor
                    userInfo.cargoType = item.cargoType
                    userInfo.waybillRefund = item.waybillRefund
                    userInfo.lossFee = item.lossFee
                    userInfo.checkForFee = item.checkForFee
                    userInfo.dropChange = item.dropChange
                    userInfo.otherDeductions = item.otherDeductions
                    userInfo.acquirerPersonnel = item.acquirerPersonnel
                    userInfo.negotiateStatus = item.negotiateStatus
                    
                    // Each row goes both into the running sourceList and into this page's list;
                    // only the page list is shown.
                    sourceList.add(userInfo)
                    list.add(userInfo)
                  }
                  // Rewraps the mapped rows with the response's total_pages so the base class's
                  // showData can handle paging.
                  val entity = PageEntity<CustomSourceDetailEntity>()
                  entity.list = list
                  entity.total_pages = it.total_pages
                  showData(entity)
                }
              }
            })
  }

  /**
   * Loads one page of whole-truck sources, 10 per page. Closed state is sent as isDeleted, not
   * isClosed as in the bulk request. Driver search and owner filter go on the outer request body,
   * not on the waybill object.
   */
  private fun doWholeOwner(isClose: Boolean, isOwner: Boolean) {
    requestBodyBill.page = PageUtil.toPage1(startPage)
    requestBodyBill.limit = 10
    val consult = WayBillConsult()
    consult.status = "1"
    if (isClose) {
      //已关闭货源
      consult.isDeleted = "1"
    } else {
      consult.isDeleted = "0"
    }
    if (!isOwner) {//如果不是货主，则是司机
      requestBodyBill.quickSearch = mBinding.etSearch.text.toString()
      requestBodyBill.userId = searchUserId
    }
    consult.startTime = startTime
    consult.endTime = endTime
    requestBodyBill.waybill = consult

    // Owners and drivers call different endpoints with the same request body and the same response
    // type.
    var requestApi = if (isOwner) {
      RetrofitApiFactory.createApi(WholeApi::class.java)
              .getCommoditySourcePub(requestBodyBill)
    } else {
      RetrofitApiFactory.createApi(WholeApi::class.java)
              .getDriverWholeSource(requestBodyBill)
    }

    requestApi.compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<PageEntity<CommoditySourceDetailEntity>>>(this) {
              // Converts each whole-truck entity into the shared row type tagged "whole"; a null
              // data field again leaves showData uncalled.
              override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailEntity>>) {
                val list = ArrayList<CustomSourceDetailEntity>()
                data.data?.let {
                  for (item in it.list) {
                    val userInfo = CustomSourceDetailEntity()
                    userInfo.orderType = "whole"
                    userInfo.role = intent.getStringExtra(ROLE)
                    userInfo.id = item.id
                    userInfo.status = item.status
                    userInfo.createTime = item.createTime
                    userInfo.waybillNo = item.waybillNo
                    userInfo.company = item.company
                    userInfo.payeeId = item.payeeId
                    userInfo.askDeliveryTime = item.askDeliveryTime
                    userInfo.requiredTime = item.requiredTime
                    userInfo.waybillSource = item.waybillSource
                    userInfo.userId = item.userId
                    userInfo.waybillType = item.waybillType
                    userInfo.driverUserId = item.driverUserId
                    userInfo.waybillType = item.waybillType
                    userInfo.client = item.client
                    userInfo.dispatchFee = item.dispatchFee
                    userInfo.driverName = item.driverName
                    userInfo.driverPhone = item.driverPhone
                    userInfo.plateNumber = item.plateNumber
                    userInfo.fromAddressName = item.fromAddressName
                    userInfo.fromContactPhone = item.fromContactPhone
                    userInfo.fromContact = item.fromContact
                    userInfo.fromContactIdNumber = item.fromContactIdNumber
                    userInfo.fromProvince = item.fromProvince
                    userInfo.fromProvinceCode = item.fromProvinceCode
                    userInfo.fromCity = item.fromCity
                    userInfo.fromCityCode = item.fromCityCode
                    userInfo.fromDistrict = item.fromDistrict
                    userInfo.fromDistrictCode = item.fromDistrictCode
                    userInfo.fromAddress = item.fromAddress
                    userInfo.fromLongitude = item.fromLongitude
                    userInfo.fromLatitude = item.fromLatitude
                    userInfo.toAddressName = item.toAddressName
                    userInfo.toContact = item.toContact
                    userInfo.toContactPhone = item.toContactPhone
                    userInfo.toContactIdNumber = item.toContactIdNumber
                    userInfo.toProvince = item.toProvince
                    userInfo.toProvinceCode = item.toProvinceCode
                    userInfo.toCity = item.toCity
                    userInfo.toCityCode = item.toCityCode
                    userInfo.toDistrict = item.toDistrict
                    userInfo.toDistrictCode = item.toDistrictCode
                    userInfo.toAddress = item.toAddress
                    userInfo.toLongitude = item.toLongitude
                    userInfo.toLatitude = item.toLatitude
                    // Copied as-is here, unlike the bulk mapping, which converts from "1".
                    userInfo.automaticConfirmation = item.automaticConfirmation
                    userInfo.orderReceivingTime = item.orderReceivingTime
                    userInfo.loadingTime = item.loadingTime
                    userInfo.unloadTime = item.unloadTime
                    userInfo.remark = item.remark
                    userInfo.roleName = item.roleName
                    // The closed flag for whole-truck rows comes from isDeleted.
                    userInfo.isClose = item.isDeleted
                    // Amounts are marked hidden when driverCheckMoney equals "0".
                    userInfo.isHideAmount = item.driverCheckMoney == "0"
                    userInfo.startPay = item.freightPayment
                    userInfo.endPay = item.theReceipt
                    // Quantity is the weight of the first materiel entry, so each item needs at
                    // least one materiel element.
                    userInfo.sourceNum = item.materiel[0].weight
                    userInfo.amount = item.freight
                    userInfo.serviceFee = item.serviceCharge
                    //整车
                    userInfo.freight = item.freight
                    userInfo.receiptNumber = item.receiptNumber
                    userInfo.closeAccountType = item.closeAccountType
                    userInfo.transportationMode = item.transportationMode
                    userInfo.etcAmount = item.etcAmount
                    userInfo.hzPhone = item.hzPhone
                    userInfo.applicationStatus = item.applicationStatus
                    userInfo.vehicleModel = item.vehicleModel
                    userInfo.vehicleLength = item.vehicleLength
                    userInfo.vehicleAxle = item.vehicleAxle
                    userInfo.vehicleNumber = item.vehicleNumber
                    userInfo.transportProtocolNo = item.transportProtocolNo
                    userInfo.isRejection = item.isRejection
                    userInfo.materiel = item.materiel
                    sourceList.add(userInfo)
                    list.add(userInfo)
                  }
                  val entity = PageEntity<CustomSourceDetailEntity>()
                  entity.list = list
                  entity.total_pages = it.total_pages
                  showData(entity)
                }
              }
            })
  }

  /**
   * Loads assigned whole-truck sources, 10 per page, with fixed filters: status "2", not deleted,
   * waybillType "1", plus the date range. It sends no search text or owner filter.
   */
  private fun doAssign() {
    requestBodyBill.page = PageUtil.toPage1(startPage)
    requestBodyBill.limit = 10
    val consult = WayBillConsult()
    consult.status = "2"
    consult.isDeleted = "0"
    consult.waybillType = "1"
    consult.startTime = startTime
    consult.endTime = endTime
    requestBodyBill.waybill = consult
    // Its own endpoint, but the same response type as doWholeOwner, so the mapping below matches
    // that one field for field.
    RetrofitApiFactory.createApi(WholeApi::class.java)
            .getAssignSourceDetailList(requestBodyBill)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<PageEntity<CommoditySourceDetailEntity>>>(this) {
              // Maps rows exactly as doWholeOwner does, also tagged "whole".
              override fun onSuccess(data: BaseData<PageEntity<CommoditySourceDetailEntity>>) {
                val list = ArrayList<CustomSourceDetailEntity>()
                data.data?.let {
                  for (item in it.list) {
                    val userInfo = CustomSourceDetailEntity()
                    userInfo.orderType = "whole"
                    userInfo.role = intent.getStringExtra(ROLE)
                    userInfo.id = item.id
                    userInfo.status = item.status
                    userInfo.createTime = item.createTime
                    userInfo.waybillNo = item.waybillNo
                    userInfo.company = item.company
                    userInfo.payeeId = item.payeeId
                    userInfo.askDeliveryTime = item.askDeliveryTime
                    userInfo.requiredTime = item.requiredTime
                    userInfo.waybillSource = item.waybillSource
                    userInfo.userId = item.userId
                    userInfo.waybillType = item.waybillType
                    userInfo.driverUserId = item.driverUserId
                    userInfo.waybillType = item.waybillType
                    userInfo.client = item.client
                    userInfo.dispatchFee = item.dispatchFee
                    userInfo.driverName = item.driverName
                    userInfo.driverPhone = item.driverPhone
                    userInfo.plateNumber = item.plateNumber
                    userInfo.fromAddressName = item.fromAddressName
                    userInfo.fromContactPhone = item.fromContactPhone
                    userInfo.fromContact = item.fromContact
                    userInfo.fromContactIdNumber = item.fromContactIdNumber
                    userInfo.fromProvince = item.fromProvince
                    userInfo.fromProvinceCode = item.fromProvinceCode
                    userInfo.fromCity = item.fromCity
                    userInfo.fromCityCode = item.fromCityCode
                    userInfo.fromDistrict = item.fromDistrict
                    userInfo.fromDistrictCode = item.fromDistrictCode
                    userInfo.fromAddress = item.fromAddress
                    userInfo.fromLongitude = item.fromLongitude
                    userInfo.fromLatitude = item.fromLatitude
                    userInfo.toAddressName = item.toAddressName
                    userInfo.toContact = item.toContact
                    userInfo.toContactPhone = item.toContactPhone
                    userInfo.toContactIdNumber = item.toContactIdNumber
                    userInfo.toProvince = item.toProvince
                    userInfo.toProvinceCode = item.toProvinceCode
                    userInfo.toCity = item.toCity
                    userInfo.toCityCode = item.toCityCode
                    userInfo.toDistrict = item.toDistrict
                    userInfo.toDistrictCode = item.toDistrictCode
                    userInfo.toAddress = item.toAddress
                    userInfo.toLongitude = item.toLongitude
                    userInfo.toLatitude = item.toLatitude
                    userInfo.automaticConfirmation = item.automaticConfirmation
                    userInfo.orderReceivingTime = item.orderReceivingTime
                    userInfo.loadingTime = item.loadingTime
                    userInfo.unloadTime = item.unloadTime
                    userInfo.remark = item.remark
                    userInfo.roleName = item.roleName
                    userInfo.isClose = item.isDeleted
                    userInfo.isHideAmount = item.driverCheckMoney == "0"
                    userInfo.startPay = item.freightPayment
                    userInfo.endPay = item.theReceipt
                    userInfo.sourceNum = item.materiel[0].weight
                    userInfo.amount = item.freight
                    userInfo.serviceFee = item.serviceCharge
                    //整车
                    userInfo.freight = item.freight
                    userInfo.receiptNumber = item.receiptNumber
                    userInfo.closeAccountType = item.closeAccountType
                    userInfo.transportationMode = item.transportationMode
                    userInfo.etcAmount = item.etcAmount
                    userInfo.hzPhone = item.hzPhone
                    userInfo.applicationStatus = item.applicationStatus
                    userInfo.vehicleModel = item.vehicleModel
                    userInfo.vehicleLength = item.vehicleLength
                    userInfo.vehicleAxle = item.vehicleAxle
                    userInfo.vehicleNumber = item.vehicleNumber
                    userInfo.transportProtocolNo = item.transportProtocolNo
                    userInfo.isRejection = item.isRejection
                    userInfo.materiel = item.materiel
                    
                    sourceList.add(userInfo)
                    list.add(userInfo)
                  }
                  val entity = PageEntity<CustomSourceDetailEntity>()
                  entity.list = list
                  entity.total_pages = it.total_pages
                  showData(entity)
                }
              }
            })
  }

  /**
   * Clears the accumulated rows before the base class reloads from the first page;
   * SourceRefreshEvent also comes through here.
   */
  override fun onRefresh() {
    sourceList.clear()
    super.onRefresh()
  }

  /**
   * Handles clicks from the filter bar and the bottom option button by view id, after the base
   * class's own handling.
   */
  override fun doClick(view: View?) {
    super.doClick(view)
    when (view?.id) {
      // The picker opens at today and offers only year, month and day, because setType enables
      // just the first three of its six fields.
      R.id.tv_start -> {
        val calendar = Calendar.getInstance()
        val timePicker = TimePickerBuilder(context, OnTimeSelectListener { date, view ->
          startTime = DateUtil.formatDateTime(date, "yyyy-MM-dd")
          topBinding.tvStart.text = startTime
          checkTime()
        }).setDate(calendar).setType(booleanArrayOf(true, true, true, false, false, false)).build()
        timePicker.show()
      }
      R.id.tv_end -> {
        val calendar = Calendar.getInstance()
        TimePickerBuilder(context, OnTimeSelectListener { date, view ->
          endTime = DateUtil.formatDateTime(date, "yyyy-MM-dd")
          topBinding.tvEnd.text = endTime
          checkTime()
        }).setDate(calendar).setType(booleanArrayOf(true, true, true, false, false, false)).build().show()
      }
      // The button's current text chooses the action. "删除" deletes the ticked rows; any other text
      // opens the create-type dialog.
      R.id.tv_option -> {
        if (findViewById<TextView>(R.id.tv_option).text == "删除") {
          if (getChecked().size != 0) {
            var delIds = ""
            for (item in getChecked()) {
              // Joins the ids with commas and no leading comma. Example: ticked ids 12, 15 and 20
              // give "12,15,20".
              delIds = "$delIds${if (getChecked().indexOf(item) == 0) item.id else "," + item.id}"
            }
            doCommodityDel(delIds)
          } else {
            ToastUtils.showShort("请选中要删除的货源")
          }
        } else initCommodityType()
      }
      // This view is visible only on the closed-sources list; the dialog it opens switches between
      // bulk and whole.
      R.id.tv_commodity_type -> {
        initFilterDialog()
      }
      // Part of the driver filter row; it fetches owners and then opens the owner picker.
      R.id.tv_owner_filter -> {
        doOwnersList()
      }
    }
  }

  /**
   * Deletes the comma-joined ids. wayBillType "whole" uses the whole-truck endpoint, and any other
   * value uses the bulk cancel endpoint. On success it shows a toast, resets the header title to
   * "编辑" and reloads the list.
   */
  private fun doCommodityDel(param: String) {
    showProgress("")
    var api =if (wayBillType == "whole"){
      RetrofitApiFactory.createApi(WholeApi::class.java)
        .getCommoditySourceFinishDel(param)
    }else{
      RetrofitApiFactory.createApi(BulkApi::class.java)
        .getCommoditySourceCancelBulk(param)
    }
    api.compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
              override fun onSuccess(data: BaseData<Any>) {
                ToastUtils.showShort("删除成功")
                findViewById<Header>(R.id.header).rightTitle = "编辑"
                xRecyclerView.refresh()
              }
            })
  }

  /**
   * Fetches owners with an empty argument; the picker opens only when the returned list is
   * non-empty.
   */
  private fun doOwnersList() {
    showProgress("")
    RetrofitApiFactory.createApi(HomeApi::class.java)
            .getOwners("")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<*>>(this) {
              override fun onSuccess(data: BaseData<*>) {
                if ((data.data as Collection<*>).isNotEmpty()) {
                  initOwnersDialog(data.data as List<OwnersEntity>)
                }
              }
            })
  }

  /**
   * Reloads only once both dates are picked. If the end is earlier than the start by
   * DateUtil.strToLong, the end is set to the start and both labels are redrawn. Example: the
   * start is picked, then an end one day earlier; the end becomes the start's value and the list
   * reloads for that single day.
   */
  private fun checkTime() {
    if (endTime.isEmpty() || startTime.isEmpty()) return
    //结束时间 比 开始时间 小，结束时间 = 开始时间。
    if (DateUtil.strToLong(endTime) < DateUtil.strToLong(startTime)) {
      endTime = startTime
      topBinding.tvStart.text = startTime
      topBinding.tvEnd.text = endTime
    }
    if (startTime.isEmpty() || endTime.isEmpty()) return
    xRecyclerView.refresh()
  }

  /**
   * Builds the owner picker with an "All" (全部) entry at index 0 with an empty id, followed by the
   * fetched owners. The dialog and its adapter are created on the first call only.
   */
  private fun initOwnersDialog(owners: List<OwnersEntity>) {
    val list = ArrayList<OwnersEntity>()
    list.add(OwnersEntity("", "全部"))
    list.addAll(owners)
    var adapter: BaseRViewAdapter<OwnersEntity, BaseViewHolder<*>>? = null
    if (ownersDialog == null) {
      adapter = object : BaseRViewAdapter<OwnersEntity, BaseViewHolder<*>>(this) {
        override fun layoutResId(viewType: Int): Int {
          return R.layout.item_adapter_list_exact_height
        }

        override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
          return object : BaseViewHolder<String>(binding) {
            override fun doClick(view: View?) {
              super.doClick(view)
              // Index 0 is the prepended All entry: it clears the filter and restores the "锁定货主"
              // label. Any other row filters by that owner's id and shows its company name. Both
              // cases reload the list.
              if (position == 0) {
                searchUserId = null
                mBinding.tvOwnerFilter.text = "锁定货主"
              } else {
                searchUserId = adapter?.getItem(position)?.id
                mBinding.tvOwnerFilter.text = adapter?.getItem(position)?.company_name
              }
              xRecyclerView.refresh()
              ownersDialog!!.dismiss()
            }
          }
        }
      }
      val binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_adapter_list_exact_height, null, false) as DialogAdapterListExactHeightBinding
      ownersDialog = MyBaseDialog.getDialog(context, binding.root)
      binding.rvRate.layoutManager = LinearLayoutManager(this)
      binding.rvRate.adapter = adapter
    }
    adapter?.setData(list)
    ownersDialog?.showBottom()
  }

  /**
   * Builds the bulk/whole type picker on first use, with three rows: bulk, whole and cancel.
   */
  private fun initFilterDialog() {
    if (filterDialog == null) {
      val binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_adapter_list, null, false) as DialogAdapterListBinding
      filterDialog = MyBaseDialog.getDialog(context, binding.root)
      binding.rvRate.layoutManager = LinearLayoutManager(this)
      val o = object : BaseRViewAdapter<String, BaseViewHolder<*>>(this) {
        override fun layoutResId(viewType: Int): Int {
          return R.layout.item_adapter_list
        }

        override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
          // Keeps the adapter reachable inside the holder, where this refers to the holder.
          val listAdapter = this
          return object : BaseViewHolder<String>(binding) {
            override fun doClick(view: View?) {
              super.doClick(view)
              // Row 0 sets "bulk" and row 1 sets "whole"; the chosen label goes on the selector
              // and the list reloads. Row 2 (cancel) only closes the dialog and keeps the current
              // type.
              when (position) {
                0 -> {
                  wayBillType = "bulk"
                }
                1 -> {
                  wayBillType = "whole"
                }
                2 -> {
                  filterDialog!!.dismiss()
                  return
                }
              }
              topBinding.tvCommodityType.text = listAdapter.getItem(position)
              xRecyclerView.refresh()
              filterDialog!!.dismiss()
            }
          }
        }
      }
      binding.rvRate.adapter = o
      o.setData(arrayListOf("大宗货源", "整车货源", "取消"))
    }
    filterDialog?.showBottom()
  }

  /**
   * Opens a fresh create-type dialog each time. Row 0 starts bulk creation and row 1 starts
   * whole-truck creation; every row, including cancel, then closes the dialog.
   */
  private fun initCommodityType() {

    val binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_adapter_list, null, false) as DialogAdapterListBinding
    commodityTypeDialog = MyBaseDialog.getDialog(context, binding.root)
    binding.rvRate.layoutManager = LinearLayoutManager(this)
    val o = object : BaseRViewAdapter<String, BaseViewHolder<*>>(this) {
      override fun layoutResId(viewType: Int): Int {
        return R.layout.item_adapter_list
      }

      override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
        return object : BaseViewHolder<String>(binding) {
          override fun doClick(view: View?) {
            super.doClick(view)
            when (position) {
              0 -> {
                startActivity<CreateCommodityBulkActivity>()
              }
              1 -> {
                startActivity<CreateCommodityWholeActivity>()
              }
            }
            commodityTypeDialog!!.dismiss()
          }
        }
      }
    }
    binding.rvRate.adapter = o
    o.setData(arrayListOf("大宗货源", "整车货源", "取消"))
    commodityTypeDialog?.showBottom()
  }

  /**
   * Delivered on the main thread; any posted SourceRefreshEvent reloads the list from the first
   * page through onRefresh.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun refreshEvent(event: SourceRefreshEvent) {
    onRefresh()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registration here is paired with the unregister in onDestroy, so events stop reaching the
    // activity once it is destroyed.
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  /**
   * Intent extra keys. Callers must pass TITLE (used with !! in initUI), and ROLE decides isOwner
   * and is copied into every row.
   */
  companion object {
    const val TITLE = "title"
    const val ROLE = "role"
  }
}
