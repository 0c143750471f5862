/*
 * Static checks of form input: mobile numbers by pattern, 18-character ID numbers by pattern and
 * check character, and file paths by existence. It also joins string lists. Several method names
 * are aliases of one check.
 */
package app.util;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Checks on what the forms collect (phone numbers, ID card numbers, file paths) and joining of
 * id lists for request fields.
 */
public final class FileUtil {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * An 18-character resident ID number: 17 digits and a check character (digit or X).
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * The remainder sum % 11 indexes this string to give the expected check character, so
     * remainder 2 expects X.
     */
    private static final String ID_CHECK_CHARS = "10X98765432";

    private FileUtil() {
    }

    public static boolean isNotEmpty(String text) {
        return StringUtils.isNotEmpty(text);
    }

    public static boolean exists(String path) {
        // An empty path short-circuits to false before any File is made.
        return isNotEmpty(path) && new File(path).exists();
    }

    /**
     * Deletes the file at path; false when there was none or it could not be deleted.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // isFile is false for a directory or a missing path, so neither is ever deleted. path must
        // not be null, since new File(null) throws NullPointerException.
        return file.isFile() && file.delete();
    }

    public static boolean isPhoneNumber(String text) {
        // Null gives false. A number starting with 12, or one with only 10 digits, fails the
        // pattern.
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isMobileNumber(String text) {
        return isPhoneNumber(text);
    }

    public static boolean isValidPhone(String text) {
        return isPhoneNumber(text);
    }

    /**
     * An 18-character ID number whose last character matches the check computed from the
     * first 17 (GB 11643).
     */
    public static boolean isIdCardNumber(String text) {
        if (text == null || !ID_CARD.matcher(text).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each of the first 17 digits is multiplied by its weight and summed. For example,
            // seventeen 1s give 100, 100 % 11 is 1, and the check character must be 0.
            sum += (text.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // A lowercase x is upper-cased here, so it passes like X.
        return Character.toUpperCase(text.charAt(17)) == ID_CHECK_CHARS.charAt(sum % 11);
    }

    public static boolean isValidCardId(String text) {
        return isIdCardNumber(text);
    }

    /**
     * A driving licence number is the holder's ID number.
     */
    public static boolean isValidLicenseNo(String text) {
        return isIdCardNumber(text);
    }

    public static boolean isDriverLicense(String text) {
        return isIdCardNumber(text);
    }

    /**
     * The items in order with separator between them: ["a","b"] and "," give "a,b".
     */
    public static String join(List<String> items, String separator) {
        StringBuilder builder = new StringBuilder();
        // The separator goes before every item but the first, and an empty list gives "".
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }

    public static String joinList(List<String> items) {
        return join(items, ",");
    }
}
