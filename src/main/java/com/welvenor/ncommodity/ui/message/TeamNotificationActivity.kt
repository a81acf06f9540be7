/*
 * Shows team notification messages in a pull-to-refresh list and lets the user accept or refuse
 * the ones still pending. doListData fetches messages of type "MESSAGE_TEAM_INFORM" into the
 * adapter, and each row parses its messageData JSON into a MessageDataEntity. At click time, the
 * row's disposePerson and operation fields pick one of the accept or refuse request methods. Each
 * of those methods shows progress and, on success, calls doMessageRead, which marks the message
 * read and refreshes the list, the same step initData uses to start loading. Every request is tied
 * to the activity's DESTROY event and passes through RxSchedulers.compose.
 */
package com.welvenor.ncommodity.ui.message

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseXRecyclerActivity
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.CarApi
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.data.entity.mine.car.MessageDataEntity
import com.welvenor.ncommodity.data.entity.mine.car.TeamMessageListEntity
import com.welvenor.ncommodity.databinding.ActivityTeamNotifycationBinding
import com.welvenor.ncommodity.databinding.ItemTeamNotifycationBinding
import com.trello.rxlifecycle2.android.ActivityEvent
import org.apache.commons.lang3.StringEscapeUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * A list screen whose rows are TeamMessageListEntity items, with the recycler view and its adapter
 * held by the base class.
 */
class TeamNotificationActivity : BaseXRecyclerActivity<ActivityTeamNotifycationBinding, TeamMessageListEntity>() {


