/*
 * A themed Dialog that shows a text message from a Builder. The static showLoading and hideLoading
 * hand the work to AppCleaner, which owns the single shared instance and its counter.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.ywt.R;

public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Shows the shared loading dialog (see AppCleaner) in the given context's window.
	 */
	public static void showLoading(Context context) {
		AppCleaner.showLoading(context);
	}

	/**
	 * Takes back one showLoading; the dialog closes once none is left.
	 */
	public static void hideLoading() {
		AppCleaner.releaseCounter();
	}

	public static class Builder {
		public Context context;
		public String message;
		/**
		 * showMessage and cancelable keep these defaults unless a caller sets the public fields
		 * directly.
		 */
		public boolean showMessage = true;
		/**
		 * When true, the back key can close the dialog.
		 */
		public boolean cancelable = true;
		public boolean cancelOnTouchOutside = false;


		public Builder(Context context) {
			this.context = context;
		}


		public LoadingDialog.Builder setMessage(String message) {
			this.message = message;
			return this;
		}


		public LoadingDialog.Builder setCancelOnTouchOutside(boolean cancel) {
			cancelOnTouchOutside = cancel;
			return this;
		}


		/**
		 * Inflates the loading layout, wraps it in a MyDialogStyle dialog, and either fills or
		 * hides the tip text. It then applies the cancel flags. Each call makes a new dialog.
		 */
		public LoadingDialog build() {
			LayoutInflater inflater = LayoutInflater.from(context);
			// The layout is inflated with no parent, because setContentView attaches it below.
			View view = inflater.inflate(R.layout.loading_dialog, null);
			LoadingDialog loadingDailog = new LoadingDialog(context, R.style.MyDialogStyle);

			TextView msgText = (TextView) view.findViewById(R.id.tipTextView);

			if (showMessage) {
				msgText.setText(message);
			} else {
				// GONE rather than empty text, so the hidden label takes no space.
				msgText.setVisibility(View.GONE);
			}

			loadingDailog.setContentView(view);
			loadingDailog.setCancelable(cancelable);
			loadingDailog.setCanceledOnTouchOutside(cancelOnTouchOutside);

			return loadingDailog;
		}
	}

}
