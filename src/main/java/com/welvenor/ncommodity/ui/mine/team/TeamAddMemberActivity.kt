/*
 * Searches for a driver by the phone number passed in the search_driver_phone extra, lists the
 * matches and invites the first one. initUI builds the list adapter first and then starts
 * doSearch, so the adapter exists before results arrive. doSearch fills the adapter from
 * CarApi.getDriversByPhoneName. Tapping tv_add_member reads the first listed driver and calls
 * inviteDriverByPhone, which shows the server's errmsg. Both requests are bound to the activity's
 * DESTROY event.
 */
package com.welvenor.ncommodity.ui.mine.team

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.CarApi
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity
import com.welvenor.ncommodity.databinding.ActivityTeamAddMemberBinding
import com.trello.rxlifecycle2.android.ActivityEvent

class TeamAddMemberActivity : BaseActivity<ActivityTeamAddMemberBinding>() {

    /**
     * This is nullable and assigned in initUI; doClick dereferences it with !!, so it relies on
     * initUI having run.
     */
    private var adapter: BaseRViewAdapter<DriverDetailEntity, BaseViewHolder<*>>? = null

    override fun initUI() {
        findViewById<RecyclerView>(R.id.rv_member).layoutManager = LinearLayoutManager(this)
        // Each row inflates item_team_member_add, and the holder's click only delegates to the
        // base class, so rows add no behaviour of their own.
        adapter = object : BaseRViewAdapter<DriverDetailEntity, BaseViewHolder<*>>(this@TeamAddMemberActivity) {
            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<DriverDetailEntity> {
                return object : BaseViewHolder<DriverDetailEntity>(binding) {
                    override fun doClick(view: View) {
                        super.doClick(view)
                    }
                }
            }

            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_team_member_add
            }
        }
        findViewById<RecyclerView>(R.id.rv_member).adapter = adapter

        // Without the extra no search runs; the list stays empty and a tap on tv_add_member only
        // shows the no-driver toast.
        val phone = intent.getStringExtra("search_driver_phone")
        if (null != phone) {
            doSearch(phone!!)
        }
    }

    override fun initData() {

    }

    override fun getContentView(): Int {
        return R.layout.activity_team_add_member
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_add_member -> {
                //去邀请
                val itemCount = adapter!!.items.size
                if (itemCount > 0) {
                    val driverDetailEntity = adapter!!.items[0]
                    val driverId = driverDetailEntity.id
                    inviteDriverByPhone(driverId)
                } else {
                    ToastUtils.showShort("没有可邀请的司机")
                }
            }
        }
    }

    private fun doSearch(phone: String) {
        val carApi = RetrofitApiFactory.createApi<CarApi>(CarApi::class.java)
        // The name argument is null, so the lookup is by phone alone.
        carApi.getDriversByPhoneName(null, phone)
                .compose(bindUntilEvent<BaseData<List<DriverDetailEntity>>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose<BaseData<List<DriverDetailEntity>>>())
                .subscribe(object : FastObserver<BaseData<List<DriverDetailEntity>>>(this) {

                    override fun onSuccess(data: BaseData<List<DriverDetailEntity>>) {
                        val lists = data.data
                        // A null data list leaves the rows already shown unchanged.
                        if (null != lists) {
                            if (null != adapter) {
                                adapter!!.setData(lists)
                            }
                        }
                    }

                })
    }

    private fun inviteDriverByPhone(driverId: String) {
        val carApi = RetrofitApiFactory.createApi<CarApi>(CarApi::class.java)
        carApi.inviteDriverInByCaptain(driverId)
                .compose(bindUntilEvent<BaseData<Any>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose<BaseData<Any>>())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {

                    override fun onSuccess(data: BaseData<Any>) {
                        // The server's errmsg text is shown as the result of the invite.
                        ToastUtils.showShort(data.errmsg.toString())
                    }

                })
    }
}
