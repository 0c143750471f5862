/*
 * Lets the user pick or enter a driver, passenger or operator, depending on the "personType"
 * extra, and hands the person back to the caller through the activity result. initIntentData
 * relabels the form for the mode, and loadPersonList shows the people saved before for that mode
 * as tags. Confirming checks the name, phone and licence fields, saves the person through
 * PreferenceUtils and returns it with a result code chosen by mode. The person can also come from
 * the phone contacts, from a driver list fetched from the server, or from a passenger list passed
 * in the intent, each shown in a popup. Listener classes outside this file reach the activity's
 * state through the public fields and static accessors at the end.
 */
package com.example.ywt.work.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.DownloadDialog;
import app.util.FileUtil;
import app.util.LogUtil;
import app.util.PreferenceUtils;
import app.util.ToastUtils;
import app.widget.CustomDialog;
import app.widget.CustomPopupWindow;
import app.ui.listener.CarPersonItemClickListener;
import app.ui.listener.CarPersonTagAdapter;
import app.ui.listener.ChooseCarBackKeyListener;
import app.ui.listener.ChooseCarDismissClickListener;
import app.ui.listener.ChooseCarDriverItemClickListener;
import app.ui.listener.ChooseCarPersonClickListener;
import app.ui.listener.ChooseCarPersonDialogClickListener;
import app.ui.listener.ChooseCarPersonItemClickListener;
import app.ui.listener.ChooseCarPersonRemoveListener;
import app.ui.listener.ChooseDriverCallback;
import app.ui.listener.ChooseCarPersonPopupDismissListener;
import app.listener.TagAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.view.flowlayout.flowlayout.TagFlowLayout;
import com.example.ywt.work.bean.CarPersonBean;
import com.example.ywt.work.bean.DispatchBean;
import com.example.ywt.work.bean.DriverBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 选择出车人/司机
 */
public class ChooseCarPersonActivity extends ThemeActivity implements View.OnClickListener {

    /**
     * The views are found in initView and initView2. Every later step assumes they are non-null.
     */
    private TitleBar titleBar;
    private EditText nameEdit;
    private TextView phoneLabel;
    private EditText phoneEdit;
    private EditText carCodeEdit;
    private TextView emptyView;
    private RecyclerView recyclerView;
    /**
     * Holds the saved people for the current personType and backs the tag adapter. It is replaced,
     * not changed in place, whenever the stored list is reloaded.
     */
    private List<CarPersonBean> carPersons = new ArrayList<CarPersonBean>();
    private Button confirmButton;
    private ImageView clearButton;
    private LinearLayout contactLayout;
    /**
     * Built fresh on each confirm from the edit fields, then passed to returnResult.
     */
    private CarPersonBean selectedPerson;
    /**
     * Decides the mode, and is compared against "driver", "uescarperson" and "oil_person"
     * throughout. It starts empty, so equals calls work even when the intent carries no type, and
     * then no branch matches.
     */
    private String personType = "";// 选择人的类型
    private RelativeLayout anchorLayout, driverLayout;
    private TextView headerText;
    private TextView titleLabel;
    /**
     * The passenger popup shown by showUseCarPeople. It is replaced on each call and dismissed in
     * onDestroy.
     */
    public PopupWindow useCarPopup;
    /**
     * Read by showUseCarPeople when its type is neither 1 nor 2.
     */
    public List<DriverBean.DataBean> driverList = new ArrayList<DriverBean.DataBean>();// 司机列表
    /**
     * Read by showUseCarPeople for type 2.
     */
    public List<DispatchBean.DataBean.DriverListBean> driverListBeans = new ArrayList<>();
    /**
     * Filled from the "listUseCarPeopleList" extra in passenger mode, except for the "tangshan"
     * form. The select_layout click needs it non-empty before it opens the popup.
     */
    public List<DispatchBean.DataBean.UseCarPeopleListBean> useCarPeopleList = new ArrayList<>();// 选择车人列表
    private LinearLayout selectLayout;
    /**
     * Names the calling form. The value "tangshan" turns off both loading and showing the
     * passenger list.
     */
    private String typeForm = "";
    private View overlayView;
    private TagFlowLayout tagFlowLayout;
    private TagAdapter<CarPersonBean> personAdapter;


