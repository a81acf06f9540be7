/*
 * Lets a user enter actual send and receive weights, a unit price and several deduction amounts
 * for an order, recalculating the total, freight and remainder as each field changes, then sends
 * them to ScanApi. initUI reads the page type and the order from the intent into the binding.
 * initData shows a first total and attaches text watchers, so that each edit runs a re-sum that
 * finishes in getFreight. doClick checks the required fields and picks the update or commit
 * request. Both requests first need a non-empty MainActivity.address and otherwise only start a
 * location attempt.
 */
package com.welvenor.ncommodity.ui.order

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.AppManager
import com.welvenor.baselib.util.FloatUtils
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.ScanApi
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity
import com.welvenor.ncommodity.databinding.ActivityScanInfoInputBinding
import com.welvenor.ncommodity.event.OrderRefreshEvent
import com.welvenor.ncommodity.event.ScanRefreshEvent
import com.welvenor.ncommodity.ui.LocationListener
import com.welvenor.ncommodity.ui.MainActivity
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yanzhenjie.permission.AndPermission
import java.math.BigDecimal
import kotlinx.android.synthetic.main.activity_scan_info_input.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals

class ScanInfoInputActivity : BaseActivity<ActivityScanInfoInputBinding>(), TextWatcher {

    /**
     * Order passed in under "order_detail"; null when the extra is absent, and every use goes
     * through ?. so requests then carry null ids.
     */
    private var orderDetail: CustomOrderDetailEntity? = null
    /**
     * Holds one of the companion values or null; only UPDATE changes the submit path, every other
     * value goes to the commit request.
     */
    private var pageType: String? = null

    override fun initUI() {
        pageType = intent.getStringExtra(PAGE_TYPE)
        // The three flags are compared against distinct constants, so at most one is true; a null
        // or unknown page type leaves all false.
        mBinding.isUpdate = pageType == UPDATE
        mBinding.isCheck = pageType == CHECK
        mBinding.isCommit = pageType == COMMIT
        orderDetail = intent.getSerializableExtra("order_detail") as CustomOrderDetailEntity?
        mBinding.item = orderDetail
    }

