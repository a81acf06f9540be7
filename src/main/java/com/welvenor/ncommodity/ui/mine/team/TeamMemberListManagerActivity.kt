/*
 * Lists team drivers, filtered by a phone string, and lets a driver be removed from a row. initUI
 * builds the adapter, whose row clicks call removeMember. initData triggers the first doMembers
 * load with an empty phone, and the search button stores the typed phone before reloading. Both
 * network calls are bound to the activity's DESTROY event, so responses that arrive after
 * destruction are not delivered.
 */
package com.welvenor.ncommodity.ui.mine.team

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.AppManager
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.CarApi
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity
import com.welvenor.ncommodity.databinding.ActivityTeamMemberListBinding
import com.trello.rxlifecycle2.android.ActivityEvent

import kotlinx.android.synthetic.main.activity_team_member_list.*
import org.jetbrains.anko.startActivity

class TeamMemberListManagerActivity : BaseActivity<ActivityTeamMemberListBinding>() {
    /**
     * Phone filter sent with every member query; it stays empty until a search is made and is
     * reused by later reloads.
     */
    private var phone = ""
    private var adapter: BaseRViewAdapter<DriverDetailEntity, BaseViewHolder<*>>? = null
    override fun getContentView(): Int = R.layout.activity_team_member_list

    override fun initUI() {
        // The member count is shown only when a TeamManagerOwnerActivity is currently alive in the
        // app's activity stack.
        mBinding.countShow = AppManager.getInstance().existActivity(TeamManagerOwnerActivity::class.java)
        rv_member.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseRViewAdapter<DriverDetailEntity, BaseViewHolder<*>>(this) {
            override fun layoutResId(viewType: Int): Int = R.layout.item_team_member
            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> =
                    object : BaseViewHolder<DriverDetailEntity>(binding) {
                        override fun doClick(v: View?) {
                            super.doClick(v)
                            when (v?.id) {
                                // The driver is taken from the row's own item, looked up by the
                                // holder's position at click time.
                                R.id.tv_remove ->
                                    this@TeamMemberListManagerActivity.removeMember(getItem(position).id)
                            }
                        }
                    }
        }
        rv_member.adapter = adapter
    }

    override fun initData() {
        doMembers()
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_search -> {
                phone = et_search.text.toString()
                doMembers()
            }
            // Adding a member starts on the phone-entry screen, not in this activity.
            R.id.tv_add_member -> {
                startActivity<TeamMemberRecordActivity>()
            }
        }
    }

    private fun doMembers() {
        // Asks for page 1 with a page size of 5000, so the whole team comes back in one response
        // and no paging is done.
        RetrofitApiFactory.createApi(CarApi::class.java)
                .getDriverDetailByPhone(1, 5000, phone)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<DriverDetailEntity>>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<DriverDetailEntity>>) {
                        // The count label shows the number of members in the response.
                        data.data?.list?.let { mBinding.count = it.size.toString() }
                        // Clearing before setData replaces the rows instead of appending to them;
                        // if data or its list is null, the previous rows and count stay as they
                        // were.
                        data.data?.let {
                            it.list?.let {
                                adapter?.clear()
                                adapter?.setData(it)
                            }
                        }
                    }
                })
    }

    fun removeMember(driverId: String) {
        // The progress indicator is opened with an empty message before the request starts.
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java)
                .getCaptainRemoveDriver(driverId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    // Success only shows a toast; the member list is not reloaded, so the row
                    // stays visible until doMembers runs again.
                    override fun onSuccess(data: BaseData<Any>) {
                        ToastUtils.showShort("已向司机发起申请")
                    }
                })
    }
}
