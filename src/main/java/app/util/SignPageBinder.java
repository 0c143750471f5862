/*
 * Popup view binder used when the inflated layout is home_set_url_page. It loads the image at
 * PopupManager's current URL into a zoomable PhotoView, and a tap on the photo dismisses the
 * popup. Other layouts are left untouched.
 */
package app.util;

import android.view.View;

import app.widget.PopupTools;
import com.bm.library.PhotoView;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;

public class SignPageBinder implements PopupTools.PopupCallback {
    public final PopupManager owner;


    public SignPageBinder(PopupManager popupManager) {

        this.owner = popupManager;
    }

    @Override
    public void onBindView(View v, int layoutId) {
        if (layoutId == R.layout.home_set_url_page) {
            PhotoView iv_photo = v.findViewById(R.id.iv_photo);
            ImageLoader.loadImage(MyApp.getContext(),PopupManager.getCurrentUrl(owner),iv_photo);
            iv_photo.enable();
            iv_photo.setOnClickListener(new SignPhotoDismissClickListener(this));
        }
    }
}
