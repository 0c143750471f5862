/*
 * Runs when the storage permission requested by DocumentFileFragment is refused and only shows a
 * long toast. No scan starts, so that screen keeps showing its progress bar.
 */
package app.filepicker;

import android.widget.Toast;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class DocDeniedCallback implements Action<List<String>> {

    public final DocumentFileFragment fragment;

    public DocDeniedCallback(DocumentFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> data) {
        Toast.makeText(fragment.getContext(), "读写sdk权限被拒绝", Toast.LENGTH_LONG).show();
    }
}
