/*
 * Carries one chosen car model and its series, each as a name plus an id, in public fields with
 * plain accessors and no checks.
 */
package com.example.ywt.work.bean;

public class CarSelectReturnBean {
    /**
     * Starts null like the other three fields; nothing here keeps the name consistent with
     * carDataCode.
     */
    public String carName;
    public String carDataCode;     //车型的ID
    public String carSeriseName;   //车系名
    public String carSerseDataCode;    //车系的id

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarDataCode() {
        return carDataCode;
    }

    public void setCarDataCode(String carDataCode) {
        this.carDataCode = carDataCode;
    }

    public String getCarSeriseName() {
        return carSeriseName;
    }

    public void setCarSeriseName(String carSeriseName) {
        this.carSeriseName = carSeriseName;
    }

    public String getCarSerseDataCode() {
        return carSerseDataCode;
    }

    public void setCarSerseDataCode(String carSerseDataCode) {
        this.carSerseDataCode = carSerseDataCode;
    }
}
