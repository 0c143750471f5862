/*
 * Saves the drawn signature as fileName plus ".png" in the activity's save directory. It then
 * hands the file, with the signer's name and id, to ApprovalDialog.uploadSignature.
 */
package app.util;

import android.view.View;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.LinePathView;

import java.io.File;

/**
 * 上传签字监听
 *
 */
public class SignSaveClickListener implements View.OnClickListener {
    public final ApprovalDialog owner;
    public final LinePathView signView;
    public final ThemeActivity activity;
    public final String fileName;
    public final String signerName;
    public final String signerId;

    public SignSaveClickListener(ApprovalDialog owner, LinePathView signView, ThemeActivity activity, String fileName,String signerName,String signerId) {
        this.owner = owner;
        this.signView = signView;
        this.activity = activity;
        this.fileName = fileName;
        this.signerName = signerName;
        this.signerId = signerId;
    }

    @Override
    public void onClick(View v) {
        try {
            String path = StorageUtils.getSaveDir(activity);
            File file = signView.save(path + "/" + fileName + ".png", true,20);
            // A null file shows the prompt to sign before submitting and skips the upload.
            if (file == null) {
                ToastUtils.showToast("请签字后在提交");
                return;
            }
            ApprovalDialog.uploadSignature(owner, file, activity, signerName,signerId);
        } catch (Exception e) {
            // Any exception is printed and swallowed, so no upload happens and the user sees no
            // message.
            e.printStackTrace();
        }
    }
}
