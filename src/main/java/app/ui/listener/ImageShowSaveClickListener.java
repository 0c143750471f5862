/*
 * Toggles ImageShowActivity between viewing and editing by the title-bar button's text. With the
 * save label, it returns the seven stored photo paths under fixed extra keys with result code 34
 * and closes the activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ywt.work.activity.ImageShowActivity;

public class ImageShowSaveClickListener implements View.OnClickListener {
    public final ImageShowActivity activity;

    public ImageShowSaveClickListener(ImageShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ImageShowActivity.getTitleBar(activity).getCteatTextView().getText().toString().equals("保存")) {
            Intent intent = new Intent();
            // The caller reads these exact key strings, so renaming one here leaves that path
            // unread on the other side.
            intent.putExtra("zuoqian", activity.leftFrontPath);
            intent.putExtra("zuohou", activity.leftAfterPath);
            intent.putExtra("youqian", activity.rightFrontPath);
            intent.putExtra("youhou", activity.rightAfterPath);
            intent.putExtra("dengjizhegn", activity.registerPath);
            intent.putExtra("xingshizheng", activity.drivingBookPath);
            intent.putExtra("fapiao", activity.invoicePath);
            activity.setResult(34, intent);
            activity.finish();
        } else {
            // Any other label switches the activity to mode 2 and sets the save label, so the next
            // tap returns the paths.
            ImageShowActivity.setMode(activity, 2);
            ImageShowActivity.getTitleBar(activity).setCreat("保存");
        }
    }
}
