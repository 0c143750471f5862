/*
 * On click, clears the cached notice details, saves the now-empty list under the "gonggao" key
 * through PrefsStore, and rebinds the adapter so the list shows no rows.
 */
package app.car.add;

import android.view.View;

import app.util.PrefsStore;

import com.example.ywt.work.fragment.GongGaoFragment;

public class GongGaoClearClickListener implements View.OnClickListener {
    public final GongGaoFragment fragment;

    public GongGaoClearClickListener(GongGaoFragment context) {
        this.fragment=context;
    }

    @Override
    public void onClick(View v) {

        // One list object is cleared, then saved and handed to the adapter, so storage and screen
        // agree.
        GongGaoFragment.getCachedDetailList(fragment).clear();
        PrefsStore.saveNoticeList(GongGaoFragment.getCachedDetailList(fragment),"gonggao");
        GongGaoFragment.getDetailAdapter(fragment).setNewData(GongGaoFragment.getCachedDetailList(fragment));
        GongGaoFragment.getDetailAdapter(fragment).notifyDataSetChanged();
    }
}
