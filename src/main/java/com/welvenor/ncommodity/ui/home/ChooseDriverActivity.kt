/*
 * Lets the user pick a driver and hands the choice back to the calling activity as a result.
 * Drivers come from WholeApi.getAssignDriver, loaded once with an empty keyword in initData and
 * again after every edit of the search field. Each response replaces the adapter's list. Tapping a
 * row puts that UserInfo into the result intent under DRIVER_INFO with RESULT_OK and closes the
 * screen.
 */
package com.welvenor.ncommodity.ui.home

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.UserInfo
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.WholeApi
import com.welvenor.ncommodity.databinding.ActivityChooseDriverBinding
import com.trello.rxlifecycle2.android.ActivityEvent

class ChooseDriverActivity : BaseActivity<ActivityChooseDriverBinding>() {
    override fun getContentView() = R.layout.activity_choose_driver
    private var adapter: BaseRViewAdapter<UserInfo, BaseViewHolder<*>>? = null
    /**
     * Current search text; it starts empty, so the first load asks for drivers with no filter.
     */
    private var keyWord = ""

    override fun initUI() {
        findViewById<RecyclerView>(R.id.rv_data).layoutManager =
            LinearLayoutManager(this)
        adapter = object : BaseRViewAdapter<UserInfo, BaseViewHolder<*>>(this) {
            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object :BaseViewHolder<UserInfo>(binding){
                    /**
                     * A row click ends the picker: the clicked item is returned and the activity
                     * finishes, so one driver is chosen per visit.
                     */
                    override fun doClick(v: View?) {
                        super.doClick(v)
                        val intent = Intent()
                        intent.putExtra(DRIVER_INFO, getItem(position))
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }

            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_choose_driver
            }
        }
        findViewById<RecyclerView>(R.id.rv_data).adapter = adapter

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            // Runs after each character change, so typing a five-letter name sends five requests,
            // each with the full text so far.
            override fun afterTextChanged(s: Editable?) {
                keyWord = s.toString()
                doDrivers()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun initData() {
        doDrivers()
    }

    private fun doDrivers() {
        RetrofitApiFactory.createApi(WholeApi::class.java).getAssignDriver(keyWord)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<List<UserInfo>>>(this) {
                override fun onSuccess(data: BaseData<List<UserInfo>>) {
                    // A null data field leaves the current list on screen.
                    data.data?.let {
                        adapter?.setData(it)
                    }
                }
            })
    }

    companion object {
        /**
         * CHOOSE_DRIVER_VALUE is a numeric constant shared with other code, and DRIVER_INFO is the
         * extra key under which the chosen driver is returned.
         */
        const val CHOOSE_DRIVER_VALUE = 40001
        const val DRIVER_INFO = "driver_info"
    }
}
