/*
 * An ItemEventListener holding only a back reference to its PhotoHelper.
 */
package app.util;

import app.listener.ItemEventListener;

public class SecondaryListener implements ItemEventListener {
    public final PhotoHelper owner;

    public SecondaryListener(PhotoHelper owner) {
        this.owner = owner;
    }
}
