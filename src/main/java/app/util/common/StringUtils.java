/*
 * Null-safe emptiness check for any CharSequence. A whitespace-only string such as " " counts as
 * non-empty.
 */
package app.util.common;

public final class StringUtils {

    /**
     * Returns true if an object is a null or empty string.
     *
     * @param str null or empty string
     * @return boolean flag
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

}
