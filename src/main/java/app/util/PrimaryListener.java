/*
 * An ItemEventListener holding only a back reference to its PhotoHelper.
 */
package app.util;

import app.listener.ItemEventListener;

public class PrimaryListener implements ItemEventListener {
    public final PhotoHelper owner;

    public PrimaryListener(PhotoHelper owner) {
        this.owner = owner;
    }
}
