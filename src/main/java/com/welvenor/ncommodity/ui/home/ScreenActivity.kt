/*
 * Shows a screen where the user picks a vehicle length and model, or an axle, from options
 * supplied by the server, and returns the choice to the caller. initUI builds a two-level list.
 * Each outer row is a ScreenListEntity group with a grid of tag options and an optional text
 * field, and both write selection state directly into the shared list entries. initData uses
 * dataType to choose which option sets to fetch. doData appends groups to list and hands that same
 * list to the adapter. The confirm click reads the isCheck flags and typed text back out of list
 * and returns them as result extras.
 */
package com.welvenor.ncommodity.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.CarApi
import com.welvenor.ncommodity.data.entity.home.screen.ScreenListEntity
import com.welvenor.ncommodity.data.entity.home.screen.ScreenSelectItemEntity
import com.welvenor.ncommodity.data.entity.mine.car.CarLengthEntity
import com.welvenor.ncommodity.databinding.ActivityScreenBinding
import com.welvenor.ncommodity.databinding.ItemScreenBinding
import com.welvenor.ncommodity.databinding.ItemScreenTagBinding
import com.trello.rxlifecycle2.android.ActivityEvent

class ScreenActivity : BaseActivity<ActivityScreenBinding>() {
    /**
     * Read from the DATA_TYPE extra in initUI. It decides both which option sets initData fetches
     * and how the confirm click builds its result. Any value other than LENGTH_TYPE or AXLE
     * fetches nothing and confirm does nothing.
     */
    private var dataType: String? = null
    private var length: String? = null
    private var mode: String? = null
    private lateinit var rvData: RecyclerView
    private lateinit var adapter: BaseRViewAdapter<ScreenListEntity, BaseViewHolder<*>>
    /**
     * Backing list of groups. doData appends to it and passes this same instance to the adapter.
     * Tag clicks and text edits change the adapter's items, and doClick later reads those changes
     * here.
     */
    private var list: ArrayList<ScreenListEntity> = ArrayList()
    override fun getContentView(): Int {
        return R.layout.activity_screen
    }

