/*
 * Shows the user's withdrawal records as a paged list, filtered by a withdrawal status and an
 * optional date range. The status is picked in a reusable bottom dialog and the dates in two date
 * pickers. Each change stores its value in a field and refreshes the list. doListData then reads
 * the status and the dates from those fields to request the next page.
 */
package com.welvenor.ncommodity.ui.mine.wallet

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseXRecyclerActivity
import com.welvenor.baselib.util.DateUtil
import com.welvenor.baselib.util.PageUtil
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.WalletApi
import com.welvenor.ncommodity.data.entity.mine.wallet.WithdrawDetailListEntity
import com.welvenor.ncommodity.databinding.ActivityWithdrawRecordBinding
import com.welvenor.ncommodity.databinding.DialogAdapterListBinding
import com.welvenor.ncommodity.databinding.ItemWalletWithdrawRecordBinding
import com.welvenor.ncommodity.widget.MyBaseDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.Calendar
import java.util.Date
import org.jetbrains.anko.startActivity

/**
 * 提现记录
 */
class WithdrawRecordActivity : BaseXRecyclerActivity<ActivityWithdrawRecordBinding, WithdrawDetailListEntity>() {

    /**
     * An empty string means no date has been picked yet. Dates are held as "yyyy-MM-dd" text,
     * matching what the pickers write.
     */
    private var startTime = ""
    private var endTime = ""

    /**
     * Built on the first tap of the filter and reused afterwards, so its adapter and click
     * handlers are created only once.
     */
    private var filterDialog: MyBaseDialog? = null
    /**
     * Sent as-is as the status filter. The empty string is what the "全部" entry sets.
     */
    private var status = ""

    override fun getContentView(): Int {
        return R.layout.activity_withdraw_record
    }

    override fun initUI() {
        xRecyclerView = mBinding.xrvData
        xRecyclerView.layoutManager = LinearLayoutManager(this)

        xRecyclerView.setLoadingListener(this)
        adapter = object : BaseRViewAdapter<WithdrawDetailListEntity, BaseViewHolder<*>>(this) {
            override fun holderInstance(binding: ViewDataBinding?): BaseViewHolder<*> {
                return object : BaseViewHolder<WithdrawDetailListEntity>(binding) {
                    override fun bindData(item: WithdrawDetailListEntity?) {
                        super.bindData(item)
                        // The item's textColor is used as a color resource id, so the result text
                        // is colored per record.
                        getBinding().tvResult.setTextColor(resources.getColor(getItem(position).textColor))
                    }

                    override fun doClick(view: View?) {
                        super.doClick(view)
                        // Opens the detail screen for the tapped record, passing its id under the
                        // key "BUSINESS_ID".
                        startActivity<WithdrawDetailActivity>("BUSINESS_ID" to getItem(position).id)
                    }

                    override fun getBinding(): ItemWalletWithdrawRecordBinding {
                        return super.getBinding() as ItemWalletWithdrawRecordBinding
                    }
                }
            }

            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_wallet_withdraw_record
            }
        }
        xRecyclerView.adapter = adapter
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_filter -> {
                initFilterDialog()
            }
            R.id.tv_start -> {
                val selectedDate = Calendar.getInstance()//系统当前时间
                TimePickerBuilder(context, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, view: View?) {
                        startTime = DateUtil.formatDateTime(date, "yyyy-MM-dd")
                        mBinding.tvStart.text = startTime
                        checkTime()
                    }

                }).setDate(selectedDate).setType(booleanArrayOf(true, true, true, false, false, false))
                        .build().show()
            }
            R.id.tv_end -> {
                val selectedDate = Calendar.getInstance()//系统当前时间
                TimePickerBuilder(context, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, view: View?) {
                        endTime = DateUtil.formatDateTime(date, "yyyy-MM-dd")
                        mBinding.tvEnd.text = endTime
                        checkTime()
                    }

                }).setDate(selectedDate).setType(booleanArrayOf(true, true, true, false, false, false))
                        .build().show()
            }
        }
    }

    /**
     * Runs after either date is picked. It does nothing until both dates exist. If the end date is
     * earlier than the start, the end is set equal to the start, so a start after the end becomes
     * a one-day range.
     */
    private fun checkTime() {
        if (endTime.isEmpty() || startTime.isEmpty()) return
        if (DateUtil.strToLong(endTime) < DateUtil.strToLong(startTime)) {
            endTime = startTime
            mBinding.tvStart.text = startTime
            mBinding.tvEnd.text = endTime
        }
        if (startTime.isEmpty() || endTime.isEmpty()) return

        // Reloads from the first page so the new range applies to the whole list.
        xRecyclerView.refresh()
    }

    override fun doListData() {
        // Requests 10 records per page. Each date is sent only when both are set; otherwise both
        // go as empty strings, so a single chosen date does not filter anything.
        RetrofitApiFactory.createApi(WalletApi::class.java).doWithDrawDetailList(PageUtil.toPage(startPage), 10, status, if (checkTimeUse()) startTime else "", if (checkTimeUse()) endTime else "")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<WithdrawDetailListEntity>>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<WithdrawDetailListEntity>>) {
                        // If the response carries no data, showData is not called and the list
                        // keeps its current contents.
                        data.data?.apply {
                            showData(list)
                        }
                    }
                })
    }

    private fun checkTimeUse(): Boolean {
        return startTime.isNotEmpty() && endTime.isNotEmpty()
    }

    override fun initData() {
        // The first load goes through the same refresh call that the filter and date changes use.
        xRecyclerView.refresh()
    }


    private fun initFilterDialog() {
        if (null == filterDialog) {
            val rateBinding: DialogAdapterListBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.dialog_adapter_list, null, false)
            filterDialog = MyBaseDialog.getDialog(getContext(), rateBinding.root)
            rateBinding.rvRate.layoutManager = LinearLayoutManager(this)
            val rateAdapter = object : BaseRViewAdapter<String, BaseViewHolder<*>>(this) {
                override fun holderInstance(binding: ViewDataBinding?): BaseViewHolder<*> {
                    return object : BaseViewHolder<String>(binding) {
                        override fun doClick(view: View?) {
                            super.doClick(view)
                            // last entry is "取消" (cancel): just close the dialog
                            if (position == 4) {
                                filterDialog!!.dismiss()
                                return
                            }
                            when (position) {
                                0 -> status = ""
                                1 -> status = "apply"
                                2 -> status = "success"
                                3 -> status = "fail"
                            }
                            // Shows the chosen label on the filter button, so the current status
                            // stays visible after the dialog closes.
                            mBinding.tvFilter.text = getItem(position)
                            xRecyclerView.refresh()
                            filterDialog!!.dismiss()
                        }
                    }
                }

                override fun layoutResId(viewType: Int): Int {
                    return R.layout.item_simple_text
                }
            }
            rateBinding.rvRate.adapter = rateAdapter
            // Five entries, with the cancel entry last, at index 4, as the click handler expects.
            rateAdapter.setData(arrayListOf("全部", "提现中", "提现成功", "提现失败", "取消"))
        }
        // Shown again on every filter tap, even when the dialog already exists.
        filterDialog?.showBottom()
    }
}
