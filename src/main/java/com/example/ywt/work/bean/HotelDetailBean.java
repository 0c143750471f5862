/*
 * Same paging shape as HotelBean: data holds this page's rooms and total the room count across
 * pages. Each room has its type, nightly price and photo.
 */
package com.example.ywt.work.bean;

import java.util.List;

/**
 * One page of a hotel's rooms.
 */
public class HotelDetailBean {

    private List<DataBean> data;

    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {

        private String roomType;

        /** Price of one night. */
        private double roomPrice;

        private String roomPhoto;

        public String getRoomType() {
            return roomType;
        }

        public double getRoomPrice() {
            return roomPrice;
        }

        public String getRoomPhoto() {
            return roomPhoto;
        }
    }
}
