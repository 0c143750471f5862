/*
 * Display-only variant of the driver list. It reuses item_driver but hides the checkbox and shows
 * phone and political status together on one line. No license type is shown. Unlike the selectable
 * version, the bind is not wrapped in a try block, so an exception reaches the caller.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.util.CodeTables;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.work.bean.DriverSelectBean2;

public class DriverSelectorAdapter2 extends BaseQuickAdapter<DriverSelectBean2.DataBean, BaseViewHolder> {
    public Context context;

    public DriverSelectorAdapter2(Context context) {
        super(R.layout.item_driver);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, DriverSelectBean2.DataBean item) {
        ImageView iv_photo = (ImageView) helper.getView(R.id.iv_photo);
        ImageLoader.loadImage(context, item.getDriverPhoto(), iv_photo);
        if (item.getDriverSex() == 0) {
            helper.setText(R.id.tv_name, item.getDriverName() + "(男)");
        } else {
            helper.setText(R.id.tv_name, item.getDriverName() + "(女)");
        }

        // Shows only the driving age here; the license type lookup of the selectable list is left
        // out.
        helper.setText(R.id.tv_age, " 驾龄：" + item.getDrivingAge());
        helper.setText(R.id.tv_phone, "手机号:" + item.getDriverPhone() + "   政治面貌：" + CodeTables.politicalStatusFromCode().get("" + item.getPolity()));

        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        // Hidden with GONE, so the checkbox also takes no space in the row.
        checkBox.setVisibility(View.GONE);
    }
}
