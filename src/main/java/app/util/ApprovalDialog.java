/*
 * Builds the dialogs and popups used in approval screens. Two confirmation dialogs use the same
 * layout and differ only in their click listeners. There are also a centred status popup, an image
 * popup and a signature pad popup. Saving a signature hands off to listeners that get this
 * instance. From there, uploadSignatureFile sends a file and submitApproval posts the approval
 * fields as JSON, both bound to the calling activity. The static currentPopup keeps the latest
 * image or signature popup so that other code can reach it through getCurrentPopup.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.LinePathView;
import com.umeng.umcrash.R;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.widget.CustomDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 审批弹窗工具类
 */
public class ApprovalDialog {

    /**
     * Each call to showImagePopup or showSignaturePopup replaces this, so only the newest of those
     * popups can be reached here.
     */
    public static PopupWindow currentPopup;
    /**
     * This is the request body for submitApproval, shared by every call made on this instance.
     */
    public HashMap<String, String> params = new HashMap<>();

    public static PopupWindow getCurrentPopup() { return currentPopup; }

    /**
     * Shows the message read-only. When type is 1 the ll_fugong button is hidden, leaving only
     * ll_zuogong; any other value shows both. Unlike showDialog, both listeners also get the
     * activity.
     */
    public static void showConfirmDialog(final Activity context, String title, String message, int type) {
        View view = View.inflate(context, R.layout.dialog_approval, null);
        CustomDialog dialog = new CustomDialog(context, 0, 0, view, R.style.my_dialog);
        dialog.setCanceledOnTouchOutside(false);

        Button ll_fugong = (Button) view.findViewById(R.id.ll_fugong);
        Button ll_zuogong = (Button) view.findViewById(R.id.ll_zuogong);
        EditText et_input = (EditText) view.findViewById(R.id.message);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        view.findViewById(R.id.ll_layout_bottom);

        tv_title.setText(title);
        et_input.setText(message);
        // With focus and clicks turned off, the EditText only displays the message and can't be
        // edited.
        et_input.setFocusable(false);
        et_input.setClickable(false);

        if (type == 1) {
            ll_fugong.setVisibility(View.GONE);
        } else {
            ll_fugong.setVisibility(View.VISIBLE);
        }

        ll_fugong.setOnClickListener(new FinishDialogClickListener(dialog, context));
        ll_zuogong.setOnClickListener(new FinishDialogClickListenerAlt(dialog, context));
        dialog.show();
    }

    /**
     * Uses the same layout and the same type rule as showConfirmDialog, but accepts any Context.
     * Its listeners get only the dialog.
     */
    public static void showDialog(final Context context, String title, String message, int type) {
        View view = View.inflate(context, R.layout.dialog_approval, null);
        CustomDialog dialog = new CustomDialog(context, 0, 0, view, R.style.my_dialog);
        dialog.setCanceledOnTouchOutside(false);

        Button ll_fugong = (Button) view.findViewById(R.id.ll_fugong);
        Button ll_zuogong = (Button) view.findViewById(R.id.ll_zuogong);
        EditText et_input = (EditText) view.findViewById(R.id.message);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        view.findViewById(R.id.ll_layout_bottom);

        tv_title.setText(title);
        et_input.setText(message);
        et_input.setFocusable(false);
        et_input.setClickable(false);

        if (type == 1) {
            ll_fugong.setVisibility(View.GONE);
        } else {
            ll_fugong.setVisibility(View.VISIBLE);
        }

        ll_fugong.setOnClickListener(new ApprovalDialogCancelClickListener(dialog));
        ll_zuogong.setOnClickListener(new DismissClickListenerAlt(dialog));
        dialog.show();
    }

