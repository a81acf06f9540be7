/*
 * Lets the user drill down through a tree of commodity types, one row per level, and hands the
 * chosen type back to the calling screen. initData fetches the root types, and each successful
 * fetch trims the rows below the requesting level, then appends the fetched types as a new row in
 * commodityData, which the outer adapter shows. Each row binds its own four-column grid of tags.
 * Tapping a tag records it in selectEntity, updates the check flags, and either fetches its
 * children into the next row or drops every deeper row. Confirming returns selectEntity with
 * RESULT_OK.
 */
package com.welvenor.ncommodity.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.data.entity.order.CommodityContainerEntity
import com.welvenor.ncommodity.data.entity.order.CommodityTypeEntity
import com.welvenor.ncommodity.databinding.ActivitySelectCommodityTypeBinding
import com.welvenor.ncommodity.databinding.ItemCommodityTagBinding
import com.welvenor.ncommodity.databinding.ItemSelectCommodityTypeBinding
import com.trello.rxlifecycle2.android.ActivityEvent
import kotlinx.android.synthetic.main.activity_select_commodity_type.*
import java.io.Serializable

class SelectCommodityTypeActivity : BaseActivity<ActivitySelectCommodityTypeBinding>() {
    /**
     * Outer list of levels; tag click handlers look up the tapped entity through it by row index
     * and redraw all rows with it.
     */
    var adapter: BaseRViewAdapter<CommodityContainerEntity, BaseViewHolder<*>>? = null
    /**
     * Set on every tag tap, whatever check state the tap leaves, and is the value confirm returns.
     */
    var selectEntity: CommodityTypeEntity? = null
    /**
     * Rows shown top to bottom, where index i is level i; each fetch cuts it back before
     * appending.
     */
    var commodityData: MutableList<CommodityContainerEntity> = mutableListOf()
    /**
     * Parent id sent for the first fetch, which is tagged with position -1.
     */
    private var pid = "0"

    override fun getContentView(): Int {
        return R.layout.activity_select_commodity_type
    }

    override fun initUI() {
        rv_data.run {
            layoutManager = LinearLayoutManager(this@SelectCommodityTypeActivity)
            this@SelectCommodityTypeActivity.adapter = object : BaseRViewAdapter<CommodityContainerEntity, BaseViewHolder<*>>(this@SelectCommodityTypeActivity) {
                override fun layoutResId(viewType: Int): Int {
                    return R.layout.item_select_commodity_type
                }

                override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                    return object : BaseViewHolder<CommodityContainerEntity>(binding) {
                        override fun getBinding(): ItemSelectCommodityTypeBinding {
                            return super.getBinding() as ItemSelectCommodityTypeBinding
                        }

                        override fun bindData(item: CommodityContainerEntity) {
                            super.bindData(item)
                            // A new tag adapter is built on each bind, so parentPosition holds the
                            // row index as of that bind.
                            val tagAdapter = object : BaseRViewAdapter<CommodityTypeEntity, BaseViewHolder<*>>(context) {
                                override fun layoutResId(viewType: Int): Int {
                                    return R.layout.item_commodity_tag
                                }

                                // position of the level this tag list belongs to
                                var parentPosition = position
                                override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                                    return object : BaseViewHolder<CommodityTypeEntity>(binding) {
                                        override fun getBinding(): ItemCommodityTagBinding {
                                            return super.getBinding() as ItemCommodityTagBinding
                                        }

                                        override fun doClick(view: View?) {
                                            super.doClick(view)
                                            // Read through the outer adapter's row, which is the
                                            // same list the tag adapter was given in bindData.
                                            selectEntity = this@SelectCommodityTypeActivity.adapter?.getItem(parentPosition)?.list?.get(position)

                                            val cbTag = getBinding().cbTag
                                            // When the box reads as checked, every tag in this
                                            // level is cleared before the tapped tag is flipped
                                            // below.
                                            if (cbTag.isChecked) {
                                                restChecked(items)
                                            }

                                            val entity: CommodityTypeEntity = this@SelectCommodityTypeActivity.adapter!!.getItem(parentPosition)!!.list[position]!!
                                            // Flips the flag's current value, so a tag just
                                            // cleared by restChecked ends up true.
                                            entity.isChecked = !this@SelectCommodityTypeActivity.adapter?.getItem(parentPosition)!!.list[position].isChecked
                                            // Redraws every level, which rebinds each row and
                                            // rebuilds its tag adapter.
                                            this@SelectCommodityTypeActivity.adapter?.notifyDataSetChanged()
                                            // A non-empty pid fetches this tag's children.
                                            // doCommodityType cuts the rows after parentPosition
                                            // and appends the result as the next row.
                                            if (getItem(position).pid.isNotEmpty()) {
                                                doCommodityType(getItem(position).id, parentPosition)
                                            } else {
                                                // No fetch here, so the rows below this level are
                                                // dropped and the list is redrawn.
                                                if (commodityData.size > 0) {
                                                    subData(parentPosition)
                                                    this@SelectCommodityTypeActivity.adapter?.setData(commodityData)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            getBinding().rvItemData.adapter = tagAdapter
                            getBinding().rvItemData.layoutManager = GridLayoutManager(context, 4)
                            tagAdapter.setData(getItem(position).list)

                        }
                    }
                }
            }
            adapter = this@SelectCommodityTypeActivity.adapter
        }
    }


    fun restChecked(childItems: List<CommodityTypeEntity>) {
        for (item in childItems) {
            item.isChecked = false
        }
    }

    fun subData(position: Int) {
        // Keeps rows 0..position; e.g. with three rows and position 0, subList(1, 3) is cleared,
        // leaving one row. A single row is never removed.
        if (commodityData.size > 1) {
            commodityData.subList(position + 1, commodityData.size).clear()
        }
    }

    override fun initData() {
        doCommodityType(pid, -1)
    }

    fun doCommodityType(pid: String, position: Int) {
        showProgress("")
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
        // onSuccess does not change the list after that.
        RetrofitApiFactory.createApi(WholeApi::class.java).getCommodityTypeList(pid)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<List<CommodityTypeEntity>>>(this) {
                    override fun onSuccess(data: BaseData<List<CommodityTypeEntity>>) {
                        if (data.data != null) {
                            // Trimming first places the new row at position + 1. With -1 and more
                            // than one row, subList(0, size) empties the whole list.
                            subData(position)
                            when {
                                // An empty result appends nothing, but the deeper rows have
                                // already been removed above.
                                data.data?.size!! > 0 -> {
                                    when (position) {
                                        -1 -> commodityData.add(CommodityContainerEntity("货物类型", data.data, position))
                                        else -> commodityData.add(CommodityContainerEntity("类型${position + 2}级", data.data, position))
                                    }
                                }
                            }
                            // Runs even when nothing was appended, so the trimmed list is shown.
                            adapter?.setData(commodityData)
                        }
                    }
                })
    }


    override fun doClick(v: View?) {
        super.doClick(v)
        when (v?.id) {
            R.id.tv_confirm -> {
                // Nothing has been tapped yet, so the screen stays open with a toast.
                if (selectEntity == null) {
                    ToastUtils.showShort("请选择货物类型")
                } else {
                    val intent = Intent()
                    // The caller reads the chosen entity back under COMMODITY_SELECT_ENTITY.
                    intent.putExtra(COMMODITY_SELECT_ENTITY, selectEntity as Serializable)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    companion object {
        const val COMMODITY_REQUEST_CODE = 33333
        const val COMMODITY_SELECT_ENTITY = "commodity_select_entity"

    }
}
