/*
 * Mutable record that is filled through setters and is Serializable: which hotel and room, the
 * stay's start and end, the number of nights and the total cost. Nothing inside keeps these fields
 * consistent, so whoever changes dayNumber or roomPrice must also set hotleCost again.
 */
package com.example.ywt.work.bean;

import java.io.Serializable;

/**
 * A hotel stay picked for a trip: room, dates, nights and cost.
 */
public class HotelIntentBean implements Serializable {

    /**
     * hotelId and hotelName name the hotel, and roomType the room picked there.
     */
    private String hotelId;

    private String hotelName;

    private String roomType;

    private double roomPrice;

    /** "yyyy-MM-dd 00:00:00". */
    private String hotelStartTM;

    /**
     * Same text form as hotelStartTM.
     */
    private String hotelEndTM;

    /**
     * The nights between start and end: for example, a start on the 2nd and an end on the 5th give
     * 3.
     */
    private int dayNumber;

    /** nights x roomPrice (the name keeps the original spelling). */
    private double hotleCost;

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public double getRoomPrice() {
        return roomPrice;
    }

    public void setRoomPrice(double roomPrice) {
        this.roomPrice = roomPrice;
    }

    public String getHotelStartTM() {
        return hotelStartTM;
    }

    public void setHotelStartTM(String hotelStartTM) {
        this.hotelStartTM = hotelStartTM;
    }

    public String getHotelEndTM() {
        return hotelEndTM;
    }

    public void setHotelEndTM(String hotelEndTM) {
        this.hotelEndTM = hotelEndTM;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public double getHotleCost() {
        return hotleCost;
    }

    public void setHotleCost(double hotleCost) {
        this.hotleCost = hotleCost;
    }
}