    /**
     * The context must be an Activity, because it is cast to one to find android.R.id.content. Any
     * other Context fails with a ClassCastException before the popup is shown.
     */
    @SuppressLint("NewApi")
    public static void showStatusPopup(Context context, String title, String message, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.popu_approval_status, null);
        // The final true makes the popup focusable, and setFocusable repeats that. Outside touches
        // are allowed to dismiss it.
        PopupWindow popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popup_animation);

        RelativeLayout ll_fugong_rl = (RelativeLayout) view.findViewById(R.id.ll_fugong_rl);
        Button ll_fugong = (Button) view.findViewById(R.id.ll_fugong);
        Button ll_zuogong = (Button) view.findViewById(R.id.ll_zuogong);
        TextView tv_title = (TextView) view.findViewById(R.id.title);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_status);

        tv_title.setText(title);
        tv_message.setText(message);
        if (type == 1) {
            ll_fugong.setVisibility(View.GONE);
        } else {
            ll_fugong.setVisibility(View.VISIBLE);
        }
        ll_fugong.setOnClickListener(new PopupDismissClickListener(popupWindow));
        ll_zuogong.setOnClickListener(new PopupDismissClickListenerAlt(popupWindow));
        // Slides the button area up over 200 ms, starting 100 pixels below its place and ending at
        // it. The two popups below use the same animation.
        TranslateAnimation animation1 = new TranslateAnimation(0, 0, 100, 0);
        animation1.setDuration(200);
        ll_fugong_rl.setAnimation(animation1);
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Stores the popup in currentPopup so other code can dismiss it through getCurrentPopup.
     * Outside touches and focus are both off, so closing depends on listeners such as the one on
     * view_bg. The context must be an Activity, as in showStatusPopup.
     */
    public static void showImagePopup(Context context, String url) {
        View view = LayoutInflater.from(context).inflate(R.layout.popu_approval_check_img, null);
        currentPopup = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        currentPopup.setOutsideTouchable(false);
        currentPopup.setFocusable(false);

        RelativeLayout rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        currentPopup.setAnimationStyle(R.style.popup_animation);
        View view_bg = view.findViewById(R.id.view_bg);
        if (currentPopup.isShowing()) {
            view_bg.setAlpha(0.3f);
        }
        view_bg.setOnClickListener(new DismissAlphaClickListener(view_bg));

        ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
        ImageLoader.loadImage(context, url, imageView);

        TranslateAnimation animation1 = new TranslateAnimation(0, 0, 100, 0);
        animation1.setDuration(200);
        rl_title.setAnimation(animation1);
        currentPopup.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }

    /**
     * This is an instance method because its listeners get this object, which holds params and the
     * upload and submit methods. Taking a ThemeActivity avoids the Activity cast. The popup is
     * anchored at the bottom of the content view.
     */
    public void showSignaturePopup(final ThemeActivity context, final String ApplyFlowID, final String approval_title) {
        View view = LayoutInflater.from(context).inflate(R.layout.popu_sign, null);
        currentPopup = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        currentPopup.setOutsideTouchable(true);
        currentPopup.setFocusable(false);

        RelativeLayout rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        currentPopup.setAnimationStyle(R.style.popup_animation);
        View view_bg = view.findViewById(R.id.view_bg);
        if (currentPopup.isShowing()) {
            view_bg.setAlpha(0.3f);
        }
        view_bg.setOnClickListener(new DismissAlphaClickListenerAlt(this, view_bg));

        // The file name is fixed when the popup opens, not when saving. It is 14 digits running
        // from the year down to the second.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        final LinePathView pathView = (LinePathView) view.findViewById(R.id.pathView);
        final String filename = dateFormat.format(date);

        // The save listener gets the drawn path, the file name, the flow id and the title.
        // ll_fugong gets pathView so it can work on the drawing.
        view.findViewById(R.id.ll_zuogong).setOnClickListener(
                new SignSaveClickListener(this, pathView, context, filename, ApplyFlowID, approval_title));
        view.findViewById(R.id.sign_dismiss).setOnClickListener(new SignDismissClickListener(this));
        view.findViewById(R.id.ll_fugong).setOnClickListener(new PathClearClickListener(this, pathView));

        TranslateAnimation animation1 = new TranslateAnimation(0, 0, 100, 0);
        animation1.setDuration(200);
        rl_title.setAnimation(animation1);
        currentPopup.showAtLocation((View) context.findViewById(android.R.id.content),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the loading indicator, then uploads the file as a part built by
     * DownloadDialog.buildFilePart. bindToActivity ties the request to context before the
     * subscription. ImageUploadCallback gets the file plus the same flow id and title that
     * submitApproval takes.
     */
    public final void uploadSignatureFile(File file, final ThemeActivity context, final String ApplyFlowID, final String approval_title) {
        ThemeActivity.showLoading(context);
        DownloadDialog.bindToActivity(context,
                DownloadDialog.getApiService().uploadFile(DownloadDialog.buildFilePart(file), "111"))
                .subscribe(new ImageUploadCallback(this, context, ApplyFlowID, approval_title, file));
    }

    /**
     * Posts the approval as a JSON body built with Gson from params. Type is fixed at "2",
     * Opinions is always empty and url is passed through as given. The loading indicator is shown
     * first, and ResponseCallback gets the reply.
     */
    public final void submitApproval(String ApplyFlowID, String approval_title, final ThemeActivity context, String url) {
        ThemeActivity.showLoading(context);
        // Clearing first keeps values left over from an earlier call on this instance out of this
        // request.
        params.clear();
        params.put("ApplyFlowID", ApplyFlowID);
        params.put("Type", "2");
        params.put("Opinions", "");
        params.put("url", url);
        params.put("ApproveName", approval_title);
        DownloadDialog.bindToActivity(context, DownloadDialog.getApiService().postApproval(
                RequestBodyUtils.buildJsonBodyWithGson(params)))
                .subscribe(new ResponseCallback(this, context));
    }

    /**
     * These static forwarders only call the matching instance method on dialog, so dialog must not
     * be null.
     */
    public static void uploadSignature(ApprovalDialog dialog, File file, ThemeActivity context, String flowId, String title) {
        dialog.uploadSignatureFile(file, context, flowId, title);
    }

    public static void submitApprovalForward(ApprovalDialog dialog, String flowId, String title, ThemeActivity context, String url) {
        dialog.submitApproval(flowId, title, context, url);
    }
}
