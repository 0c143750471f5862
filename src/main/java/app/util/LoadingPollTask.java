/*
 * A one-second countdown on AppCleaner's remaining field. It reposts itself until the count
 * reaches 0, then closes the dialog if it is showing. Any exception ends the chain silently.
 */
package app.util;

public final class LoadingPollTask implements Runnable {

    @Override
    public void run() {
        try {
            if (AppCleaner.getRemaining() == 0) {
                if (AppCleaner.getDialog().isShowing()) {
                    AppCleaner.dismissDialog();
                }
            } else {
                AppCleaner.decrementRemaining();
                AppCleaner.getHandler().postDelayed(this, 1000l);
            }
        } catch (Exception ignore) {
        }
    }
}
