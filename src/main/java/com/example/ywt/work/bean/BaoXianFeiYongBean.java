/*
 * Holds one coverage entry as two strings, a name and a quota; the quota stays text, so arithmetic
 * on it needs parsing first, and the sample's 10000000 fits in an int.
 */
package com.example.ywt.work.bean;

public class BaoXianFeiYongBean {

    /**
     * insuranceName : 交强险
     * insuranceQuota : 10000000
     */

    public String insuranceName;
    public String insuranceQuota;

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getInsuranceQuota() {
        return insuranceQuota;
    }

    public void setInsuranceQuota(String insuranceQuota) {
        this.insuranceQuota = insuranceQuota;
    }
}
