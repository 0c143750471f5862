/*
 * Image utilities. compressImage re-encodes a bitmap as JPEG, lowering quality until it fits 500
 * KB, and saves it on external storage under a timestamp name. openPicker launches a single-image
 * gallery picker whose result returns to the activity under the given request code. An instance
 * holds only a choose mode and three item listeners, each with a back reference to it.
 */
package app.util;

import com.example.ywt.R;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import app.listener.ItemEventListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoHelper {

    public int chooseMode; // 图片选择模式
    public ItemEventListener primaryListener;
    public ItemEventListener secondaryListener;
    public ItemEventListener tertiaryListener;

    public PhotoHelper() {
        chooseMode = ConstantValues.getOne();
        primaryListener = new PrimaryListener(this);
        secondaryListener = new SecondaryListener(this);
        tertiaryListener = new TertiaryListener(this);
    }

    public static File compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Quality steps 100, 90, … 0, and the loop stops at 0 even if the data is still larger.
        // Sizes use integer KB: 512,999 bytes is 500 KB and passes, while 513,024 is 501 KB and
        // triggers another step.
        int options = 100;
        // lower the JPEG quality until the data is at most 500 KB
        while (baos.toByteArray().length / 1024 > 500 && options > 0) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            int length = baos.toByteArray().length;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        // Names have one-second resolution, so a call within the same second overwrites the
        // earlier file.
        String filename = format.format(date);
        File file = new File(Environment.getExternalStorageDirectory(), filename + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d("PhotoHelper", "compressImage: " + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            Log.d("PhotoHelper", "compressImage: " + e.getMessage());
            e.printStackTrace();
        }
        // The File is returned even if writing failed; failures are only logged.
        return file;
    }

    /**
     * mDefaultCheckedList is passed to forResult as the request code.
     */
    public static void openPicker(Activity context,int mDefaultCheckedList) {

        int chooseMode = ConstantValues.getOne();
        b.e.a.a.MediaPickerBuilder selectionModel = b.e.a.a.MediaResultParser.create(context).openGallery(chooseMode);
        selectionModel.theme(R.style.picture_default_style);
        // Minimum and maximum of 1 mean exactly one item must be chosen.
        selectionModel.maxSelectNum(1);
        selectionModel.minSelectNum(1);
        selectionModel.imageSpanCount(4);
        selectionModel.previewImage(true);
        selectionModel.imageSize(160, 160);
        selectionModel.selectionMode(4);
        selectionModel.compressGrade(4);
        selectionModel.forResult(mDefaultCheckedList);


    }

}
