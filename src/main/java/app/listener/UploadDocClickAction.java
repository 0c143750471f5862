/*
 * Opens the file picker for a document upload list. It maps the adapter's file type to a selection
 * limit and a stored wenjianType value, loads the shared FileSelectionManager with the files
 * already in the list, and then starts FilePickerActivity for a result.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.filepicker.FileSelectionManager;
import app.util.PrefsStore;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.filepicker.FilePickerActivity;
import com.example.ywt.work.adapter.UpLoadPaiCheWenJianAdapter;

public class UploadDocClickAction implements View.OnClickListener {
    public final UpLoadPaiCheWenJianAdapter adapter;

    public UploadDocClickAction(UpLoadPaiCheWenJianAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Type 1 gives limit 9 and wenjianType 0; type 3 gives limit 1 and 0; type 5 gives limit 9
        // and 2; any other type gives limit 1 and 1. The file type must be non-null.
        if (UpLoadPaiCheWenJianAdapter.getFileType(adapter).equals("1")) {
            FileSelectionManager.getInstance().setLimit(9);
            PrefsStore.putValue("wenjianType", "0");
        } else if (UpLoadPaiCheWenJianAdapter.getFileType(adapter).equals("3")) {
            FileSelectionManager.getInstance().setLimit(1);
            PrefsStore.putValue("wenjianType", "0");
        } else if (UpLoadPaiCheWenJianAdapter.getFileType(adapter).equals("5")) {
            PrefsStore.putValue("wenjianType", "2");
            FileSelectionManager.getInstance().setLimit(9);
        } else {
            PrefsStore.putValue("wenjianType", "1");
            FileSelectionManager.getInstance().setLimit(1);
        }
        // The shared selection is cleared first so files from an earlier picker session do not
        // carry over. With an empty data list the loop bound is -1, and nothing is added.
        FileSelectionManager.getInstance().selectedFiles.clear();
        // 最后一项是添加按钮，不计入已选文件
        for (int i = 0; i < adapter.getData().size() - 1; i++) {
            FileSelectionManager.getInstance().selectedFiles.add(adapter.getData().get(i));
        }
        // The context must be a ThemeActivity for the cast that follows, and the adapter's
        // position value serves as the request code.
        Intent intent1 = new Intent(UpLoadPaiCheWenJianAdapter.getContext(adapter), FilePickerActivity.class);
        ((ThemeActivity) UpLoadPaiCheWenJianAdapter.getContext(adapter)).startActivityForResult(intent1, UpLoadPaiCheWenJianAdapter.getPosition(adapter));
    }
}
