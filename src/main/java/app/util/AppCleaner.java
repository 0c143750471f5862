/*
 * Keeps one loading dialog shared by the whole app, owned by a page key taken from
 * context.toString(), with a counter of pending loads for that key. showLoading builds the dialog
 * when needed, shows it and raises the counter. releaseCounter lowers it and, at zero, schedules
 * LoadingResetTask after delayMillis. A separate LoadingPollTask countdown closes the dialog about
 * four seconds after it appears, whatever the counter says.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class AppCleaner {

	/**
	 * Pending loads for currentKey. It is clamped at 0 on release, and LoadingResetTask only
	 * resets state when it reads exactly 0.
	 */
	public static AtomicInteger counter = new AtomicInteger();
	public static LoadingDialog.Builder builder;
	public static LoadingDialog dialog = null;
	public static String previousKey = "";
	/**
	 * An empty key means no page owns the dialog. acquireTag and releaseCounter then set the
	 * counter to 1 or 0 instead of counting.
	 */
	public static String currentKey = "";
	public static Long delayMillis = 500L;
	public static Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Set while a LoadingResetTask is queued, so scheduleDismiss queues at most one at a time.
	 */
	public static Boolean dismissPending = false;

	public static void showLoading(Context context) {
		previousKey = currentKey;
		currentKey = context.toString();
		// A different page is asking. Any existing dialog is torn down so the builder below
		// rebuilds it with the new context.
		if (!currentKey.equals(previousKey)) {
			if (dialog != null) {
				previousKey = "";
				counter.set(0);
				dismissDialog();
			}
		}

		if (builder == null) {
			builder = new LoadingDialog.Builder(context).setMessage("加载数据中...").setCancelOnTouchOutside(false);
			dialog = builder.build();
		}

		if (!dialog.isShowing()) {
			dialog.show();
			// The countdown runs at 0 ms and then every 1000 ms: 4→3→2→1→0. At about 4 s it sees 0
			// and closes the dialog.
			remaining = 4;
			handler.postDelayed(pollTask, 0l);
		} else {
			// The dialog is already up. Clearing the flag makes any reset task already queued by a
			// recent release find false and leave the dialog open.
			dismissPending = false;
		}
		acquireTag();
	}

	public static int remaining = 2;

	public static int getRemaining() {
		return remaining;
	}

	/**
	 * Called when a page goes away: closes the loading dialog and resets all loading state, so no
	 * dialog outlives the page that showed it.
	 */
	public static void clean() {
		dismissDialog();
	}

	public static void dismissDialog() {
		if (dialog == null) {
			return;
		}
		try {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			if (mainHandler != null && pollTask != null) {
				mainHandler.removeCallbacks(pollTask);
			}

			dialog = null;
			builder = null;
			currentKey = "";
			previousKey = "";
			dismissPending = false;
			counter.set(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Handler handler = new Handler();
	public static Runnable pollTask = new LoadingPollTask();

	/**
	 * Only the page that owns the dialog, or any caller when nobody owns it, can lower the
	 * counter.
	 */
	public static void releaseTag(Object target) {
		String key = target.toString();
		if (TextUtils.equals(currentKey, key) || currentKey.isEmpty()) {
			releaseCounter();
		}
	}

	public static LoadingDialog getDialog() {
		return dialog;
	}

	public static Handler getHandler() {
		return handler;
	}

	public static Boolean isDismissPending() {
		return dismissPending;
	}

	public static int decrementRemaining() {
		// Post-decrement: the caller gets the value from before the step.
		return remaining--;
	}

	public static void acquireTag() {
		if (currentKey.isEmpty()) {
			counter.set(1);
		} else {
			// The count rises only for repeated calls from the same page. A new page restarts it
			// at 1.
			if (TextUtils.equals(currentKey, previousKey)) {
				counter.incrementAndGet();
			} else {
				counter.set(1);
			}
		}
	}

	public static void releaseCounter() {
		if (currentKey.isEmpty()) {
			counter.set(0);
		} else {
			if (TextUtils.equals(currentKey, previousKey)) {
				counter.decrementAndGet();
			} else {
				counter.set(0);
			}
		}

		// Clamping keeps extra releases from driving the count negative, so one later acquire
		// brings it back to 1.
		if (counter.get() <= 0) {
			counter.set(0);
			scheduleDismiss();
		}
	}

	public static void scheduleDismiss() {
		if (dialog == null) {
			return;
		}
		if (dismissPending) {
			return;
		}
		dismissPending = true;
		try {
			mainHandler.postDelayed(new LoadingResetTask(), delayMillis);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static LoadingDialog.Builder setBuilder(LoadingDialog.Builder builder) {
		AppCleaner.builder = builder;
		return builder;
	}

	public static LoadingDialog setDialog(LoadingDialog dialog) {
		AppCleaner.dialog = dialog;
		return dialog;
	}

	public static AtomicInteger getCounter() {
		return counter;
	}

	public static String setPreviousKey(String previousKey) {
		AppCleaner.previousKey = previousKey;
		return previousKey;
	}

	public static String setCurrentKey(String currentKey) {
		AppCleaner.currentKey = currentKey;
		return currentKey;
	}

	public static Boolean setDismissPending(Boolean dismissPending) {
		AppCleaner.dismissPending = dismissPending;
		return dismissPending;
	}
}
