/*
 * Mutable holder filled through setters. Each day keeps its display text, its weekday label and
 * its request date side by side, so a picked day can be sent as requestTime without parsing the
 * shown text.
 */
package com.example.ywt.work.bean;

/**
 * One day offered in the date strips of the trip and alarm screens.
 */
public class DateBean {

    /** The day as shown (for example "06-25"). */
    private String date;

    /** The weekday name (or "今天"). */
    private String dateName;

    /** The day in "yyyy-MM-dd" as the server expects it. */
    private String requestTime;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }
}
