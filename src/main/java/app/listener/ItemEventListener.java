package app.listener;

/**
 * Common type of the three item listeners PhotoHelper holds. None of them declares a callback, so
 * the type has no members.
 */
public interface ItemEventListener {
}
