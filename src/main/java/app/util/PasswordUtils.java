package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

/**
 * Passwords never leave the device in clear: login and the password change both send the
 * SHA-256 digest of the password as lowercase hex, which the backend compares with its stored
 * digest.
 */
public final class PasswordUtils {

    /**
     * 8 to 20 characters with at least one letter, one digit and one other character.
     */
    private static final Pattern RULE = Pattern.compile(
            "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[^A-Za-z\\d]).{8,20}$");

    private PasswordUtils() {
    }

    public static String encrypt(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has SHA-256.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether a new password follows the rule: 8 to 20 characters mixing letters, digits and
     * other characters.
     */
    public static boolean isValidPassword(String password) {
        return password != null && RULE.matcher(password).matches();
    }
}
