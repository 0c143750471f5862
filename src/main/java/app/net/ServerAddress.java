/*
 * Maps absolute addresses onto the configured server, keeping whatever follows the host; it holds
 * no state.
 */
package app.net;

/**
 * The one setting that points the app at its servers: the system property {@code ywt.server},
 * for example {@code http://127.0.0.1:18080/}. Unset, every address stays as the code names it.
 * Set, an address keeps its path and query and moves to the configured server, so
 * {@code https://gc.hebswj.gov.cn:8001/oauth/token} becomes {@code http://127.0.0.1:18080/oauth/token}.
 */
public final class ServerAddress {

    public static final String PROPERTY = "ywt.server";

    private ServerAddress() {
    }

    /**
     * The property is read on every call, so a run can set it before the first request.
     */
    public static String of(String address) {
        String server = System.getProperty(PROPERTY);
        // A blank property counts as unset.
        if (server == null || server.trim().isEmpty() || address == null) {
            return address;
        }
        int scheme = address.indexOf("://");
        // An address with no scheme is returned unchanged.
        if (scheme < 0) {
            return address;
        }
        int path = address.indexOf('/', scheme + 3);
        String rest = path < 0 ? "" : address.substring(path + 1);
        String base = server.trim();
        return (base.endsWith("/") ? base : base + "/") + rest;
    }
}
