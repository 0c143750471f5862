/*
 * Each field has a getter and a setter, so the person screen can fill an empty instance one input
 * at a time. Being Serializable with only String fields, the whole object can be put into a bundle
 * extra.
 */
package com.example.ywt.work.bean;

import android.content.Intent;
import java.io.Serializable;

/**
 * A car user or driver typed in or picked on the person screen (name, phone, licence/card
 * number); returned in an Intent and kept in the recent-person history.
 */
public class CarPersonBean implements Serializable {

    /** The person's name; the form calls it "number". */
    private String number;

    /**
     * Kept as text, so leading zeros and symbols in a number survive.
     */
    private String phone;

    /** The driver's licence or card number. */
    private String carCode;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }
}
