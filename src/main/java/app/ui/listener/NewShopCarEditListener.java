package app.ui.listener;

import android.view.View;

import com.example.ywt.work.activity.NewShopCarActivity;

/**
 * 编辑按钮
 */
public class NewShopCarEditListener implements View.OnClickListener {
    public final NewShopCarActivity activity;

    public NewShopCarEditListener(NewShopCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The mode is read from the label itself, so the label must read exactly "编辑", after
        // trimming, for edit mode to turn on.
        if (activity.titleRight.getText().toString().trim().equals("编辑")) {
            activity.titleRight.setText("完成");
            activity.btnDelete.setText("删除");
            NewShopCarActivity.getAdapter(activity).setDeleteMode(true);
            activity.btnDelete.setVisibility(View.VISIBLE);
            NewShopCarActivity.getAdapter(activity).setSelectVisible(true);//设置成选择模式
            NewShopCarActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            // The delete button stays visible when edit mode is turned off. Only its text changes.
            activity.btnDelete.setText("确定");
            NewShopCarActivity.getAdapter(activity).setDeleteMode(false);
            NewShopCarActivity.getAdapter(activity).setSelectVisible(false);//取消选择模式
            NewShopCarActivity.getAdapter(activity).setTotalPrice(NewShopCarActivity.getTotalPrice(activity));
            NewShopCarActivity.getAdapter(activity).notifyDataSetChanged();
            activity.titleRight.setText("编辑");
        }
    }
}
