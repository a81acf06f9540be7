/*
 * Collects a team name and one poster image, uploads the image, then submits a create-team request
 * with the uploaded URL. A picture-selector result puts the chosen local path into the photo grid,
 * and tapping tv_next checks the name and photo before handing the grid's paths to
 * FileUploadVModel.doFileUpload. The upload answer comes back through the view model's success and
 * fail LiveData observed in onSubscribeUi, not through doClick. On success doCreateTeam sends the
 * name, the cached user id and the first URL through CarApi, then closes TeamManagerNoTeamActivity
 * and this screen.
 */
package com.welvenor.ncommodity.ui.mine.team

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.tools.SdkVersionUtils
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseModelActivity
import com.welvenor.baselib.util.AppManager
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.viewmodel.FileUploadVModel
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.CarApi
import com.welvenor.ncommodity.databinding.ActivityCreateTeamBinding
import com.welvenor.ncommodity.widget.PhotoAdapter
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.ArrayList

class CreateTeamActivity : BaseModelActivity<FileUploadVModel, ActivityCreateTeamBinding>() {

    /**
     * Read by onActivityResult, doClick and doCreateTeam, so initUI must have assigned it before
     * any of those run.
     */
    private lateinit var adapter: PhotoAdapter

    override fun initUI() {
        findViewById<RecyclerView>(R.id.rv_data).layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.rv_data).isNestedScrollingEnabled = false
        adapter = PhotoAdapter(context)
        // doCreateTeam only sends imgs[0], so the grid is set up for a single poster.
        adapter.setMax(1)
        findViewById<RecyclerView>(R.id.rv_data).adapter = adapter
    }

    override fun initViewModel(): FileUploadVModel {
        return ViewModelProviders.of(this).get(FileUploadVModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 188: picture selector request code
        if (requestCode == 188 && resultCode == RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(intent)
            if (selectList != null) {
                val paths: MutableList<String> = ArrayList()
                // Only the first picked item is used; if three images came back, just the path of
                // selectList[0] reaches the adapter.
                val media = selectList[0]
                // On Android Q and later the path comes from androidQToPath; on older versions it
                // comes from path.
                val path: String =
                        if (SdkVersionUtils.checkedAndroid_Q()) media.androidQToPath
                        else media.path
                paths.add(path)
                // The adapter gets a new one-element list, so picking again replaces the earlier
                // poster.
                adapter.setData(paths)
            }
        }
    }

    override fun initData() {

    }

    override fun getContentView(): Int {
        return R.layout.activity_create_team
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_next -> {
                val etTeamName = findViewById<EditText>(R.id.et_team_name)
                // The text is not trimmed, so a name of only spaces passes this check.
                if (TextUtils.isEmpty(etTeamName.text.toString())) {
                    ToastUtils.showShort("请输入车队名称")
                    return
                }
                if (adapter.items.size == 0) {
                    ToastUtils.showShort("请上传车队海报")
                    return
                }
                // The adapter holds local file paths; the uploaded URLs arrive later in the
                // success observer in onSubscribeUi.
                viewModel.doFileUpload(adapter.items, true)
            }
        }
    }

    private fun doCreateTeam(imgs: List<String>) {
        showProgress("")
        val etTeamName = findViewById<EditText>(R.id.et_team_name)
        val carApi = RetrofitApiFactory.createApi<CarApi>(CarApi::class.java)
        val teamName = etTeamName.text.toString()
        val driverId = UserInfoCache.get().id
        val img = imgs[0]
        // bindUntilEvent(DESTROY) drops the response once the activity is destroyed, so onSuccess
        // never runs on a finished screen.
        carApi.getCreateTeam(teamName, driverId, img)
                .compose(bindUntilEvent<BaseData<Any>>(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose<BaseData<Any>>())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {

                    override fun onSuccess(data: BaseData<Any>) {

                        // Closing the no-team screen means that leaving this screen does not land
                        // back on it.
                        AppManager.getInstance().finishActivity(TeamManagerNoTeamActivity::class.java)
                        ToastUtils.showShort("申请成功")
                        finish()
                    }

                })
    }

    override fun onSubscribeUi() {
        viewModel.fail.observe(this, Observer { msg -> ToastUtils.showShort(msg.toString()) })
        viewModel.success.observe(this, Observer { imgUrl: List<String> ->
            if (Strings.isEmpty(imgUrl)) {
                ToastUtils.showShort("上传失败,请重试")
                return@Observer
            }
            doCreateTeam(imgUrl)
        })
    }
}
