/*
 * Shows two markers and their straight-line distance on a MapView. initUI reads both points from
 * the intent, marks them, centres the camera on the end point and writes the distance in
 * kilometres. The lifecycle overrides pass each callback on to the map view.
 */
package com.welvenor.ncommodity.ui.home

import android.os.Bundle

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.navi.model.NaviLatLng
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.databinding.ActivityNaviBinding
import com.welvenor.ncommodity.param.HomeParam

/**
 * Shows the start and end points passed as NaviLatLng extras on the map, with the straight-line
 * distance between them.
 */
class NaviActivity : BaseActivity<ActivityNaviBinding>() {

    override fun getContentView(): Int {
        return R.layout.activity_navi
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.mapView.onCreate(savedInstanceState)
    }

    override fun initUI() {
        mBinding.header.setTitle("导航")
        // Both extras are required; if either is missing, !! throws and the activity fails to
        // open.
        val start = intent.getParcelableExtra<NaviLatLng>(HomeParam.START_LATLNG)!!
        val end = intent.getParcelableExtra<NaviLatLng>(HomeParam.END_LATLNG)!!
        val from = LatLng(start.latitude, start.longitude)
        val to = LatLng(end.latitude, end.longitude)
        val map = mBinding.mapView.map
        map.addMarker(MarkerOptions().position(from))
        map.addMarker(MarkerOptions().position(to))
        // Centres on the end point only and leaves the zoom unchanged, so the start may lie off
        // screen.
        map.moveCamera(CameraUpdateFactory.changeLatLng(to))
        val distance = AMapUtils.calculateLineDistance(from, to)
        // calculateLineDistance gives metres, so dividing by 1000 gives kilometres: 12345.6 m
        // prints as 12.35.
        mBinding.tvDistance.text = String.format("直线距离 %.2f 公里", distance / 1000)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
    }
}
