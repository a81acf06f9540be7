/*
 * Collects a written feedback with at most one attached picture and submits it. initUI binds a
 * three-column grid to a PhotoAdapter, and the picture selector result for request code 188 fills
 * that adapter. On submit, empty text is rejected. With no picture the request goes straight to
 * doFeedBack; otherwise the picture is uploaded through FileUploadVModel first. Only the view
 * model's success observer then builds the request with the returned URLs, so that observer is the
 * sole path for feedback that has attachments.
 */
package com.welvenor.ncommodity.ui.mine.setting

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.tools.SdkVersionUtils
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseModelActivity
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.viewmodel.FileUploadVModel
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.data.custom.FeedBackRequest
import com.welvenor.ncommodity.databinding.ActivityFeedBackBinding
import com.welvenor.ncommodity.widget.PhotoAdapter
import com.trello.rxlifecycle2.android.ActivityEvent
import kotlinx.android.synthetic.main.activity_feed_back.*
import java.util.ArrayList

class FeedBackActivity : BaseModelActivity<FileUploadVModel, ActivityFeedBackBinding>() {

    private lateinit var adapter: PhotoAdapter

    override fun initUI() {
        rv_data.layoutManager = GridLayoutManager(context, 3)
        // Nested scrolling is turned off so the grid scrolls with its parent instead of on its
        // own.
        rv_data.isNestedScrollingEnabled = false
        // setMax(1) pairs with onActivityResult, which only ever passes one path to the adapter.
        adapter = PhotoAdapter(context).apply { setMax(1) }
        rv_data.adapter = adapter
    }

    override fun initData() {

    }

    override fun initViewModel(): FileUploadVModel? = ViewModelProviders.of(this).get(FileUploadVModel::class.java)

    override fun onSubscribeUi() {
        // Upload failures only show a toast; nothing is sent, and the user can tap submit again.
        viewModel.fail.observe(this, Observer { ToastUtils.showShort(it.toString()) })
        viewModel.success.observe(this, Observer {
            // An empty upload result is treated as a failure, so feedback is never sent without
            // its attachments.
            if (Strings.isEmpty(it)) {
                ToastUtils.showShort("上传失败,请重试")
                return@Observer
            }
            // Inside apply the receiver is the FeedBackRequest, so context names its property, not
            // the activity's Context; the text is read again from the field when the upload
            // finishes.
            var feedBackRequest = FeedBackRequest().apply {
                context = et_content.text.toString()
            }
            val list = ArrayList<FeedBackRequest.UrlBean>()
            // Each returned URL becomes one UrlBean, in the order received; for example, one
            // uploaded picture yields a single-entry complainAttachmentList.
            it.forEach {
                list.add(FeedBackRequest.UrlBean().apply {
                    url = it
                })
            }
            feedBackRequest.complainAttachmentList = list
            doFeedBack(feedBackRequest)
        })
    }

    override fun getContentView(): Int = R.layout.activity_feed_back


    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_next -> {
                if (TextUtils.isEmpty(et_content.text.toString())) {
                    ToastUtils.showShort("请输入反馈内容")
                    return
                }
                // Upload the picked images first; the feedback is sent once the upload succeeds
                if (adapter.items.size > 0) {
                    // The second argument to doFileUpload is passed as true, and the result
                    // arrives later through viewModel.success, not here.
                    viewModel.doFileUpload(adapter.items, true)
                } else {
                    // Without pictures the request leaves complainAttachmentList unset.
                    var feedBackRequest = FeedBackRequest().apply {
                        context = et_content.text.toString()
                    }
                    doFeedBack(feedBackRequest)
                }


            }
        }

    }

    private fun doFeedBack(feedBack: FeedBackRequest) {
        showProgress("")
        RetrofitApiFactory.createApi(HomeApi::class.java)
                .getFeedBack(feedBack)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        ToastUtils.showShort("反馈成功")
                        // The screen only closes on success, so a failed submit keeps the typed
                        // text and the picked picture.
                        finish()
                    }

                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the picture selector
            188 -> if (resultCode == Activity.RESULT_OK) {
                val mediaList =  PictureSelector.obtainMultipleResult(data)
                // If the selector returns no list, the adapter is left unchanged.
                if (mediaList == null) return
                val images = ArrayList<String>()
                    // Only the first selected item is used; on Android Q and later its
                    // androidQToPath is taken instead of path.
                    images.add(if(SdkVersionUtils.checkedAndroid_Q()) mediaList[0].androidQToPath else mediaList[0].path)
               adapter.setData(images)
            }
        }
    }

}
