/*
 * Routes a tap on a notice list row, reusing one Intent supplied by the caller. A row flagged
 * isAdd opens AddGongGaoActivity with the list. Any other row opens GongGaoDetailActivity with its
 * id and name.
 */
package app.car.add;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.AddGongGaoActivity;
import com.example.ywt.work.activity.GongGaoDetailActivity;
import com.example.ywt.work.fragment.GongGaoFragment;

import java.io.Serializable;

public class GongGaoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final GongGaoFragment fragment;
    /**
     * This Intent is shared across taps: extras from earlier taps remain on it, and setClass
     * retargets it each time.
     */
    public final Intent intent;

    public GongGaoItemClickListener(GongGaoFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (GongGaoFragment.getGongGaoList(fragment).get(position).isAdd()) {
            // Removes the last entry, not the tapped one, before passing the list on, so the add
            // row must sit last. The removal changes the fragment's own list.
            GongGaoFragment.getGongGaoList(fragment).remove(GongGaoFragment.getGongGaoList(fragment).size() - 1);
            intent.setClass(fragment.getActivity(), AddGongGaoActivity.class);
            intent.putExtra("listBeans", (Serializable) GongGaoFragment.getGongGaoList(fragment));
            fragment.startActivity(intent);
        } else {
            intent.setClass(fragment.getActivity(), GongGaoDetailActivity.class);
            intent.putExtra("id", GongGaoFragment.getGongGaoList(fragment).get(position).getId());
            intent.putExtra("title", GongGaoFragment.getGongGaoList(fragment).get(position).getName());
            fragment.startActivity(intent);
        }
    }
}
