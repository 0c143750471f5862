/*
 * Runs a POI search on every text change in EndAddressSelectActivity's search box. The text
 * becomes the activity's keyword. A non-empty keyword switches the screen to the search results
 * list and calls searchPoi with the activity's city name. An empty box shows a toast instead and
 * leaves the lists as they were.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.example.ywt.work.activity.EndAddressSelectActivity;

public class EndAddressSearchWatcher implements TextWatcher {

    public final EndAddressSelectActivity activity;

    public EndAddressSearchWatcher(EndAddressSelectActivity activity) {

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The keyword is stored before the check, so the activity holds the current text even when
        // it is empty.
        EndAddressSelectActivity.setKeyword(activity, String.valueOf(charSequence));
        // 判断：如果用户输入了要搜索的关键字，就执行searchPoi()方法进行搜索
        if ("".equals(EndAddressSelectActivity.getKeyword(activity))) {
            // This also fires when the last character is deleted, since the callback runs on every
            // change.
            Toast.makeText(activity.getContext(), "请输入搜索关键字", Toast.LENGTH_SHORT).show();
        } else {
            // 搜索结果列表显示，其他列表隐藏
            EndAddressSelectActivity.getHistoryRecycler(activity).setVisibility(View.GONE);
            EndAddressSelectActivity.getSearchRecycler(activity).setVisibility(View.VISIBLE);
            EndAddressSelectActivity.getFavoriteRecycler(activity).setVisibility(View.GONE);
            // 发送搜索请求
            activity.searchPoi(EndAddressSelectActivity.getKeyword(activity), EndAddressSelectActivity.getCityName(activity));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
