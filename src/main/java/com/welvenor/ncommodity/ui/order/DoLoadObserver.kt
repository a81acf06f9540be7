/*
 * Handles a successful load request for OrderDetailActivity. It posts an OrderRefreshEvent, sets
 * MainSourceFragment.isTransport, shows a toast and broadcasts a location-upload intent carrying
 * the cached user id. Depending on the button label it was created with, it then either continues
 * with doOrderBulk or closes the activity.
 */
package com.welvenor.ncommodity.ui.order

import android.content.Intent
import android.text.TextUtils

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseView
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.event.OrderRefreshEvent
import com.welvenor.ncommodity.ui.home.MainSourceFragment

import org.greenrobot.eventbus.EventBus

class DoLoadObserver(private val activity: OrderDetailActivity, private val btnStr: String, view: BaseView) : FastObserver<BaseData<Any>>(view) {
    override fun onSuccess(data: BaseData<Any>) {
        EventBus.getDefault().post(OrderRefreshEvent())
        MainSourceFragment.isTransport = true
        ToastUtils.showShort("装货完成")
        try {
            //发送广播
            val intent = Intent("com.welvenor.ncommodity.RECEIVER_LOCATION")
            intent.putExtra("LOCATION_UP", true)
            val info = UserInfoCache.get()
            intent.putExtra("LOCATION_USER_ID", info.id)
            activity.activity?.sendBroadcast(intent)
        } catch (e: Exception) {
        }
        if (TextUtils.equals(btnStr,"装货签到")){
            // Requires orderDetail to be non-null here, or the !! throws.
            activity.doOrderBulk(activity.orderDetail!!.id)
        }else{
            activity.finish()
        }
    }
}
