/*
 * Form for creating an address or, when IS_UPDATE is true, editing or deleting the address passed
 * under ADDRESS_INFO. Name, phone and id number come from the text fields. Region, street, title
 * and coordinates come from the address entity, either the one passed in or one returned by
 * SelectLocationActivity through onActivityResult. The save button checks the fields and then
 * calls doAddAddress or doAddressUpdate. Each network call shows progress, and on success it posts
 * AddressRefreshEvent so AddressManagerActivity reloads, shows a toast and closes.
 */
package com.welvenor.ncommodity.ui.mine.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.widget.Header
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.AddressApi
import com.welvenor.ncommodity.data.entity.address.AddressEntity
import com.welvenor.ncommodity.databinding.ActivityCreateAddressBinding
import com.welvenor.ncommodity.event.AddressRefreshEvent
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals

class CreateAddressActivity : BaseActivity<ActivityCreateAddressBinding>() {

    /**
     * Set from the IS_UPDATE extra; it chooses the edit layout in initUI and the update call
     * instead of the add call on save.
     */
    private var isUpdate = false

    /**
     * Source of every location field sent on save; in create mode it stays null until a location
     * is picked, and saving is blocked while it is null.
     */
    private var address: AddressEntity? = null

    /** The edited address's id, kept when a location pick replaces the entity. */
    private var addressId: String? = null

    companion object {
        const val IS_UPDATE = "is_update"
        const val ADDRESS_INFO = "address_info"
    }

    override fun initData() {
    }

    override fun getContentView(): Int {
        return R.layout.activity_create_address
    }

    override fun initUI() {
        isUpdate = intent.getBooleanExtra(IS_UPDATE, false)
        // In create mode the header and the save button keep their layout defaults.
        if (isUpdate) {
            findViewById<Header>(R.id.header).setTitle("编辑地址")
            findViewById<Header>(R.id.header).setRightTitle("删除地址")
            // Null if the extra is missing; saving then stops at the location check until a
            // location is picked.
            address = intent.getSerializableExtra(ADDRESS_INFO) as AddressEntity?
            addressId = address?.id
            // Gives the entity to the layout's data binding so its values fill the form.
            mBinding.item = address
            findViewById<Header>(R.id.header).setRightTitleListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    doAddressDel()
                }

            })
            val findViewById = findViewById<TextView>(R.id.tv_option)
            findViewById.text = "保存地址"
        }
    }

    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.ll_select_area -> {
                // The picked location comes back to onActivityResult under this request code.
                AnkoInternals.internalStartActivityForResult(this, SelectLocationActivity::class.java, AddressManagerActivity.IS_SELECT_COMMODITY_SOURCE_START, arrayOf())
            }
            R.id.tv_option -> {
                // Checks run in the order name, phone, location, and the first failure shows that
                // field's hint as the toast; the id-number field is not checked and may be sent
                // empty.
                if (findViewById<EditText>(R.id.et_name).text.length == 0) {
                    ToastUtils.showShort(findViewById<EditText>(R.id.et_name).hint)
                } else if (findViewById<EditText>(R.id.et_phone).text.length == 0) {
                    ToastUtils.showShort(findViewById<EditText>(R.id.et_phone).hint)
                } else if (address == null) {
                    ToastUtils.showShort("请通过定位选择地址")
                } else {
                    if (isUpdate) {
                        doAddressUpdate()
                    } else {
                        doAddAddress()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AddressManagerActivity.IS_SELECT_COMMODITY_SOURCE_START && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK reply must carry an AddressEntity under "location_info", since the
            // non-null cast throws otherwise. It replaces the whole entity, so a later update
            // sends the picked entity's title (the id stays in addressId).
            address = data?.getSerializableExtra("location_info") as AddressEntity
            // Shows the region joined by hyphens, for example province A, city B and district C
            // display as A-B-C.
            findViewById<TextView>(R.id.tv_p_c_d).text = "${address!!.province}-${address!!.city}-${address!!.district}"
            findViewById<TextView>(R.id.tv_address).text = address!!.address
        }
    }

    private fun doAddAddress() {
        // Every address!! below depends on the save check having already rejected a null address.
        showProgress("")
        RetrofitApiFactory.createApi(AddressApi::class.java)
                .addAddress(address!!.title,
                        findViewById<EditText>(R.id.et_name).text.toString(),
                        findViewById<EditText>(R.id.et_phone).text.toString(),
                        findViewById<EditText>(R.id.et_id_num).text.toString(),
                        address!!.province,
                        address!!.provinceCode,
                        address!!.city,
                        address!!.cityCode,
                        address!!.district,
                        address!!.districtCode,
                        address!!.address,
                        address!!.longitude,
                        address!!.latitude)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(t: BaseData<Any>) {
                        // Posting before finish lets a registered AddressManagerActivity reload
                        // its list.
                        EventBus.getDefault().post(AddressRefreshEvent())
                        ToastUtils.showShort("创建成功")
                        finish()
                    }
                })
    }

    private fun doAddressDel() {
        showProgress("")
        RetrofitApiFactory.createApi(AddressApi::class.java)
                .deleteAddress(addressId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(t: BaseData<Any>) {
                        EventBus.getDefault().post(AddressRefreshEvent())
                        ToastUtils.showShort("删除成功")
                        finish()
                    }
                })
    }

    private fun doAddressUpdate() {
        showProgress("")
        RetrofitApiFactory.createApi(AddressApi::class.java)
                .updateAddress(addressId,
                        address!!.title,
                        findViewById<EditText>(R.id.et_name).text.toString(),
                        findViewById<EditText>(R.id.et_phone).text.toString(),
                        findViewById<EditText>(R.id.et_id_num).text.toString(),
                        address!!.province,
                        address!!.provinceCode,
                        address!!.city,
                        address!!.cityCode,
                        address!!.district,
                        address!!.districtCode,
                        address!!.address,
                        address!!.longitude,
                        address!!.latitude)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(t: BaseData<Any>) {
                        EventBus.getDefault().post(AddressRefreshEvent())
                        ToastUtils.showShort("修改成功")
                        finish()
                    }
                })
    }
}
