/*
 * Shows a map with a circular geofence around a target point taken from the intent, and tells the
 * user whether their position lies inside it. initData reads the centre and adds a fence sized by
 * the cached merchant radius. The fence client then calls onGeoFenceCreateFinished, which draws
 * the circle. The activity is also the map's LocationSource: activate starts a high-accuracy fix,
 * onLocationChanged stores it and updates the dot and distance text, and deactivate tears the
 * client down. MapView lifecycle calls are forwarded from the matching activity callbacks.
 */
package com.welvenor.ncommodity.ui.order

import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View

import com.amap.api.fence.GeoFence
import com.amap.api.fence.GeoFenceClient
import com.amap.api.fence.GeoFenceListener
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.location.DPoint
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.model.NaviLatLng
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.FloatUtils
import com.welvenor.baselib.util.JumpUtil
import com.welvenor.baselib.util.Strings
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.databinding.ActivityGeofenceRoundBinding
import com.welvenor.ncommodity.ui.home.NaviActivity

import kotlinx.android.synthetic.main.activity_geofence_round.*

class GeoFenceRoundActivity : BaseActivity<ActivityGeofenceRoundBinding>(), GeoFenceListener, LocationSource, AMapLocationListener {
    // Created in initUI and used with !! in addRoundFence, so it must exist before initData adds
    // the fence.
    private var smallFence: GeoFenceClient? = null

    private var mAMap: AMap? = null
    /**
     * 定位监听
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * 定位服务类。此类提供单次定位、持续定位、地理围栏、最后位置相关功能
     */
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null

    // Read from the LatLng_Circle extra and dereferenced with !! in several places. Without that
    // extra the screen cannot work.
    private var centerLatLng: LatLng? = null

    private var currentLatLng: LatLng? = null

    override fun getContentView(): Int {
        return R.layout.activity_geofence_round
    }

    companion object {
        /**
         * Intent extra key under which callers put the fence centre as a parcelable LatLng.
         */
        const val LatLng_Circle = "LatLng_circle"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapView does not follow the activity lifecycle on its own, so each callback here
        // forwards to it, this one with the saved state.
        mapView.onCreate(savedInstanceState)
    }

    override fun doClick(view: View?) {
        super.doClick(view)
        when (view?.id) {
            R.id.tv_navi -> {
                val bundle = Bundle()
                // currentLatLng is set only in onLocationChanged after a successful fix, so the
                // tap is ignored until then; centerLatLng comes from the intent.
                val start = currentLatLng ?: return
                bundle.putParcelable("start_latlng", NaviLatLng(start.latitude, start.longitude))
                bundle.putParcelable("end_latlng", NaviLatLng(centerLatLng!!.latitude, centerLatLng!!.longitude))
                JumpUtil.overlay(getContext(), NaviActivity::class.java, bundle)
            }
        }
    }

    override fun initUI() {
        /**
         * 创建一个也有定位的fenceClient
         */
        smallFence = GeoFenceClient(applicationContext)

        mAMap = mapView.map
        mAMap?.uiSettings?.isRotateGesturesEnabled = false
        // zoomBy is relative: it adds 6 levels to the current zoom rather than setting the zoom to
        // 6.
        mAMap?.moveCamera(CameraUpdateFactory.zoomBy(6f))
        setUpMap()
        /**
         * 设置回调监听
         */
        smallFence!!.setGeoFenceListener(this)
        // Only entering the fence is set as the trigger. The arrival text in onLocationChanged
        // comes from its own distance check, not from fence events.
        smallFence!!.setActivateAction(GeoFenceClient.GEOFENCE_IN)
    }

