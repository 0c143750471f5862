package app.filepicker;

import com.example.ywt.work.bean.FileEntity;

import java.util.ArrayList;

/**
 * The files picked in FilePickerActivity, shared by its two tabs and read by the pages that
 * opened it; maxCount is how many may be picked at once.
 */
public class FileSelectionManager {

    public static final FileSelectionManager INSTANCE = new FileSelectionManager();

    public final ArrayList<FileEntity> selectedFiles = new ArrayList<>();
    public int maxCount = 9;

    public static FileSelectionManager getInstance() {
        return INSTANCE;
    }

    public void setLimit(int maxCount) {
        this.maxCount = maxCount;
    }
}
