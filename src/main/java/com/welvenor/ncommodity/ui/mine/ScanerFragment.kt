/*
 * Hosts seven ScanOrderFragment tabs in a ViewPager: the first two are built with a null status
 * and the other five each with an order status code. Tab titles come from nameList and are matched
 * to the tabs by index. Two date pickers fill startTime and endTime as yyyy-MM-dd strings. Once
 * both are set, checkTime keeps the end from preceding the start and pushes the range to every
 * tab. initUI must run before any date is picked, since checkTime dereferences fragmentList with
 * !!.
 */
package com.welvenor.ncommodity.ui.mine

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.welvenor.baselib.ui.BaseFragment
import com.welvenor.baselib.util.DateUtil
import com.welvenor.baselib.widget.SlidingTextTabLayout
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.databinding.FragmentScanerBinding
import com.welvenor.ncommodity.ui.order.ScanOrderFragment
import java.util.ArrayList
import java.util.Calendar

/**
 * 扫码员的订单
 */
class ScanerFragment : BaseFragment<FragmentScanerBinding>(), View.OnClickListener {


    /**
     * Status codes handed to ScanOrderFragment.newInstance; Order_Payed comes before
     * Order_Pay_Fail in the tab order, matching nameList.
     */
    companion object {
        val SCAN_ORDER_STAUTS = "scan_order_status"
        val Order_Received = "3"//"已接单"
        val Order_Picked_Up = "4"//已提货
        val Order_Reviewed = "5"//已复核
        val Order_Pay_Fail = "6"//支付失败
        val Order_Payed = "7"//已支付
        val TAG = ScanerFragment::class.java.name
    }

    private var fragmentList: ArrayList<Fragment>? = null
    private var startTime = ""
    private var endTime = ""

    /**
     * Tab titles; their order must stay aligned with the fragments added in initUI, because
     * setViewPager pairs them by position.
     */
    private val nameList = arrayListOf("待扫运单", "已扫运单", "已接单", "已提货", "已复核", "已支付", "支付失败")

    override fun initData() {
    }

    override fun initUI() {
        mBinding.doClick = this

        fragmentList = arrayListOf()
        // The first tab is created with false and the rest with true; reordering these lines
        // shifts which title each list appears under.
        fragmentList?.add(ScanOrderFragment.newInstance(false, null))
        fragmentList?.add(ScanOrderFragment.newInstance(true, null))
        fragmentList?.add(ScanOrderFragment.newInstance(true, Order_Received))
        fragmentList?.add(ScanOrderFragment.newInstance(true, Order_Picked_Up))
        fragmentList?.add(ScanOrderFragment.newInstance(true, Order_Reviewed))
        fragmentList?.add(ScanOrderFragment.newInstance(true, Order_Payed))
        fragmentList?.add(ScanOrderFragment.newInstance(true, Order_Pay_Fail))
        requireView().findViewById<SlidingTextTabLayout>(R.id.tl_group)
                .setViewPager(requireView().findViewById<ViewPager>(R.id.vp_group), nameList.toTypedArray(), activity, fragmentList)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.tv_start -> {
                val selectedDate = Calendar.getInstance()

                // The picker opens on today's date, and setType shows only the year, month and day
                // columns, so the stored string carries no time part.
                val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                    //选中事件回调
                    startTime = DateUtil.formatDateTime(date, "yyyy-MM-dd")
                    requireView().findViewById<TextView>(R.id.tv_start).setText(startTime)
                    checkTime()

                })
                        .setDate(selectedDate)
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .build()
                pvTime.show()

            }
            R.id.tv_end -> {
                val selectedDate = Calendar.getInstance()

                val endDate = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                    //选中事件回调
                    endTime = DateUtil.formatDateTime(date, "yyyy-MM-dd")
                    requireView().findViewById<TextView>(R.id.tv_end).setText(endTime)
                    checkTime()
                })
                        .setDate(selectedDate)
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .build()
                endDate.show()
            }
        }
    }

    private fun checkTime() {
        // Does nothing until both dates are chosen, so picking just one leaves the tabs untouched.
        if (endTime.isNotEmpty() && startTime.isNotEmpty()) {
            //截至时间不能小于开始时间
            if (DateUtil.strToLong(endTime) < DateUtil.strToLong(startTime)) {
                endTime = startTime
                requireView().findViewById<TextView>(R.id.tv_start).setText(startTime)
                requireView().findViewById<TextView>(R.id.tv_end).setText(endTime)
            }
            //执行刷新
            if (checkTimeUse()) {
                // The cast holds because initUI adds only ScanOrderFragment instances; each tab
                // receives the same range.
                fragmentList!!.forEach {
                    (it as ScanOrderFragment).setTimeRefresh(startTime, endTime)
                }
            }
        }
    }

    /**
     * 校验用户是否设置时间
     */
    private fun checkTimeUse(): Boolean {

        return startTime.isNotEmpty() && endTime.isNotEmpty()
    }

    override fun getContentView(): Int = R.layout.fragment_scaner
}