    override fun initUI() {
        dataType = intent.getStringExtra(DATA_TYPE)
        rvData = mBinding.rvData
        rvData.layoutManager = LinearLayoutManager(context)
        // Outer adapter that shows one item_screen row per group.
        adapter = object : BaseRViewAdapter<ScreenListEntity, BaseViewHolder<*>>(this) {

            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object : BaseViewHolder<ScreenListEntity?>(binding) {
                    private var textWatcher: TextWatcher? = null

                    override fun bindData(item: ScreenListEntity?) {
                        super.bindData(item)
                        // Row data is looked up from the outer adapter by holder position rather
                        // than taken from item.
                        val itemData = getItem(position)
                        if (!Strings.isEmpty(itemData.list)) {
                            // A new inner adapter is built on every bind, so a recycled row never
                            // keeps another group's tags.
                            val minSelectionAdapter = object : BaseRViewAdapter<ScreenSelectItemEntity, BaseViewHolder<*>>(context) {
                                // Captures the outer row's position at bind time. The click
                                // handler below uses it to find the owning group in the outer
                                // adapter.
                                var parentPosition = position
                                override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                                    return object : BaseViewHolder<ScreenSelectItemEntity?>(binding) {
                                        override fun doClick(view: View?) {
                                            super.doClick(view)
                                            val itemBinding: ItemScreenTagBinding = getBinding() as ItemScreenTagBinding
                                            if (itemBinding.cbTag.isChecked) {
                                                // When cbTag reads as checked, restChecked first
                                                // clears the related options, and the line below
                                                // then flips this one. Otherwise only the flip runs.
                                                restChecked(items, parentPosition)//重置选中
                                            }
                                            (adapter.getItem(parentPosition) as ScreenListEntity).list[position].isCheck=!(adapter.getItem(parentPosition) as ScreenListEntity).list[position].isCheck
                                            // Refreshes every outer row, not just this grid,
                                            // because restChecked may have cleared tags in other
                                            // size groups.
                                            adapter.notifyDataSetChanged()
                                        }
                                    }
                                }

                                override fun layoutResId(viewType: Int): Int {
                                    return R.layout.item_screen_tag
                                }
                            }
                            val rvItemData = getBinding().rvItemData
                            // Four tags per grid row.
                            rvItemData.layoutManager = GridLayoutManager(context, 4)
                            rvItemData.adapter = minSelectionAdapter
                            minSelectionAdapter.setData(getItem(position).list)
                            // Holders are reused, so the watcher added on an earlier bind is
                            // removed first. Without this, each rebind would stack another watcher
                            // onto the same field.
                            textWatcher?.let { getBinding().etFirst.removeTextChangedListener(it) }
                            textWatcher = null
                            // Only groups flagged isFirstEditShow get a watcher; other rows leave
                            // etFirst unwatched.
                            if (getItem(position).isFirstEditShow) {
                                getBinding().etFirst.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                    }

                                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                    override fun afterTextChanged(content: Editable?) {
                                        // Typing into a size group (types 2 to 5) clears every
                                        // checked tag in all size groups, so the typed value does
                                        // not compete with a tag.
                                        if (isContainsCarSize(getItem(position).type)) {
                                            for (item in adapter.items) {
                                                if (isContainsCarSize(item.type)) {
                                                    for (s in item.list) {
                                                        s.isCheck = false
                                                    }
                                                }
                                            }
                                        }


                                        // The typed text is stored on the row's entity. doClick
                                        // prefers it over any checked tag in the same group.
                                        adapter.getItem(position).et_first_content = content.toString()
                                        //handler 延时处理刷新
                                        Handler().postDelayed(object : Runnable {
                                            override fun run() {
                                                // The refresh is posted 500 ms later instead of
                                                // running inside afterTextChanged. Each keystroke
                                                // posts its own delayed refresh.
                                                adapter.notifyDataSetChanged()
                                            }
                                        }, 500)
                                    }
                                }.also { textWatcher = it })
                            }
                        }
                    }

                    /**
                     * Narrows the binding type so rvItemData and etFirst can be reached without
                     * casts.
                     */
                    override fun getBinding(): ItemScreenBinding {
                        return super.getBinding() as ItemScreenBinding
                    }
                }
            }

            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_screen
            }
        }
        rvData.adapter = adapter;
    }

    /**
     * True only for types 2 to 5. doData creates 3, 4 and 5, while the type 6 group is excluded.
     * So type 6 is neither cleared by the size reset nor clears the size tags when typed into.
     */
    fun isContainsCarSize(type: Int): Boolean = arrayListOf(2, 3, 4, 5).contains(type)

    /**
     * 重置选中状态
     */

    fun restChecked(childItems: List<ScreenSelectItemEntity>, parentPosition: Int) {
        if (isContainsCarSize(adapter.getItem(parentPosition).type)) {
            for (item in adapter.items) {
                if (isContainsCarSize(item.type)) {
                    for (s in item.list) {
                        s.isCheck = false
                    }
                }
            }
        } else {
            for (item in childItems) {
                item.isCheck = false
            }
        }


    }


    /**
     * For LENGTH_TYPE the model request starts 500 ms after the length request. Each response
     * appends its groups to list when it arrives, so group order follows arrival order.
     */
    override fun initData() {
        when (dataType) {
            LENGTH_TYPE -> {
                doData("length")
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        doData("model")
                    }
                }, 500)
            }
            // Axle mode fetches a single option set.
            AXLE -> {
                doData("axle")
            }
            else -> {}
        }
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_confirm -> {
                when (dataType) {
                    LENGTH_TYPE -> {
                        // carSize comes from groups of types 2 to 6, and carModel comes from every
                        // other group. In each case the last selected value in list order wins.
                        var carSize: String? = null
                        var carModel: String? = null
                        for (value in list) {
                            if (isContainsCarSize(value.type) || value.type == 6) {//车长类型（小型、中型、大型、其他）

                                // Typed text in a group outranks that group's checked tag.
                                // Example: a small-size tag 3.8 is checked and 12.5 is typed in
                                // the type 6 group, which doData appends after the size groups.
                                // The result is carSize 12.5.
                                if (!TextUtils.isEmpty(value.et_first_content)) {
                                    carSize = value.et_first_content
                                } else {
                                    value.list?.let {
                                        for (s in it) {
                                            if (s.isCheck) {
                                                carSize = s.vehicleValue
                                            }
                                        }
                                    }
                                }
                            } else {
                                for (item in value.list) {
                                    if (item.isCheck)
                                        carModel = item.vehicleValue
                                }
                            }
                        }
                        // Both values are required. If either is null or empty, a short toast is
                        // shown and the screen stays open.
                        if (TextUtils.isEmpty(carSize) || TextUtils.isEmpty(carModel)) {
                            ToastUtils.showShort("请补充选中项")
                        } else {
                            // The result carries the length under CAR_LENGTH and the model under
                            // CAR_TYPE.
                            val intent = Intent()
                            intent.putExtra(CAR_LENGTH, carSize)
                            intent.putExtra(CAR_TYPE, carModel)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                    AXLE -> {
                        var axleSize: String? = null
                        // Axle mode scans every group and keeps the last checked value it finds.
                        for (value in list) {
                            (value.list).let {
                                for (s in it) {
                                    if (s.isCheck) {
                                        axleSize = s.vehicleValue
                                    }
                                }
                            }
                        }
                        // isNullOrEmpty covers both no checked option and a checked option with an
                        // empty value.
                        if (axleSize.isNullOrEmpty()) {
                            ToastUtils.showShort("请补充选中项")
                        } else {
                            val intent = Intent()
                            intent.putExtra(CAR_AXLE, axleSize)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }


            }


        }
    }

    /**
     * 获取车长、车型、车轴筛选数据
     */
    private fun doData(type: String) {
        showProgress("")
        // The subscription is bound to the DESTROY event, so a response arriving after the
        // activity is destroyed does not reach onSuccess.
        RetrofitApiFactory.createApi(CarApi::class.java)
                .getCarLength(type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<List<CarLengthEntity>>>(this) {
                    override fun onSuccess(data: BaseData<List<CarLengthEntity>>) {
                        // A null payload leaves both list and the adapter unchanged.
                        val list1 = data.data
                        list1?.let {
                            when (type) {
                                "length" -> {
                                    // Each value is bucketed by its numeric size: above 0 up to
                                    // 4.2 goes to group 3, above 4.2 up to 9.6 to group 4, and
                                    // anything else to group 5. Example: 3.8 goes to 3, 6.8 to 4,
                                    // and both 13 and 0 go to 5.
                                    for (s in list1) {
                                        when {
                                            (Strings.toDouble(s.vehicleValue) > 0) && (Strings.toDouble(s.vehicleValue) <= 4.2) -> {
                                                // A snapshot is taken before list changes. The first
                                                // value of a bucket creates its group, and later
                                                // values are added to the existing group of that
                                                // type.
                                                val cloneDataList = ArrayList<ScreenListEntity>()
                                                cloneDataList.addAll(list)//备份原始数据
                                                if (cloneDataList.size == 0 || getTypeNum(cloneDataList, 3) == 0) {
                                                    list.add(ScreenListEntity(3, "小型车", arrayListOf(ScreenSelectItemEntity(false, s.id, s.vehicleValue))))
                                                } else {
                                                    //原始存在的小型车数据
                                                    for (oldItem in cloneDataList) {
                                                        if (oldItem.type == 3) {
                                                            // The index found in the snapshot is the same in
                                                            // list, because new groups are only ever appended
                                                            // after the existing ones.
                                                            val parentIndex = cloneDataList.indexOf(oldItem)//父级所在集合的index
                                                            val item = list[parentIndex]
                                                            item.list.add(ScreenSelectItemEntity(false, s.id, s.vehicleValue))
                                                        }
                                                    }


                                                }
                                            }
                                            (Strings.toDouble(s.vehicleValue) > 4.2) && (Strings.toDouble(s.vehicleValue) <= 9.6) -> {
                                                val cloneDataList = ArrayList<ScreenListEntity>()
                                                cloneDataList.addAll(list)//备份原始数据
                                                if (cloneDataList.size == 0 || getTypeNum(cloneDataList, 4) == 0) {
                                                    list.add(ScreenListEntity(4, "中型车", arrayListOf(ScreenSelectItemEntity(false, s.id, s.vehicleValue))))

                                                } else {
                                                    //原始存在的中型车数据
                                                    for (oldItem in cloneDataList) {
                                                        if (oldItem.type == 4) {
                                                            val parentIndex = cloneDataList.indexOf(oldItem)//父级所在集合的index
                                                            val item = list[parentIndex]
                                                            item.list.add(ScreenSelectItemEntity(false, s.id, s.vehicleValue))
                                                        }
                                                    }

                                                }
                                            }
                                            else -> {
                                                val cloneDataList = ArrayList<ScreenListEntity>()
                                                cloneDataList.addAll(list)//备份原始数据
                                                if (cloneDataList.size == 0 || getTypeNum(cloneDataList, 5) == 0) {
                                                    list.add(ScreenListEntity(5, "大型车", arrayListOf(ScreenSelectItemEntity(false, s.id, s.vehicleValue))))

                                                } else {
                                                    //原始存在的大型车数据
                                                    for (oldItem in cloneDataList) {
                                                        if (oldItem.type == 5) {
                                                            val parentIndex = cloneDataList.indexOf(oldItem)//父级所在集合的index
                                                            val item = list[parentIndex]
                                                            item.list.add(ScreenSelectItemEntity(false, s.id, s.vehicleValue))
                                                        }
                                                    }

                                                }
                                            }


                                        }
                                    }

                                    // Each length response ends by appending a type 6 group that
                                    // holds one option with blank id and value.
                                    list.add(ScreenListEntity(6, "其他车长", arrayListOf(ScreenSelectItemEntity(false,"","")))) //新增数据
                                }
                                "model" -> {
                                    // Model options become a single type 7 group, in the order the
                                    // server returned them.
                                    val minSelectionData = ArrayList<ScreenSelectItemEntity>()
                                    for (value in list1) {
                                        minSelectionData.add(ScreenSelectItemEntity(false, value.id, value.vehicleValue))
                                    }
                                    list.add(ScreenListEntity(7, "车型", minSelectionData)) //新增数据
                                }
                                "axle" -> {
                                    // Axle options become a single type 9 group, in server order.
                                    val minSelectionData = ArrayList<ScreenSelectItemEntity>()
                                    for (value in list1) {
                                        minSelectionData.add(ScreenSelectItemEntity(false, value.id, value.vehicleValue))
                                    }
                                    list.add(ScreenListEntity(9, "车轴", minSelectionData)) //新增数据
                                }
                            }
                            // The same list instance is given to the adapter after every response,
                            // so it shows all groups fetched so far.
                            adapter.setData(list)
                        }

                    }
                })
    }

    /**
     * Counts the groups of the given type. doData only compares the result with zero.
     */
    fun getTypeNum(clone: List<ScreenListEntity>, type: Int): Int {
        var index = 0
        for (item in clone) {
            if (item.type == type) {
                index += 1
            }
        }
        return index
    }


    companion object {
        /**
         * Intent extra key for the mode; its value is expected to be LENGTH_TYPE or AXLE.
         */
        const val DATA_TYPE = "data_type"
        /**
         * Result extra keys set on confirm, alongside CAR_TYPE and CAR_AXLE below.
         */
        const val CAR_LENGTH = "car_length"
        const val CAR_TYPE = "car_type"
        const val CAR_AXLE = "car_axle"
        const val LENGTH_TYPE = "length_type"
        const val AXLE = "axle"
        const val LENGTH_TYPE_VALUE = 11111
        const val AXLE_VALUE = 22222
    }
}
