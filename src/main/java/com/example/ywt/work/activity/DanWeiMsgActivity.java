/*
 * Shows one company's details, loaded by company id when the screen opens, and lets a permitted
 * user edit and resubmit them. The int mode drives the screen. VIEW_MODE locks the text fields and
 * makes the three image views open their stored image URL. EDIT_MODE unlocks most fields, opens
 * option pickers on the coded rows and opens the photo picker on the image views. Picked photos
 * are kept as local paths and uploaded one by one, and validateAndSubmit checks the form, turns
 * picker labels into codes through CodeTables and posts submitParams as JSON. The static methods
 * at the end forward to this instance's methods or read and write its fields.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import b.e.a.a.MediaResultParser;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.CodeTables;
import app.util.ImageLoader;
import app.util.PhotoHelper;
import app.util.PopupManager;
import app.util.PrefsStore;
import app.util.ToastUtils;
import app.ui.listener.DanWeiMsgCallback;
import app.ui.listener.DanWeiMsgPhotoCallback;
import app.ui.listener.DanWeiMsgPhotoUploadCallback;
import app.ui.listener.DanWeiMsgPopupListener;
import app.ui.listener.DanWeiMsgUpdateCallback;
import app.ui.listener.DanWeiMsgUploadCallback;
import app.ui.listener.SaveClickListener;

import com.example.flycotablayout_lib.album.entity.LocalMedia;
import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.CompanyMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DanWeiMsgActivity extends ThemeActivity implements View.OnClickListener {

    /**
     * Request codes for the photo picker; onActivityResult uses them to send the chosen image to
     * the right path field and image view.
     */
    private static final int REQ_SELECT_ORG_IMG = 27;
    private static final int REQ_SELECT_CHECK_IMG = 28;
    private static final int REQ_SELECT_NEW_CHECK_IMG = 31;
    /**
     * Values of mode. refreshEditable and the picker rows act only on these two values; any other
     * value leaves the views unchanged, while image taps fall through to the view-mode branch.
     */
    private static final int VIEW_MODE = 1;
    private static final int EDIT_MODE = 2;
    public TitleBar titleBar;
    public LinearLayout wrapLayout;

    public ImageView checkImageView;
    public ImageView orgImageView;
    public ImageView newCheckImageView;
    public CustomInputView companyName;
    public CustomInputView address;
    public CustomInputView nature;
    public CustomInputView companyLevel;
    public CustomInputView leader;
    public CustomInputView peopleOrganiz;
    public CustomInputView peopleReal;
    public CustomInputView carReal;
    public CustomInputView carOrganiz;
    public CustomInputView leaderChief;
    public CustomInputView orgType2;
    public CustomInputView orgType3;
    public CustomInputView feeType;
    public CustomInputView isLaw;
    public CustomInputView linkMan;
    public CustomInputView linkPhone;
    public LinearLayout contentLayout;

    public PopupWindow popupWindow;
    public PopupManager picker;

    /**
     * Starts in VIEW_MODE. Changing it does not touch the views until refreshEditable runs again.
     */
    public int mode = VIEW_MODE;
    /**
     * Labels for the option picker, rebuilt from a CodeTables map by initListMap on each picker
     * tap.
     */
    public ArrayList<String> optionList = new ArrayList<>();
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Company records from the load reply; only index 0 is read, for the image URLs and for the id
     * sent on submit.
     */
    public List<CompanyMessageBean.DataBean> companyData = new ArrayList<>();
    /**
     * Set by checkEditPermission; decides whether the title bar gets the edit action.
     */
    public boolean canEdit = false;
    public ScrollView scrollView;

    /**
     * Each image has two values. Its local path is filled from the photo picker and used for its
     * upload, and its URL is filled through its setter and sent on submit. Both start empty, so an
     * image whose URL was never set goes out as an empty string.
     */
    public String checkImagePath = "";
    public String checkImageUrl = "";
    public String orgImagePath = "";
    public String orgImageUrl = "";
    public String newCheckImagePath = "";
    public String newCheckImageUrl = "";
    /**
     * Request fields for updateCompany. The map is filled in place and not rebuilt here, so keys
     * put by an earlier submit stay in it unless overwritten.
     */
    public Map<String, Object> submitParams = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dan_wei_msg;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Permission is checked before the title bar is set up, so the edit action is added only
        // for users allowed to edit; bindViews runs before any view is touched.
        checkEditPermission();
        bindViews();
        picker = new PopupManager();

        titleBar.showBackTitle(this, "单位信息");
        if (canEdit) {
            titleBar.showCreatAction("编辑", new SaveClickListener(this));
        }
        // Shows the loading indicator, then requests the record for the company id held by MyApp;
        // DanWeiMsgCallback handles the reply.
        loadCompanyInfo();
    }

    /**
     * Both conditions must hold: the saved ButtonMenu list contains the update permission key, and
     * isManager reads as 1. With no stored isManager the default 0 becomes the string "0", so
     * editing stays off.
     */
    public final void checkEditPermission() {
        if (PrefsStore.loadStringList("ButtonMenu").contains("mt_company_update_company")
                && PrefsStore.getValue("isManager", 0).toString().equals("1")) {
            canEdit = true;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Applies the starting mode, VIEW_MODE, so every text field begins locked; the views found
        // by bindViews must already exist.
        refreshEditable();
    }

    /**
     * Locks or unlocks the text fields to match mode. In EDIT_MODE the two car count fields stay
     * locked, and the six picker rows get an arrow icon because they are chosen from a list, not
     * typed.
     */
    public final void refreshEditable() {
        if (mode == VIEW_MODE) {
            disableEdit(companyName.getEditTextView());
            disableEdit(address.getEditTextView());
            disableEdit(leader.getEditTextView());
            disableEdit(peopleOrganiz.getEditTextView());
            disableEdit(peopleReal.getEditTextView());
            disableEdit(carReal.getEditTextView());
            disableEdit(carOrganiz.getEditTextView());
            disableEdit(leaderChief.getEditTextView());
            disableEdit(linkMan.getEditTextView());
            disableEdit(linkPhone.getEditTextView());
        } else if (mode == EDIT_MODE) {
            enableEdit(companyName.getEditTextView());
            enableEdit(address.getEditTextView());
            enableEdit(leader.getEditTextView());
            enableEdit(peopleOrganiz.getEditTextView());
            enableEdit(peopleReal.getEditTextView());
            disableEdit(carReal.getEditTextView());
            disableEdit(carOrganiz.getEditTextView());
            enableEdit(leaderChief.getEditTextView());
            enableEdit(linkMan.getEditTextView());
            enableEdit(linkPhone.getEditTextView());
            nature.setImagview(R.drawable.icon_arrow);
            companyLevel.setImagview(R.drawable.icon_arrow);
            orgType2.setImagview(R.drawable.icon_arrow);
            orgType3.setImagview(R.drawable.icon_arrow);
            feeType.setImagview(R.drawable.icon_arrow);
            isLaw.setImagview(R.drawable.icon_arrow);
        }
    }

    public final void loadCompanyInfo() {
        showLoading(this);
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().getCompanyInfo(MyApp.getApplications().getCompanyId()))
                .subscribe(new DanWeiMsgCallback(this));
    }

    /**
     * Turning off both focus flags keeps the text visible but stops the field from taking focus,
     * so no keyboard opens and the text can't be changed.
     */
    public final void disableEdit(EditText input) {
        input.setFocusable(false);
        input.setFocusableInTouchMode(false);
    }

    /**
     * Restores both focus flags; the touch-mode flag is what lets a tap focus the field again.
     */
    public final void enableEdit(EditText input) {
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
    }

    /**
     * All clicks land in onClick, which tells the views apart by id.
     */
    public final void bindClick(View v) {
        v.setOnClickListener(this);
    }

    public final void bindViews() {
        titleBar = (TitleBar) findViewById(R.id.titlebar_company);
        wrapLayout = (LinearLayout) findViewById(R.id.ll_wrap_danwei);

        checkImageView = (ImageView) findViewById(R.id.iv_check);
        orgImageView = (ImageView) findViewById(R.id.iv_org);
        newCheckImageView = (ImageView) findViewById(R.id.iv_check_new);

        companyName = (CustomInputView) findViewById(R.id.civ_company_name);
        address = (CustomInputView) findViewById(R.id.civ_address);
        nature = (CustomInputView) findViewById(R.id.civ_nature);
        companyLevel = (CustomInputView) findViewById(R.id.civ_company_level);
        leader = (CustomInputView) findViewById(R.id.civ_leader);
        peopleOrganiz = (CustomInputView) findViewById(R.id.civ_people_organiz);
        peopleReal = (CustomInputView) findViewById(R.id.civ_people_real);
        carReal = (CustomInputView) findViewById(R.id.civ_car_real);
        carOrganiz = (CustomInputView) findViewById(R.id.civ_car_organiz);
        leaderChief = (CustomInputView) findViewById(R.id.civ_leader_chief);
        orgType2 = (CustomInputView) findViewById(R.id.civ_org_type2);
        orgType3 = (CustomInputView) findViewById(R.id.civ_org_type3);
        feeType = (CustomInputView) findViewById(R.id.civ_fee_type);
        isLaw = (CustomInputView) findViewById(R.id.civ_is_law);
        linkMan = (CustomInputView) findViewById(R.id.civ_link_man);
        linkPhone = (CustomInputView) findViewById(R.id.civ_link_phone);
        contentLayout = (LinearLayout) findViewById(R.id.ll_danwei);

        // Only the three image views and the six picker rows get clicks; typed fields are edited
        // directly once refreshEditable unlocks them.
        bindClick(checkImageView);
        bindClick(newCheckImageView);
        bindClick(orgImageView);
        bindClick(nature);
        bindClick(companyLevel);
        bindClick(orgType2);
        bindClick(orgType3);
        bindClick(feeType);
        bindClick(isLaw);

        scrollView = (ScrollView) findView(R.id.scrollView);

    }

    /**
     * 用map的key填充 optionList
     */
    public final void initListMap(HashMap<String, String> map) {
        // The old list is cleared before the field points to the new key list, so anything still
        // holding the previous list sees it empty.
        optionList.clear();
        optionList = CodeTables.collectKeys(map);
    }

    @Override
    public void onClick(View v) {
        // Picker rows respond only in EDIT_MODE. Each loads its CodeTables map and passes a fixed
        // type number with the list: company level 1, nature 2, orgType2 3, orgType3 4, feeType 5,
        // isLaw 6.
        switch (v.getId()) {
            case R.id.civ_nature:
                if (mode == EDIT_MODE) {
                    initListMap(CodeTables.unitNatureToCode());
                    showOptionPicker(optionList, 2, "单位性质");
                }
                break;
            case R.id.civ_company_level:
                if (mode == EDIT_MODE) {
                    initListMap(CodeTables.positionLevelToCode());
                    showOptionPicker(optionList, 1, "单位级别");
                }
                break;
            case R.id.civ_org_type2:
                if (mode == EDIT_MODE) {
                    initListMap(CodeTables.institutionCategoryToCode());
                    showOptionPicker(optionList, 3, "单位分类");
                }
                break;
            case R.id.civ_org_type3:
                if (mode == EDIT_MODE) {
                    initListMap(CodeTables.industryCategoryToCode());
                    showOptionPicker(optionList, 4, "事业类型");
                }
                break;
            case R.id.civ_fee_type:
                if (mode == EDIT_MODE) {
                    initListMap(CodeTables.fundingFormToCode());
                    showOptionPicker(optionList, 5, "经费形式");
                }
                break;
            case R.id.civ_is_law:
                if (mode == EDIT_MODE) {
                    initListMap(CodeTables.whetherToCode());
                    showOptionPicker(optionList, 6, "公检法司单位");
                }
                break;
            // In EDIT_MODE an image view opens the photo picker with its own request code, and the
            // result comes back in onActivityResult.
            case R.id.iv_org:
                if (mode == EDIT_MODE) {
                    PhotoHelper.openPicker(this, REQ_SELECT_ORG_IMG);
                } else {
                    // Outside edit mode, tapping an image shows the stored URL in a popup, and
                    // only if one exists. companyData.get(0) is read only once at least one
                    // entry has loaded.
                    if (!companyData.isEmpty() && companyData.get(0).getImgOrg() != null) {
                        picker.showUrlPopup(this, companyData.get(0).getImgOrg());
                    }

                }
                break;
            case R.id.iv_check:
                if (mode == EDIT_MODE) {
                    PhotoHelper.openPicker(this, REQ_SELECT_CHECK_IMG);
                } else {
                    if (!companyData.isEmpty() && companyData.get(0).getImgCheck() != null) {
                        picker.showUrlPopup(this, companyData.get(0).getImgCheck());
                    }

                }
                break;
            case R.id.iv_check_new:
                if (mode == EDIT_MODE) {
                    PhotoHelper.openPicker(this, REQ_SELECT_NEW_CHECK_IMG);
                } else {
                    if (!companyData.isEmpty() && companyData.get(0).getImgNewCheck() != null) {
                        picker.showUrlPopup(this, companyData.get(0).getImgNewCheck());
                    }

                }
                break;
        }
    }

    /**
     * Shows the list popup through the static PopupManager call, then installs a new
     * DanWeiMsgPopupListener on the shared picker instance on every tap.
     */
    public final void showOptionPicker(ArrayList<String> options, int type, String title) {
        PopupManager.showListPopup(this, options, title, type);
        picker.setPopReturnListener(new DanWeiMsgPopupListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the popup if it is still showing when the activity is destroyed, so it is not
        // left attached to a window that is going away.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the previous path and preview stay. For each request
        // code only the first selected item is used: its path is stored for upload and shown in
        // the matching image view.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_SELECT_ORG_IMG:
                    selectedMedia = MediaResultParser.parseResult(data);
                    orgImagePath = selectedMedia.get(0).getPath();
                    ImageLoader.loadImage(this, orgImagePath, orgImageView);
                    break;

                case REQ_SELECT_CHECK_IMG:
                    selectedMedia = MediaResultParser.parseResult(data);
                    checkImagePath = selectedMedia.get(0).getPath();
                    ImageLoader.loadImage(this, checkImagePath, checkImageView);
                    break;
                case REQ_SELECT_NEW_CHECK_IMG:
                    selectedMedia = MediaResultParser.parseResult(data);
                    newCheckImagePath = selectedMedia.get(0).getPath();
                    ImageLoader.loadImage(this, newCheckImagePath, newCheckImageView);
                    break;

            }
        }
    }

    /**
     * Each upload sends the image at its stored local path, which onActivityResult set, with its
     * own tag string. Each subscribes its own callback class, so the three replies are handled
     * separately.
     */
    public final void uploadCheckImage() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().uploadImage(DownloadDialog.buildBitmapPart(checkImagePath), "cheliangbianzhishenpi"))
                .subscribe(new DanWeiMsgPhotoCallback(this));
    }

    public final void uploadOrgImage() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().uploadImage(DownloadDialog.buildBitmapPart(orgImagePath), "zuzhijigoudaima"))
                .subscribe(new DanWeiMsgPhotoUploadCallback(this));
    }

    public final void uploadNewCheckImage() {
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().uploadImage(DownloadDialog.buildBitmapPart(newCheckImagePath), "newcheliangbianzhishenpi"))
                .subscribe(new DanWeiMsgUploadCallback(this));
    }

    /**
     * Entry point for the save action; it only forwards to validateAndSubmit.
     */
    public final void onSubmit() {
        validateAndSubmit();
    }

    /**
     * Checks the form in a fixed order and stops at the first gap with a toast naming it, so
     * nothing is sent until every check passes. Category, type and funding are checked only when
     * the nature label is 事业单位. When every check passes, it shows the loader, fills submitParams
     * and posts it.
     */
    public final void validateAndSubmit() {
        // 校验并提交

        //单位性质
        if (nature.getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请选择单位性质");
            // 单位性质为事业单位
        } else if (nature.getRightTextView().getText().toString().equals("事业单位") && orgType2.getRightTextView().getText().equals("")) {
            ToastUtils.showToast("请选择单位分类");
        } else if (nature.getRightTextView().getText().toString().equals("事业单位") && orgType3.getRightTextView().getText().equals("")) {
            ToastUtils.showToast("请选择事业类型");
        } else if (nature.getRightTextView().getText().toString().equals("事业单位") && feeType.getRightTextView().getText().equals("")) {
            ToastUtils.showToast("请选择经费形式");
        } else if (companyLevel.getRightTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请选择单位级别");
        } else if (peopleOrganiz.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写人员编制数");
        } else if (peopleReal.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写人员实有数");
        } else if (leader.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写领导职数");
        } else if (leaderChief.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写处级干部人数");
        } else if (address.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写单位地址");
        } else if (linkMan.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写联系人");
        } else if (linkPhone.getEditTextView().getText().toString().equals("")) {
            ToastUtils.showToast("请填写联系电话");
        } else {


            showLoading(this);
            // companyData must already hold the loaded record here, because its id names the
            // company being updated.
            submitParams.put("id", companyData.get(0).getId());
            submitParams.put("address", address.getEditTextView().getText().toString());


            // Picker rows hold display labels. Each label is looked up in its CodeTables map and
            // the value is parsed to an int, so a label whose map value prints as "3" is sent as
            // 3. Nature and level were already checked non-empty, so these two guards always pass.
            if (!nature.getRightTextView().getText().toString().equals("")) {
                submitParams.put("nature", Integer.parseInt(CodeTables.unitNatureToCode().get(nature.getRightTextView().getText().toString()).toString()));
            }
            if (!companyLevel.getRightTextView().getText().toString().equals("")) {
                submitParams.put("companyLevel", Integer.parseInt(CodeTables.positionLevelToCode().get(companyLevel.getRightTextView().getText().toString()).toString()));
            }

            // The three institution fields are sent only for 事业单位; for any other nature they are
            // not put on this call.
            if (nature.getRightTextView().getText().toString().equals("事业单位")) {
                submitParams.put("orgType2", Integer.parseInt(CodeTables.institutionCategoryToCode().get(orgType2.getRightTextView().getText().toString()).toString()));
                submitParams.put("orgType3", Integer.parseInt(CodeTables.industryCategoryToCode().get(orgType3.getRightTextView().getText().toString()).toString()));
                submitParams.put("feeType", Integer.parseInt(CodeTables.fundingFormToCode().get(feeType.getRightTextView().getText().toString()).toString()));
            }

            submitParams.put("linkMan", linkMan.getEditTextView().getText().toString());
            submitParams.put("linkPhone", linkPhone.getEditTextView().getText().toString());


            // The law flag is optional and is put only when a choice was made.
            if (!isLaw.getRightTextView().getText().toString().equals("")) {
                submitParams.put("isLaw", Integer.parseInt(CodeTables.whetherToCode().get(isLaw.getRightTextView().getText().toString()).toString()));
            }

            // The counts are sent as the typed strings, not parsed. The two car counts go out with
            // whatever text their locked fields show.
            submitParams.put("peopleOrganiz", peopleOrganiz.getEditTextView().getText().toString());
            submitParams.put("peopleReal", peopleReal.getEditTextView().getText().toString());
            submitParams.put("leader", leader.getEditTextView().getText().toString());
            submitParams.put("leaderChief", leaderChief.getEditTextView().getText().toString());
            submitParams.put("carOrganiz", carOrganiz.getEditTextView().getText().toString());
            submitParams.put("carReal", carReal.getEditTextView().getText().toString());

            // The URL fields are sent, not the local paths, so a newly picked image is included
            // only after a URL has been stored for it.
            submitParams.put("imgOrg", orgImageUrl);
            submitParams.put("imgCheck", checkImageUrl);
            submitParams.put("imgNewCheck", newCheckImageUrl);
            postCompany();
        }

    }

    public final void postCompany() {

        // Serialises submitParams into a JSON body; DanWeiMsgUpdateCallback handles the reply.
        DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().updateCompany(RequestBodyUtils.buildJsonBodyWithJsonObject(submitParams)))
                .subscribe(new DanWeiMsgUpdateCallback(this));
    }

    /**
     * From here on, static methods forward to this instance's methods or read and write its fields
     * for code that holds an activity reference; each setter returns the value it stored.
     */
    public static void triggerRefreshEditable(DanWeiMsgActivity danWeiMsgActivity) {
        danWeiMsgActivity.refreshEditable();
    }

    public static void triggerSubmit(DanWeiMsgActivity danWeiMsgActivity) {
        danWeiMsgActivity.onSubmit();
    }

    public static void triggerUploadCheckImage(DanWeiMsgActivity danWeiMsgActivity) {
        danWeiMsgActivity.uploadCheckImage();
    }

    public static void triggerUploadOrgImage(DanWeiMsgActivity danWeiMsgActivity) {
        danWeiMsgActivity.uploadOrgImage();
    }

    public static void triggerUploadNewCheckImage(DanWeiMsgActivity danWeiMsgActivity) {
        danWeiMsgActivity.uploadNewCheckImage();
    }

    /**
     * Only stores the mode. The views change when refreshEditable runs, for example through
     * triggerRefreshEditable.
     */
    public static int setMode(DanWeiMsgActivity danWeiMsgActivity, int value) {
        danWeiMsgActivity.mode = value;
        return value;
    }

    public static TitleBar getTitleBar(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.titleBar;
    }

    public static List<CompanyMessageBean.DataBean> getCompanyData(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.companyData;
    }

    /**
     * Replaces the list reference, so onClick and validateAndSubmit then read index 0 of the new
     * list.
     */
    public static List<CompanyMessageBean.DataBean> setCompanyData(DanWeiMsgActivity danWeiMsgActivity, List<CompanyMessageBean.DataBean> value) {
        danWeiMsgActivity.companyData = value;
        return value;
    }

    public static CustomInputView getCompanyName(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.companyName;
    }

    public static CustomInputView getAddress(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.address;
    }

    public static CustomInputView getNature(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.nature;
    }

    public static CustomInputView getCompanyLevel(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.companyLevel;
    }

    public static CustomInputView getLeader(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.leader;
    }

    public static CustomInputView getPeopleOrganiz(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.peopleOrganiz;
    }

    public static CustomInputView getPeopleReal(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.peopleReal;
    }

    public static CustomInputView getCarReal(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.carReal;
    }

    public static CustomInputView getCarOrganiz(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.carOrganiz;
    }

    public static CustomInputView getLeaderChief(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.leaderChief;
    }

    public static CustomInputView getOrgType2(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.orgType2;
    }

    public static CustomInputView getOrgType3(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.orgType3;
    }

    public static CustomInputView getFeeType(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.feeType;
    }

    public static CustomInputView getIsLaw(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.isLaw;
    }

    public static CustomInputView getLinkMan(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.linkMan;
    }

    public static CustomInputView getLinkPhone(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.linkPhone;
    }

    public static LinearLayout getContentLayout(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.contentLayout;
    }

    public static ImageView getCheckImageView(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.checkImageView;
    }

    public static ImageView getOrgImageView(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.orgImageView;
    }

    public static ImageView getNewCheckImageView(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.newCheckImageView;
    }

    public static String getCheckImagePath(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.checkImagePath;
    }

    public static String getOrgImagePath(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.orgImagePath;
    }

    public static String getNewCheckImagePath(DanWeiMsgActivity danWeiMsgActivity) {
        return danWeiMsgActivity.newCheckImagePath;
    }

    /**
     * Where upload results are kept; validateAndSubmit sends these values as imgCheck, imgOrg and
     * imgNewCheck.
     */
    public static String setCheckImageUrl(DanWeiMsgActivity danWeiMsgActivity, String value) {
        danWeiMsgActivity.checkImageUrl = value;
        return value;
    }

    public static String setOrgImageUrl(DanWeiMsgActivity danWeiMsgActivity, String value) {
        danWeiMsgActivity.orgImageUrl = value;
        return value;
    }

    public static String setNewCheckImageUrl(DanWeiMsgActivity danWeiMsgActivity, String value) {
        danWeiMsgActivity.newCheckImageUrl = value;
        return value;
    }
}
