/*
 * Shows dispatch messages in a pull-to-refresh list and lets the user accept or refuse the pending
 * ones. Each row's messageData string is unescaped and parsed with Gson into MessageDataEntity,
 * whose type and handler choose one of six DispatchApi calls, each sent with middlemanId and the
 * row's id. Every successful action then calls doMessageRead, which marks the message read through
 * HomeApi and, on success, asks the recycler view to refresh. All requests are bound to the
 * activity's DESTROY event and pass through RxSchedulers.compose() before subscribing.
 */
package com.welvenor.ncommodity.ui.message

import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseXRecyclerActivity
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.DispatchApi
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.data.entity.mine.car.MessageDataEntity
import com.welvenor.ncommodity.data.entity.mine.car.TeamMessageListEntity
import com.welvenor.ncommodity.databinding.ActivityTeamNotifycationBinding
import com.welvenor.ncommodity.databinding.ItemMessageDispatchBinding
import com.trello.rxlifecycle2.android.ActivityEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import org.apache.commons.lang3.StringEscapeUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The type arguments tie the screen binding to the row entity that the inherited adapter and
 * list-loading code work with.
 */
class DispatcherMessageActivity : BaseXRecyclerActivity<ActivityTeamNotifycationBinding, TeamMessageListEntity>() {


    override fun getContentView(): Int {
        return R.layout.activity_team_notifycation
    }

