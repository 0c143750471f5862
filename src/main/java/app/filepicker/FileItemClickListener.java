/*
 * Handles a tap on a FileBrowserFragment row. A folder is opened; a file of a supported type is
 * toggled in the shared selection. Selections are kept in FileSelectionManager's selectedFiles
 * list and counted against its maxCount. Each change reports a signed byte length to the
 * fragment's OnUpdateDataListener, if any, before the whole list is redrawn.
 */
package app.filepicker;

import android.widget.Toast;

import app.filepicker.adapter.ItemClickListener;
import app.filepicker.util.FileUtils;
import app.util.ToastUtils;

import com.example.ywt.R;
import com.example.ywt.work.bean.FileEntity;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;

public class FileItemClickListener implements ItemClickListener {

    public final FileBrowserFragment fragment;

    public FileItemClickListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        FileEntity entity = (FileEntity) FileBrowserFragment.getFiles(fragment).get(position);
        // The position indexes the fragment's current files list, which enterFolder and the up
        // button replace together with the adapter's list.
        if (entity.getFile().isDirectory()) {
            FileBrowserFragment.enterFolder(fragment, position);
        } else {
            if (FileUtils.isSupportedType(entity)) {
                // 支持的文件格式
                File file = entity.getFile();
                // 已经选择了的
                ArrayList<FileEntity> list = FileSelectionManager.getInstance().selectedFiles;
                // The selection list is the shared FileSelectionManager singleton, so the selections made
                // here and in DocumentFileFragment count together.
                if (list.contains(entity)) {
                    list.remove(entity);
                    if (FileBrowserFragment.getListener(fragment) != null) {
                        // The size is the file's length on disk, read at click time. Reporting it
                        // negated on deselect lets the listener subtract what it added.
                        FileBrowserFragment.getListener(fragment).update(-file.length());
                    }
                    entity.setSelected(!entity.isSelected());
                    FileBrowserFragment.getAdapter(fragment).notifyDataSetChanged();
                } else {
                    // 判断文件数量是否超过上限
                    if (FileSelectionManager.getInstance().selectedFiles.size() < FileSelectionManager.getInstance().maxCount) {
                        // 判断文件的大小是否超过100兆 文件内容是否为空
                        File fileTemp = new File(entity.getPath());
                        // File.length returns 0 for an empty file and also for one that does not
                        // exist, so both are skipped without a toast.
                        if (fileTemp.length() > 0L) {
                            // Integer division drops the fraction before rounding. 104857600 bytes
                            // give 100 and are accepted, as is any length below 105906176 bytes;
                            // 105906176 bytes give 101 and are refused.
                            BigDecimal fileSize = new BigDecimal(fileTemp.length() / 1048576L).setScale(2, BigDecimal.ROUND_HALF_UP);
                            if (fileSize.doubleValue() > 100) {
                                ToastUtils.showToast("上传文件太大不支持上传");
                            } else {
                                list.add(entity);
                                if (FileBrowserFragment.getListener(fragment) != null) {
                                    FileBrowserFragment.getListener(fragment).update(file.length());
                                }
                                entity.setSelected(!entity.isSelected());
                                FileBrowserFragment.getAdapter(fragment).notifyDataSetChanged();
                            }
                        }
                    } else {
                        // 超过上限不能再添加
                        Toast.makeText(fragment.getContext(), fragment.getString(R.string.msg_support_count_guide, FileSelectionManager.getInstance().maxCount), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                ToastUtils.showToast("不支持此文件类型");
            }
        }
    }
}
