/*
 * Copies the tapped entry's person name and phone from useCarPeopleList into the activity's name
 * and phone fields and closes the popup. Unlike the driver picker, it leaves the card-id field
 * untouched.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.ChooseCarPersonActivity;

public class ChooseCarPersonClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    public final ChooseCarPersonActivity activity;

    public ChooseCarPersonClickListener(ChooseCarPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        ChooseCarPersonActivity.getNameEdit(activity).setText(activity.useCarPeopleList.get(i).getUseCarPeople());
        ChooseCarPersonActivity.getPhoneEdit(activity).setText(activity.useCarPeopleList.get(i).getUseCarPeoplePhone());
        activity.useCarPopup.dismiss();
    }
}
