/*
 * Fetches one OBD car's latest position with a blocking GET and writes a CarListBean for it into
 * the owner's car list. A receive time more than 30 seconds before currentTime, or a zero
 * coordinate, gives state 2, otherwise 1, and the marker is moved with the same value. A non-200
 * code gives state 0. Each path that does not throw ends by replacing the entry and calling
 * onLoadFinished.
 */
package app.car.add;

import com.amap.api.maps.model.LatLng;
import com.example.ywt.base.MyApp;
import com.example.ywt.work.bean.CarListBean;

import app.net.RequestBodyUtils;
import app.util.JsonUtil;
import app.util.TimeUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * OBD车辆定位请求
 */
public class ObdCarStatusTask implements Runnable {
    public final MapFragment owner;
    public final String url;
    public final List carList;
    public final int position;
    /**
     * Decimal string parsed with Long.parseLong and compared in the same milliseconds that
     * TimeUtils.toLongTimestamp returns.
     */
    public final String currentTime;
    public final String carPlateNum;

    public ObdCarStatusTask(MapFragment owner, String url, List carList, int position, String currentTime, String carPlateNum) {
        this.owner = owner;
        this.url = url;
        this.carList = carList;
        this.position = position;
        this.currentTime = currentTime;
        this.carPlateNum = carPlateNum;
    }

    @Override
    public void run() {
        try {
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

            // No body is set, so the request is a GET with only the bearer token header.
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            builder.url(url);
            builder.addHeader("Authorization", ("Bearer " + MyApp.getInstances().getAccessToken()));

            okhttp3.Request request = builder.build();
            okhttp3.Call call = client.newCall(request);
            okhttp3.Response response = call.execute();

            Map<String, Object> resultMap = (Map<String, Object>) JsonUtil.parse(RequestBodyUtils.readResponseBody(response.body()));
            if (resultMap.get("code").toString().equals("200")) {
                // The data map is kept on owner.paramMap, shared with the owner, and read for
                // receivetime, lttd and lgtd.
                owner.paramMap = (Map<String, Object>) resultMap.get("data");
                CarListBean carListBean = new CarListBean();
                carListBean.setCarNum(((Map<String, Object>) carList.get(position)).get("carNum").toString());
                // carPlateType and carDipId are read with no null check, so the row must contain
                // both.
                carListBean.setCarPlateType(((Map<String, Object>) carList.get(position)).get("carPlateType").toString());
                carListBean.setIsOur("obd");
                carListBean.setCarVersionKey("");
                carListBean.setCarId("");
                carListBean.setCarDipId(((Map<String, Object>) carList.get(position)).get("carDipId").toString());

                String time1 = owner.paramMap.get("receivetime").toString();
                if (!time1.equals("")) {
                    // Example: a receive time 45000 ms before currentTime gives diff 45000, above
                    // 30000, so the car shows state 2 even with valid coordinates.
                    long diff = Long.parseLong(currentTime) - TimeUtils.toLongTimestamp(time1);
                    if (diff > 30 * 1000 || Double.parseDouble(owner.paramMap.get("lttd").toString()) == 0 || Double.parseDouble(owner.paramMap.get("lgtd").toString()) == 0) {
                        MapFragment.moveToLocation(owner, new LatLng(Double.parseDouble(owner.paramMap.get("lttd").toString()), Double.parseDouble(owner.paramMap.get("lgtd").toString())), 2, carPlateNum);
                        carListBean.setDeviceState("2");
                    } else {
                        carListBean.setDeviceState("1");
                        MapFragment.moveToLocation(owner, new LatLng(Double.parseDouble(owner.paramMap.get("lttd").toString()), Double.parseDouble(owner.paramMap.get("lgtd").toString())), 1, carPlateNum);
                    }
                } else {
                    carListBean.setDeviceState("2");
                }
                MapFragment.getCarList(owner).set(position, carListBean);
                MapFragment.onLoadFinished(owner, "");
            } else {
                CarListBean carListBean = new CarListBean();
                carListBean.setCarNum(((Map<String, Object>) carList.get(position)).get("carNum").toString());
                carListBean.setCarPlateType(((Map<String, Object>) carList.get(position)).get("carPlateType").toString());
                carListBean.setIsOur("obd");
                carListBean.setCarVersionKey("");
                carListBean.setCarId("");
                carListBean.setDeviceState("0");
                carListBean.setCarDipId(((Map<String, Object>) carList.get(position)).get("carDipId").toString());
                MapFragment.getCarList(owner).set(position, carListBean);
                MapFragment.onLoadFinished(owner, "");
            }
        } catch (IOException e) {
            // Only IOException is caught; a missing key or bad number throws out of run.
            e.printStackTrace();
        }
    }
}
