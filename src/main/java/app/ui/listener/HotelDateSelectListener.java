/*
 * Builds a hotel booking from a picked date range and sends it out over EventBus. The room at the
 * given index of the activity's hotel list supplies price and type, and the activity supplies
 * hotel id and name. The number of days between the two dates times the room price gives the cost.
 * The result is posted as a YiZhanShiCarMessageBean of type 2, tagged with the activity's adapter
 * position, and the activity then finishes with result 10001.
 */
package app.ui.listener;

import com.example.ywt.work.activity.YiZhanShiHotelDetailActivity;
import com.example.ywt.work.bean.HotelDetailBean;
import com.example.ywt.work.bean.HotelIntentBean;
import com.example.ywt.work.bean.YiZhanShiCarMessageBean;

import app.util.ToastUtils;
import app.util.DateUtils;
import app.widget.datepicker.DateRangeController;

public class HotelDateSelectListener implements DateRangeController.OnRangeSelectedListener {
    public final YiZhanShiHotelDetailActivity activity;
    /**
     * Index into the hotel list, kept as a string. It is parsed with Integer.parseInt on each
     * selection, so a non-numeric value throws.
     */
    public final String position;

    public HotelDateSelectListener(YiZhanShiHotelDetailActivity activity, String position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onRangeSelected(String startStr, String endStr) {
        // A same-day range is rejected before any bean is built; the activity stays open for a new
        // pick.
        if (startStr.equals(endStr)) {
            ToastUtils.showToast("住宿日期不能是同一天，请重新选择");
            return;
        }
        HotelDetailBean.DataBean data = (HotelDetailBean.DataBean) YiZhanShiHotelDetailActivity.getHotelList(activity).get(Integer.parseInt(position));
        HotelIntentBean hotelIntentBean = new HotelIntentBean();
        hotelIntentBean.setHotelId(YiZhanShiHotelDetailActivity.getSvcCompanyId(activity));
        // Only the first 10 characters of each string are kept, and the time is forced to
        // midnight.
        hotelIntentBean.setHotelStartTM(startStr.substring(0, 10) + " 00:00:00");
        hotelIntentBean.setHotelEndTM(endStr.substring(0, 10) + " 00:00:00");
        hotelIntentBean.setRoomPrice(data.getRoomPrice());
        hotelIntentBean.setRoomType(data.getRoomType());
        hotelIntentBean.setHotelName(YiZhanShiHotelDetailActivity.getCompanyName(activity));
        // Example: dates three days apart give a dayNumber of 3 from DateUtils.getCeilDuration,
        // and a room price of 200 then gives a cost of 600.
        int dayNumber = DateUtils.getCeilDuration(startStr.substring(0, 10) + " 00:00", endStr.substring(0, 10) + " 00:00", 1);
        double hotleCost = dayNumber * data.getRoomPrice();
        hotelIntentBean.setDayNumber(dayNumber);
        hotelIntentBean.setHotleCost(hotleCost);
        YiZhanShiCarMessageBean yiZhanShiCarMessageBean = new YiZhanShiCarMessageBean();
        yiZhanShiCarMessageBean.setType(2);
        yiZhanShiCarMessageBean.setAdapterPosition(YiZhanShiHotelDetailActivity.getAdapterPosition(activity));
        yiZhanShiCarMessageBean.setHotelIntentBean(hotelIntentBean);
        org.greenrobot.eventbus.EventBus.getDefault().post(yiZhanShiCarMessageBean);
        activity.setResult(10001);
        activity.finish();
    }
}
