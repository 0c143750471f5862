/*
 * Fragment with six photo slots that opens a picker for whichever slot is tapped; views are looked
 * up and wired in initData, not initView. A String event from EventBus shows or hides the tip
 * layout. The getters hand the slot ImageViews to other code.
 */
package app.car.add;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.base.BaseFragment;
import app.util.PhotoHelper;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 照片选择页面
 */
public class PhotoSelectFragment extends BaseFragment implements View.OnClickListener {
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    public ImageView cardPhotoView, licensePhotoView, sealPhotoView, sidePhotoView, rearPhotoView, driverPhotoView;
    public LinearLayout tipLayout;

    public String cardPhotoPath = "", licensePhotoPath = "";
    public String sealPhotoPath = "";
    public String sidePhotoPath = "";
    public String rearPhotoPath = "";
    public String driverPhotoPath = "";
    public String extraPhotoPath = "";

    @Override
    public int getLayoutId() {
        return R.layout.add_car_photo_select_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound only here, so every view field and getter returns null until initData
        // runs.
        cardPhotoView = (ImageView) findView(R.id.card_photo);
        licensePhotoView = (ImageView) findView(R.id.license_photo);
        sealPhotoView = (ImageView) findView(R.id.driver_seal_photo);
        sidePhotoView = (ImageView) findView(R.id.driving_book_photo);
        driverPhotoView = (ImageView) findViewTyped(R.id.driver_photo);
        tipLayout = (LinearLayout) findViewTyped(R.id.new_photo_view);
        rearPhotoView = (ImageView) findView(R.id.rear_photo);

        cardPhotoView.setOnClickListener(this);
        licensePhotoView.setOnClickListener(this);
        sealPhotoView.setOnClickListener(this);
        rearPhotoView.setOnClickListener(this);
        sidePhotoView.setOnClickListener(this);
        driverPhotoView.setOnClickListener(this);
    }

    /**
     * Each slot passes its own request code to PhotoHelper.openPicker with the host activity; an
     * id with no case does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.driving_book_photo:
                PhotoHelper.openPicker(getActivity(), 32);
                break;
            case R.id.driver_seal_photo:
                PhotoHelper.openPicker(getActivity(), 31);
                break;
            case R.id.card_photo:
                PhotoHelper.openPicker(getActivity(), 27);
                break;
            case R.id.license_photo:
                PhotoHelper.openPicker(getActivity(), 30);
                break;
            case R.id.driver_photo:
                PhotoHelper.openPicker(getActivity(), 24);
                break;
            case R.id.rear_photo:
                PhotoHelper.openPicker(getActivity(), 33);
                break;

        }
    }

    /**
     * Returns the bound view, or null before initData.
     */
    public ImageView getDriverPhotoView() {
        return driverPhotoView;
    }

    public ImageView getCardPhotoView() {
        return cardPhotoView;
    }

    public ImageView getLicensePhotoView() {
        return licensePhotoView;
    }

    public ImageView getSealPhotoView() {
        return sealPhotoView;
    }

    public ImageView getSidePhotoView() {
        return sidePhotoView;
    }

    public ImageView getRearPhotoView() {
        return rearPhotoView;
    }

    /**
     * Delivered on the main thread, so it can change the layout directly. Only the text "0" hides
     * the tip, using INVISIBLE so its space stays; any other string shows it. tipLayout must
     * already be bound by initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String photoType) {
        if (photoType.equals("0")) {
            tipLayout.setVisibility(View.INVISIBLE);
        } else {
            tipLayout.setVisibility(View.VISIBLE);
        }

    }
}
