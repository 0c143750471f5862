/*
 * Callback for reporting a chosen id, with a separate second-pick method.
 */
package app.ui.drag;

public interface ChoiceListener {

    void onPick(String id);
    void onPickSecond(String id);
}
