/*
 * Text watcher on LoginActivity's captcha box. After every edit, it asks the activity to
 * re-evaluate its login button.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ywt.work.activity.LoginActivity;

/**
 * Updates the login button as the captcha changes.
 */
public class CaptchaWatcher implements TextWatcher {
    public final LoginActivity activity;

    public CaptchaWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every change, including clearing the box. The watcher passes no text
        // itself.
        activity.updateLoginButton();
    }
}
