/* Stand-in for PictureSelector's selection model (shrunk package b.e.a.a), under the name the code uses: sets up and starts a media pick. */
package b.e.a.a;

import android.app.Activity;
import android.content.Intent;

import com.example.flycotablayout_lib.album.entity.LocalMedia;

import java.util.List;

/**
 * Sets up a gallery pick and starts it with {@link #forResult(int)}. The pick is the system's
 * own (ACTION_GET_CONTENT): it shows its own grid, theme and previews, and takes no preselection,
 * so only the number of items to pick changes what it does.
 */
public class MediaPickerBuilder {

    private final Activity activity;
    private final String mimeType;
    private int maxSelectNum = 1;

    MediaPickerBuilder(Activity activity, String mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    /** The picker screen's theme: the system picker keeps its own. */
    public MediaPickerBuilder theme(int themeStyleId) {
        return this;
    }

    /** At most this many items: more than one lets the picker take several. */
    public MediaPickerBuilder maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** At least this many items: the system picker returns one or more, or nothing when cancelled. */
    public MediaPickerBuilder minSelectNum(int minSelectNum) {
        return this;
    }

    /** Columns of the picker grid: the system picker lays out its own. */
    public MediaPickerBuilder imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** Whether a picked image can be previewed: the system picker has its own preview. */
    public MediaPickerBuilder previewImage(boolean enable) {
        return this;
    }

    /** Thumbnail size in the grid: the system picker sizes its own. */
    public MediaPickerBuilder imageSize(int width, int height) {
        return this;
    }

    /** Items shown as already picked: the system picker starts with none. */
    public MediaPickerBuilder selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    /** Single or multiple pick: the number is set by {@link #maxSelectNum(int)}. */
    public MediaPickerBuilder selectionMode(int mode) {
        return this;
    }

    /** Compression of the picked images: uploads compress them themselves. */
    public MediaPickerBuilder compressGrade(int grade) {
        return this;
    }

    /** Starts the pick; its result comes to the activity's onActivityResult with this code. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // maxSelectNum only decides whether several items may be picked, and the count is not
        // capped here, so a pick can return more items than asked; PictureSelector stops the
        // selection at the maximum.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
