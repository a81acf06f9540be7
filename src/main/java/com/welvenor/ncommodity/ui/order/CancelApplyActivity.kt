/*
 * Sends a request to cancel an order when the user taps confirm. The order type from the intent
 * picks one of two APIs. The bulk request needs MainActivity.address, so while it is empty a tap
 * only restarts location and asks the user to try again. On a successful reply it posts
 * OrderRefreshEvent, closes OrderDetailActivity through AppManager and finishes itself.
 */
package com.welvenor.ncommodity.ui.order

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.AppManager
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.BulkApi
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.databinding.ActivityCancelApplyBinding
import com.welvenor.ncommodity.event.OrderRefreshEvent
import com.welvenor.ncommodity.ui.LocationListener
import com.welvenor.ncommodity.ui.MainActivity
import com.trello.rxlifecycle2.android.ActivityEvent

import kotlinx.android.synthetic.main.activity_cancel_apply.*

import org.greenrobot.eventbus.EventBus

import com.yanzhenjie.permission.AndPermission

class CancelApplyActivity : BaseActivity<ActivityCancelApplyBinding>() {

    /**
     * Read once in initUI from the "order_type" extra and may stay null. A null value goes down
     * the bulk branch, because null.equals("whole") is false.
     */
    private var orderType: String? = null

    override fun getContentView(): Int = R.layout.activity_cancel_apply

    override fun initUI() {
        orderType = intent.getStringExtra("order_type")
    }

    override fun initData() {
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_confirm -> {
                doCancel()
            }
        }
    }

    private fun doCancel() {
        // This check runs before choosing a branch, so whole orders are held back too, even though
        // they never send the address. The method returns without any request, and the user has to
        // tap confirm again after the location callback.
        if (MainActivity.address.isNullOrEmpty()) {
            showProgress("重新定位中,请稍后重试")
            //获取重新定位
            MainActivity.startMainLocation(object : LocationListener {
                override fun onSuccess() {
                    ToastUtils.showShort("定位成功,请重试")
                    hideProgress()
                }

                override fun onFail() {
                    hideProgress()
                    ToastUtils.showShort("定位失败，请检查网络及gps服务是否开启")
                }

                // When permission is denied, the progress shown above stays up until the user
                // picks a dialog button. Both buttons hide it.
                override fun onPermissionReject() {
                    AlertDialog.Builder(getContext())
                            .setMessage("定位权限被拒，是否前往设置开启定位权限")
                            .setPositiveButton("立即前往") { di, i ->
                                hideProgress()
                                AndPermission.with(getContext())
                                        .runtime().setting()
                                        .start(4658)
                            }.setNegativeButton("取消") { di, i ->
                                hideProgress()
                                ToastUtils.showShort("定位被拒绝，无法使用该功能")
                            }.show()
                }
            }, getContext())
            return
        }
        showProgress("")
        val applyCancel =
                if (orderType.equals("whole")) {
                    RetrofitApiFactory.createApi(WholeApi::class.java)
                            .getApplyCancel(intent.getStringExtra("order_id"), et_reason.text.toString())
                } else {
                    RetrofitApiFactory.createApi(BulkApi::class.java)
                            .getApplyCancelBulk(intent.getStringExtra("order_id"), et_reason.text.toString(), MainActivity.address)
                }
        // bindUntilEvent(DESTROY) ends the subscription if the activity is destroyed before the
        // reply arrives. That way the success callback does not post events or finish a screen
        // that is already gone.
        applyCancel
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        EventBus.getDefault().post(OrderRefreshEvent())
                        // Closes OrderDetailActivity as well as this screen, so going back skips
                        // the detail page of the order that was just sent for cancelling.
                        AppManager.getInstance().finishActivity(OrderDetailActivity::class.java)
                        ToastUtils.showShort("已提交申请")
                        finish()
                    }
                })
    }
}
