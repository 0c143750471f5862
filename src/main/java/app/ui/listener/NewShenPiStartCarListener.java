/*
 * Opens DiaoDuXiaJiDanWeiCarActivity on click and passes the current approval's id from
 * getApprovalId as the "applyId" extra. It uses startActivity, so no result comes back here.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.DiaoDuXiaJiDanWeiCarActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

/**
 * 跳转下级单位调车
 */
public class NewShenPiStartCarListener implements View.OnClickListener {
    public final NewShenPiXiangQingActivity activity;

    public NewShenPiStartCarListener(NewShenPiXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(activity, DiaoDuXiaJiDanWeiCarActivity.class);
        intent1.putExtra("applyId", activity.getApprovalId());
        activity.startActivity(intent1);
    }
}
