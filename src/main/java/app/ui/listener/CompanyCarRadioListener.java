/*
 * Maps the checked RadioGroup tab to five filter values on CompanyCarActivity2. Each known tab
 * sets one of status filter, book status, order type or city code to "1" and the other three to
 * "0", then picks a viewType.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.example.ywt.R;
import com.example.ywt.work.activity.CompanyCarActivity2;

/**
 * 企业车辆列表页标签切换监听
 *
 * 按选中项设置筛选参数和 viewType 值。
 */
public class CompanyCarRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final CompanyCarActivity2 activity;

    public CompanyCarRadioListener(CompanyCarActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // Every case writes all four flags, so a "1" left from the previously checked tab is
            // reset to "0".
            case R.id.rb_ZaiXian:
                CompanyCarActivity2.setStatusFilter(activity,"1");
                CompanyCarActivity2.setBookStatus(activity,"0");
                CompanyCarActivity2.setOrderType(activity,"0");
                CompanyCarActivity2.setCityCode(activity,"0");
                // The viewType values are "1", "2", "0" and "3" for the four tabs, so "0" is the
                // rb_CheGuan tab and does not mean unset.
                CompanyCarActivity2.setViewType(activity,"1");
                break;
            case R.id.rb_Reservation:
                CompanyCarActivity2.setBookStatus(activity,"1");
                CompanyCarActivity2.setStatusFilter(activity,"0");
                CompanyCarActivity2.setOrderType(activity,"0");
                CompanyCarActivity2.setCityCode(activity,"0");
                CompanyCarActivity2.setViewType(activity,"2");
                break;
            case R.id.rb_CheGuan:
                CompanyCarActivity2.setOrderType(activity,"1");
                CompanyCarActivity2.setStatusFilter(activity,"0");
                CompanyCarActivity2.setBookStatus(activity,"0");
                CompanyCarActivity2.setCityCode(activity,"0");
                CompanyCarActivity2.setViewType(activity,"0");
                break;
            case R.id.rb_QueRen:
                CompanyCarActivity2.setOrderType(activity,"0");
                CompanyCarActivity2.setStatusFilter(activity,"0");
                CompanyCarActivity2.setBookStatus(activity,"0");
                CompanyCarActivity2.setCityCode(activity,"1");
                CompanyCarActivity2.setViewType(activity,"3");


                break;
            // Any other id leaves all five values as they were, so a new tab needs its own case or
            // checking it changes nothing.
            default:
                break;


        }
    }
}