    /**
     * Wires the base class's xRecyclerView to the layout's xrvData, registers this activity as its
     * loading listener, and installs a vertical list with an inline adapter.
     */
    override fun initUI() {
        xRecyclerView = mBinding.xrvData
        xRecyclerView.loadingListener = this
        xRecyclerView.layoutManager = LinearLayoutManager(this@TeamNotificationActivity)
        adapter = object : BaseRViewAdapter<TeamMessageListEntity, BaseViewHolder<*>>(context) {

            // Every row uses the same layout whatever the view type, which is what makes the
            // binding cast in getBinding hold.
            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_team_notifycation
            }

            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object : BaseViewHolder<TeamMessageListEntity>(binding) {
                    /**
                     * The cast to ItemTeamNotifycationBinding relies on layoutResId always
                     * returning item_team_notifycation; another layout would throw a
                     * ClassCastException here.
                     */
                    override fun getBinding(): ItemTeamNotifycationBinding {
                        return super.getBinding() as ItemTeamNotifycationBinding
                    }

                    /**
                     * Only delegates; the actions come from the onClick listeners that bindData
                     * sets on tvAccept and tvRefuse.
                     */
                    override fun doClick(v: View?) {
                        super.doClick(v)
                    }

                    /**
                     * Runs on each bind, re-parsing messageData and replacing both button
                     * listeners, so a recycled holder never keeps the previous row's actions.
                     */
                    override fun bindData(item: TeamMessageListEntity?) {
                        super.bindData(item)
                        // entity stays null when parsing fails; every later read goes through ?.,
                        // so the row then gets null title and data, and only the refuse button
                        // still does anything.
                        var entity: MessageDataEntity?
                        val oldString: String =
                            StringEscapeUtils.unescapeJava(adapter.getItem(position).messageData)
                        // messageData is first unescaped, turning sequences such as \" and \n into
                        // real characters, and then a trailing comma before the closing brace is
                        // stripped. For example, {"title":"a",\n} becomes {"title":"a"}, which
                        // Gson then parses. Only the exact ",\n}" sequence is removed.
                        val newString: String = oldString.replace(",\n}", "}")
                        // Any exception from Gson, such as malformed JSON, is swallowed and leaves
                        // entity null instead of failing the bind.
                        try {
                            entity = Gson().fromJson(newString, MessageDataEntity::class.java)
                        } catch (e: Exception) {
                            entity = null
                        }
                        getBinding().tvData.setText(entity?.data)
                        getBinding().tvTitle.setText(entity?.title)
                        // createTime is shown as the server sent it, with no formatting.
                        getBinding().tvTime.setText(adapter.getItem(position).createTime)
                        // Both buttons are visible only when status is exactly
                        // "MESSAGE_NODE_PENDING". Any other status, or null, hides them.
                        getBinding().tvRefuse.visibility =
                            if (adapter.getItem(position).status == "MESSAGE_NODE_PENDING") View.VISIBLE else View.GONE
                        getBinding().tvAccept.visibility =
                            if (adapter.getItem(position).status == "MESSAGE_NODE_PENDING") View.VISIBLE else View.GONE
                        // Accept picks its request from disposePerson and then operation.
                        // "motorcade" covers three operations and "driver" covers two. Any other
                        // combination, including a null entity, does nothing. The item is read
                        // again through position when the click happens, not when the row was
                        // bound.
                        getBinding().tvAccept.onClick {
                            when (entity?.disposePerson) {
                                "motorcade" -> {
                                    when (entity?.operation) {
                                        "applyForMotorcade" -> {
                                            /**
                                             * 同意司机申请车队成员
                                             */
                                            doCaptainAccept(adapter.getItem(position).id,adapter.getItem(position).initiatorUserId)
                                        }
                                        "removingMotorcade" -> {
                                            //同意司机离队
                                            agreeDriverQuitByCaptain(adapter.getItem(position).id,entity.vehicleMotorcadeId,adapter.getItem(position).initiatorUserId)
                                        }
                                        "removeVehicleByDriver" -> {
                                            // Passes the vehicle id from the parsed JSON together
                                            // with the message id and the initiator's user id.
                                            doAgreeRemoveCar(entity.vehicleId,adapter.getItem(position).id,adapter.getItem(position).initiatorUserId)
                                        }
                                    }
                                }
                                "driver" -> {
                                    when (entity?.operation) {
                                        "applyForMotorcade" -> {
                                            /**
                                             * 同意队长邀请
                                             */
                                            doDriverAcceptPhone(adapter.getItem(position).id,entity.vehicleMotorcadeId)
                                        }
                                        "removingMotorcade" -> {
                                            /**
                                             * 同意移除出车队
                                             */
                                            agreeRemoveFromTeam(adapter.getItem(position).id,entity.vehicleMotorcadeId)
                                        }
                                    }
                                }
                            }
                        }
                        // Refuse mirrors the accept branches but adds an else branch. Any
                        // disposePerson other than "motorcade" or "driver", including a null
                        // entity, falls through to doCaptainRefuse. A known disposePerson with an
                        // unknown operation still does nothing.
                        getBinding().tvRefuse.onClick {
                            when (entity?.disposePerson) {
                                "motorcade" -> {
                                    when (entity?.operation) {
                                        "applyForMotorcade" -> {
                                            /**
                                             * 拒绝司机申请车队成员
                                             */
                                            doCaptainRefuse(adapter.getItem(position).id,adapter.getItem(position).initiatorUserId)
                                        }
                                        "removingMotorcade" -> {
                                            // Sends the team id from the JSON along with the
                                            // message id and the initiator's user id.
                                            refuseDriverQuitByCaptain(adapter.getItem(position).id,entity.vehicleMotorcadeId,adapter.getItem(position).initiatorUserId)
                                        }
                                        "removeVehicleByDriver" -> {
                                            doRefuseRemoveCar(entity.vehicleId,adapter.getItem(position).id,adapter.getItem(position).initiatorUserId)
                                        }
                                    }
                                }
                                "driver" -> {
                                    when (entity?.operation) {
                                        "applyForMotorcade" -> {
                                            /**
                                             * 拒绝队长邀请
                                             */
                                            doDriverRefuse(adapter.getItem(position).id,entity.vehicleMotorcadeId)
                                        }
                                        "removingMotorcade" -> {
                                            //拒绝移除出车队
                                            refuseRemoveFromTeam(adapter.getItem(position).id,entity.vehicleMotorcadeId)
                                        }
                                    }
                                }
                                else -> {
                                    // Reached also when the JSON failed to parse, since
                                    // entity?.disposePerson is then null.
                                    doCaptainRefuse(adapter.getItem(position).id,adapter.getItem(position).initiatorUserId)
                                }
                            }

                        }
                        // The unread marker is hidden only when haveRead equals the string "true".
                        // TextUtils.equals returns false for null, so a missing value shows the
                        // marker.
                        getBinding().viewMessage.visibility =
                            if (TextUtils.equals(adapter.getItem(position).haveRead, "true"))
                                View.GONE
                            else View.VISIBLE
                    }
                }
            }

        }
        // The adapter is attached only after it is fully built above.
        xRecyclerView.adapter = adapter
    }

    /**
     * Loads all team-notification messages in one request, with no paging parameter.
     */
    override fun doListData() {
        RetrofitApiFactory.createApi(CarApi::class.java)
            .getTeamMessageList("MESSAGE_TEAM_INFORM")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<out Any?>>(this) {
                override fun onSuccess(data: BaseData<out Any?>) {
                    // Unchecked cast of the response payload to a list. If data.data is null, the
                    // adapter is not updated and hideProgress is not called, so an indicator from
                    // an earlier action stays up.
                    var data1: List<TeamMessageListEntity>? = (data.data as List<TeamMessageListEntity>?)
                    data1?.let {
                        adapter.setData(it)
                        // This is the only hideProgress in the activity, so the indicator shown by
                        // an action is cleared only after the list reloads successfully.
                        hideProgress()
                    }
                }
            })
    }

    /**
     * The first load is started by triggering a refresh on the list rather than by calling
     * doListData directly.
     */
    override fun initData() {
        xRecyclerView.refresh()
    }

    /**
     * Handles a driver accepting removal from a team. The API receives teamId first and messageId
     * second, the reverse of this method's own parameters.
     */
    fun agreeRemoveFromTeam(messageId:String,teamId:String){
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java).agreeRemoveFromTeam(teamId,messageId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    doMessageRead(messageId)
                }

            })
    }
    /**
     * Handles a driver refusing removal from a team, passing teamId then messageId to the API,
     * like agreeRemoveFromTeam.
     */
    fun refuseRemoveFromTeam(messageId:String,teamId:String){
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java).refuseRemoveFromTeam(teamId,messageId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    doMessageRead(messageId)
                }

            })
    }
    /**
     * Refuses a driver's request to leave the team, passing team, message and driver ids in that
     * order. All three may be null.
     */
    fun refuseDriverQuitByCaptain(messageId:String?,teamId:String?,driverId:String?){
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java).refuseDriverQuitByCaptain(teamId,messageId,driverId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    doMessageRead(messageId)
                }

            })
    }
    /**
     * Accepts a driver's request to leave the team, with the same argument order as
     * refuseDriverQuitByCaptain.
     */
    fun agreeDriverQuitByCaptain(messageId:String?,teamId:String?,driverId:String?){
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java).agreeDriverQuitByCaptain(teamId,messageId,driverId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    doMessageRead(messageId)
                }

            })
    }
    /**
     * The API takes the team id before the message id.
     */
    fun doDriverRefuse(messageId: String?,teamId:String?){
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java).getRefuseInviteByDriver(teamId,messageId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    doMessageRead(messageId)
                }

            })
    }
    /**
     * Calls getAcceptInviteByDriverCar with messageId, carId and teamId in that order, then marks
     * the message read.
     */
    private fun doDriverAcceptCar(messageId: String,carId:String,teamId:String){
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java).getAcceptInviteByDriverCar(messageId,carId,teamId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    doMessageRead(messageId)
                }

            })
    }
    /**
     * Accepts a team invitation through driverAcceptInviteBySearch with teamId before messageId.
     * Its parameters are non-null String, while the click handler passes the nullable item and
     * JSON values.
     */
    fun doDriverAcceptPhone(messageId:String,teamId:String){
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java).driverAcceptInviteBySearch(teamId,messageId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    doMessageRead(messageId)
                }

            })
    }
    /**
     * Accepts a driver's join request with the driver id before the message id. doCaptainRefuse
     * uses the opposite order.
     */
    fun doCaptainAccept(messageId: String,driverId:String){
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java).getCaptainAgreeJoin(driverId,messageId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    doMessageRead(messageId)
                }

            })
    }
    /**
     * Refuses a vehicle removal, passing vehicle, message and driver ids in the same order as
     * doAgreeRemoveCar.
     */
    fun doRefuseRemoveCar(vehicleId: String?,messageId:String?,driverId:String?){
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java).refuseRemoveCar(vehicleId,messageId,driverId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    doMessageRead(messageId)
                }

            })
    }
    /**
     * Accepts a vehicle removal raised on a team message, then marks the message read.
     */
    fun doAgreeRemoveCar(vehicleId: String?,messageId:String?,driverId:String?){
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java).agreeRemoveCar(vehicleId,messageId,driverId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    doMessageRead(messageId)
                }

            })
    }
    /**
     * Refuses a join request. Unlike doCaptainAccept, it passes the message id before the driver
     * id.
     */
    fun doCaptainRefuse(messageId: String?,driverId:String?){
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java).getCaptainRefuseJoin(messageId,driverId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    doMessageRead(messageId)
                }

            })
    }
    /**
     * The last step of every accept or refuse action. It shows no progress itself, and on success
     * it refreshes the list so the handled row reloads with its new status and read flag.
     */
    fun doMessageRead(messageId: String?){
        RetrofitApiFactory.createApi(HomeApi::class.java).getMessageRead(messageId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<Any>>(this) {
                override fun onSuccess(data: BaseData<Any>) {
                    xRecyclerView.refresh()
                }

            })
    }
    /**
     * Layout inflated for the activity; it must contain the xrvData view used in initUI.
     */
    override fun getContentView(): Int {
        return R.layout.activity_team_notifycation
    }

}