    private fun setUpMap() {
        mAMap!!.setLocationSource(this)// 设置定位监听
        mAMap!!.uiSettings.isMyLocationButtonEnabled = true// 设置默认定位按钮是否显示
        val myLocationStyle = MyLocationStyle()// 自定义系统定位蓝点
        val bitmapDescriptor = BitmapDescriptorFactory
                .fromResource(R.drawable.gps_point)
        myLocationStyle.myLocationIcon(bitmapDescriptor)// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0f)// 设置圆形的边框粗细
        // The accuracy circle gets a fully opaque fill and a transparent, zero-width border.
        myLocationStyle.radiusFillColor(Color.argb(255, 254, 241, 0))// 设置圆形的填充颜色
        mAMap!!.setMyLocationStyle(myLocationStyle)
        mAMap!!.isMyLocationEnabled = true// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }

    override fun initData() {
        centerLatLng = intent.getParcelableExtra(LatLng_Circle)
        addRoundFence()
    }

    private fun addRoundFence() {
        val point = DPoint(centerLatLng!!.latitude, centerLatLng!!.longitude)
        // Uses the same cached radius that onLocationChanged compares against, so the drawn circle
        // and the arrival test agree. The empty string is the custom id.
        smallFence!!.addGeoFence(point, Strings.toFloat(UserInfoCache.get().merchant.radius), "")
    }

    override fun onGeoFenceCreateFinished(geoFenceList: MutableList<GeoFence>?, errorCode: Int, customId: String?) {
        // A non-zero error code leaves the map without a circle. On success the first entry is the
        // single fence added in addRoundFence.
        if (errorCode == 0) {
            drawCircle(geoFenceList!![0])
        }
    }

    /**
     * 绘制Circle
     */
    private fun drawCircle(fence: GeoFence) {
        val latLng = LatLng(fence.center.latitude, fence.center.longitude)
        // The stroke is opaque, while the fill has alpha 80 of 255, so the map stays visible
        // inside the circle.
        mAMap!!.addCircle(CircleOptions()
                .center(latLng)
                .radius(fence.radius.toDouble())
                .strokeColor(Color.argb(255, 254, 241, 0))
                .fillColor(Color.argb(80, 254, 241, 0))
                .strokeWidth(8f)
        )
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Fixes that arrive after deactivate has cleared mListener are ignored.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                currentLatLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                mListener!!.onLocationChanged(amapLocation)// 显示系统小蓝点
                // The straight-line distance from the centre is in metres; a value below the
                // radius counts as arrived. Otherwise metres are divided by 1000; for example,
                // 2500 m against a radius of 500 passes 2.5 to twoDecimalFloat for the km text.
                tv_distance.text =
                        if (AMapUtils.calculateLineDistance(centerLatLng, LatLng(amapLocation.latitude, amapLocation.longitude)) < Strings.toFloat(UserInfoCache.get().merchant.radius)) {
                            "你已到达目的地"
                        } else {
                            "您未到达目的地范围内（" +
                                    FloatUtils.twoDecimalFloat(AMapUtils.calculateLineDistance(centerLatLng, LatLng(amapLocation.latitude, amapLocation.longitude)) / 1000) +
                                    "km）"
                        }
            } else {
                //定位失败
                tv_distance.text = "定位失败,请检查是否开启定位"
            }
        }
    }

    override fun deactivate() {
        // The listener is cleared first so late callbacks are dropped. The client is then stopped,
        // destroyed and nulled, so the next activate builds a new one.
        mListener = null
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            //设置定位监听
            mlocationClient!!.setLocationListener(this)
            //设置为高精度定位模式
            mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // One fix per activation, so the distance text does not follow the user as they move
            // unless the source is activated again.
            mLocationOption!!.isOnceLocation = true
            //设置定位参数
            mlocationClient!!.setLocationOption(mLocationOption)
            //启动定位
            mlocationClient!!.startLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        // Location stops while the screen is paused. A later activate creates a fresh client
        // because this call nulled the old one.
        deactivate()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        // Removes the fence added in addRoundFence. The location client is destroyed here as well,
        // for the case where deactivate has not run.
        smallFence?.removeGeoFence()
        mlocationClient?.onDestroy()
    }
}
