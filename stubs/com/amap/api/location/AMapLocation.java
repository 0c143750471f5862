/*
 * Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation): a location fix with its
 * error code and address parts. It is an android.location.Location, as a map's location source
 * takes it.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** Location came from satellites. */
    public static final int LOCATION_TYPE_GPS = 1;

    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    /**
     * Never set in this stub, so getStreetNum always gives an empty string; the real SDK fills in
     * the street number when an address is asked for.
     */
    private String streetNum = "";
    private String cityCode = "";
    private String adCode = "";
    private String address = "";
    private String aoiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 for a good fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    /** Name of the area of interest the fix lies in. */
    public String getAoiName() {
        return aoiName;
    }

    /** Fills the address parts (the client does this when the option asks for an address). */
    public void setAddressParts(String country, String province, String city, String district, String street,
                                String cityCode, String adCode, String address, String aoiName) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.address = address;
        this.aoiName = aoiName;
    }
}
