package app.util;

/**
 * The delayed second half of scheduleDismiss. It resets AppCleaner's loading state only if, after
 * the delay, the dismiss is still pending, a dialog exists and the counter is 0. A showLoading in
 * between clears the flag or raises the count, so it does nothing.
 */
public final class LoadingResetTask implements Runnable {
    @Override
    public void run() {
        if (AppCleaner.isDismissPending() && AppCleaner.getDialog() != null && AppCleaner.getCounter().get() == 0) {
            if (AppCleaner.getDialog().isShowing()) {
                AppCleaner.getDialog().dismiss();
            }
            AppCleaner.setBuilder(null);
            AppCleaner.setDialog(null);
            AppCleaner.setCurrentKey("");
            AppCleaner.setPreviousKey("");
            AppCleaner.getCounter().set(0);
            AppCleaner.setDismissPending(false);
        }
    }
}
