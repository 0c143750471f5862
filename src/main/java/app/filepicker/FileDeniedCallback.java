/*
 * Runs when FileBrowserFragment's storage permission is refused and only shows a long toast.
 * initStorage is not called, so the browser has no path, file list or adapter.
 */
package app.filepicker;

import android.widget.Toast;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class FileDeniedCallback implements Action<List<String>> {

    public final FileBrowserFragment fragment;

    public FileDeniedCallback(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> data) {
        Toast.makeText(fragment.getContext(), "读写sdk权限被拒绝", Toast.LENGTH_LONG).show();
    }
}
