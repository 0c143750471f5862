/*
 * Lists drivers with photo, sex, driving age, license type, phone and political status, each with
 * a checkbox for picking. Each checkbox's click goes to DriverCheckClickListener with this adapter
 * and the item, and the item's own check flag restores the box when rows are bound. countChecked
 * counts checked items by scanning the data list. allNumber, given at construction, is exposed
 * through a static getter next to that count.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.util.CodeTables;
import app.util.ImageLoader;
import app.listener.DriverCheckClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.work.bean.CarBrandBean;
import com.example.ywt.work.bean.DriverSelectBean2;

public class DriverSelectorAdapter extends BaseQuickAdapter<DriverSelectBean2.DataBean, BaseViewHolder> {
    public Context context;
    /**
     * Holds the result of the last countChecked call; it is reset and recomputed on every call.
     */
    public int checkedCount;

    /**
     * Recounts on every call rather than returning the cached checkedCount.
     */
    public static int getCheckedCount(DriverSelectorAdapter adapter) {
        return adapter.countChecked();
    }

    public static int getAllNumber(DriverSelectorAdapter adapter) {
        return adapter.allNumber;
    }

    public int allNumber;

    public DriverSelectorAdapter(Context context, int allNumber ) {
        super(R.layout.item_driver);
        this.context = context;
        this.allNumber = allNumber;
    }

    @Override
    public void convert(BaseViewHolder helper, DriverSelectBean2.DataBean item) {
        // An exception anywhere in the bind is caught and dropped; because the checkbox is bound
        // last, a failure earlier leaves the box with its recycled state.
        try {


        ImageView iv_photo = (ImageView) helper.getView(R.id.iv_photo);
        ImageLoader.loadImage(context, item.getDriverPhoto(), iv_photo);
        // A sex code of 0 shows "(男)"; every other value shows "(女)".
        if (item.getDriverSex() == 0) {
            helper.setText(R.id.tv_name, item.getDriverName() + "(男)");
        } else {
            helper.setText(R.id.tv_name, item.getDriverName() + "(女)");
        }

        // getDriverAllow() is a code looked up in the app-wide dictionary. A code missing there
        // shows no type name, so phone, polity and checkbox are still bound for this row.
        CarBrandBean.DataBean allow = MyApp.getApplications().getListData().get(item.getDriverAllow());
        helper.setText(R.id.tv_age, " 驾龄：" + item.getDrivingAge() + " 驾驶证类型：" + (allow != null ? allow.getName() : ""));
        helper.setText(R.id.tv_phone, "手机号:" + item.getDriverPhone());
        helper.setText(R.id.tv_sex, "政治面貌：" + CodeTables.politicalStatusFromCode().get("" + item.getPolity()));

            CheckBox checkBox = helper.getView(R.id.checkbox);
            // A click listener is used here rather than a checked-change listener, so the
            // setChecked below, which restores the item's state on a recycled row, does not fire
            // it.
            checkBox.setOnClickListener(new DriverCheckClickListener(this, item));
            checkBox.setChecked(item.isCheck());
        } catch (Exception e) {
        }
    }

    /**
     * Walks the whole data list on every call. E.g. items checked, unchecked, checked give 2. An
     * empty list gives 0.
     */
    public final int countChecked() {
        checkedCount = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isCheck()) {
                checkedCount++;
            }
        }
        return checkedCount;
    }
}
