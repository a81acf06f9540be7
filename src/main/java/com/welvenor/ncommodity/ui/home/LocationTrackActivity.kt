/*
 * Shows an order's route on an AMap map: a start and an end marker from the order's coordinates,
 * then the vehicle's reported positions joined by blue line segments. The order arrives as a
 * serializable extra named order_detail. initUI reads it, and initData places the fixed markers,
 * centres the camera on the start and picks a zoom from the start-to-end distance before calling
 * doTracks. doTracks fetches the position list, appends it to trackList, which already holds the
 * start point, and draws markers and segments from that shared list. The activity forwards its
 * lifecycle calls to the MapView.
 */
package com.welvenor.ncommodity.ui.home

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.welvenor.baselib.api.retrofit.FastObserver
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory
import com.welvenor.baselib.api.retrofit.RxSchedulers
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.util.Strings
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.baselib.vo.BaseData
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.api.HomeApi
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity
import com.welvenor.ncommodity.data.entity.order.LocationTrackListEntity
import com.welvenor.ncommodity.databinding.ActivityLocationTrackBinding
import com.trello.rxlifecycle2.android.ActivityEvent

class LocationTrackActivity : BaseActivity<ActivityLocationTrackBinding>() {
    override fun getContentView() = R.layout.activity_location_track
    /**
     * Taken from the MapView in initUI; initData and the network callback rely on it being set by
     * then.
     */
    private lateinit var mAMap: AMap
    private var orderDetail: CustomOrderDetailEntity? = null
    /**
     * Ordered route points; index 0 is the order's start point, added in initData before doTracks
     * runs.
     */
    private var trackList = mutableListOf<LatLng>()
    /**
     * AMap's MapView needs the host activity's lifecycle calls forwarded to it; these four
     * overrides pass on create, resume, pause and destroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.mapView).onDestroy()
    }

    override fun initUI() {
        mAMap = findViewById<MapView>(R.id.mapView).map
        // The cast is to a nullable type, so a missing extra gives null here rather than an
        // exception.
        orderDetail = intent.getSerializableExtra("order_detail") as CustomOrderDetailEntity?
        mBinding.item = orderDetail
        // Without an order, the screen shows a toast and finishes.
        if (orderDetail == null) {
            ToastUtils.showShort("未获取到订单详情")
            finish()
        }

    }

    override fun initData() {

        trackList.add(
            LatLng(
                Strings.toDouble(orderDetail?.fromLatitude),
                Strings.toDouble(orderDetail?.fromLongitude)
            )
        )

        val startOption = MarkerOptions()
        startOption.position(trackList[0])
        startOption.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_track_start
                )
            )
        )
        mAMap.addMarker(startOption)

        val endOption = MarkerOptions()
        endOption.position(
            LatLng(
                Strings.toDouble(orderDetail?.toLatitude),
                Strings.toDouble(orderDetail?.toLongitude)
            )
        )
        endOption.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_track_end
                )
            )
        )
        mAMap.addMarker(endOption)
        // The camera is centred on the start point, and the zoom set below keeps that centre.
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(trackList[0]))
        // Straight-line distance from start to destination in kilometres, used to pick the zoom level
        val distance = AMapUtils.calculateLineDistance(
            trackList[0],
            LatLng(
                Strings.toDouble(orderDetail?.toLatitude),
                Strings.toDouble(orderDetail?.toLongitude)
            )
        ) / 1000
        // Longer routes get a lower zoom so more of the map fits; for example, 350 km passes the
        // 200 check but not the 500 one and gives zoom 7, while 100 km or less gives 11.
        when {
            distance > 1000 ->
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(3f))
            distance > 500 ->
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(5f))
            distance > 200 ->
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(7f))
            distance > 100 ->
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(9f))
            else ->
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(11f))
        }

        doTracks()
    }

    private fun doTracks() {
        showProgress("")
        val request = RetrofitApiFactory.createApi(HomeApi::class.java)
        request.getLocationTractList(orderDetail?.id, "1")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.compose())
            .subscribe(object : FastObserver<BaseData<List<LocationTrackListEntity>>>(this) {
                override fun onSuccess(data: BaseData<List<LocationTrackListEntity>>) {
                    data.data?.let {
                        // The start point is appended again here, so after a successful response
                        // trackList holds the start twice, followed by the reported positions in
                        // the order the server returned them.
                        trackList.add(
                            LatLng(
                                Strings.toDouble(orderDetail?.fromLatitude),
                                Strings.toDouble(orderDetail?.fromLongitude)
                            )
                        )
                        for (t in it) {
                            trackList.add(
                                LatLng(
                                    Strings.toDouble(t.latitude),
                                    Strings.toDouble(t.longitude)
                                )
                            )
                        }

                        // Holds the previous point so each polyline joins it to the current one,
                        // drawing the route as consecutive two-point segments.
                        var firstLaunch = trackList[0]
                        // Nothing is drawn unless the list has more than two points, which, with
                        // the start stored twice, means at least one reported position.
                        if (trackList.size > 2) {
                            for (i in trackList) {
                                // indexOf returns the position of the first equal point, so a
                                // point equal to the start, including its second copy, is treated
                                // as index 0 and gets no marker or segment.
                                if (trackList.indexOf(i) != 0) {
                                    val markerOption = MarkerOptions()
                                    markerOption.position(i)
                                    // The last point gets the current-position icon, and every
                                    // earlier reported point gets the in-transit icon.
                                    if (trackList.indexOf(i) != trackList.size - 1) {
                                        markerOption.icon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                BitmapFactory.decodeResource(
                                                    resources,
                                                    R.mipmap.ic_track_in
                                                )
                                            )
                                        )
                                    } else {
                                        markerOption.icon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                BitmapFactory.decodeResource(
                                                    resources,
                                                    R.mipmap.ic_track_current
                                                )
                                            )
                                        )
                                    }
                                    mAMap.addMarker(markerOption)
                                    mAMap.addPolyline(
                                        PolylineOptions().addAll(
                                            arrayListOf(
                                                firstLaunch,
                                                i
                                            )
                                        ).width(10f)
                                            .color(Color.argb(255, 60, 126, 255))
                                    )
                                    firstLaunch = i
                                }
                            }
                        }
                    }
                }

                override fun onFail(data: BaseData<List<LocationTrackListEntity>>?) {
                    data?.errcode
                }
            })
    }
}