    override fun initData() {
        // The first total uses Strings.toFloat and FloatUtils.twoDecimal, unlike the BigDecimal
        // sums the watchers use later; empty fields count as 0, e.g. 10, 2.5, empty and 1 give
        // 13.5 before formatting.
        tv_total.text = FloatUtils.twoDecimal(
            Strings.toFloat(if (et_waybillRefund.text.isEmpty()) "0"
            else et_waybillRefund.text.toString()) +
                    Strings.toFloat(if (et_lossFee.text.isEmpty()) "0" else
                        et_lossFee.text.toString()) +
                    Strings.toFloat(if (et_checkForFee.text.isEmpty()) "0" else
                        et_checkForFee.text.toString()) +
                    Strings.toFloat(if (et_otherDeductions.text.isEmpty()) "0" else
                        et_otherDeductions.text.toString())
        )
        // Does nothing until both weights, the price and the total are non-empty.
        getFreight()
        et_waybillRefund.addTextChangedListener(this)
        // The loss-fee field gets its own watcher that only re-sums. doTotalAmount calls setText
        // on this field, so if it shared the activity watcher, each setText would run
        // doTotalAmount again and recurse without end.
        et_lossFee.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    // BigDecimal keeps the entered decimals exact, e.g. "0.1" plus "0.2" gives
                    // "0.3"; a field holding only "." or "-" throws and is caught below.
                    tv_total.text = BigDecimal(if (et_waybillRefund.text.isEmpty()) "0"
                    else et_waybillRefund.text.toString()).add(
                        BigDecimal(if (et_lossFee.text.isEmpty()) "0" else
                            et_lossFee.text.toString())
                    ).add(
                        BigDecimal(if (et_checkForFee.text.isEmpty()) "0" else
                            et_checkForFee.text.toString())
                    ).add(
                        BigDecimal(if (et_otherDeductions.text.isEmpty()) "0" else
                            et_otherDeductions.text.toString())
                    ).toString()
                    getFreight()
                } catch (e: NumberFormatException) {
                    // A field holding only a separator is not a number yet; the next keystroke re-sums.
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // These fields share the activity's afterTextChanged, which runs doTotalAmount.
        et_checkForFee.addTextChangedListener(this)
        et_otherDeductions.addTextChangedListener(this)
        et_weight_send_actual.addTextChangedListener(this)
        et_weight_receive_actual.addTextChangedListener(this)
        et_price.addTextChangedListener(this)
        et_loss_weight.addTextChangedListener(this)
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.tv_commit -> {
                // Required fields are checked in this order: send weight, receive weight, price,
                // and the hint of the first empty one is toasted. The other amounts may stay empty
                // and are sent as "0".
                if (et_weight_send_actual.text.isEmpty()) {
                    ToastUtils.showShort(et_weight_send_actual.hint)
                } else if (et_weight_receive_actual.text.isEmpty()) {
                    ToastUtils.showShort(et_weight_receive_actual.hint)
                } else if (et_price.text.isEmpty()) {
                    ToastUtils.showShort(et_price.hint)
                } else {
                    // Only UPDATE uses the update request; CHECK, COMMIT and a null page type all
                    // use the commit request.
                    if (pageType == UPDATE) {
                        doScanInfoUpdate()
                    } else {
                        doScanInfoCommit()
                    }
                }
            }
            R.id.tv_re_commit -> {
                // Packs the order's pick-up number and its loading and unloading times with the
                // weights currently typed, stores the result on orderDetail, then opens
                // ScanInputFirstActivity in COMMIT mode. This screen stays open.
                val scanInputInfo = CustomOrderDetailEntity.ScanInputInfo(
                    orderDetail?.pickUpNo,
                    et_weight_send_actual.text.toString(),
                    et_weight_receive_actual.text.toString(),
                    orderDetail?.realLoadingTime,
                    orderDetail?.realUnloadTime
                )
                orderDetail?.scanInputInfo = scanInputInfo
                AnkoInternals.internalStartActivity(
                    this@ScanInfoInputActivity,
                    ScanInputFirstActivity::class.java,
                    arrayOf("order_detail" to orderDetail, PAGE_TYPE to COMMIT)
                )
            }
        }
    }

    /**
     * When no address is known yet, starts a location attempt and returns without sending; none of
     * the callbacks resends, so the user must tap submit again.
     */
    private fun doScanInfoCommit() {
        if (TextUtils.isEmpty(MainActivity.address)) {
            showProgress("重新定位中,请稍后重试")
            MainActivity.startMainLocation(object : LocationListener {
                override fun onSuccess() {
                    ToastUtils.showShort("定位成功,请重试")
                    hideProgress()
                }

                override fun onFail() {
                    hideProgress()
                    ToastUtils.showShort("定位失败，请检查网络及gps服务是否开启")
                }

                override fun onPermissionReject() {
                    AlertDialog.Builder(context)
                        .setMessage("定位权限被拒，是否前往设置开启定位权限")
                        .setPositiveButton("立即前往") { _, _ ->
                            hideProgress()
                            // Opens the app's permission settings through AndPermission, using the
                            // request code given here.
                            AndPermission.with(context).runtime()
                                .setting().start(4658)
                        }.setNegativeButton("取消") { _, _ ->
                            hideProgress()
                            ToastUtils.showShort("定位被拒绝，无法使用该功能")
                        }.show()
                }
            }, context)
            return
        }
        // Empty optional amounts go out as "0"; tv_dropChange carries the remainder computed by
        // getFreight, not a user entry.
        showProgress("")
        RetrofitApiFactory.createApi(ScanApi::class.java)
            .getScanCheckBulk(
                orderDetail?.id,
                orderDetail?.waybillNo,
                et_price.text.toString(),
                if (et_loss_weight.text.isEmpty()) "0"
                else et_loss_weight.text.toString(),
                if (et_waybillRefund.text.isEmpty()) "0"
                else et_waybillRefund.text.toString(),
                if (et_lossFee.text.isEmpty()) "0"
                else et_lossFee.text.toString(),
                if (et_checkForFee.text.isEmpty()) "0"
                else et_checkForFee.text.toString(),
                if (tv_dropChange.text.isEmpty()) "0"
                else tv_dropChange.text.toString(),
                if (et_otherDeductions.text.isEmpty()) "0"
                else et_otherDeductions.text.toString(),
                et_weight_receive_actual.text.toString(),
                et_weight_send_actual.text.toString(),
                MainActivity.address
            ).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this@ScanInfoInputActivity) {
                // Closes the open OrderDetailActivity, tells listeners to refresh the scan data,
                // then closes this screen.
                override fun onSuccess(bean: BaseData<Any>) {
                    AppManager.getInstance().finishActivity(OrderDetailActivity::class.java)
                    EventBus.getDefault().post(ScanRefreshEvent())
                    ToastUtils.showShort("提交成功")
                    finish()
                }

            })
    }

    /**
     * Same location guard and fields as doScanInfoCommit, except that no waybill number is sent
     * and success also posts OrderRefreshEvent.
     */
    private fun doScanInfoUpdate() {
        if (TextUtils.isEmpty(MainActivity.address)) {
            showProgress("重新定位中,请稍后重试")
            MainActivity.startMainLocation(object : LocationListener {
                override fun onSuccess() {
                    ToastUtils.showShort("定位成功,请重试")
                    hideProgress()
                }

                override fun onFail() {
                    hideProgress()
                    ToastUtils.showShort("定位失败，请检查网络及gps服务是否开启")
                }

                override fun onPermissionReject() {
                    AlertDialog.Builder(context)
                        .setMessage("定位权限被拒，是否前往设置开启定位权限")
                        .setPositiveButton("立即前往") { _, _ ->
                            hideProgress()
                            AndPermission.with(context).runtime()
                                .setting().start(4658)
                        }.setNegativeButton("取消") { _, _ ->
                            hideProgress()
                            ToastUtils.showShort("定位被拒绝，无法使用该功能")
                        }.show()
                }
            }, context)
            return
        }
        showProgress("")
        RetrofitApiFactory.createApi(ScanApi::class.java)
            .getScanUpdateBulk(
                orderDetail?.id,
                et_price.text.toString(),
                if (et_loss_weight.text.isEmpty()) "0"
                else et_loss_weight.text.toString(),
                if (et_waybillRefund.text.isEmpty()) "0"
                else et_waybillRefund.text.toString(),
                if (et_lossFee.text.isEmpty()) "0"
                else et_lossFee.text.toString(),
                if (et_checkForFee.text.isEmpty()) "0"
                else et_checkForFee.text.toString(),
                if (tv_dropChange.text.isEmpty()) "0"
                else tv_dropChange.text.toString(),
                if (et_otherDeductions.text.isEmpty()) "0"
                else et_otherDeductions.text.toString(),
                et_weight_receive_actual.text.toString(),
                et_weight_send_actual.text.toString(),
                MainActivity.address
            ).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this@ScanInfoInputActivity) {
                override fun onSuccess(bean: BaseData<Any>) {
                    AppManager.getInstance().finishActivity(OrderDetailActivity::class.java)
                    EventBus.getDefault().post(ScanRefreshEvent())
                    EventBus.getDefault().post(OrderRefreshEvent())
                    ToastUtils.showShort("提交成功")
                    finish()
                }

            })
    }

    /**
     * Loss weight is send minus receive. When it is positive, the loss fee becomes loss weight
     * times et_loss_weight, which counts as 0 when empty, and the field is locked. Example: 30 and
     * 28.5 with 4 give "6.0".
     */
    private fun doTotalAmount() {
        if (et_weight_send_actual.text.isNotEmpty() &&
            et_weight_receive_actual.text.isNotEmpty()
        ) {
            val lossFeeWeight = BigDecimal(et_weight_send_actual.text.toString())
                .subtract(
                    BigDecimal(et_weight_receive_actual.text.toString())
                )
            val lossFeePrice = if (et_loss_weight.text.isEmpty()) "0"
            else et_loss_weight.text.toString()
            if (lossFeeWeight.toFloat() > 0) {
                // The setText below fires the loss-fee watcher, which re-sums once; this method
                // then re-sums again from the same values.
                et_lossFee.isFocusable = false
                et_lossFee.setText(
                    lossFeeWeight.multiply(BigDecimal(lossFeePrice))
                        .toString()
                )
            } else {
                // With no positive loss weight the field becomes editable again and keeps whatever
                // fee it already holds.
                et_lossFee.isFocusableInTouchMode = true
                et_lossFee.isFocusable = true
            }
        }
        // Total of refund, loss fee, check fee and other deductions, each empty field counted as
        // 0; the result feeds getFreight.
        tv_total.text = BigDecimal(if (et_waybillRefund.text.isEmpty()) "0"
        else et_waybillRefund.text.toString()).add(
            BigDecimal(if (et_lossFee.text.isEmpty()) "0" else
                et_lossFee.text.toString())
        ).add(
            BigDecimal(if (et_checkForFee.text.isEmpty()) "0" else
                et_checkForFee.text.toString())
        ).add(
            BigDecimal(if (et_otherDeductions.text.isEmpty()) "0" else
                et_otherDeductions.text.toString())
        ).toString()
        getFreight()
    }

    /**
     * Freight is min(send, receive) times price minus the total, turned into a Float. Example: 30
     * and 28.5 with price 100.3 and total 6 give 2852.55, so tv_freight shows "2852" and
     * tv_dropChange shows "0.55".
     */
    private fun getFreight() {
        if (et_weight_send_actual.text.isNotEmpty() &&
            et_weight_receive_actual.text.isNotEmpty() && tv_total.text.isNotEmpty() &&
            et_price.text.isNotEmpty()
        ) {
            val realLoad = Strings.toDouble(et_weight_send_actual.text.toString())
            val realUnload = Strings.toDouble(et_weight_receive_actual.text.toString())
            // The smaller of the two weights is billed, so a loss in transit is never charged to
            // the payer.
            val realQuantity = realLoad.coerceAtMost(realUnload)
            val freight = BigDecimal(realQuantity).multiply(
                BigDecimal(et_price.text.toString())
            ).subtract(
                BigDecimal(tv_total.text.toString())
            ).toFloat()
            // Remainder is freight minus its integer part; toInt truncates toward zero, so -5.5
            // leaves -0.5.
            tv_dropChange.text = freight.toString().toBigDecimal().subtract(
                BigDecimal(freight.toInt())
            ).toString()
            // Only the whole part is shown as freight; zero or negative freight shows "0.0".
            tv_freight.text = if (freight > 0) freight.toInt().toString() else "0.0"
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Partial input such as "." or "-" makes BigDecimal throw; the exception is swallowed so
        // typing goes on and the next keystroke re-sums.
        try {
            doTotalAmount()
        } catch (e: NumberFormatException) {
            // A field holding only a separator is not a number yet; the next keystroke re-sums.
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun getContentView(): Int {
        return R.layout.activity_scan_info_input
    }

    /**
     * PAGE_TYPE is the intent key; UPDATE, CHECK and COMMIT set the binding flags in initUI, and
     * UPDATE also picks the update request.
     */
    companion object {
        const val PAGE_TYPE = "page_type"
        const val UPDATE = "update"
        const val CHECK = "check"
        const val COMMIT = "commit"
    }

}
