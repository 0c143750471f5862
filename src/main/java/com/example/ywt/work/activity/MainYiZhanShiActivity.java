/*
 * Holds only a static Activity reference. Other screens test it for null to decide where a chosen
 * hotel goes. Nothing in this class sets it.
 */
package com.example.ywt.work.activity;

import android.app.Activity;

/**
 * The one-stop main page that takes a hotel for one of its rows without a room: while that page
 * is open it is held in {@link #instance}, and the hotel list hands the chosen hotel back to it
 * over EventBus (a MessageEvent with the hotel's name, the row and the hotel's id) and closes,
 * instead of opening the rooms. No screen of this app is that page (the one-stop pages book a
 * room and dates through YiZhanShiHotelDetailActivity), so instance stays null here and the hotel
 * list always opens the rooms.
 */
public final class MainYiZhanShiActivity {

    /** The open one-stop main page, or null. */
    public static Activity instance;

    /**
     * Not instantiable; only the static field is used.
     */
    private MainYiZhanShiActivity() {
    }
}
