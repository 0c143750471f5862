/*
 * Click that shows the bound DataBean's room photo in a popup, using the pop utility and context
 * returned by HotelDetailAdpter's static accessors. The bean is fixed when the listener is built.
 */
package app.adapter.listener;

import android.view.View;

import com.example.ywt.adapter.HotelDetailAdpter;
import com.example.ywt.work.bean.HotelDetailBean;

/**
 * 房间照片点击监听
 */
public class RoomPhotoClickListener implements View.OnClickListener {

    public final HotelDetailAdpter adapter;
    public final HotelDetailBean.DataBean data;

    public RoomPhotoClickListener(HotelDetailAdpter adapter, HotelDetailBean.DataBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        HotelDetailAdpter.getPopUtils(adapter).showUrlPopup(HotelDetailAdpter.getContext(adapter), data.getRoomPhoto());
    }
}
