/*
 * Runs once FileBrowserFragment gets storage permission and, through initRoot, calls initStorage
 * to load the storage root.
 */
package app.filepicker;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class FileGrantedCallback implements Action<List<String>> {

    public final FileBrowserFragment fragment;

    public FileGrantedCallback(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> data) {
        FileBrowserFragment.initRoot(fragment);
    }
}
