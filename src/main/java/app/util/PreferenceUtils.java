package app.util;

/**
 * The name part of the code uses for PrefsStore: same file, same members.
 */
public final class PreferenceUtils extends PrefsStore {

    private PreferenceUtils() {
    }
}
