// Stand-in for AMap search SDK (com.amap.api.services.core.PoiItem): one place found by a POI search.
// Android's Geocoder gives no province or city codes, so those are empty; the district code is the
// place's postal code.
package com.amap.api.services.core;

public class PoiItem {
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final String adCode;

    public PoiItem(LatLonPoint latLonPoint, String title, String snippet, String provinceName, String cityName,
                   String adName, String adCode) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.adCode = adCode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * AMap's PoiItem gives the province's code here; this stub gives an empty string.
     */
    public String getProvinceCode() {
        return "";
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * AMap's PoiItem gives the city's code here; this stub gives an empty string.
     */
    public String getCityCode() {
        return "";
    }

    public String getAdName() {
        return adName;
    }

    public String getAdCode() {
        return adCode;
    }
}
