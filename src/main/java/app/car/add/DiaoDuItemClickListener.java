/*
 * Opens DiaoDuDetailActivity for a tapped row of the dispatch list, passing that row's item as the
 * "data" extra.
 */
package app.car.add;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.DiaoDuDetailActivity;
import com.example.ywt.work.fragment.DiaoDuFragment;

import java.io.Serializable;

/**
 * @ClassName: DiaoDuItemClickListener
 * 父接口: com.chad.library.adapter.base.BaseQuickAdapter$OnItemClickListener
 * <p>
 * 保留命令/控制流:
 * - 以点击项作为 "data" 打开 DiaoDuDetailActivity
 */

public class DiaoDuItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final DiaoDuFragment fragment;

    public DiaoDuItemClickListener(DiaoDuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getContext(), DiaoDuDetailActivity.class);
        // The position is looked up in the fragment's own data list, not in the adapter, so that
        // list must match what the adapter shows. The item must be Serializable, or the cast
        // throws.
        intent.putExtra("data", (Serializable) DiaoDuFragment.getDataList(fragment).get(position));
        fragment.startActivity(intent);
    }
}
