/*
 * Shows a searchable list of teams fetched from CarApi and lets the user join one or open its
 * details. initData loads the list with the current keyWord, and tapping tv_search reloads it with
 * the text typed in et_search. Rows come from an adapter built in initUI: tapping a row's tv_join
 * sends a join request for that row's team, and tapping anywhere else opens TeamDetailActivity.
 * Both requests are bound to ActivityEvent.DESTROY, so their callbacks stop once the activity is
 * destroyed.
 */
package com.welvenor.ncommodity.ui.mine.team

import android.view.View
import androidx.databinding.ViewDataBinding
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
import com.welvenor.ncommodity.api.CarApi
import com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity
import com.welvenor.ncommodity.databinding.ActivityTeamListBinding
import com.trello.rxlifecycle2.android.ActivityEvent
import kotlinx.android.synthetic.main.activity_team_list.*
import org.jetbrains.anko.startActivity

class TeamListActivity : BaseActivity<ActivityTeamListBinding>() {
    /**
     * Built in initUI. While it is still null, the safe calls in doListTeam do nothing.
     */
    private var teamAdapter: BaseRViewAdapter<CarTeamDetailEntity, BaseViewHolder<*>>? = null
    /**
     * Last submitted search text, starting empty. It is updated only when tv_search is tapped, not
     * as the user types.
     */
    private var keyWord = ""
    override fun initUI() {
        rv_team.layoutManager = LinearLayoutManager(this)
        teamAdapter = object :BaseRViewAdapter<CarTeamDetailEntity, BaseViewHolder<*>>(this){
            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_team_list
            }

            override fun holderInstance(binding: ViewDataBinding?): BaseViewHolder<*> {
               return object :BaseViewHolder<CarTeamDetailEntity>(binding){
                   override fun doClick(view: View?) {
                       super.doClick(view)
                       // position is read when the click happens, so getItem returns the entity
                       // shown in the tapped row.
                       when(view?.id){
                           R.id.tv_join ->{
                               doJoinTeam(getItem(position).id)
                           }
                           else ->{
                              // Passes the id and the whole entity as separate extras, so
                              // TeamDetailActivity receives both "team_id" and "team_data".
                              startActivity<TeamDetailActivity>(Pair("team_id",getItem(position).id),Pair("team_data",getItem(position)))
                           }
                       }
                   }
               }
            }
        }
        rv_team.adapter = teamAdapter
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when(view?.getId()){
            R.id.tv_search ->{
                // Stores the text before loading, so keyWord keeps the last search the user
                // submitted.
                keyWord = et_search.text.toString()
                doListTeam(keyWord)
            }
        }
    }

    override fun initData() {
        doListTeam(keyWord)
    }

    private fun doListTeam(key_word: String) {
        // Each call starts a new request and does not cancel an earlier one. Whichever response
        // arrives last decides which rows are shown.
        RetrofitApiFactory.createApi(CarApi::class.java)
                .getTeamListByDriver(key_word)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<List<CarTeamDetailEntity>>>(this) {
                    override fun onSuccess(data: BaseData<List<CarTeamDetailEntity>>) {
                        // A null data field skips the update, so the rows already on screen stay
                        // as they are.
                        var list = data.data as List<CarTeamDetailEntity>?

                        if (list != null) {
                            // Clears the old rows and then sets the new list, so a non-null result
                            // replaces what was shown. An empty list leaves the screen with no
                            // rows.
                            teamAdapter?.clear()
                            teamAdapter?.setData(list)
                        }
                    }
                })
    }
    /**
     * Sends a join request for the given team id. The team list is not reloaded afterwards, and
     * only the server's message is shown to the user.
     */
    fun doJoinTeam(team_id:String){
        RetrofitApiFactory.createApi(CarApi::class.java)
                .getAddTeam(team_id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose())
                .subscribe(object : FastObserver<BaseData<Any>>(this){
                    override fun onSuccess(data: BaseData<Any>) {
                        // Because of the string template, a null errmsg shows as the text "null".
                        ToastUtils.showShort("${data.errmsg}")
                    }

                })
    }
    override fun getContentView(): Int {
        return R.layout.activity_team_list
    }
}
