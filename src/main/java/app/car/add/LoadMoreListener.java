/*
 * Loads the next page of the dispatch list when the adapter asks for more, marking the request as
 * a load-more before fetching.
 */
package app.car.add;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.fragment.DiaoDuFragment;

/**
 * @ClassName: LoadMoreListener
 * @Description: 列表加载更多监听器
 * 父接口: com.chad.library.adapter.base.BaseQuickAdapter$RequestLoadMoreListener
 * <p>
 * ★ 保留控制流: onLoadMoreRequested → setLoadingMore(true) → nextPageNo() → getPageData()
 */
public class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final DiaoDuFragment fragment;

    public LoadMoreListener(DiaoDuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The flag is set first, then the page number is advanced, then the load runs. getPageData
        // therefore sees both the new page and the load-more state.
        DiaoDuFragment.setLoadingMore(fragment, true);
        DiaoDuFragment.nextPageNo(fragment);
        DiaoDuFragment.getPageData(fragment);
    }
}