    /**
     * The order matters: xRecyclerView must be taken from mBinding before the listener, layout
     * manager and adapter are set on it, and the adapter is attached last.
     */
    override fun initUI() {
        xRecyclerView = mBinding.xrvData
        xRecyclerView.setLoadingListener(this)
        xRecyclerView.layoutManager = LinearLayoutManager(this)
        // Every row uses the same layout, and each holder binds one TeamMessageListEntity into
        // ItemMessageDispatchBinding.
        adapter = object : BaseRViewAdapter<TeamMessageListEntity, BaseViewHolder<*>>(context) {
            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object : BaseViewHolder<TeamMessageListEntity>(binding) {
                    override fun bindData(item: TeamMessageListEntity?) {
                        super.bindData(item)

                        // The row is read again through adapter.getItem(position), not from the
                        // item parameter. unescapeJava turns backslash sequences such as \" and \n
                        // into real characters, so the next replace can match a real newline
                        // before the closing brace.
                        var messageData = StringEscapeUtils.unescapeJava(adapter.getItem(position).messageData)

                        // drop the trailing comma before the closing brace so Gson can parse it
                        messageData = messageData.replace(",\n}","}")
                        // Any Gson failure sets the entity to null. The title and data views then
                        // get null text, and both click handlers fall through to their empty else
                        // branches, so the buttons do nothing.
                        var messageDataEntity: MessageDataEntity?
                        try {
                            messageDataEntity = Gson().fromJson(messageData, MessageDataEntity::class.java)

                        } catch (e: Exception) {
                            messageDataEntity = null
                        }

                        getBinding().tvData.text = messageDataEntity?.data
                        getBinding().tvTitle.text = messageDataEntity?.title
                        getBinding().tvTime.text = adapter.getItem(position).createTime
                        // Only the exact string "0" shows both buttons. A status of "1", an empty
                        // string or null hides both.
                        getBinding().tvRefuse.visibility = if (adapter.getItem(position).status == "0") View.VISIBLE else View.GONE
                        getBinding().tvAccept.visibility = if (adapter.getItem(position).status == "0") View.VISIBLE else View.GONE

                        // The listener is set again on every bind, so the lambda captures the
                        // entity parsed in this bind. For example, type "invite" calls
                        // driverAgreeDispatchMode. Type "remove" with handler "middleman" goes to
                        // dispatcherAgreeDriverQuitDispatch, and with handler "driver" it goes to
                        // driverAgreeDispatcherRemove. The !! cannot throw, because a branch is
                        // reached only when type matched a non-null string.
                        getBinding().tvAccept.onClick {
                            when (messageDataEntity?.type) {
                                "invite" -> {
                                    //司机同意调度员
                                    driverAgreeDispatchMode(messageDataEntity!!.middlemanId, adapter.getItem(position).id )
                                }
                                "remove" -> {
                                    when (messageDataEntity?.handler) {
                                        "middleman" -> {
                                            //司机申请解散 调度员 点击同意
                                            dispatcherAgreeDriverQuitDispatch(messageDataEntity!!.middlemanId, adapter.getItem(position).id)
                                        }
                                        "driver" -> {
                                            //调度员申请与司机解绑 司机点击 确认
                                            driverAgreeDispatcherRemove(messageDataEntity!!.middlemanId, adapter.getItem(position).id)
                                        }
                                        else -> {

                                        }
                                    }
                                }
                                else -> {

                                }
                            }
                        }

                        // Refusal mirrors the accept handler with the same type and handler
                        // branching. Each branch is paired with the refuse endpoint for that case,
                        // so a change on one side needs the same change on the other.
                        getBinding().tvRefuse.onClick {
                            when (messageDataEntity?.type) {
                                "invite" -> {
                                    driverRefuseDispatchMode(messageDataEntity!!.middlemanId, adapter.getItem(position).id )
                                }
                                "remove" -> {
                                    when (messageDataEntity?.handler) {
                                        "middleman" -> {
                                            //司机申请解散 调度员 点击拒绝
                                            dispatcherRefuseDriverQuitDispatch(messageDataEntity!!.middlemanId, adapter.getItem(position).id)
                                        }
                                        "driver" -> {
                                            //调度员申请与司机解绑 司机点击 拒绝
                                            driverRefuseDispatcherRemove(messageDataEntity!!.middlemanId, adapter.getItem(position).id)
                                        }
                                        else -> {

                                        }
                                    }
                                }
                                else -> {

                                }
                            }
                        }
                        // haveRead is compared to the string "true". Any other value, including
                        // null or "false", shows the viewMessage marker.
                        getBinding().viewMessage.visibility = if (adapter.getItem(position).haveRead == "true"){
                            View.GONE
                        }else{
                            View.VISIBLE
                        }
                    }

                    override fun doClick(v: View?) {
                        super.doClick(v)
                    }

                    /**
                     * The cast holds because layoutResId returns item_message_dispatch for every
                     * view type, so every binding handed in is for that layout.
                     */
                    override fun getBinding(): ItemMessageDispatchBinding {
                        return super.getBinding() as ItemMessageDispatchBinding
                    }
                }

            }

            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_message_dispatch
            }
        }
        xRecyclerView.setAdapter(adapter)
    }

    /**
     * The list is requested with a null argument and no paging. A non-null payload clears the
     * adapter and replaces every row. A null data field leaves the current rows in place and skips
     * the hideProgress call.
     */
    override fun doListData() {
        RetrofitApiFactory.createApi(DispatchApi::class.java).getDispatcherMessageList(null)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<MutableList<TeamMessageListEntity>>>(this) {
                    override fun onSuccess(data: BaseData<MutableList<TeamMessageListEntity>>) {
                        val tempData = data.data
                        tempData?.let {
                            adapter.clear()
                            adapter.setData(it)
                            hideProgress()
                        }
                    }
                })
    }

    /**
     * The first load goes through the recycler view's refresh. doListData is not called directly,
     * so the listener registered in initUI handles it.
     */
    override fun initData() {
        xRecyclerView.refresh()
    }

    /**
     * 司机拒绝 调度模式
     */
    internal fun driverRefuseDispatchMode(middlemanId: String, messageId: String){
        // In this class hideProgress is called only in doListData's success handler. A progress
        // indicator opened here is therefore closed only after the action, doMessageRead and the
        // following list reload have all succeeded.
        showProgress("")
        // doMessageRead runs only from onSuccess, so the message is marked read only after the
        // server accepts the refusal.
        RetrofitApiFactory.createApi(DispatchApi::class.java).driverRefuseDispatchMode(middlemanId, messageId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        doMessageRead(messageId)
                    }
                })
    }

    /**
     * 司机同意 调度模式
     */
    internal fun driverAgreeDispatchMode(middlemanId: String, messageId: String){
        // It uses the same progress, request and mark-read sequence as the refusal above. Only the
        // DispatchApi endpoint differs.
        showProgress("")
        RetrofitApiFactory.createApi(DispatchApi::class.java).driverAgreeDispatchMode(middlemanId, messageId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        doMessageRead(messageId)
                    }
                })
    }

    /**
     * 司机 拒绝调度员解除绑定
     */
    internal fun driverRefuseDispatcherRemove(middlemanId: String, messageId: String){
        // This is reached from the refuse button when type is "remove" and handler is "driver".
        showProgress("")
        RetrofitApiFactory.createApi(DispatchApi::class.java).driverRefuseDispatcherRemove(middlemanId, messageId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        doMessageRead(messageId)
                    }
                })
    }

    /**
     * 司机 同意调度员解除绑定
     */
    internal fun driverAgreeDispatcherRemove(middlemanId: String, messageId: String){
        // This is reached from the accept button when type is "remove" and handler is "driver".
        showProgress("")
        RetrofitApiFactory.createApi(DispatchApi::class.java).driverAgreeDispatcherRemove(middlemanId, messageId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        doMessageRead(messageId)
                    }
                })
    }
    /**
     * 调度员同意解除绑定 司机
     */
    internal fun dispatcherAgreeDriverQuitDispatch(middlemanId: String, messageId: String){
        // This is reached from the accept button when type is "remove" and handler is "middleman".
        showProgress("")
        RetrofitApiFactory.createApi(DispatchApi::class.java).dispatcherAgreeDriverQuitDispatch(middlemanId, messageId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        doMessageRead(messageId)
                    }
                })
    }
    /**
     * 调度员拒绝解除绑定 司机
     */
    internal fun dispatcherRefuseDriverQuitDispatch(middlemanId: String, messageId: String){
        // This is reached from the refuse button when type is "remove" and handler is "middleman".
        showProgress("")
        RetrofitApiFactory.createApi(DispatchApi::class.java).dispatcherRefuseDriverQuitDispatch(middlemanId, messageId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        doMessageRead(messageId)
                    }
                })
    }
    /**
     * All six action methods end here after their own request succeeds. The refresh on success is
     * the only step in this class that reloads the rows after an action, so the shown status and
     * haveRead values come from the server again.
     */
    internal fun doMessageRead(messageId: String) {
        RetrofitApiFactory.createApi(HomeApi::class.java).getMessageRead(messageId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        xRecyclerView.refresh()
                    }
                })
    }
}