    /**
     * Set on the delete-confirmation dialog in showDeleteDialog to handle its key events.
     */
    DialogInterface.OnKeyListener keyListener = new ChooseCarBackKeyListener(this);

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen, which holds every view looked up in initView.
        return R.layout.person_choose_layout;
    }


    @Override
    public void initView2(Bundle savedInstanceState) {
        // Looks up the views that initIntentData writes to, headerText among them. These lookups
        // must finish before initData runs.
        initView();
        headerText = findView(R.id.header_text_view);
        tagFlowLayout = findView(R.id.tag_flowLayout);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The mode has to be read before loading, because the saved list is keyed by personType.
        initIntentData();
        loadPersonList();
    }


    private void initIntentData() {
        // Both extras are optional. Without them the fields keep their empty defaults.
        if (getIntent().hasExtra("personType")) {
            personType = getIntent().getStringExtra("personType");
        }

        if (getIntent().hasExtra("typeForm")){
            typeForm=getIntent().getStringExtra("typeForm");
            LogUtil.debug("typeForm"+typeForm);
        }

        // Driver mode shows the licence row, which confirm then requires.
        if (personType.equals("driver")) {
            driverLayout.setVisibility(View.VISIBLE);
            titleLabel.setText("选择司机");
            nameEdit.setHint("请填写");
            phoneLabel.setText("司机手机");
            phoneEdit.setHint("请填写");
            titleBar.showBackTitle(this, "选择司机");
            headerText.setText("选择司机");

            // The extras are read here but not used in this branch.
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
        } else if (personType.equals("uescarperson")) {
            // Passenger mode hides the licence row, and confirm asks only for name and phone.
            driverLayout.setVisibility(View.GONE);
            titleLabel.setText("选择乘车人");
            nameEdit.setHint("请填写");
            phoneLabel.setText("乘车人手机");
            phoneEdit.setHint("请填写");
            titleBar.showBackTitle(this, "乘车人");
            headerText.setText("乘车人");

            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // For every form except "tangshan", this replaces the empty default list with the
            // intent's passenger list. If the extras bundle is absent, this line would throw.
            if (!typeForm.equals("tangshan")){
                useCarPeopleList = (List<DispatchBean.DataBean.UseCarPeopleListBean>) bundle.getSerializable("listUseCarPeopleList");
            }


        } else if (personType.equals("oil_person")) {
            // Operator mode shows the licence row, and confirm also checks the licence format.
            driverLayout.setVisibility(View.VISIBLE);
            titleLabel.setText("选择驾驶员");
            nameEdit.setHint("请填写");
            phoneLabel.setText("驾驶员手机");
            phoneEdit.setHint("请填写");

            headerText.setText("选择驾驶员");
            titleBar.showBackTitle(this, "选择驾驶员");
        }
    }


    /**
     * Finds the form views and makes this activity the click handler for the contact picker, the
     * confirm button, the clear icon and the list selector.
     */
    public void initView() {
        titleBar = findViewById(R.id.title_bar);
        nameEdit = findViewById(R.id.nameEdit);
        contactLayout = findViewById(R.id.contactLayout);
        contactLayout.setOnClickListener(this);
        phoneEdit = findViewById(R.id.phoneEdit);
        emptyView = findViewById(R.id.emptyView);
        recyclerView = findViewById(R.id.phoneList);
        titleLabel = findView(R.id.title_label);
        phoneLabel = findView(R.id.phone_label);
        overlayView = findView(R.id.overlay_view);
        driverLayout = findView(R.id.driver_layout);
        carCodeEdit = findView(R.id.drivers_license_edit);
        confirmButton = findView(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        clearButton = findView(R.id.remove_iv);
        clearButton.setOnClickListener(this);
        anchorLayout = findView(R.id.anchor_layout);
        selectLayout = findView(R.id.select_layout);
        selectLayout.setOnClickListener(this);
    }


    /**
     * Loads the people saved for the current mode, toggles the empty hint by size (for example 0
     * saved shows it, 3 hides it) and binds them to the tag layout.
     */
    private void loadPersonList() {
        carPersons = PreferenceUtils.loadPersonList(this, personType);
        if (carPersons.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        initPersonAdapter(carPersons);
        tagFlowLayout.setAdapter(personAdapter);
    }

    private void initPersonAdapter(List<CarPersonBean> carpersongBeanList) {
        // 设置Adapter
        personAdapter = new CarPersonTagAdapter(this, carpersongBeanList, carpersongBeanList);
    }


    /**
     * Fetches the driver list through the API service bound to this activity's DownloadDialog, and
     * hands the response to ChooseDriverCallback. Driver and operator modes both use it.
     */
    private void pickPersonFromList() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getDriverList())
                .subscribe(new ChooseDriverCallback(this));
    }


    /**
     * Shows a confirm/cancel dialog for deleting the tag at position. It cannot be closed by
     * touching outside, so the user must press a button. Confirm goes to
     * ChooseCarPersonRemoveListener with the position and the dialog.
     */
    private void showDeleteDialog(final int position) {
        View view = View.inflate(this, R.layout.exit_dialog_layout, null);
        final CustomDialog roundCornerDialog = new CustomDialog(this, 0, 0, view, R.style.popup_dialog_style);
        roundCornerDialog.show();
        roundCornerDialog.setCanceledOnTouchOutside(false);
        roundCornerDialog.setOnKeyListener(keyListener);
        TextView tv_message = view.findViewById(R.id.dialog_content_text);
        TextView tv_logout_confirm = view.findViewById(R.id.btn_msg_dialog_confirm);
        TextView tv_logout_cancel = view.findViewById(R.id.btn_msg_dialog_cancel);
        tv_message.setText("确定要删除吗？");
        tv_logout_confirm.setOnClickListener(new ChooseCarPersonRemoveListener(this,position,roundCornerDialog));
        tv_logout_cancel.setOnClickListener(new ChooseCarPersonDialogClickListener(this,roundCornerDialog));
    }

    @Override
    public void onClick(View v) {
        // Handles the clicks on clear, list selector, contacts and confirm that initView
        // registers.
        switch (v.getId()) {
            case R.id.remove_iv:
                // Clears the stored list for this mode, then reloads it so the empty hint follows
                // what is actually stored. The tag layout is hidden rather than given a new
                // adapter.
                PreferenceUtils.clearPersonList(this, personType);
                carPersons = PreferenceUtils.loadPersonList(this, personType);
                if (carPersons.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                tagFlowLayout.setVisibility(View.GONE);
                break;


            case R.id.select_layout:
                // Driver and operator modes fetch from the server. Passenger mode uses the list
                // that came with the intent.
                if (personType.equals("driver")) {
                    pickPersonFromList();
                } else if (personType.equals("uescarperson")) {
                    if (!typeForm.equals("tangshan")){
                        // An empty passenger list shows a toast instead of an empty popup.
                        if (useCarPeopleList.size() > 0) {
                            showUseCarPeople(ChooseCarPersonActivity.this, 1);
                        } else {
                            ToastUtils.showToast("无乘车人");
                        }
                    }
                } else if (personType.equals("oil_person")) {
                    pickPersonFromList();
                }

                break;

            case R.id.contactLayout:
                // Goes through the runtime permission check first. The picker opens now or after
                // the grant in onRequestPermissionsResult.
                checkContactPermission();
                break;

            // 保存
            case R.id.confirm_button:
                // Each mode checks its fields in order and returns at the first failure, so the
                // user sees one toast at a time and nothing is saved. The phone must be non-empty
                // and pass FileUtil.isPhoneNumber.
                if (personType.equals("driver")) {
                    if (nameEdit.getText().toString().equals("")) {
                        ToastUtils.showToast("请填写司机姓名");
                        return;
                    }

                    if (phoneEdit.getText().toString().equals("") || !FileUtil.isPhoneNumber(phoneEdit.getText().toString())) {
                        ToastUtils.showToast("请填写司机正确手机号");
                        return;
                    }


                    if (carCodeEdit.getText().toString().equals("")) {
                        ToastUtils.showToast("请填写驾照");
                        return;
                    }

                    // The name goes into the bean's number field, and the licence goes into
                    // carCode.
                    selectedPerson = new CarPersonBean();
                    selectedPerson.setNumber(nameEdit.getText().toString());
                    selectedPerson.setPhone(phoneEdit.getText().toString());
                    selectedPerson.setCarCode(carCodeEdit.getText().toString());
                    PreferenceUtils.addPerson(this, selectedPerson, personType);

                } else if (personType.equals("uescarperson")) {
                    if (nameEdit.getText().toString().equals("")) {
                        ToastUtils.showToast("请填写乘车人姓名");
                        return;
                    }

                    if (phoneEdit.getText().toString().equals("") || !FileUtil.isPhoneNumber(phoneEdit.getText().toString())) {
                        ToastUtils.showToast("请填写乘车人正确手机号");
                        return;
                    }

                    selectedPerson = new CarPersonBean();
                    selectedPerson.setNumber(nameEdit.getText().toString());
                    selectedPerson.setPhone(phoneEdit.getText().toString());
                    PreferenceUtils.addPerson(this, selectedPerson, personType);

                } else if (personType.equals("oil_person")) {
                    if (nameEdit.getText().toString().equals("")) {
                        ToastUtils.showToast("请填写驾驶员姓名");
                        return;
                    }

                    if (phoneEdit.getText().toString().equals("") || !FileUtil.isPhoneNumber(phoneEdit.getText().toString())) {
                        ToastUtils.showToast("请填写驾驶员正确手机号");
                        return;
                    }


                    // Only operator mode also checks the licence with FileUtil.isDriverLicense.
                    // Driver mode only requires it to be non-empty.
                    if (carCodeEdit.getText().toString().equals("") || !FileUtil.isDriverLicense(carCodeEdit.getText().toString())) {
                        ToastUtils.showToast("请填写正确驾驶员驾照");
                        return;
                    }

                    selectedPerson = new CarPersonBean();
                    selectedPerson.setNumber(nameEdit.getText().toString());
                    selectedPerson.setPhone(phoneEdit.getText().toString());
                    selectedPerson.setCarCode(carCodeEdit.getText().toString());
                    PreferenceUtils.addPerson(this, selectedPerson, personType);

                }
                // Reached only when the checks pass. With an unknown personType no branch runs,
                // selectedPerson keeps its previous value and returnResult sets no result before
                // the screen closes.
                returnResult(selectedPerson, personType);
                finish();
                break;

            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Dismisses the passenger popup if one was ever made, so it does not outlast the
        // activity's window.
        super.onDestroy();
        if (null!=useCarPopup) {
            useCarPopup.dismiss();
        }
    }

    /**
     * Matched in onActivityResult to find the contact picker's reply.
     */
    private static final int REQUEST_CODE_CONTACT = 48;


    private void checkContactPermission() {
        // Runtime permissions exist only from API 23 (M). Older versions open the picker directly.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(ChooseCarPersonActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.READ_CONTACTS};
                // Request code 1006 must match the check in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(ChooseCarPersonActivity.this, permissions, 1006);
            } else {
                openContactPicker();
            }
        } else {
            openContactPicker();
        }
    }


    /**
     * Asks the system to pick a single phone entry, so the returned URI points at a phone row that
     * has name and number columns.
     */
    private void openContactPicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, REQUEST_CODE_CONTACT);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. A reply that carries no data is skipped by the null check.
        if (requestCode == REQUEST_CODE_CONTACT && data != null) {
            Uri uri = data.getData();
            String phoneNum = null;
            String contactName = null;
            // 创建内容解析者
            ContentResolver contentResolver = getContentResolver();
            Cursor cursor = null;
            if (uri != null) {
                cursor = contentResolver.query(uri,
                        new String[]{
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                        },
                        null,
                        null,
                        null);
            }
            if (cursor != null) {
                // If the cursor has more than one row, the last row's name and number win. If it
                // has none, both stay null.
                while (cursor.moveToNext()) {
                    contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    phoneNum = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                cursor.close();
            }
            // 把电话号码中的 - 符号 和 空格 替换掉
            if (phoneNum != null) {
                // Dashes become spaces, then all spaces are removed. For example "010-1234 5678"
                // becomes "010 1234 5678" and then "01012345678", which suits the isPhoneNumber
                // check on confirm.
                phoneNum = phoneNum.replaceAll("-", " ");
                phoneNum = phoneNum.replaceAll(" ", "");
            }
            // The fields are written even when no row was read, so a null name or number clears
            // them.
            nameEdit.setText(contactName);
            phoneEdit.setText(phoneNum);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the contacts request is handled here. A missing or denied grant shows a toast, and
        // the picker is not opened.
        if (requestCode == 1006) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                openContactPicker();
            } else {
                Toast.makeText(ChooseCarPersonActivity.this, "授权被禁止", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Puts the person under "carPersonBean" with a result code per mode: 100000 for driver, 100001
     * for passenger and 100002 for operator. The caller tells the modes apart by that code.
     */
    private void returnResult(CarPersonBean person, String personType) {
        Intent intent = new Intent();
        if (personType.equals("driver")) {
            intent.putExtra("carPersonBean", person);
            setResult(100000, intent);

        } else if (personType.equals("uescarperson")) {
            intent.putExtra("carPersonBean", person);
            setResult(100001, intent);
        } else if (personType.equals("oil_person")) {
            intent.putExtra("carPersonBean", person);
            setResult(100002, intent);
        }
    }


    // 选择司机信息
    @SuppressLint("NewApi")
    public void showTopPoP(final Context context, final List<DriverBean.DataBean> mDataList) {

        // Builds a bottom popup listing mDataList by name. Item clicks go to
        // ChooseCarPersonItemClickListener, and a tap on the overlay goes to
        // ChooseCarPersonPopupDismissListener. context must be an Activity, because it is cast to
        // one to find the content view it anchors to.
        View order_status_view = LayoutInflater.from(context).inflate(R.layout.driver_select_layout, null);
        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        //　第三个参数是PopupWindow的高度，第四个参数指定PopupWindow能否获得焦点
        final PopupWindow order_status_popwindow = new PopupWindow(order_status_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow外部区域是否可触摸
        order_status_popwindow.setOutsideTouchable(true);
        // Overrides the focusable true passed to the constructor, so the window does not take
        // focus.
        order_status_popwindow.setFocusable(false);
        order_status_popwindow.setAnimationStyle(R.style.AnimationRightFade);  //设置动画

        View view = order_status_view.findViewById(R.id.overlay_view);

        RecyclerView rv_oilType = order_status_view.findViewById(R.id.rv_oilType);
        SimpleDriverNameAdapter oilTypeSelectAdapter = new SimpleDriverNameAdapter();
        rv_oilType.setLayoutManager(new LinearLayoutManager(context));
        oilTypeSelectAdapter.bindToRecyclerView(rv_oilType);
        oilTypeSelectAdapter.setNewData(mDataList);
        // The listener gets both the list and the popup, so it can look up the clicked driver by
        // position and close the window.
        oilTypeSelectAdapter.setOnItemClickListener(new ChooseCarPersonItemClickListener(this,mDataList,order_status_popwindow));

        if (order_status_popwindow.isShowing()) {
            view.setAlpha(0.3f);  //透明度
        }

        view.setOnClickListener(new ChooseCarPersonPopupDismissListener(this,order_status_popwindow,view));

        // Slides the list up from 100 px below its place over 200 ms as it appears.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 100, 0);
        translateAnimation.setDuration(200);
        rv_oilType.setAnimation(translateAnimation);

        order_status_popwindow.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    // 选择司机弹框
    class DriverNameAdapter extends BaseQuickAdapter<DriverBean.DataBean, BaseViewHolder> {
        /**
         * Row adapter for driver names. Unlike SimpleDriverNameAdapter, it also shows each row's
         * overlay view.
         */
        public DriverNameAdapter() {
            super(R.layout.order_status_items);
        }

        @Override
        public void convert(BaseViewHolder helper, DriverBean.DataBean item) {
            helper.setText(R.id.tv_oilType_name, item.getName());
            helper.setVisible(R.id.overlay_view, true);
        }
    }

    // 选择司机弹框
    class SimpleDriverNameAdapter extends BaseQuickAdapter<DriverBean.DataBean, BaseViewHolder> {
        /**
         * Shows only the driver's name in each row, and is used by showTopPoP.
         */
        public SimpleDriverNameAdapter() {
            super(R.layout.order_status_items);
        }

        @Override
        public void convert(BaseViewHolder helper, DriverBean.DataBean item) {
            helper.setText(R.id.tv_oilType_name, item.getName());
        }
    }

    // selectPerson弹框
    class UseCarPeopleAdapter extends BaseQuickAdapter<DispatchBean.DataBean.UseCarPeopleListBean, BaseViewHolder> {
        /**
         * Row adapter for passenger names, used by showUseCarPeople type 1.
         */
        public UseCarPeopleAdapter() {
            super(R.layout.order_status_items);
        }

        @Override
        public void convert(BaseViewHolder helper, DispatchBean.DataBean.UseCarPeopleListBean item) {
            helper.setText(R.id.tv_oilType_name, item.getUseCarPeople());
            helper.setVisible(R.id.overlay_view, true);
        }
    }

    // selectPerson弹框
    class CarDriverAdapter extends BaseQuickAdapter<DispatchBean.DataBean.DriverListBean, BaseViewHolder> {
        /**
         * Row adapter for driver names from the dispatch data, used by showUseCarPeople type 2.
         */
        public CarDriverAdapter() {
            super(R.layout.order_status_items);
        }

        @Override
        public void convert(BaseViewHolder helper, DispatchBean.DataBean.DriverListBean item) {
            helper.setText(R.id.tv_oilType_name, item.getCarDriverName());
            helper.setVisible(R.id.overlay_view, true);
        }
    }


    // 显示适配器
    @SuppressLint("NewApi")
    public void showUseCarPeople(final Context context, int type) {

        //创建popupWindow
        View order_status_view = LayoutInflater.from(context).inflate(R.layout.person_select_layout, null);

        // An older popup is dismissed before a new one takes its place, so only one is on screen
        // and the field always refers to the visible one.
        if (null==useCarPopup){
            useCarPopup = new CustomPopupWindow(order_status_view,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }else {
            useCarPopup.dismiss();

            useCarPopup = new CustomPopupWindow(order_status_view,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

        }

        useCarPopup.setOutsideTouchable(true);
        useCarPopup.setFocusable(false);
        useCarPopup.setAnimationStyle(R.style.AnimationRightFade);  //设置动画

        View view = order_status_view.findViewById(R.id.overlay_view);
        RecyclerView rvOilType = order_status_view.findViewById(R.id.rv_oilType);
        RelativeLayout llParent = order_status_view.findViewById(R.id.ll_parent);
        rvOilType.setLayoutManager(new LinearLayoutManager(context));

        // type chooses the list and click listener: 1 uses useCarPeopleList, 2 uses
        // driverListBeans, and anything else uses driverList. Every branch fixes the list
        // container at 600 px high.
        if (type == 1) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 600);
            lp.addRule(RelativeLayout.ALIGN_TOP);
            llParent.setLayoutParams(lp);
            UseCarPeopleAdapter oilTypeSelectAdapter = new UseCarPeopleAdapter();
            oilTypeSelectAdapter.bindToRecyclerView(rvOilType);
            oilTypeSelectAdapter.setNewData(useCarPeopleList);
            oilTypeSelectAdapter.setOnItemClickListener(new ChooseCarPersonClickListener(this));
        } else if (type == 2) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 600);
            lp.addRule(RelativeLayout.ALIGN_TOP);
            llParent.setLayoutParams(lp);
            CarDriverAdapter oilTypeSelectAdapter = new CarDriverAdapter();
            oilTypeSelectAdapter.bindToRecyclerView(rvOilType);
            oilTypeSelectAdapter.setNewData(driverListBeans);
            oilTypeSelectAdapter.setOnItemClickListener(new ChooseCarDriverItemClickListener(this));
        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 600);
            lp.addRule(RelativeLayout.ALIGN_TOP);
            llParent.setLayoutParams(lp);
            DriverNameAdapter oilTypeSelectAdapter = new DriverNameAdapter();
            oilTypeSelectAdapter.bindToRecyclerView(rvOilType);
            oilTypeSelectAdapter.setNewData(driverList);
            oilTypeSelectAdapter.setOnItemClickListener(new CarPersonItemClickListener(this));

        }
        if (useCarPopup.isShowing()) {
            view.setAlpha(0.3f);  //透明度
        }
        // Tapping the overlay goes to ChooseCarDismissClickListener.
        view.setOnClickListener(new ChooseCarDismissClickListener(this,view));
        // Drops the popup below anchorLayout rather than at the screen bottom as showTopPoP does.
        useCarPopup.showAsDropDown(anchorLayout);

    }

    public List<CarPersonBean> getCarPersons() {
        return carPersons;
    }

    /**
     * Replaces the list reference only. The tag adapter keeps the list it was built with.
     */
    public void setCarPersons(List<CarPersonBean> carPersons) {
        this.carPersons = carPersons;
    }

    public String getPersonType() {
        return personType;
    }

    public TextView getEmptyView() {
        return emptyView;
    }

    public TagAdapter<CarPersonBean> getPersonAdapter() {
        return personAdapter;
    }

    /**
     * The static accessors let listener classes in other packages read this activity's private
     * views.
     */
    public static EditText getNameEdit(ChooseCarPersonActivity activity) {
        return activity.nameEdit;
    }

    public static EditText getPhoneEdit(ChooseCarPersonActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getCarCodeEdit(ChooseCarPersonActivity activity) {
        return activity.carCodeEdit;
    }

    public static TagFlowLayout getTagFlowLayout(ChooseCarPersonActivity activity) {
        return activity.tagFlowLayout;
    }

    /** 长按标签：确认后删除该位置的人员 */
    public static void a(ChooseCarPersonActivity activity, int position) {
        // Long-press entry point for the tags. It opens the delete confirmation for that position.
        activity.showDeleteDialog(position);
    }
}
