/*
 * Holds one coverage line of name, cost and limit, all strings, with a toString that quotes each;
 * BaoXianLuRuSubmitBean.SyxBean keeps a list of these.
 */
package com.example.ywt.work.bean;

public class BaoXianLuRuBean {
    public String insuranceName;
    public String insuranceCost;
    /**
     * Not always a single number: the submit sample has empty strings and a slash-separated pair
     * such as "50000/50000", and Integer.parseInt on either throws NumberFormatException.
     */
    public String insuranceLimit;

    @Override
    public String toString() {
        return "BaoXianLuRuBean{" +
                "insuranceName='" + insuranceName + '\'' +
                ", insuranceCost='" + insuranceCost + '\'' +
                ", insuranceLimit='" + insuranceLimit + '\'' +
                '}';
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getInsuranceCost() {
        return insuranceCost;
    }

    public void setInsuranceCost(String insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public String getInsuranceLimit() {
        return insuranceLimit;
    }

    public void setInsuranceLimit(String insuranceLimit) {
        this.insuranceLimit = insuranceLimit;
    }
}
