/*
 * Rates a trip with one to five stars once its warning data arrives. The JSON body's "data" list
 * is stored in the adapter, the entries with a counted warningNum are tallied in the adapter's
 * current index, and that count per 10000 units of the request's "distance" picks the star level
 * on the rating bar captured when this callback was built. If "data" is absent nothing changes; a
 * failure only shows its message as a toast.
 */
package app.listener;

import app.net.BaseObserver;
import app.net.RequestBodyUtils;
import app.util.JsonUtil;
import app.util.ToastUtils;

import com.example.ywt.work.adapter.NewXingChengadpter;
import com.example.ywt.wight.RatingBar;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 行程告警数据的网络回调，根据告警次数与里程计算评分星级
 */
public class XingChengDistanceCallback extends BaseObserver<ResponseBody> {
    public final NewXingChengadpter adapter;
    public final Map params;
    /** The rating bar of the row that asked, taken when the request starts. */
    public final RatingBar ratingBar;

    public XingChengDistanceCallback(NewXingChengadpter adapter, Map params) {
        this.adapter = adapter;
        this.params = params;
        this.ratingBar = NewXingChengadpter.getRatingBar(adapter);
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        Map<String, Object> mapData = (Map) JsonUtil.parse(RequestBodyUtils.readResponseBody(responseBody));
        if (mapData.get("data") != null) {
            NewXingChengadpter.setDataList(adapter, (List) mapData.get("data"));
            // Each trip counts its own warnings.
            NewXingChengadpter.setCurrentIndex(adapter, 0);

            for (int i = 0; i < NewXingChengadpter.getDataList(adapter).size(); i++) {
                String Warningnum = ((Map) NewXingChengadpter.getDataList(adapter).get(i)).get("warningNum").toString();
                // Only these warningNum values count. Each match adds one to the index.
                if (Warningnum.equals("18") || Warningnum.equals("19")
                        || Warningnum.equals("20") || Warningnum.equals("0") ||
                        Warningnum.equals("24") || Warningnum.equals("25")) {
                    NewXingChengadpter.setCurrentIndex(adapter, NewXingChengadpter.getCurrentIndex(adapter) + 1);
                }
            }
            double currentIndexValue = NewXingChengadpter.getCurrentIndex(adapter) * 10000;
            double distanceValue = Double.parseDouble(params.get("distance").toString());
            // The cast truncates: 2 warnings over distance 7000 give 20000 / 7000 = 2.86, so 2 and
            // four stars. A distance of 0 gives Infinity, cast to Integer.MAX_VALUE and one star,
            // unless the count is also 0, where NaN casts to 0 and five stars.
            int buliang = (int) (currentIndexValue / distanceValue);

            // Steps: 0 gives 5 stars, 1 to 2 gives 4, 3 to 4 gives 3, 5 to 6 gives 2, above 6
            // gives 1.
            if (buliang == 0) {
                ratingBar.setStar(5.0F);
            } else if (buliang > 0 && buliang <= 2) {
                ratingBar.setStar(4.0F);
            } else if (2 < buliang && buliang <= 4) {
                ratingBar.setStar(3.0F);
            } else if (4 < buliang && buliang <= 6) {
                ratingBar.setStar(2.0F);
            } else if (6 < buliang) {
                ratingBar.setStar(1.0F);
            }
        }
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showToast(message);
    }
}
