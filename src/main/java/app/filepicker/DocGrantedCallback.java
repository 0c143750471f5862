/*
 * Runs once DocumentFileFragment gets storage permission and starts a DocumentScanTask, passing
 * the fragment, which implements DocumentScanTask.ScanCallback.
 */
package app.filepicker;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class DocGrantedCallback implements Action<List<String>> {

    public final DocumentFileFragment fragment;

    public DocGrantedCallback(DocumentFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(List<String> data) {
        new DocumentScanTask(fragment.getContext(), fragment).execute();
    }
}
