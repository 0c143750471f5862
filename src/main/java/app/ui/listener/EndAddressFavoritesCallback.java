/*
 * Receives the favorites response for EndAddressSelectActivity as a raw body and parses it. On
 * success it stores the rows in favoriteList and shows them through the favorite adapter. Those
 * rows are the maps that the favorite tap listener later reads by position.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.net.RequestBodyUtils;
import app.util.JsonUtil;
import app.util.ToastUtils;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.activity.EndAddressSelectActivity;

import java.util.ArrayList;
import java.util.Map;

public class EndAddressFavoritesCallback extends BaseObserver<okhttp3.ResponseBody> {

    private final EndAddressSelectActivity activity;

    public EndAddressFavoritesCallback(EndAddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(okhttp3.ResponseBody result) {
        // The dialog closes before parsing, so it stays closed even if parsing or a missing field
        // throws.
        ThemeActivity.dismissLoading();

        // The body is parsed into a generic map. "code" must always be present, and "msg" must be
        // present when code is not 200, or toString throws.
        Map<String, Object> resultData = (Map<String, Object>) JsonUtil.parse(
                RequestBodyUtils.readResponseBody(result));

        // code is compared as text, so the parsed value must print as "200". A value that prints
        // as "200.0" takes the else branch.
        if (resultData.get("code").toString().equals("200")) {
            // favoriteList is replaced even when it is empty. On an empty list a toast
            // appears, and the adapter is given the empty list.
            activity.favoriteList = (ArrayList<Map<String, Object>>) resultData.get("data");
            if (activity.favoriteList.size() > 0) {
                EndAddressSelectActivity.getFavoriteAdapter(activity)
                        .setNewData(activity.favoriteList);
                EndAddressSelectActivity.getFavoriteAdapter(activity).notifyDataSetChanged();
            } else {
                EndAddressSelectActivity.getFavoriteAdapter(activity)
                        .setNewData(activity.favoriteList);
                EndAddressSelectActivity.getFavoriteAdapter(activity).notifyDataSetChanged();
                ToastUtils.showToast("暂无数据");
            }
        } else {
            ToastUtils.showToast(resultData.get("msg").toString());
        }
    }

    @Override
    public void onFailure(String str) {
        // A transport failure leaves favoriteList and the adapter as they were.
        ThemeActivity.dismissLoading();
        ToastUtils.showToast(str);
    }

}
