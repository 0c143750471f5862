/*
 * A mutable holder filled field by field from one AMap search result through its setters, then
 * read back for a list row. Every field is optional: text fields and point all stay null until
 * set, so check point before taking its coordinates.
 */
package com.example.ywt.work.bean;

import com.amap.api.services.core.LatLonPoint;

/**
 * A POI found by the AMap search, as the address pickers list it.
 */
public class PoiBean {

    private String poiID;

    private String titlename;

    private String snippet;

    private String province;

    private String cityname;

    /** The area (district) name. */
    private String ad;

    private String district;

    private String street;

    /**
     * The AMap point of the POI; setPoint stores the object it is given, not a copy.
     */
    private LatLonPoint point;

    public String getPoiID() {
        return poiID;
    }

    public void setPoiID(String poiID) {
        this.poiID = poiID;
    }

    public String getTitlename() {
        return titlename;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }
}
