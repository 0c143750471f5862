/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the refresh layout as its listeners see it. */
package com.scwang.smartrefresh.layout.api;

/** A layout that the user pulls down to refresh its content. */
public interface RefreshLayout {

    /** Ends the refresh in progress: the content goes back to its place. */
    void finishRefresh();

    /** Ends the load-more in progress. */
    void finishLoadMore();
}
