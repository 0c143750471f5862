/*
 * Opens HasDiaoDuCarListActivity when the view is tapped, passing the approval detail screen's
 * approval id as the "applyId" extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.HasDiaoDuCarListActivity;
import com.example.ywt.work.activity.NewShenPiXiangQingActivity;

public class ApplyIdClickListener implements View.OnClickListener {

    public final NewShenPiXiangQingActivity activity;


    public ApplyIdClickListener(NewShenPiXiangQingActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, HasDiaoDuCarListActivity.class);
        // The id is read when the tap happens, not when the listener is built, so the extra
        // carries the value the activity holds at click time.
        intent.putExtra("applyId", NewShenPiXiangQingActivity.getApprovalId(activity));
        activity.startActivity(intent);
    }
}
