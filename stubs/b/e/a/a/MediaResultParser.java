/* Stand-in for PictureSelector (shrunk package b.e.a.a), under the name the code uses: starts a media pick and reads its result. */
package b.e.a.a;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.example.flycotablayout_lib.album.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The entry of a media pick: {@link #create(Activity)} then {@link #openGallery(int)} gives the
 * {@link MediaPickerBuilder} that starts the system picker; the picked items come back to the
 * activity's onActivityResult, and {@link #parseResult(Intent)} turns that data into
 * {@link LocalMedia} items with local file paths.
 */
public class MediaResultParser {

    /** Kept from the last {@link #create} so that results can be read into files later. */
    private static Context appContext;

    private final Activity activity;

    private MediaResultParser(Activity activity) {
        this.activity = activity;
    }

    /** A pick started from (and answered to) this activity. */
    public static MediaResultParser create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new MediaResultParser(activity);
    }

    /** Picks from the gallery: 1 picks images, any other mode any file. */
    public MediaPickerBuilder openGallery(int mimeType) {
        // Every mode other than 1 opens all file types here, so a video or audio pick is not
        // limited to that type, as it is in PictureSelector.
        return new MediaPickerBuilder(activity, mimeType == 1 ? "image/*" : "*/*");
    }

    /**
     * The items picked, from the result data of the pick: one per picked URI, with the path of a
     * local file holding it (an empty list when nothing was picked).
     */
    public static List<LocalMedia> parseResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addMedia(result, clip.getItemAt(i).getUri());
            }
        } else {
            addMedia(result, data.getData());
        }
        return result;
    }

    private static void addMedia(List<LocalMedia> result, Uri uri) {
        if (uri == null) {
            return;
        }
        // Only the path is set here, so the media type and size stay at their defaults, whereas
        // PictureSelector's results fill them in.
        LocalMedia media = new LocalMedia();
        media.setPath(toPath(uri));
        result.add(media);
    }

    /**
     * A file path for the picked URI: a file URI's own path, else the media store's file, else a
     * copy of the content in the cache directory; the URI text when none can be had.
     */
    private static String toPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (appContext == null) {
            return uri.toString();
        }
        ContentResolver resolver = appContext.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // Providers without a data column: the content is copied below.
        }
        File copy = new File(appContext.getCacheDir(), "picked_" + System.nanoTime());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return uri.toString();
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return uri.toString();
        }
    }
}
