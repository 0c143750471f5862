package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.DiQuSelectActivity;
import com.example.ywt.work.bean.AreaBean;

import app.util.CodeTables;

public class DiQuAreaItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final DiQuSelectActivity activity;

    public DiQuAreaItemClickListener(DiQuSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A new area bean is created on every click. The area id comes from looking up the clicked
        // name in CodeTables.regionToCode(). A name missing from that table makes get return null,
        // and toString then throws.
        DiQuSelectActivity.setSelectedArea(activity, new AreaBean.DataBean());
        DiQuSelectActivity.getSelectedArea(activity).setAreaId(CodeTables.regionToCode().get(DiQuSelectActivity.getAreaNames(activity).get(position)).toString());
        DiQuSelectActivity.getSelectedArea(activity).setAreaName(DiQuSelectActivity.getAreaNames(activity).get(position));
        DiQuSelectActivity.triggerFinish(activity);
    }

}
