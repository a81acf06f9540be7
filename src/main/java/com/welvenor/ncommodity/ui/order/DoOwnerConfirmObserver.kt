/*
 * On a successful owner confirmation, posts an OrderRefreshEvent so subscribers reload, shows a
 * toast, and closes OrderDetailActivity 800 ms later.
 */
package com.welvenor.ncommodity.ui.order

import android.os.Handler

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.ui.BaseView
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.event.OrderRefreshEvent

import org.greenrobot.eventbus.EventBus

class DoOwnerConfirmObserver(private val activity: OrderDetailActivity, view: BaseView) : FastObserver<BaseData<Any>>(view) {
    override fun onSuccess(data: BaseData<Any>) {
        EventBus.getDefault().post(OrderRefreshEvent())
        ToastUtils.showShort("已确认")
        //延时finish
        Handler().postDelayed({
            activity.finish()
        }, 800)
    }
}
