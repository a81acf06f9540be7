/*
 * Rejects an order's cancellation application, sending the reason typed in et_reason to one of two
 * endpoints chosen by the "order_type" extra. initUI reads the extras. Tapping tv_confirm runs
 * doRefuse, which builds the request, ties it to the activity lifecycle and, on success, posts a
 * refresh event, closes the order detail screen and finishes. For any type other than "whole", the
 * request also carries MainActivity.address. If that address is empty, a location attempt runs
 * instead of the request.
 */
package com.welvenor.ncommodity.ui.order

import android.text.TextUtils
import android.view.View
import android.widget.EditText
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
import com.welvenor.ncommodity.databinding.ActivityRefuseApplyBinding
import com.welvenor.ncommodity.event.OrderRefreshEvent
import com.welvenor.ncommodity.ui.LocationListener
import com.welvenor.ncommodity.ui.MainActivity
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yanzhenjie.permission.AndPermission
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

/**
 * 拒绝订单申请页
 */
class RefuseApplyActivity : BaseActivity<ActivityRefuseApplyBinding>() {

    /**
     * Null when the extra is absent; null or any value other than "whole" takes the bulk branch.
     */
    private var orderType: String? = null
    /**
     * Sent only by the bulk request.
     */
    private var orderNo: String? = null
    override fun initUI() {
        orderType = intent.getStringExtra("order_type")
        orderNo = intent.getStringExtra("order_no")
    }

    override fun initData() {

    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_confirm -> doRefuse()
        }
    }

    private fun doRefuse() {
        showProgress("")
        var observable: Observable<BaseData<Any>>
        // Putting the literal first means a null orderType compares false instead of throwing.
        if ("whole" == orderType)
            // The order id and the reason are both read when the user taps, so an empty reason
            // field is sent as an empty string.
            observable = RetrofitApiFactory.createApi(WholeApi::class.java).getApplyCancelRefuse(intent.getStringExtra("order_id"), findViewById<EditText>(R.id.et_reason).text.toString())
        else {
            // 散货需要当前定位地址，没有时先重新定位
            if (TextUtils.isEmpty(MainActivity.address)) {
                // Replaces the blank progress message; every listener callback below hides it
                // again.
                showProgress("重新定位中,请稍后重试")
                val locationListener = object :LocationListener{
                    override fun onPermissionReject() {
                        AlertDialog.Builder(context)
                                .setMessage("定位权限被拒，是否前往设置开启定位权限")
                                .setPositiveButton("立即前往") { _, _ ->
                                    hideProgress()
                                    AndPermission.with(context).runtime().setting().start(4658)
                                }
                                .setNegativeButton("取消") { _, _ ->
                                    hideProgress()
                                    ToastUtils.showShort("定位被拒绝，无法使用该功能")
                                }
                                .show()
                    }

                    // Success does not resend the request; the user must tap confirm again.
                    override fun onSuccess() {
                        ToastUtils.showShort("定位成功,请重试")
                        hideProgress()
                    }

                    override fun onFail() {
                        hideProgress()
                        ToastUtils.showShort("定位失败，请检查网络及gps服务是否开启")
                    }

                }
                MainActivity.startMainLocation(locationListener, context)
                // Returning here ensures no bulk request is sent while the address is empty.
                return
            }
            observable = RetrofitApiFactory.createApi(BulkApi::class.java).getCancelRefuseBulk(intent.getStringExtra("order_id"), orderNo, MainActivity.address, findViewById<EditText>(R.id.et_reason).text.toString())
        }
        // Binding until DESTROY drops the subscription when the activity is destroyed, so the
        // success handler cannot run on a finished screen.
        observable.compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {

                    override fun onSuccess(data: BaseData<Any>) {
                        EventBus.getDefault().post(OrderRefreshEvent())
                        // The order detail screen is closed along with this one, so the user does
                        // not land back on a page showing the outdated order state.
                        AppManager.getInstance().finishActivity(OrderDetailActivity::class.java)
                        ToastUtils.showShort("已拒绝申请")
                        finish()
                    }

                })
    }

    override fun getContentView(): Int {
        return R.layout.activity_refuse_apply
    }


}
