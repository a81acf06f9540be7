/*
 * Lets the user search places by keyword through AMap POI search, lists the results page by page,
 * and returns the tapped place to the calling screen. A search key on the keyboard starts
 * doSearchQuery at page 0, and the asynchronous onPoiSearched callback turns each PoiItem into an
 * AddressEntity and fills the list. Pulling up runs loadMore, which reuses the same query and
 * PoiSearch with the next page number, and the callback appends those results to the rows already
 * shown. currentPage and totalPage are shared between the request side and the callback, which
 * uses currentPage to tell a fresh search from a later page. The map only shows the device
 * location marker and is driven by the activity lifecycle methods at the end.
 */
package com.welvenor.ncommodity.ui.mine.address

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.baselib.ui.BaseRViewAdapter
import com.welvenor.baselib.ui.BaseViewHolder
import com.welvenor.baselib.util.KeyboardUtils
import com.welvenor.baselib.util.ToastUtils
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.data.entity.address.AddressEntity
import com.welvenor.ncommodity.data.entity.mine.address.AddressListEntity
import com.welvenor.ncommodity.databinding.ActivitySelectLocationBinding
import com.welvenor.ncommodity.ui.MainActivity
import kotlinx.android.synthetic.main.activity_select_location.*

import java.io.Serializable

class SelectLocationActivity : BaseActivity<ActivitySelectLocationBinding>(), PoiSearch.OnPoiSearchListener, XRecyclerView.LoadingListener {

    private var lp: LatLonPoint? = null
    /**
     * Page count reported for the first page of the current search; it is 0 until one arrives, so
     * loadMore does nothing before that.
     */
    private var totalPage = 0
    /**
     * Zero-based page last requested; doSearchQuery resets it to 0 and loadMore raises it by one.
     */
    private var currentPage = 0

    private var poiSearch: PoiSearch? = null
    private var query: PoiSearch.Query? = null
    private var poiResult: PoiResult? = null //poi返回的结果

    private var poiItems: List<PoiItem>? = null
    private lateinit var mAMap: AMap

    private var locationAdapter: BaseRViewAdapter<AddressEntity, BaseViewHolder<*>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view must get the same lifecycle calls as the activity, starting here with the
        // saved state, or it does not draw or restore.
        mapView.onCreate(savedInstanceState)
    }


    override fun initUI() {
        et_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search key is handled and returns true; other editor actions return
                // false and fall through to the default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_search.text.toString())) {
                        KeyboardUtils.hideKeyboard(et_search)
                        doSearchQuery()
                    } else {
                        ToastUtils.showShort("请先输入搜索内容")
                    }
                    return true
                }
                return false
            }
        })
        xrv_data.setLayoutManager(LinearLayoutManager(this))
        xrv_data.setLoadingListener(this)
        xrv_data.setPullRefreshEnabled(true)
        xrv_data.setLoadingMoreEnabled(true)
        locationAdapter = object : BaseRViewAdapter<AddressEntity, BaseViewHolder<*>>(this@SelectLocationActivity) {

            override fun layoutResId(viewType: Int): Int {
                return R.layout.item_location_poi
            }

            override fun holderInstance(binding: ViewDataBinding): BaseViewHolder<*> {
                return object : BaseViewHolder<AddressListEntity>(binding) {
                    override fun doClick(v: View) {
                        super.doClick(v)
                        val intent = Intent()
                        // The tapped row's item goes back to the caller under LOCATION_INFO, and
                        // RESULT_OK closes this screen.
                        intent.putExtra(LOCATION_INFO, getItem(position) as Serializable)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
        xrv_data.setAdapter(locationAdapter)
    }

    override fun onRefresh() {

    }

    override fun onLoadMore() {
        loadMore()
    }

    override fun initData() {
        lp = LatLonPoint(MainActivity.longitude, MainActivity.latitude)
        initMap()
    }

    private fun initMap() {
        mAMap = mapView.map
        val myLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_item_location)))
        myLocationStyle.interval(2000)//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        mAMap.setMyLocationStyle(myLocationStyle)//设置定位蓝点的Style
        // Turning this on starts locating and shows the marker styled above, which is refreshed
        // every 2000 ms in continuous mode.
        mAMap.isMyLocationEnabled = true// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false
    }

    private fun doSearchQuery() {
        currentPage = 0
        // A new query and a new PoiSearch are built for each search, so loadMore always pages the
        // latest keyword.
        query = PoiSearch.Query(mBinding.etSearch.text.toString(), "", null)// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query!!.pageSize = 20// 设置每页最多返回多少条poiitem
        query!!.pageNum = currentPage//设置查第一页

        poiSearch = PoiSearch(this, query)
        poiSearch!!.setOnPoiSearchListener(this)
        poiSearch!!.searchPOIAsyn()
    }

    private fun loadMore() {
        // With totalPage 3, pages 1, 2 and 3 are requested in turn, and after that the check fails
        // and nothing is sent.
        if (currentPage < totalPage) {
            currentPage++
            query!!.pageNum = currentPage
            poiSearch!!.query = query
            poiSearch!!.searchPOIAsyn()
            xrv_data.loadMoreComplete()
        }
    }

    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
        // Any other code, or a result without a query, only shows the "no results" toast and
        // leaves the list unchanged.
        if (rcode == 1000) {
            if (result?.query != null) {
                poiResult = result
                poiItems = poiResult!!.pois
                val addressEntities = ArrayList<AddressEntity>()
                // Page 0 means a fresh search, so the old rows are cleared, the end-of-list state
                // is reset and the page count is recorded from this result.
                if (currentPage == 0){
                    locationAdapter?.clear()
                    xrv_data.setNoMore(false)
                    totalPage = poiResult?.pageCount!!
                }
                else {
                    // When the page just received equals totalPage, the list is marked as having
                    // no more pages.
                    if (totalPage == currentPage) {
                        xrv_data.setNoMore(true)
                    }
                    // Later pages copy the rows already shown into the new list first, because
                    // setData below replaces the adapter's contents with the whole list.
                    addressEntities.addAll(locationAdapter?.getItems()!!)
                }
                Log.e("SUB", "当前页数" + currentPage + "总页数" + totalPage)
                for (poItem: PoiItem in poiItems!!) {
                    val p = poItem
                    // Coordinates are stored as strings, and each address field is taken from the
                    // PoiItem in the order this constructor expects.
                    val addressEntity = AddressEntity(
                            p.provinceName
                            , p.provinceCode
                            , p.cityName
                            , p.cityCode
                            , p.adName
                            , p.adCode
                            , p.snippet
                            , p.title
                            , p.latLonPoint.longitude.toString() + ""
                            , p.latLonPoint.latitude.toString() + ""
                    );
                    addressEntities.add(addressEntity)
                }
                locationAdapter?.setData(addressEntities)
            } else {
                ToastUtils.showShort("搜索无结果")
            }
        } else {
            ToastUtils.showShort("搜索无结果")
        }

    }

    override fun onPoiItemSearched(poiitem: PoiItem?, rcode: Int) {

    }

    override fun getContentView(): Int {
        return R.layout.activity_select_location
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle callback below passes the same event to the map view after the activity
        // handles it.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    companion object {
        const val LOCATION_INFO = "location_info"
        /**
         * Request code kept with LOCATION_INFO for screens that start this one for a result.
         */
        const val LOCATION_REQUEST = 10001
    }
}
