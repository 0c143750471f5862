/*
 * Shows short toast messages through one shared Toast, reusing it by swapping its text, and posts
 * a fresh toast to the main looper when that fails.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.ywt.base.MyApp;

/**
 * Toast工具类
 *
 */

public final class ToastUtils {

    /**
     * Created on the first successful call, then reused so later messages only replace its text.
     */
    public static Toast toast = null;


    public static void showToast(String s) {



        try {
            if (toast != null) {
                toast.setText(s);
            }else{
                toast=Toast.makeText(MyApp.getContext(),s, Toast.LENGTH_SHORT);
            }
            toast.show();
        }catch (Exception e){
            // Any failure, such as calling from a thread without a looper, falls back to a one-off
            // toast on the main thread; the shared field stays unchanged.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApp.getContext(),s, Toast.LENGTH_SHORT).show());
        }


    }
}
