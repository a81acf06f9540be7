/*
 * Shows a distributor commission setting and lets the user edit it as either a percentage rate or
 * a fixed amount. initData loads the config through DispatchApi and binds it to the layout.
 * Tapping the rate or fixed row opens an input dialog, and confirming writes the value plus a
 * status flag into the shared dispatchConfigEntity and posts it back. The load must succeed before
 * any dialog is confirmed, because the lateinit entity is read on confirm and on save.
 */
package com.welvenor.ncommodity.ui.mine.dispatch

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.DispatchApi
import com.welvenor.ncommodity.data.entity.mine.DispatchConfigEntity
import com.welvenor.ncommodity.databinding.ActivityCommissionRateBinding
import com.welvenor.ncommodity.databinding.DialogInputBinding
import com.welvenor.ncommodity.widget.MyBaseDialog
import com.trello.rxlifecycle2.android.ActivityEvent

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @Describe 分销商佣金设置
 */
class CommissionRateActivity : BaseActivity<ActivityCommissionRateBinding>() {

    /**
     * Each row click builds a new dialog and overwrites this field, so the dismiss calls reach
     * only the latest dialog.
     */
    private var inputDialog: MyBaseDialog? = null
    /**
     * Assigned only in the load callback, and must be set before a dialog is confirmed or an
     * access to it throws.
     */
    private lateinit var dispatchConfigEntity:DispatchConfigEntity

    override fun initData() {
        getDispatcherCommissionConfig()
    }

    override fun initUI() {
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            // true opens the dialog in percentage mode, and false in fixed-amount mode.
            R.id.ll_rate -> {
                initInputDialog(true)
            }
            R.id.ll_fix -> {
                initInputDialog(false)
            }
        }
    }

    /**
     *初始化提成输入dialog
     */
    private fun initInputDialog(isRate: Boolean) {
        with(DataBindingUtil.inflate<DialogInputBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_input, null, false
        )) {
            inputDialog = MyBaseDialog.getDialog(context, root)
            tvTitle.text = if (isRate) "提成比例" else "固定提成"
            etPhone.hint = "请输入${if(isRate) "提成比例" else "固定提成"}"
            // In rate mode any value that parses above 100, such as "150", is replaced by "100".
            // The setText call triggers this listener again, but 100 is not above 100, so the loop
            // stops there.
            etPhone.addTextChangedListener(object :TextWatcher{
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(isRate && Strings.toFloat(s.toString())>100){
                        ToastUtils.showShort("提成比例不能大于100")
                        etPhone.setText("100")
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            })

            tvCancel.onClick { inputDialog?.dismiss() }
            tvConfirm.onClick {
                if (etPhone.text.isEmpty()) {
                    ToastUtils.showShort("请输入${if(isRate) "提成比例" else "固定提成"}")
                } else {
                    // status records the last mode saved: 0 for rate and 1 for fixed. The other
                    // amount field keeps its earlier value and is still sent.
                    if(isRate) {
                        dispatchConfigEntity.rate = etPhone.text.toString()
                        dispatchConfigEntity.status = 0
                    }else{
                        dispatchConfigEntity.fixed = etPhone.text.toString()
                        dispatchConfigEntity.status = 1
                    }
                    // The input is cleared before the request is sent, so a failed save leaves the
                    // dialog open with an empty field.
                    etPhone.setText("")

                    saveDispatcherCommissionConfig()
                }

            }
            inputDialog?.show()
        }
    }

    /**
     * 获取分销商佣金比例与业绩设置
     */
    private fun getDispatcherCommissionConfig() {
        RetrofitApiFactory.createApi(DispatchApi::class.java)
            .getDispatcherCommissionConfig(null)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<DispatchConfigEntity>>(this@CommissionRateActivity) {
                override fun onSuccess(data: BaseData<DispatchConfigEntity>) {
                    // The response entity becomes the shared instance that later edits mutate in
                    // place.
                    dispatchConfigEntity = data.data
                    mBinding.item = dispatchConfigEntity
                }
            })
    }

    /**
     * 编辑分销商佣金比例与业绩设置
     */
    private fun saveDispatcherCommissionConfig() {
        // Every save sends id, status as a string, rate and fixed together, whichever mode was
        // edited.
        RetrofitApiFactory.createApi(DispatchApi::class.java)
            .saveDispatcherCommissionConfig(dispatchConfigEntity.id,dispatchConfigEntity.status.toString(),dispatchConfigEntity.rate,dispatchConfigEntity.fixed)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this@CommissionRateActivity) {
                override fun onSuccess(data: BaseData<Any>) {
                    // The locally edited entity is rebound without a reload, so the screen shows
                    // what was sent. The dialog closes only when the save succeeds.
                    mBinding.item = dispatchConfigEntity
                    inputDialog?.dismiss()

                }
            })
    }

    override fun getContentView(): Int {
        return R.layout.activity_commission_rate
    }
}
