/*
 * Password-change screen with three text fields, each paired with an icon that toggles whether its
 * text is visible. initView2 puts a 确定 action on the title bar, and that action's listener ends in
 * submitPassword. submitPassword encrypts the etJmm and etXmm text, posts it through the API
 * service's changePassword call and passes the response to ChangePasswordCallback.
 * XiuGaiMiMaActivity$$ViewBinder assigns the view fields and attaches the icon click listeners.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.PasswordUtils;
import app.ui.listener.ChangePasswordClickListener;
import app.ui.listener.ChangePasswordCallback;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码页面
 */
public class XiuGaiMiMaActivity extends ThemeActivity {

    /**
     * These are assigned in bind and set back to null in unbind by XiuGaiMiMaActivity$$ViewBinder.
     */
    @Bind(R.id.titleBar)
    public TitleBar titleBar;
    @Bind(R.id.tvJmm)
    public TextView tvJmm;
    @Bind(R.id.etJmm)
    public EditText etJmm;
    @Bind(R.id.ivJmm)
    public ImageView ivJmm;
    @Bind(R.id.tvXmm)
    public TextView tvXmm;
    @Bind(R.id.etXmm)
    public EditText etXmm;
    @Bind(R.id.ivXmm)
    public ImageView ivXmm;
    @Bind(R.id.tvQrxmm)
    public TextView tvQrxmm;
    @Bind(R.id.etQrxmm)
    public EditText etQrxmm;
    @Bind(R.id.ivQrxmm)
    public ImageView ivQrxmm;

    /**
     * One flag per field, each starting false. The first tap on an icon sets its flag to true and
     * reveals that field's text.
     */
    public boolean isJmmDender=false;
    public boolean isXmmDender=false;
    public boolean isQrxmDender=false;
    /**
     * Reused on every submit, so submitPassword clears it before filling it.
     */
    public Map<String, Object> requestParams = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiugaimima;
    }


    @Override
    public void initView2(Bundle savedInstanceState) {
        titleBar.showBackTitle(this, "修改密码");
        // The action listener decides when to submit; initData loads nothing, so the screen starts
        // empty.
        titleBar.showCreatAction("确定", new ChangePasswordClickListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 提交
     */
    public final void submitPassword() {
        // Clearing first keeps keys from an earlier submit out of this request.
        requestParams.clear();
        // Both passwords pass through PasswordUtils.encrypt before they are sent. Only the old and
        // new values go into the request.
        requestParams.put("oldpass", PasswordUtils.encrypt(etJmm.getText().toString()));
        requestParams.put("newpass", PasswordUtils.encrypt(etXmm.getText().toString()));
        // The changePassword call is wrapped by DownloadDialog.bindToActivity with this activity
        // before subscribing, and ChangePasswordCallback receives the outcome.
        DownloadDialog.bindToActivity(this,
                DownloadDialog.getApiService().changePassword(RequestBodyUtils.buildJsonBodyWithJsonObject(requestParams)))
                .subscribe(new ChangePasswordCallback(this));
    }

    /**
     * Static accessor for ChangePasswordClickListener, which submits once the inputs pass its checks.
     */
    public static void triggerSubmit(XiuGaiMiMaActivity activity) {
        activity.submitPassword();
    }

    /**
     * The flag is flipped before the check, so the branch acts on the new state. True switches to
     * the visible-password type and icon_dender; false restores the text-plus-password type and
     * icon_jmm. Each field has its own flag, so the three toggle independently.
     */
    @OnClick({R.id.ivJmm, R.id.ivXmm, R.id.ivQrxmm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivJmm:
                isJmmDender = !isJmmDender;
                if(isJmmDender){
                    etJmm.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivJmm.setImageDrawable(getResources().getDrawable(R.drawable.icon_dender));
                }else {
                    etJmm.setInputType(InputType.TYPE_CLASS_TEXT |InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivJmm.setImageDrawable(getResources().getDrawable(R.drawable.icon_jmm));
                }
                break;
            case R.id.ivXmm:
                isXmmDender = !isXmmDender;
                if(isXmmDender){
                    etXmm.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivXmm.setImageDrawable(getResources().getDrawable(R.drawable.icon_dender));
                }else {
                    etXmm.setInputType(InputType.TYPE_CLASS_TEXT |InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivXmm.setImageDrawable(getResources().getDrawable(R.drawable.icon_jmm));
                }
                break;
            case R.id.ivQrxmm:
                isQrxmDender = !isQrxmDender;
                if(isQrxmDender){
                    etQrxmm.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivQrxmm.setImageDrawable(getResources().getDrawable(R.drawable.icon_dender));
                }else {
                    etQrxmm.setInputType(InputType.TYPE_CLASS_TEXT |InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivQrxmm.setImageDrawable(getResources().getDrawable(R.drawable.icon_jmm));
                }
                break;
        }
    }
}
