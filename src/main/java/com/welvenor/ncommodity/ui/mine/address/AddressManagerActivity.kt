/*
 * Shows the user's saved addresses in a paged, pull-to-refresh list, and when started with
 * IS_SELECT true it returns a tapped address to the caller. initUI reads the mode and wires up the
 * recycler and adapter. initData starts the first refresh, and doListData fetches one page from
 * AddressApi and hands it to showData. Edit and add open CreateAddressActivity, whose
 * AddressRefreshEvent reloads this list while the activity is registered on the bus between
 * onCreate and onDestroy.
 */
package com.welvenor.ncommodity.ui.mine.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseXRecyclerActivity
import com.welvenor.baselib.util.PageUtil
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.baselib.widget.MyXRecyclerView
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.AddressApi
import com.welvenor.ncommodity.data.entity.address.AddressEntity
import com.welvenor.ncommodity.data.entity.mine.address.AddressListEntity
import com.welvenor.ncommodity.databinding.ActivityAddressManagerBinding
import com.welvenor.ncommodity.event.AddressRefreshEvent
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals
import java.io.Serializable

class AddressManagerActivity : BaseXRecyclerActivity<ActivityAddressManagerBinding, AddressEntity>() {

    /**
     * Search term sent with every page request; nothing in this class changes it from its initial
     * value.
     */
    private var keyWord = ""
    /**
     * Selection mode, set from the IS_SELECT extra in initUI; when false, tapping a row does
     * nothing unless the tap is on the edit button.
     */
    private var isSelect = false

    companion object {
        const val SELECT_ENTITY = "select_entity"
        const val IS_SELECT = "is_select"

        /**
         * Request code that CreateAddressActivity uses to start SelectLocationActivity and then
         * checks again in its onActivityResult.
         */
        const val IS_SELECT_COMMODITY_SOURCE_START = 0x2711
        const val IS_SELECT_COMMODITY_SOURCE_END = 0x2712

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy; without it refreshEvent is never delivered, and
        // without the unregister the bus keeps a reference to a destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getContentView(): Int {
        return R.layout.activity_address_manager
    }

    override fun initUI() {
        isSelect = intent.getBooleanExtra(IS_SELECT, false)
        xRecyclerView = findViewById<MyXRecyclerView>(R.id.xrv_data)
        xRecyclerView.layoutManager = LinearLayoutManager(context)
        // The activity itself receives the recycler's refresh and load-more callbacks.
        xRecyclerView.setLoadingListener(this)

        // Every row uses item_address, and each row's click handler tells the edit button apart
        // from any other clickable view in the row.
        adapter = object : BaseRViewAdapter<AddressEntity, BaseViewHolder<*>>(context) {
            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_address
            }

            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object : BaseViewHolder<AddressListEntity>(binding) {
                    override fun doClick(v: View?) {
                        super.doClick(v)
                        val id = v?.id
                        if (id == R.id.tv_update) {
                            // Opens the edit form with IS_UPDATE true and the row's entity under
                            // ADDRESS_INFO, which CreateAddressActivity reads back with
                            // getSerializableExtra.
                            AnkoInternals.internalStartActivity(this@AddressManagerActivity, CreateAddressActivity::class.java,
                                    arrayOf(Pair(CreateAddressActivity.IS_UPDATE, true),
                                            Pair(CreateAddressActivity.ADDRESS_INFO, adapter.getItem(position))))
                        } else {
                            // In selection mode a tapped address is handed back to the caller
                            if (this@AddressManagerActivity.isSelect) {
                                val intent = Intent()
                                // The item must be Serializable or this cast throws; the caller
                                // reads it back under SELECT_ENTITY.
                                intent.putExtra(SELECT_ENTITY, adapter.getItem(position) as Serializable)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        }
                    }
                }
            }
        }
        xRecyclerView.adapter = adapter
    }

    override fun initData() {
        // Starts the first load through the recycler, so initUI must already have assigned
        // xRecyclerView and its loading listener.
        xRecyclerView.refresh()
    }

    override fun doListData() {
        // Asks for a fixed page size of 10, with startPage converted by PageUtil.toPage1; the
        // subscription is dropped when the activity is destroyed.
        RetrofitApiFactory.createApi(AddressApi::class.java)
                .getAddressList(PageUtil.toPage1(startPage), 10, keyWord)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<AddressEntity>>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<AddressEntity>>) {
                        // If the response's data is null, the list is left as it is.
                        data.data?.let {
                            showData(data.data)
                        }
                    }
                })
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.tv_add_address -> {
                AnkoInternals.internalStartActivity(this, CreateAddressActivity::class.java, arrayOf())
            }
        }
    }

    /**
     * Delivered on the main thread because onRefresh updates the list; CreateAddressActivity posts
     * this event after each successful add, update or delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: AddressRefreshEvent) {
        onRefresh()
    }

}
