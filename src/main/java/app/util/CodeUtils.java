/*
 * Gives the two parts of a captcha key: the clock time in milliseconds, and four random digits
 * drawn from one shared Random.
 */
package app.util;

import java.util.Random;

/**
 * Makes the key of a login captcha: the login screen loads the captcha image for the key and
 * sends the same key with the typed code, so each refresh needs a fresh key.
 */
public final class CodeUtils {

    private static final Random random = new Random();

    private CodeUtils() {
    }

    /**
     * The current time in milliseconds.
     */
    public static String getPrefix() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Four random digits, so keys made in the same millisecond still differ.
     */
    public static String getSuffix() {
        // nextInt(10000) gives 0 to 9999, and %04d pads to four digits, so 7 becomes "0007".
        return String.format("%04d", random.nextInt(10000));
    }
}
