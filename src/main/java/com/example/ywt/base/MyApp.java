/*
 * Keeps the Application object in a static field set in onCreate, so the static getters work only
 * after onCreate has run. Session values are not cached here: each getter reads PrefsStore again,
 * so it returns whatever login or outLogin last wrote. The via-point list and the location fix are
 * held only in memory and are lost with the process.
 */
package com.example.ywt.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.base.AppInitCallback;
import app.util.PrefsStore;

import com.amap.api.location.AMapLocation;
import com.example.ywt.work.bean.AddressLatPointBean;
import com.example.ywt.work.bean.CarBrandBean;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.Map;

/**
 * The application. It keeps the session state that the screens share: the tokens and identity
 * that login stores in PrefsStore, the via points of the trip being planned, and the last
 * location fix.
 */
public class MyApp extends Application {

    /**
     * Null until onCreate runs; until then getContext throws a NullPointerException.
     */
    private static MyApp instance;

    /**
     * Via points of the car request being filled in, shared by the request and route screens.
     */
    private ArrayList<AddressLatPointBean> list = new ArrayList<>();

    private AMapLocation aMapLocation;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The document reader core loads in the background; AppInitCallback only logs the result.
        QbSdk.initX5Environment(this, new AppInitCallback(this));
    }

    public static MyApp getApplications() {
        // Returns the same object as getInstances and getApplications.
        return instance;
    }

    public static MyApp getInstances() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Logged in while an access token is stored; logout and a refused session write "" there.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getAccessToken());
    }

    public String getAccessToken() {
        // Read from PrefsStore on every call, so a token written by another screen is seen at
        // once; a missing key gives "".
        return PrefsStore.getValue("accessToken", "").toString();
    }

    public String getRefreshToken() {
        return PrefsStore.getValue("refreshToken", "").toString();
    }

    /**
     * The company of the logged-in user, as the user info request stored it.
     */
    public String getCompanyId() {
        return PrefsStore.getValue("companyId", "").toString();
    }

    /**
     * Whether the user belongs to the TangShan organisation ("tangshan" stored as 1).
     */
    public boolean isTangShan() {
        // A missing key defaults to "0", so users without the stored flag count as not belonging.
        return "1".equals(PrefsStore.getValue("tangshan", "0").toString());
    }

    /**
     * Ends the session: clears the tokens and the identity keys, as the other logout paths do,
     * and the cached notice list.
     */
    public void outLogin() {
        PrefsStore.putValue("accessToken", "");
        PrefsStore.putValue("refreshToken", "");
        PrefsStore.putValue("companyId", "");
        PrefsStore.putValue("companyName", "");
        PrefsStore.putValue("userName", "");
        PrefsStore.putValue("AreaId", "");
        PrefsStore.putValue("orgType", "");
        PrefsStore.putValue("deptid", "");
        PrefsStore.putValue("ChatName", "");
        PrefsStore.putValue("ChatPassword", "");
        // The notice list is reset to an empty list under its key rather than removed.
        PrefsStore.saveNoticeList(new ArrayList<>(), "gonggao");
    }

    public ArrayList<AddressLatPointBean> getList() {
        return list;
    }

    public void setList(ArrayList<AddressLatPointBean> list) {
        this.list = list;
    }

    /**
     * The car brand dictionary by data code, as the home page saved it under "data"; null until
     * it has been loaded once.
     */
    public Map<String, CarBrandBean.DataBean> getListData() {
        // Goes to PrefsStore on every call; the map is not cached here.
        return PrefsStore.loadBrandMap("data");
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }
}
