/*
 * An ItemEventListener holding only a back reference to its PhotoHelper.
 */
package app.util;

import app.listener.ItemEventListener;

public class TertiaryListener implements ItemEventListener {
    public final PhotoHelper owner;

    public TertiaryListener(PhotoHelper owner) {
        this.owner = owner;
    }
}
