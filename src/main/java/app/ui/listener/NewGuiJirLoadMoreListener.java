/*
 * Extends NewGuiJirActivity's date strip when the user pulls past its end; the pull-to-refresh
 * callback does nothing.
 */
package app.ui.listener;

import app.util.TimeUtils;
import com.example.ywt.view.PulToLeftViewGroupl;
import com.example.ywt.work.activity.NewGuiJirActivity;
import com.example.ywt.work.bean.DateBean;

import java.util.List;

/**
 * 日期列表加载更多回调
 *
 * 以列表最后一天为起点生成新的日期列表，去掉重复的第一天后追加，刷新 adapter 并结束加载。
 */
public class NewGuiJirLoadMoreListener implements PulToLeftViewGroupl.OnPullLoadListener {
    public final NewGuiJirActivity activity;

    public NewGuiJirLoadMoreListener(NewGuiJirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The new range starts at the last entry's request time. Its element 0 is dropped as the
        // day already shown at the end of the list. An empty date list makes size()-1 equal -1 and
        // throws.
        long ra21Days = TimeUtils.toMillis(((DateBean) NewGuiJirActivity.getDateList(activity).get(NewGuiJirActivity.getDateList(activity).size()-1)).getRequestTime());
        List<DateBean> list = TimeUtils.buildDateListWithinThreeMonths(ra21Days);
        list.remove(0);

        NewGuiJirActivity.getDateList(activity).addAll(list);

        NewGuiJirActivity.getDateAdapter(activity).setNewData(NewGuiJirActivity.getDateList(activity));
        NewGuiJirActivity.getDateAdapter(activity).notifyDataSetChanged();

        // finishLoad comes last, after the adapter has received the appended days.
        NewGuiJirActivity.getPullLayout(activity).finishLoad();
    }

}
