/*
 * Hosts the main tabbed screen. On start it sends users with no token or no cached role to login,
 * registers a receiver that updates the shared coordinates, and picks the visible tabs by role. It
 * then asks for location permission and, once it is granted, takes one location fix and starts a
 * service. Tab buttons carry fragment tags: checking one unchecks the previous button, whose
 * fragment is then hidden, and adds or shows the fragment for the new tag. Location state lives in
 * the companion and is written by the location callback and by MsgReceiver; the single client is
 * built by initLocation and torn down in onDestroy.
 */
package com.welvenor.ncommodity.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.cache.AccessTokenCache
import com.welvenor.baselib.cache.LocationCache
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseModelActivity
import com.welvenor.baselib.ui.MApplication
import com.welvenor.baselib.util.AndPermissionUtils
import com.welvenor.baselib.util.AppUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.databinding.ActivityMainBinding
import com.welvenor.ncommodity.event.ScanOptionEvent
import com.welvenor.ncommodity.service.GrayService
import com.welvenor.ncommodity.ui.home.MainSourceFragment
import com.welvenor.ncommodity.ui.mine.MineFragment
import com.welvenor.ncommodity.ui.mine.ScanerFragment
import com.welvenor.ncommodity.ui.order.MainOrderFragment
import com.welvenor.ncommodity.viewmodel.UserInfoVModel
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseModelActivity<UserInfoVModel, ActivityMainBinding>(),
        CompoundButton.OnCheckedChangeListener {

    /**
     * The currently checked tab. showFragment unchecks it before storing the new one, and that
     * uncheck reaches onCheckedChanged, which hides the old fragment.
     */
    private var selectView: CompoundButton? = null

    /**
     * Set only when initUI registers the receiver, so onDestroy unregisters just what was
     * registered; the early return to login leaves it false.
     */
    private var mReceiverTag = false// 广播标识
    private var msgReceiver: MsgReceiver? = null

    companion object {
        /**
         * Only one caller hears about a fix: each startMainLocation call replaces this listener,
         * and requestPermission sets it to null.
         */
        private var locationListener: LocationListener? = null
        /**
         * Stays 0.0 until a successful fix or a broadcast writes it.
         */
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var address: String = ""
        private var mLocationClient: AMapLocationClient? = null
        private var mLocationOption: AMapLocationClientOption? = null
        private var mLocationListener: AMapLocationListener? = null

        /***
         * 根据定位组件动态定位当前地点
         */
        fun startMainLocation(locationListener: LocationListener, context: Context) {
            // Stored before the permission check because onDenied reads this companion field
            // rather than the parameter.
            this.locationListener = locationListener
            AndPermissionUtils.hasPermissions(context, object : AndPermissionUtils.OnGrantedListener {
                override fun onGranted() {
                    // The client is built once and reused; only destroyLocation sets it back to
                    // null, so the next call builds a fresh one.
                    if (mLocationClient == null) {
                        initLocation()
                    }
                    mLocationClient!!.startLocation()
                }

                override fun onDenied() {
                    MainActivity.locationListener?.onPermissionReject()
                }
            }, Permission.Group.LOCATION)
        }

        /***
         * 初始化定位
         */
        internal fun initLocation() {
            //初始化client
            mLocationClient = AMapLocationClient(Bugly.applicationContext)
            // A null location is ignored, and no listener is told of it.
            mLocationListener = AMapLocationListener { location ->
                if (null != location) {
                    if (location.errorCode == 0) {//定位成功回调信息，设置相关消息,可以定位
                        longitude = location.longitude //获取经度
                        latitude = location.latitude //获取纬度
                        address = location.address
                        // Stopped before the listener is told, so a listener that starts location
                        // again begins a new fix.
                        stopLocation()
                        locationListener?.onSuccess()
                    } else {//定位失败
                        locationListener?.onFail()
                    }
                }
            }
            //设置定位回调监听
            mLocationClient!!.setLocationListener(mLocationListener)

            //初始化AMapLocationClientOption对象
            mLocationOption = AMapLocationClientOption()
            // High accuracy mode with one fix per startLocation call and a network timeout of
            // 20000 ms, that is 20 seconds.
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationOption!!.isOnceLocation = true
            mLocationOption!!.httpTimeOut = 20000//设置网络请求超时时间
            //给定位客户端对象设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
        }

        /**
         * 停止定位
         */
        internal fun stopLocation() {
            // Does nothing when the client was never built or has already been destroyed.
            mLocationClient?.stopLocation()
        }
    }

    override fun initViewModel(): UserInfoVModel {
        return ViewModelProviders.of(this).get(UserInfoVModel::class.java)
    }

    override fun onDestroy() {
        // Unregistered first so no scan event reaches views that are being torn down.
        EventBus.getDefault().unregister(this)
        destroyLocation()
        if (mReceiverTag) {// 注销广播
            mReceiverTag = false
            // Unregistered on the application context, the same context it was registered on.
            applicationContext.unregisterReceiver(msgReceiver)
        }
        super.onDestroy()
    }

    override fun getContentView(): Int {
        return R.layout.activity_main
    }

    override fun initUI() {
        EventBus.getDefault().register(this)
        var token = AccessTokenCache.get()
        // Login caches the token before it fetches the user, so a failed fetch leaves a token
        // without a user (no role): that is no login either.
        if (TextUtils.isEmpty(token.token) || UserInfoCache.get().role == null) {
            MApplication.getInstance().gotoLogin()
            finish()
            return
        }

        // Prevents a second registration of the same receiver if initUI runs again on this
        // instance.
        if (!mReceiverTag) {// 在注册广播接收之前要进行判断，防止重复注册
            mReceiverTag = true// 标识推送广播已注册
            msgReceiver = MsgReceiver()
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.welvenor.ncommodity.RECEIVER")
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            ContextCompat.registerReceiver(applicationContext, msgReceiver, intentFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED) // 注册广播
        }

        mBinding.checkListener = this
        // Each tag is used both as the fragment tag and as the class name given to
        // Fragment.instantiate, so every TAG must name a fragment class.
        findViewById<RadioButton>(R.id.rb_scaner).tag = ScanerFragment.TAG
        findViewById<RadioButton>(R.id.rb_source).tag = MainSourceFragment.TAG
        findViewById<RadioButton>(R.id.rb_order).tag = MainOrderFragment.TAG
        findViewById<RadioButton>(R.id.rb_mine).tag = MineFragment.TAG
        mBinding.executePendingBindings()
        var role = UserInfoCache.get().role
        // Example: py_middleman hides source and order and opens mine. py_accept_user hides source
        // and order and opens the scan tab. Any other role opens order first and then source, so
        // source ends up shown and order's fragment exists but is hidden.
        when (role.roleName) {
            "py_middleman" -> {//渠道只有帮卖
                findViewById<RadioButton>(R.id.rb_source).visibility = View.GONE
                findViewById<RadioButton>(R.id.rb_order).visibility = View.GONE
                findViewById<RadioButton>(R.id.rb_mine).isChecked = true
            }
            "py_accept_user" -> {//门店只有核销
                findViewById<RadioButton>(R.id.rb_scaner).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.rb_order).visibility = View.GONE
                findViewById<RadioButton>(R.id.rb_source).visibility = View.GONE
                findViewById<RadioButton>(R.id.rb_scaner).isChecked = true
            }
            else -> {//用户正常
                findViewById<RadioButton>(R.id.rb_order).isChecked = true
                findViewById<RadioButton>(R.id.rb_source).isChecked = true
            }
        }

        requestPermission()

        // The upgrade check runs only in release builds.
        if (AppUtils.isRelease()) {
            Beta.checkUpgrade(false, true)
        }
        var locationCache = LocationCache.get()
        // A cached record is uploaded only when it has a user id.
        if (!locationCache.userId.isNullOrEmpty())
            uploadLocationInfo()
    }

    /**
     * Sends the cached coordinates, time and address under the current user's id. The cache is
     * cleared only on success, so a failed upload is retried on a later start. The request is
     * disposed when the activity is destroyed.
     */
    private fun uploadLocationInfo() {
        val api = RetrofitApiFactory.createApi(HomeApi::class.java)
        api.getUploadLocationInfo(UserInfoCache.get().id, LocationCache.get().longitude.toString()
                , LocationCache.get().latitude.toString(), LocationCache.get().createTime, LocationCache.get().address)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.compose<BaseData<Any>>())
                .subscribe(object : FastObserver<BaseData<Any>>(this) {
                    override fun onSuccess(data: BaseData<Any>) {
                        LocationCache.clear()
                    }
                })
    }

    override fun initData() {
    }

    override fun onSubscribeUi() {
    }

    internal fun startService() {
        val intent = Intent(applicationContext, GrayService::class.java)
        intent.action = "android.intent.action.RESPOND_VIA_MESSAGE"
        // From API 26 the service is started as a foreground service; older versions use a plain
        // start.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * A null button is ignored when checked; hideFragment handles null when unchecked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            buttonView?.let { showFragment(it) }
        } else {
            hideFragment(buttonView)
        }
    }

    private fun showFragment(curView: CompoundButton) {
        selectView?.isChecked = false
        selectView = curView
        val manager = supportFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()
        // The cast throws if a button's tag is not a String, so every tab button needs its tag set
        // in initUI.
        var tag = curView.tag as String
        val fragment = manager.findFragmentByTag(tag)
        if (null == fragment) {
            transaction.add(R.id.fl_content, Fragment.instantiate(this, tag), tag)
            // Committed now, so that unchecking this button at once (start-up checks order, then
            // source) finds the fragment to hide. Allowing state loss avoids an exception after
            // state is saved, at the cost of losing the change if the activity is restored.
            transaction.commitNowAllowingStateLoss()
        } else {
            // A fragment that is already visible is left alone. onResume is called directly so a
            // tab that is shown again can refresh itself.
            if (fragment.isHidden) {
                transaction.show(fragment)
                transaction.commitAllowingStateLoss()
                fragment.onResume()
            }
        }
    }

    /**
     * Hides the fragment for an unchecked tab and leaves it in the manager, so its state is kept
     * until it is shown again.
     */
    private fun hideFragment(lastView: CompoundButton?) {
        if (null == lastView) return
        val manager = supportFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()
        var tag = lastView.tag as String
        manager.findFragmentByTag(tag)?.let {
            if (!it.isHidden) {
                transaction.hide(it)
                transaction.commitAllowingStateLoss()
            }
        }

    }

    private fun requestPermission() {
        // Runs on every initUI, so each start rebuilds the client and replaces the one held in the
        // companion.
        AndPermissionUtils.hasPermissions(getContext(), object : AndPermissionUtils.OnGrantedListener {
            override fun onGranted() {
                // Builds the client and takes one fix, so that screens judge distances from where the phone is;
                // the fix is this screen's own, so no screen that asked earlier is told of it.
                locationListener = null
                initLocation()
                mLocationClient!!.startLocation()
                startService()
            }

            override fun onDenied() {
                // On denial, offers to open the app's permission settings; cancelling just closes
                // the dialog.
                AlertDialog.Builder(getContext())
                        .setMessage("定位权限被拒，是否前往设置开启定位权限")
                        .setPositiveButton("立即前往") { _, _ -> AndPermission.with(getContext()).runtime().setting().start(4658) }
                        .setNegativeButton("取消") { _, _ -> }
                        .show()
            }
        }, Permission.Group.LOCATION)
    }

    /**
     * 广播
     */
    internal class MsgReceiver() : BroadcastReceiver() {

        /**
         * A missing address extra becomes the text "null" through the string concatenation, and
         * missing coordinates become 0.0. A null intent changes nothing.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                address = intent.getStringExtra("address") + ""
                latitude = intent.getDoubleExtra("latitude", 0.0)
                longitude = intent.getDoubleExtra("longitude", 0.0)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back sends the task to the background instead of finishing, so this activity and
                // its fragments stay alive.
                moveTaskToBack(false)
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Handled on the main thread because it changes a view: checking order runs the same show and
     * hide path as a tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanEvent(event: ScanOptionEvent) {
        findViewById<RadioButton>(R.id.rb_order).isChecked = true
    }

    /**
     * 销毁定位
     */
    private fun destroyLocation() {
        // Background location is disabled and the listener removed before onDestroy; the fields
        // are then nulled so a later start builds a new client.
        if (mLocationClient != null) {
            mLocationClient?.disableBackgroundLocation(true)
            mLocationClient?.stopLocation()
            mLocationClient?.unRegisterLocationListener(mLocationListener)
            mLocationClient?.onDestroy()
            mLocationClient = null
            mLocationOption = null
        }
    }
}
