/*
 * Photo slots for a driver record: four tappable image views, labeled driver photo, licence photo,
 * and the front and back of an ID card, each of which opens a picker through PhotoHelper. The
 * shared layout has three more image-and-label pairs, which this screen hides. Getters expose the
 * four image views to other classes.
 */
package app.car.add;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseFragment;
import app.util.PhotoHelper;

import com.example.ywt.R;

public class DriverPhotoFragment extends BaseFragment implements View.OnClickListener {
    public ImageView driverPhotoView;
    public ImageView licensePhotoView;
    public ImageView idCardFrontView;
    public ImageView idCardBackView;
    public ImageView hiddenImageOne;
    public ImageView hiddenImageTwo;
    public ImageView hiddenImageThree;
    public TextView driverPhotoLabel;
    public TextView licensePhotoLabel;
    public TextView idCardFrontLabel;
    public TextView idCardBackLabel;
    public TextView hiddenLabelOne;
    public TextView hiddenLabelTwo;
    public TextView hiddenLabelThree;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo_warehouse;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound here because initView is empty. Click listeners go only on the four
        // photo views.
        driverPhotoView = findView(R.id.photo_image);
        licensePhotoView = findView(R.id.card_image);
        idCardFrontView = findView(R.id.img_image);
        idCardBackView = findView(R.id.capture_image);
        hiddenImageOne = findView(R.id.image_hide_up);
        hiddenImageTwo = findView(R.id.image_hide_down);
        hiddenImageThree = findView(R.id.image_hide_cylinder);
        driverPhotoView.setOnClickListener(this);
        licensePhotoView.setOnClickListener(this);
        idCardFrontView.setOnClickListener(this);
        idCardBackView.setOnClickListener(this);
        // GONE rather than INVISIBLE, so the three unused slots take no space in the layout.
        hiddenImageOne.setVisibility(View.GONE);
        hiddenImageTwo.setVisibility(View.GONE);
        hiddenImageThree.setVisibility(View.GONE);
        hiddenLabelOne = (TextView) findViewTyped(R.id.tv_hide_up);
        hiddenLabelTwo = (TextView) findViewTyped(R.id.tv_hide_down);
        hiddenLabelThree = (TextView) findViewTyped(R.id.tv_hide_cylinder);
        hiddenLabelOne.setVisibility(View.GONE);
        hiddenLabelTwo.setVisibility(View.GONE);
        hiddenLabelThree.setVisibility(View.GONE);
        driverPhotoLabel = (TextView) findViewTyped(R.id.photo);
        licensePhotoLabel = (TextView) findViewTyped(R.id.card);
        idCardFrontLabel = (TextView) findViewTyped(R.id.img);
        idCardBackLabel = (TextView) findViewTyped(R.id.pai);
        // Labels are set in code, replacing any text the shared layout gives these views.
        driverPhotoLabel.setText("驾驶员照片");
        licensePhotoLabel.setText("驾驶证照片");
        idCardFrontLabel.setText("身份证正面");
        idCardBackLabel.setText("身份证反面");
    }

    public ImageView getDriverPhotoView() {
        return driverPhotoView;
    }

    public ImageView getIdCardFrontView() {
        return idCardFrontView;
    }

    public ImageView getLicensePhotoView() {
        return licensePhotoView;
    }

    public ImageView getIdCardBackView() {
        return idCardBackView;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View p0) {
        // Each photo view passes its own integer to PhotoHelper.openPicker: photo 27, img 28, card
        // 29, capture 30. The numbers do not follow label order, where the licence (card) comes
        // before the ID front (img).
        switch (p0.getId()) {
            case R.id.photo_image:
                PhotoHelper.openPicker(getActivity(), 27);
                break;
            case R.id.card_image:
                PhotoHelper.openPicker(getActivity(), 29);
                break;
            case R.id.img_image:
                PhotoHelper.openPicker(getActivity(), 28);
                break;
            case R.id.capture_image:
                PhotoHelper.openPicker(getActivity(), 30);
                break;
        }
    }
}
