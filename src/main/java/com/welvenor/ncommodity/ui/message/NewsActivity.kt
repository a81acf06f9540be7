/*
 * Paged list of notices: initData starts a refresh on the list, and doListData fetches a page of
 * notices from HomeApi and passes it to showData. Tapping a row opens that item's contant in
 * BaseWebviewActivity under a fixed detail title.
 */
package com.welvenor.ncommodity.ui.message

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.ui.BaseWebviewActivity
import com.welvenor.baselib.ui.BaseXRecyclerActivity
import com.welvenor.baselib.util.PageUtil
import com.welvenor.baselib.vo.BaseData
import com.welvenor.baselib.vo.PageEntity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.data.entity.WebContentEntity
import com.welvenor.ncommodity.databinding.ActivityNewsBinding
import com.trello.rxlifecycle2.android.ActivityEvent

class NewsActivity : BaseXRecyclerActivity<ActivityNewsBinding, WebContentEntity>() {
    override fun getContentView(): Int = R.layout.activity_news

    override fun initUI() {
        // xRecyclerView and adapter are set up here, before initData calls refresh on the list.
        xRecyclerView = findViewById(R.id.xrv_data)
        xRecyclerView.setLayoutManager(LinearLayoutManager(this))
        xRecyclerView.setLoadingListener(this)
        adapter = object : BaseRViewAdapter<WebContentEntity, BaseViewHolder<*>>(this) {
            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_news_list
            }

            override fun holderInstance(binding: ViewDataBinding?): BaseViewHolder<*> {
                return object : BaseViewHolder<WebContentEntity>(binding) {
                    override fun doClick(view: View?) {
                        super.doClick(view)
                        // The tapped row's entity is read from the outer adapter by this holder's
                        // position.
                        val entity = getItem(position)
                        BaseWebviewActivity.start(context, "公告详情", entity.contant)
                    }
                }
            }
        }
        xRecyclerView.adapter = adapter
    }

    override fun initData() {
        xRecyclerView.refresh()
    }

    override fun doListData() {
        // Requests the NOTICE category with 10 items per page; PageUtil.toPage converts startPage
        // into the page argument the API takes.
        RetrofitApiFactory.createApi(HomeApi::class.java).getNewsList("NOTICE", PageUtil.toPage(startPage), 10)
                .compose<BaseData<PageEntity<WebContentEntity>>>(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose<BaseData<PageEntity<WebContentEntity>>>(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<PageEntity<WebContentEntity>>>(this) {
                    override fun onSuccess(data: BaseData<PageEntity<WebContentEntity>>) {
                        // A response without data is ignored, so the list keeps its current rows.
                        if (data.data != null) {
                            showData(data.data!!)
                        }
                    }
                })
    }

}
