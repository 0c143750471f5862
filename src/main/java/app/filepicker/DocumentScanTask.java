/*
 * doInBackground builds a new list on a worker thread, and onPostExecute hands it to the callback
 * on the main thread. Both sources pass every file through addIfDocument, so the same type and
 * size checks apply. Each entry comes from FileUtils.toEntity, so files already picked arrive
 * marked selected.
 */
package app.filepicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.ywt.work.bean.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.filepicker.util.FileUtils;

/**
 * Finds the documents on the device that can be uploaded, off the main thread, and hands them to
 * the callback on it. The media store is asked first; where it gives no answer, the shared
 * storage is walked a few folders deep.
 */
public class DocumentScanTask extends AsyncTask<Void, Void, List<FileEntity>> {

    /**
     * Called on the main thread with the list from doInBackground, which may be empty but is never
     * null.
     */
    public interface ScanCallback {
        void onScanFinished(List<FileEntity> files);
    }

    /** The uploadable types other than pictures, which belong to the album picker. */
    public static final List<String> DOCUMENT_TYPES = new ArrayList<>(FileUtils.SUPPORTED_TYPES);

    static {
        // Works on the copy: SUPPORTED_TYPES is a fixed-size Arrays.asList list, and its removeAll
        // would throw UnsupportedOperationException.
        DOCUMENT_TYPES.removeAll(Arrays.asList("jpg", "jpeg", "png"));
    }

    /** How many folders deep the walk of the shared storage goes. */
    public static final int MAX_DEPTH = 4;

    public final Context context;
    public final ScanCallback callback;

    public DocumentScanTask(Context context, ScanCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<FileEntity> doInBackground(Void... voids) {
        List<FileEntity> files = new ArrayList<>();
        // A store that answers, even with zero rows, skips the walk.
        if (!queryMediaStore(files)) {
            // Starting at depth 0 with MAX_DEPTH 4, the walk checks files down to five folders
            // below the storage root. Depth 0 lists root/x, and depth 4 lists root/a/b/c/d/x.
            walk(Environment.getExternalStorageDirectory(), 0, files);
        }
        return files;
    }

    /** Fills files from the media store; false when the store cannot be asked. */
    @SuppressWarnings("deprecation")
    public final boolean queryMediaStore(List<FileEntity> files) {
        // Without a context the store cannot be asked, so the walk runs instead.
        if (context == null) {
            return false;
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        // Only paths ending in a document type are asked for; addIfDocument checks each again.
        StringBuilder selection = new StringBuilder();
        String[] args = new String[DOCUMENT_TYPES.size()];
        for (int i = 0; i < DOCUMENT_TYPES.size(); i++) {
            // With pdf and txt as the first two types, the selection starts "_data LIKE ? OR _data
            // LIKE ?" with args "%.pdf" and "%.txt". SQLite's LIKE ignores ASCII case, so "A.PDF"
            // matches too.
            selection.append(i == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            args[i] = "%." + DOCUMENT_TYPES.get(i);
        }
        Cursor cursor = context.getContentResolver().query(uri, projection, selection.toString(), args,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        // query can return null when the provider cannot be reached, and that also falls back to
        // the walk.
        if (cursor == null) {
            return false;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    addIfDocument(new File(path), files);
                }
            }
        } finally {
            cursor.close();
        }
        return true;
    }

    public final void walk(File dir, int depth, List<FileEntity> files) {
        // listFiles gives null for a plain file and for a missing or unreadable folder, and all of
        // these end this branch quietly.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Hidden folders are not entered at all, so nothing inside them is found.
            if (child.isHidden()) {
                continue;
            }
            if (child.isDirectory()) {
                if (depth < MAX_DEPTH) {
                    walk(child, depth + 1, files);
                }
            } else {
                addIfDocument(child, files);
            }
        }
    }

    /** Adds a non-empty file of a document type. */
    public static void addIfDocument(File file, List<FileEntity> files) {
        // isFile also drops store rows whose file is gone, and zero-byte files are left out. The
        // extension test ignores case.
        if (file.isFile() && file.length() > 0 && DOCUMENT_TYPES.contains(FileUtils.extensionOf(file.getName()))) {
            files.add(FileUtils.toEntity(file));
        }
    }

    @Override
    protected void onPostExecute(List<FileEntity> files) {
        if (callback != null) {
            callback.onScanFinished(files);
        }
    }
}
