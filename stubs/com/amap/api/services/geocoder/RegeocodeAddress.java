/*
 * Stand-in for the AMap search SDK (com.amap.api.services.geocoder.RegeocodeAddress): the address
 * parts the stand-in's place table gives for a point.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.Gazetteer;

public class RegeocodeAddress {
    private final Gazetteer.Address address;

    /**
     * Takes a place-table entry here; the SDK's class is filled from its service's answer.
     */
    public RegeocodeAddress(Gazetteer.Address address) {
        this.address = address;
    }

    public String getFormatAddress() {
        return address.formatAddress;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }

    public String getTownship() {
        return address.township;
    }
}
