/*
 * Switches a CustomInputView to decimal input by setting its mode field and re-applying its
 * config.
 */
package app.util;

import com.example.ywt.view.CustomInputView;

/**
 * Shared settings of form inputs.
 */
public final class InputUtils {

    /**
     * CustomInputView's input type mode for decimal numbers.
     */
    private static final int DECIMAL_MODE = 4;

    private InputUtils() {
    }

    /**
     * Makes the input take decimal numbers (mileage, litres, amounts), keeping its length limit.
     */
    public static void applyStyle(CustomInputView inputView) {
        // The mode is set first, so applyInputConfig runs with the new mode in place.
        inputView.inputTypeMode = DECIMAL_MODE;
        inputView.applyInputConfig();
    }
}
