/*
 * Moves FileBrowserFragment one folder up when its up button is tapped, rescanning the parent and
 * handing the new list to the adapter. At the storage root, or at a path with no parent, it only
 * shows a toast.
 */
package app.filepicker;

import android.view.View;
import android.widget.Toast;

import java.io.File;

public class ParentDirClickListener implements View.OnClickListener {

    public final FileBrowserFragment fragment;

    public ParentDirClickListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String tempPath = new File(FileBrowserFragment.getCurrentPath(fragment)).getParent();
        // Comparing with sdRootPath keeps browsing inside external storage, even though the
        // filesystem has folders above it.
        if (tempPath != null && !FileBrowserFragment.getCurrentPath(fragment).equals(FileBrowserFragment.getSdRootPath(fragment))) {
            FileBrowserFragment.setCurrentPath(fragment, tempPath);
            FileBrowserFragment.setFiles(fragment, FileBrowserFragment.scanFolder(fragment, FileBrowserFragment.getCurrentPath(fragment)));
            FileBrowserFragment.getAdapter(fragment).setFiles(FileBrowserFragment.getFiles(fragment));
            FileBrowserFragment.getAdapter(fragment).notifyDataSetChanged();
        } else {
            Toast.makeText(fragment.getContext(), "最外层了", Toast.LENGTH_SHORT).show();
        }
    }
}
