/*
 * On click, opens AddGongGaoActivity and passes the fragment's current notice list as a
 * Serializable extra under "listBeans". The cast requires the list object itself to be
 * serializable.
 */
package app.car.add;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.AddGongGaoActivity;
import com.example.ywt.work.fragment.GongGaoFragment;

import java.io.Serializable;

public class GongGaoAddClickListener implements View.OnClickListener {

    public final GongGaoFragment fragment;

    public GongGaoAddClickListener(GongGaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), AddGongGaoActivity.class);
        intent.putExtra("listBeans", (Serializable) GongGaoFragment.getGongGaoList(fragment));
        fragment.startActivity(intent);
    }
}
