/*
 * Fetches one car's live status with a blocking JSON POST that carries the plate number, plate
 * colour and the app's bearer token. The reply's data decides a device state and, when online is
 * not empty, moves the map marker through moveToLocation. Each run that does not throw replaces
 * one CarListBean in MapFragment.getCarList and then calls onLoadFinished. It must run off the
 * main thread, since execute() blocks.
 */
package app.car.add;

import app.net.RequestBodyUtils;
import app.util.JsonUtil;

import com.amap.api.maps.model.LatLng;
import com.example.ywt.base.MyApp;
import com.example.ywt.work.bean.CarListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口车辆定位请求任务
 */
public class CarStatusTask implements Runnable {

    public final MapFragment owner;
    public final String carPlateNum;
    public final String carPlateColor;
    public final String url;
    /**
     * Raw source rows, each a Map with carNum and carId and optionally carPlateType and
     * carVersionKey; position selects the row this task handles.
     */
    public final List carList;
    public final int position;

    public CarStatusTask(MapFragment owner, String carPlateNum, String carPlateColor,
                         String url, List carList, int position) {
        this.owner = owner;
        this.carPlateNum = carPlateNum;
        this.carPlateColor = carPlateColor;
        this.url = url;
        this.carList = carList;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            // The client, request and call go into owner fields rather than locals, so owner holds
            // the objects of the latest task that ran.
            owner.infoCallback = new okhttp3.OkHttpClient();

            Map<String, String> maps = new HashMap<>();
            maps.put("carPlateNum", carPlateNum);
            maps.put("carPlateNumColor", carPlateColor);

            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            builder.url(url);
            builder.post(RequestBodyUtils.buildJsonBodyWithJsonObject(maps));
            builder.addHeader("Content-Type", "application/json");
            builder.addHeader("Authorization", ("Bearer " + MyApp.getInstances().getAccessToken()));

            owner.lbsCallback = builder.build();
            owner.cameraCallback = owner.infoCallback.newCall(owner.lbsCallback);

            okhttp3.Response response = owner.cameraCallback.execute();
            // The body is parsed into a Map; a missing code or data key throws and ends in the
            // catch below.
            Map<String, Object> resultMap = (Map<String, Object>) JsonUtil.parse(RequestBodyUtils.readResponseBody(response.body()));

            // Only code 200 builds a located entry; any other code marks the car with device state
            // 0.
            if (resultMap.get("code").toString().equals("200")) {
                Map<String, Object> dataMap = (Map<String, Object>) resultMap.get("data");
                CarListBean carListBean = new CarListBean();
                carListBean.setCarNum(((Map<String, Object>) carList.get(position)).get("carNum").toString());
                if (((Map<String, Object>) carList.get(position)).get("carPlateType") != null) {
                    carListBean.setCarPlateType(((Map<String, Object>) carList.get(position)).get("carPlateType").toString());
                }
                carListBean.setIsOur("");

                if (((Map<String, Object>) carList.get(position)).get("carVersionKey") != null) {
                    carListBean.setCarVersionKey(((Map<String, Object>) carList.get(position)).get("carVersionKey").toString());
                }

                carListBean.setCarId(((Map<String, Object>) carList.get(position)).get("carId").toString());
                carListBean.setCarDipId("");

                // An empty online string skips the map update and leaves state 2. Otherwise the
                // same value goes to the marker and the bean: online true with lat 0 gives state
                // 2, and online true with both coordinates non-zero gives state 1.
                String online = dataMap.get("online").toString();
                if (!online.equals("")) {
                    if (online.equals("false") || Double.parseDouble(dataMap.get("lat").toString()) == 0 || Double.parseDouble(dataMap.get("lng").toString()) == 0) {
                        MapFragment.moveToLocation(owner, new LatLng(Double.parseDouble(dataMap.get("lat").toString()), Double.parseDouble(dataMap.get("lng").toString())), 2, carPlateNum);
                        carListBean.setDeviceState("2");
                    } else {
                        carListBean.setDeviceState("1");
                        MapFragment.moveToLocation(owner, new LatLng(Double.parseDouble(dataMap.get("lat").toString()), Double.parseDouble(dataMap.get("lng").toString())), 1, carPlateNum);
                    }
                } else {
                    carListBean.setDeviceState("2");
                }
                // Replaces the entry at this task's position, then tells the owner this car has
                // finished loading.
                MapFragment.getCarList(owner).set(position, carListBean);
                MapFragment.onLoadFinished(owner, "");
            } else {
                CarListBean carListBean = new CarListBean();
                carListBean.setDeviceState("0");
                carListBean.setCarNum(((Map<String, Object>) carList.get(position)).get("carNum").toString());
                if (((Map<String, Object>) carList.get(position)).get("carPlateType") != null) {
                    carListBean.setCarPlateType(((Map<String, Object>) carList.get(position)).get("carPlateType").toString());
                }

                carListBean.setIsOur("");
                carListBean.setCarVersionKey("");
                carListBean.setCarDipId("");
                carListBean.setCarId(((Map<String, Object>) carList.get(position)).get("carId").toString());

                // This path writes at the index findCarPosition gives for the row's carNum, not at
                // position.
                MapFragment.getCarList(owner).set(MapFragment.findCarPosition(owner, ((Map<String, Object>) carList.get(position)).get("carNum").toString()), carListBean);
                MapFragment.onLoadFinished(owner, "");
            }
        } catch (Exception e) {
            // Any exception, such as a parse or null-key failure, is only printed; the list entry
            // stays as it was and onLoadFinished is not called.
            e.printStackTrace();
        }
    }
}
