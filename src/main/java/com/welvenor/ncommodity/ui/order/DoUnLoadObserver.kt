/*
 * Handles a successful unload request from the order detail screen. It posts an order refresh
 * event, clears the transport flag, shows an "unload complete" toast and broadcasts a
 * stop-location intent for the cached user. It then opens the voucher screen if needed and
 * finishes the detail activity.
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
import org.jetbrains.anko.startActivity

class DoUnLoadObserver(private val orderActivity: OrderDetailActivity,
                       private val btnStr: String, view: BaseView) : FastObserver<BaseData<Any>>(view) {

    override fun onSuccess(data: BaseData<Any>) {
        EventBus.getDefault().post(OrderRefreshEvent())
        MainSourceFragment.isTransport = false
        ToastUtils.showShort("卸货完成")
        // Any exception while reading the user cache or sending the broadcast is swallowed, so the
        // rest of onSuccess still runs.
        try {
            // Tell the location receiver to stop uploading for the current user
            val intent = Intent("com.welvenor.ncommodity.RECEIVER_LOCATION")
            intent.putExtra("LOCATION_UP", false)
            val info = UserInfoCache.get()
            intent.putExtra("LOCATION_USER_ID", info.getId())
            orderActivity.activity?.sendBroadcast(intent)
        } catch (e: Exception) {
        }
        // Only the unload sign-in label opens LoadVoucherActivity; only_load and only_unload are
        // always opposite, e.g. with no loading certificate and no receipts, only_load is true and
        // only_unload false.
        if (TextUtils.equals(btnStr, "卸货签到")) {
            orderActivity.startActivity<LoadVoucherActivity>(
                    "is_check" to false,
                    "order_type" to orderActivity.orderDetail?.orderType,
                    "order_status" to "5",
                    "order_id" to orderActivity.orderDetail?.id,
                    "only_load" to (TextUtils.isEmpty(orderActivity.loadingCertificate)
                            && TextUtils.isEmpty(orderActivity.loadingReceipts)),
                    "only_unload" to (!TextUtils.isEmpty(orderActivity.loadingCertificate)
                            || !TextUtils.isEmpty(orderActivity.loadingReceipts))
            )
        }
        orderActivity.finish()
    }
}
