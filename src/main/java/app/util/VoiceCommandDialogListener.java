/*
 * Turns a recognized phrase into a screen launch. The result text is parsed, and when
 * MenuPermissions.isHomeMenu() holds, the phrase is matched against a fixed keyword list in order;
 * the first match opens its activity. A separate check for "调度" runs whatever the menu state is.
 * Every onResult call is handled, whatever isLast says.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.activity.BaoXianActivity;
import com.example.ywt.work.activity.JiaYouActivity;
import com.example.ywt.work.activity.NewZuCheActivity;
import com.example.ywt.work.activity.PaiCheActivity;
import com.example.ywt.work.activity.PeiBeiGengXinActivity;
import com.example.ywt.work.activity.WeiBaoActivity;
import com.example.ywt.work.activity.YiZhanShiDiyiYeActivity;
import com.example.ywt.work.activity.ZuLinActivity;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;

public final class VoiceCommandDialogListener implements RecognizerDialogListener {
    public final Context context;

    public VoiceCommandDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
        // Each call parses only this result's own text. Earlier partial results are not joined in.
        String text = SpeechJsonParser.parseIatResult(recognizerResult.getResultString());

        if (MenuPermissions.isHomeMenu()) {
            // Order decides ties. A phrase holding both "加油" and "租车" opens JiaYouActivity only,
            // since else-if stops at the first match.
            if (text.contains("加油")) {
                Intent intent = new Intent(context, JiaYouActivity.class);
                context.startActivity(intent);
            } else if (text.contains("租车")) {
                Intent intent = new Intent(context, NewZuCheActivity.class);
                context.startActivity(intent);
            } else if (text.contains("保险")) {
                Intent intent = new Intent(context, BaoXianActivity.class);
                context.startActivity(intent);
            } else if (text.contains("维保")) {
                Intent intent = new Intent(context, WeiBaoActivity.class);
                context.startActivity(intent);
            } else if (text.contains("配备")) {
                Intent intent = new Intent(context, PeiBeiGengXinActivity.class);
                context.startActivity(intent);
            } else if (text.contains("处置")) {
                Intent intent = new Intent(context, BaoFeiActivity.class);
                context.startActivity(intent);
            } else if (text.contains("一站式")) {
                Intent intent = new Intent(context, YiZhanShiDiyiYeActivity.class);
                context.startActivity(intent);
            } else if (text.contains("自有")) {
                Intent intent = new Intent(context, PaiCheActivity.class);
                // This keyword reuses PaiCheActivity and marks the launch with DispatchType "1".
                intent.putExtra("DispatchType", "1");
                context.startActivity(intent);
            }
        }

        // This check is outside the else-if chain. A phrase with "调度" and a home keyword starts
        // two activities, the home one first.
        if (text.contains("调度")) {
            Intent intent = new Intent(context, ZuLinActivity.class);
            context.startActivity(intent);
        }


    }

    @Override
    public void onError(SpeechError speechError) {
        // Every recognition error shows this same permission hint, whatever its code.
        ToastUtils.showToast("请确认是否开通相应权限");

    }
}
