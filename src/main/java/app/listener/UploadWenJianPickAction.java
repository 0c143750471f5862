/*
 * Rebuilds the adapter's shared path list from the items shown at the moment of the tap, so the
 * list matches what is on screen.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.UpLoadWenJianAdapter;

public class UploadWenJianPickAction implements View.OnClickListener {
    public final UpLoadWenJianAdapter adapter;

    public UploadWenJianPickAction(UpLoadWenJianAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        UpLoadWenJianAdapter.getPaths(adapter).clear();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // The addButton tile has no file, so only real items add their path. Each tag must be
            // non-null for equals.
            if (!adapter.getData().get(i).getTag().equals("addButton")) {
                UpLoadWenJianAdapter.getPaths(adapter).add(adapter.getData().get(i).getPath());
            }
        }
        int canAddImageCount = 10 - adapter.getData().size();
    }
}
