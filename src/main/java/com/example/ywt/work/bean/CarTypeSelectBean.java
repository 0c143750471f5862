/*
 * Holds one car-type selection: a code string, a type string and a list of brand entries, each
 * reachable by public field or by its getter and setter.
 */
package com.example.ywt.work.bean;

import java.util.List;

public class CarTypeSelectBean {

    public String carNameDataCode;
    public String catType;

    /**
     * The setter keeps the caller's list reference, so later changes to that list show here.
     */
    public List<CarBrandBean.DataBean> beans;

    public String getCarNameDataCode() {
        return carNameDataCode;
    }

    public void setCarNameDataCode(String carNameDataCode) {
        this.carNameDataCode = carNameDataCode;
    }

    public String getCatType() {
        return catType;
    }

    public void setCatType(String catType) {
        this.catType = catType;
    }

    public List<CarBrandBean.DataBean> getBeans() {
        return beans;
    }

    public void setBeans(List<CarBrandBean.DataBean> beans) {
        this.beans = beans;
    }
}
