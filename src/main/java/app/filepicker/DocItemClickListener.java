/*
 * Toggles the selection of a scanned document when its row is tapped. Selections go into the
 * selectedFiles list of the FileSelectionManager singleton, so the maxCount limit covers picks
 * from every picker screen. Each change reports a signed byte count to the fragment's
 * OnUpdateDataListener, if one is set, and redraws the whole list.
 */
package app.filepicker;

import android.widget.Toast;

import app.filepicker.adapter.ItemClickListener;
import app.filepicker.util.FileUtils;
import app.util.ToastUtils;

import com.example.ywt.R;
import com.example.ywt.work.bean.FileEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DocItemClickListener implements ItemClickListener {

    public final DocumentFileFragment fragment;
    public final List files;

    public DocItemClickListener(DocumentFileFragment fragment, List files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void onItemClick(int position) {
        // files is the same list handed to DocumentAdapter in onScanFinished, so positions match
        // the rows on screen.
        FileEntity entity = (FileEntity) files.get(position);
        if (FileUtils.isSupportedType(entity)) {
            // 支持的类型
            ArrayList<FileEntity> list = FileSelectionManager.getInstance().selectedFiles;
            // Selections live in the FileSelectionManager singleton shared with FileBrowserFragment.
            if (list.contains(entity)) {
                // 已经选择了的 则取消选择
                list.remove(entity);
                if (DocumentFileFragment.getListener(fragment) != null) {
                    // Sizes are parsed from the entity's size string. Deselecting reports the
                    // negative size, so the listener's running total goes back down.
                    DocumentFileFragment.getListener(fragment).update(-Long.parseLong(entity.getSize()));
                }
                entity.setSelected(!entity.isSelected());
                DocumentFileFragment.getAdapter(fragment).notifyDataSetChanged();
            } else {
                // 还没选择 判断文件数量是否超过上限
                if (FileSelectionManager.getInstance().selectedFiles.size() < FileSelectionManager.getInstance().maxCount) {
                    // 判断文件的大小是否超过100兆 文件内容是否为空
                    if (entity.getSize() != null && Long.parseLong(entity.getSize()) > 0L) {
                        // A null or zero size was skipped above without any toast. The byte count
                        // is divided by 1048576 as a long before BigDecimal sees it, so the
                        // fraction is dropped. 104857600 bytes give 100 and pass, and so does any
                        // count below 105906176 bytes. 105906176 bytes give 101 and are refused.
                        BigDecimal fileSize = new BigDecimal(Long.parseLong(entity.getSize()) / 1048576L).setScale(2, BigDecimal.ROUND_HALF_UP);
                        if (fileSize.doubleValue() > 100) {
                            ToastUtils.showToast("上传文件太大不支持上传");
                        } else {
                            list.add(entity);
                            if (DocumentFileFragment.getListener(fragment) != null) {
                                DocumentFileFragment.getListener(fragment).update(Long.parseLong(entity.getSize()));
                            }
                            entity.setSelected(!entity.isSelected());
                            DocumentFileFragment.getAdapter(fragment).notifyDataSetChanged();
                        }
                    }
                } else {
                    // Reached when the shared list already holds maxCount files; the guide text is
                    // formatted with that limit.
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.msg_support_count_guide, FileSelectionManager.getInstance().maxCount), Toast.LENGTH_SHORT).show();

                }
            }

        } else {
            // 不支持的类型
            ToastUtils.showToast("不支持此文件类型");
        }
    }
}
