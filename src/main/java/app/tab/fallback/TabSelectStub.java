/*
 * onSelect ignores its index and never returns normally to its caller.
 */
package app.tab.fallback;

/**
 * 占位类，调用时总是抛出 NullPointerException
 */
public class TabSelectStub {

    public void onSelect(int i) {
        throw null;
    }
}
