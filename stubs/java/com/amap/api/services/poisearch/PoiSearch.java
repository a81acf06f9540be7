// Stand-in for AMap search SDK (com.amap.api.services.poisearch.PoiSearch). AMap's search server can't
// be had here: the keyword goes to android.location.Geocoder.getFromLocationName (at most 100 places;
// the type and city filters are not applied), and the asked page (pageNum from 0, pageSize places) is
// answered on the main thread with code 1000, or 1900 when the Geocoder is absent or fails.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int MAX_RESULTS = 100;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String ctgr, String city) {
            this.query = query;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Context context;
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query asked = query;
        PoiResult result = null;
        int code = 1900;
        if (Geocoder.isPresent()) {
            try {
                // The Geocoder lookup, which may wait on the network, runs on the calling thread,
                // so this call blocks until the lookup ends and only the answer is posted. AMap's
                // searchPOIAsyn returns at once and searches on its own thread.
                List<Address> found = new Geocoder(context).getFromLocationName(asked.query, MAX_RESULTS);
                if (found == null) {
                    found = new ArrayList<>();
                }
                ArrayList<PoiItem> page = new ArrayList<>();
                int from = asked.pageNum * asked.pageSize;
                for (int i = from; i < Math.min(found.size(), from + asked.pageSize); i++) {
                    page.add(poi(found.get(i)));
                }
                result = new PoiResult(asked, page, (found.size() + asked.pageSize - 1) / asked.pageSize);
                code = 1000;
            } catch (IOException e) {
                // answered with 1900
            }
        }
        final PoiResult answer = result;
        final int rCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(answer, rCode);
            }
        });
    }

    private static PoiItem poi(Address address) {
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
        String title = address.getFeatureName() != null ? address.getFeatureName() : line;
        return new PoiItem(new LatLonPoint(address.getLatitude(), address.getLongitude()), title, line,
                orEmpty(address.getAdminArea()), orEmpty(address.getLocality()),
                orEmpty(address.getSubLocality()), orEmpty(address.getPostalCode()));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
