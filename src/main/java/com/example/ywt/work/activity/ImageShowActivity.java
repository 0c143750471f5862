/*
 * Shows a vehicle's seven photos, or a driver's four, in image views, and lets each photo be
 * replaced from a picker. The intent's "type" chooses the driver layout, which hides the three
 * car-only views, and supplies carBaseInfo or driverInfo, whose image urls fill the views in
 * showImages. The mode field decides what a tap does. In mode 1 a tap opens the stored url in a
 * popup. In mode 2 it opens the picker with a request code from 27 to 33, and onActivityResult
 * maps that code back to a path field and a view. setMode changes mode from outside, and the title
 * bar's edit action goes to ImageShowSaveClickListener.
 */
package com.example.ywt.work.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.e.a.a.MediaResultParser;
import app.ui.listener.ImageShowSaveClickListener;
import app.util.ImageLoader;
import app.util.LogUtil;
import app.util.PhotoHelper;
import app.util.PopupManager;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.DriverMsgBean;
import com.example.ywt.work.bean.NewCarListBean;

import java.util.ArrayList;
import java.util.List;

public class ImageShowActivity extends ThemeActivity implements View.OnClickListener {
    public TitleBar titlebar;
    public ImageView leftFrontView, rightFrontView, leftAfterView, rightAfterView;
    public ImageView paperRegisterView, drivingBookView, carInvoiceView;
    public String carNum;
    public TextView mainLabel, frontLabel, licenseLabel, backLabel, registerLabel, drivingBookLabel, invoiceLabel;
    public int mode = 1;       //mode ==1查看模式           mode==2编辑模式
    public NewCarListBean.DataBean.CarBaseInfoBean carBaseInfo;
    public boolean isEditable = true;
    /**
     * Defaults to empty so that the equals checks work without a "type" extra; the value "driver"
     * selects the driver layout.
     */
    public String type = "";
    public DriverMsgBean.DataBean driverInfo;
    public PopupManager imageOpener;
    /**
     * Local paths of pictures picked in mode 2, one per view. Each stays empty until its picker
     * returns.
     */
    public String
            leftFrontPath = "",
            leftAfterPath = "",
            rightFrontPath = "",
            rightAfterPath = "",
            registerPath = "",
            drivingBookPath = "",
            invoicePath = "";
    /**
     * Replaced on each picker result, and only its first entry is read.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_show;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        titlebar = (TitleBar) findViewById(R.id.title_bar);
        titlebar.setVisibility(View.VISIBLE);
        titlebar.showBackTitle(this, "照片");
        // The edit action is handled by ImageShowSaveClickListener, which receives this activity.
        titlebar.showCreatAction("编辑", new ImageShowSaveClickListener(this));
        leftFrontView = (ImageView) findViewById(R.id.left_front_view);
        rightFrontView = (ImageView) findViewById(R.id.right_front_view);
        leftAfterView = (ImageView) findViewById(R.id.left_after_view);
        mainLabel = (TextView) findView(R.id.main_label);
        frontLabel = (TextView) findView(R.id.front_label);
        licenseLabel = (TextView) findView(R.id.license_label);
        backLabel = (TextView) findView(R.id.back_label);
        registerLabel = (TextView) findView(R.id.car_paper_register_label);
        drivingBookLabel = (TextView) findView(R.id.car_driver_label);
        invoiceLabel = (TextView) findView(R.id.car_invoice_label);
        rightAfterView = (ImageView) findViewById(R.id.right_after_view);
        paperRegisterView = (ImageView) findViewById(R.id.car_paper_register_view);
        drivingBookView = (ImageView) findViewById(R.id.car_driver_view);
        carInvoiceView = (ImageView) findViewById(R.id.car_invoice_view);
        // All seven views share onClick, which branches on the view id.
        leftFrontView.setOnClickListener(this);
        rightFrontView.setOnClickListener(this);
        leftAfterView.setOnClickListener(this);
        rightAfterView.setOnClickListener(this);
        paperRegisterView.setOnClickListener(this);
        carInvoiceView.setOnClickListener(this);
        drivingBookView.setOnClickListener(this);
        // Runs after the labels and views are found, because the driver branch renames or hides
        // them.
        initFromIntent();
        // Created last; onClick relies on it when showing photos in mode 1.
        imageOpener = new PopupManager();
    }

    public final void initFromIntent() {
        if (getIntent().hasExtra("carBaseInfo")) {
            // The cast assumes the extra holds this bean type. The log line runs only when the
            // extra exists.
            carBaseInfo = (NewCarListBean.DataBean.CarBaseInfoBean) getIntent().getSerializableExtra("carBaseInfo");
            LogUtil.log("carBaseInfo" + carBaseInfo.toString());
        }
        if (getIntent().hasExtra("carnum")) carNum = getIntent().getStringExtra("carnum");
        if (getIntent().hasExtra("type")) type = getIntent().getStringExtra("type");
        if (getIntent().hasExtra("driverBaseInfo"))
            driverInfo = (DriverMsgBean.DataBean) getIntent().getSerializableExtra("driverBaseInfo");
        // Driver mode renames the four labels to driver photo, licence, ID front and ID back, and
        // hides the three car-only views and their labels.
        if (type.equals("driver")) {
            mainLabel.setText("驾驶员照片");
            licenseLabel.setText("驾驶证照片");
            frontLabel.setText("身份证正面");
            backLabel.setText("身份证反面");
            registerLabel.setVisibility(View.GONE);
            invoiceLabel.setVisibility(View.GONE);
            drivingBookLabel.setVisibility(View.GONE);
            paperRegisterView.setVisibility(View.GONE);
            carInvoiceView.setVisibility(View.GONE);
            drivingBookView.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showImages();

    }

    public final void showImages() {
        // Loads only in mode 1, and only the non-null urls. The driver branch needs driverInfo and
        // the car branch needs carBaseInfo; otherwise the calls on null throw.
        if (mode == 1) {
            if (type.equals("driver")) {
                LogUtil.log("driver" + driverInfo.toString());
                // Driver mapping: photo to left front, licence to left after, ID front to right
                // front, ID back to right after.
                if (driverInfo.getPhotoImg() != null)
                    ImageLoader.loadImage(this, driverInfo.getPhotoImg(), leftFrontView);
                if (driverInfo.getCardImg() != null)
                    ImageLoader.loadImage(this, driverInfo.getCardImg(), leftAfterView);
                if (driverInfo.getIdCardF() != null)
                    ImageLoader.loadImage(this, driverInfo.getIdCardF(), rightFrontView);
                if (driverInfo.getIdCardB() != null)
                    ImageLoader.loadImage(this, driverInfo.getIdCardB(), rightAfterView);
            } else {
                if (carBaseInfo.getCarLFront() != null)
                    ImageLoader.loadImage(this, carBaseInfo.getCarLFront(), leftFrontView);
                if (carBaseInfo.getCarLAfter() != null)
                    ImageLoader.loadImage(this, carBaseInfo.getCarLAfter(), leftAfterView);
                if (carBaseInfo.getCarRFront() != null)
                    ImageLoader.loadImage(this, carBaseInfo.getCarRFront(), rightFrontView);
                if (carBaseInfo.getCarRAfter() != null)
                    ImageLoader.loadImage(this, carBaseInfo.getCarRAfter(), rightAfterView);
                if (carBaseInfo.getPaperRegister() != null)
                    ImageLoader.loadImage(this, carBaseInfo.getPaperRegister(), paperRegisterView);
                if (carBaseInfo.getDrivingBook() != null)
                    ImageLoader.loadImage(this, carBaseInfo.getDrivingBook(), drivingBookView);
                if (carBaseInfo.getCarInvoice() != null)
                    ImageLoader.loadImage(this, carBaseInfo.getCarInvoice(), carInvoiceView);
            }
        }

    }

    @Override
    public void onClick(View v) {

        // Picker request codes are 27 left front, 28 left after, 29 right front, 30 right after,
        // 31 register, 32 driving book and 33 invoice. They must match the cases in
        // onActivityResult.
        switch (v.getId()) {
            case R.id.left_front_view:
                if (mode == 2) {
                    PhotoHelper.openPicker(this, 27);
                } else {
                    if (type.equals("driver")) {
                        // View mode shows the same url that showImages loaded into this view.
                        imageOpener.showUrlPopup((Context) this, driverInfo.getPhotoImg());
                    } else imageOpener.showUrlPopup((Context) this, carBaseInfo.getCarLFront());
                }
                break;
            case R.id.right_front_view:
                if (mode == 2) {
                    PhotoHelper.openPicker(this, 29);
                } else {
                    if (type.equals("driver"))
                        imageOpener.showUrlPopup((Context) this, driverInfo.getIdCardF());
                    else imageOpener.showUrlPopup((Context) this, carBaseInfo.getCarRFront());
                }
                break;
            case R.id.left_after_view:
                if (mode == 2) {
                    PhotoHelper.openPicker(this, 28);
                } else {
                    if (type.equals("driver"))
                        imageOpener.showUrlPopup((Context) this, driverInfo.getCardImg());
                    else imageOpener.showUrlPopup((Context) this, carBaseInfo.getCarLAfter());
                }
                break;
            case R.id.right_after_view:
                if (mode == 2) {
                    PhotoHelper.openPicker(this, 30);
                } else {
                    if (type.equals("driver"))
                        imageOpener.showUrlPopup((Context) this, driverInfo.getIdCardB());
                    else imageOpener.showUrlPopup((Context) this, carBaseInfo.getCarRAfter());
                }
                break;
            // The last three views have no driver branch. In driver mode they are hidden, so these
            // cases are reached only for cars.
            case R.id.car_paper_register_view:
                if (mode == 2) {
                    PhotoHelper.openPicker(this, 31);
                } else imageOpener.showUrlPopup((Context) this, carBaseInfo.getPaperRegister());
                break;
            case R.id.car_driver_view:
                if (mode == 2) {
                    PhotoHelper.openPicker(this, 32);
                } else imageOpener.showUrlPopup((Context) this, carBaseInfo.getDrivingBook());
                break;
            case R.id.car_invoice_view:
                if (mode == 2) {
                    PhotoHelper.openPicker(this, 33);
                } else imageOpener.showUrlPopup((Context) this, carBaseInfo.getCarInvoice());
                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //编辑过程中选择图片返回
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 27://左前
                    // Assumes the parsed result has at least one item; get(0) throws on an empty
                    // list.
                    selectedMedia = MediaResultParser.parseResult(data);
                    leftFrontPath = selectedMedia.get(0).getPath();
                    Log.e("zuoqian_path", leftFrontPath);
                    // The picked local file replaces what the view showed. carBaseInfo and
                    // driverInfo are left unchanged.
                    ImageLoader.loadImage(this, leftFrontPath, leftFrontView);
                    break;
                case 28://左后
                    selectedMedia = MediaResultParser.parseResult(data);
                    leftAfterPath = selectedMedia.get(0).getPath();
                    ImageLoader.loadImage(this, leftAfterPath, leftAfterView);
                    break;
                case 29://右前
                    selectedMedia = MediaResultParser.parseResult(data);
                    rightFrontPath = selectedMedia.get(0).getPath();
                    ImageLoader.loadImage(this, rightFrontPath, rightFrontView);
                    break;
                case 30://右后
                    selectedMedia = MediaResultParser.parseResult(data);
                    rightAfterPath = selectedMedia.get(0).getPath();
                    ImageLoader.loadImage(this, rightAfterPath, rightAfterView);
                    break;
                case 31:
                    selectedMedia = MediaResultParser.parseResult(data);
                    registerPath = selectedMedia.get(0).getPath();
                    ImageLoader.loadImage(this, registerPath, paperRegisterView);
                    break;
                case 32:
                    selectedMedia = MediaResultParser.parseResult(data);
                    drivingBookPath = selectedMedia.get(0).getPath();
                    ImageLoader.loadImage(this, drivingBookPath, drivingBookView);
                    break;
                case 33://发票
                    selectedMedia = MediaResultParser.parseResult(data);
                    invoicePath = selectedMedia.get(0).getPath();
                    ImageLoader.loadImage(this, invoicePath, carInvoiceView);
                    break;
            }

        }
    }

    // 静态访问方法
    public static TitleBar getTitleBar(ImageShowActivity activity) {
        return activity.titlebar;
    }
    /**
     * Returns the new mode. Views are not reloaded here, so the change affects only later taps and
     * any later showImages call.
     */
    public static int setMode(ImageShowActivity activity, int mode) {
        return activity.mode = mode;
    }
}
