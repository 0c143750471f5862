/*
 * Opens XingChengTongJiDetailActivity for the tapped trip record and passes that record's map
 * along in the intent extras under the key mapData.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.NewXingChengBaoGaoActivity;
import com.example.ywt.work.activity.XingChengTongJiDetailActivity;
import com.example.ywt.work.bean.SerializableMap;

import java.util.Map;

public class TripStatsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NewXingChengBaoGaoActivity activity;

    public TripStatsItemClickListener(NewXingChengBaoGaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, XingChengTongJiDetailActivity.class);
        Map<String, Object> mapData = activity.getDataList().get(position);
        // The plain map is wrapped in SerializableMap because a Bundle extra must be Serializable.
        // The position indexes the activity's data list, which is the list TripReportCallback
        // binds to the adapter.
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(mapData);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mapData", myMap);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
