/*
 * Shows the team that the cached user leads and lets them dissolve it. initData requests the team
 * detail by UserInfoCache's user id and stores it in mBinding.item. initUI sets mBinding.user from
 * the same cache and wires the header's right title to a ConfirmDialog. Confirming the dialog
 * calls dismissTeam, which uses mBinding.item's id. The tv_car click also forwards mBinding.item.
 * Both of these depend on doTeamDetail having succeeded first. Until it has, mBinding.item is null
 * and they pass a null id.
 */
package com.welvenor.ncommodity.ui.mine.team

import android.view.View
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.CarApi
import com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity
import com.welvenor.ncommodity.databinding.ActivityTeamManagerOwnerBinding
import com.welvenor.ncommodity.ui.mine.car.MyCarActivity
import com.welvenor.ncommodity.widget.ConfirmDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import kotlinx.android.synthetic.main.activity_team_manager_owner.*
import org.jetbrains.anko.startActivity

class TeamManagerOwnerActivity : BaseActivity<ActivityTeamManagerOwnerBinding>() {
    override fun initData() {
        doTeamDetail()
    }

    override fun initUI() {
        header.setRightTitleListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                ConfirmDialog(context)
                        .setContentText("确定要解散车队吗")
                        .setConfirmListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                dismissTeam()
                            }
                        })
                        .show()
            }

        })
       // The user comes straight from the cache, not from the network, so it is present before the
       // team detail arrives.
       mBinding.user = UserInfoCache.get()
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when(view?.getId()){
            R.id.tv_driver ->{
                // No team extras are passed here, unlike the tv_car branch.
                startActivity<TeamMemberListManagerActivity>()
            }
            R.id.tv_car ->{
                // Sends the entity, its id and is_captain=true. If the detail has not loaded yet,
                // both team extras are null.
                startActivity<MyCarActivity>(Pair("team_data",mBinding.item),Pair("team_id",mBinding.item?.id),Pair("is_captain",true))
            }
        }
    }
    private fun doTeamDetail() {
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java)
                .getCarTeamDetailByUser(UserInfoCache.get().id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<CarTeamDetailEntity>>(this) {
                    override fun onSuccess(data: BaseData<CarTeamDetailEntity>) {
                        var detailEntity = data.data
                        // A null data field leaves mBinding.item unchanged, so after a failed
                        // first load it stays null.
                        if (detailEntity != null) {
                            mBinding.item = detailEntity
                        }
                    }
                })
    }

    fun dismissTeam(){
        showProgress("")
        RetrofitApiFactory.createApi(CarApi::class.java)
                .getCaptainDissolutionTeam(mBinding.item?.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this){
                    override fun onSuccess(data: BaseData<Any>) {
                        ToastUtils.showShort("解散车队成功")
                        // Closes the screen after a successful dissolution, so the dissolved team
                        // is no longer shown.
                        finish()
                    }

                })
    }

    override fun getContentView(): Int {
        return R.layout.activity_team_manager_owner
    }
}
