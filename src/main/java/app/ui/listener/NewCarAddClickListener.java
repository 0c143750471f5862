/*
 * Click handler for the new car list's add button. It starts AddCarActivity with a plain intent
 * that carries no extras, and it does not finish the list activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.AddCarActivity;
import com.example.ywt.work.activity.NewCarListActivity;

/**
 * 功能介绍：新车列表添加按钮点击监听，跳转到 AddCarActivity
 */
public class NewCarAddClickListener implements View.OnClickListener {

    public final NewCarListActivity activity;

    public NewCarAddClickListener(NewCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddCarActivity.class);
        activity.startActivity(intent);
    }
}
