package app.adapter.listener;

import com.example.ywt.view.flowlayout.flowlayout.TagFlowLayout;
import com.example.ywt.work.bean.BaoXianDataBean;

import java.util.ArrayList;
import java.util.Set;

public class TagSelectListener implements TagFlowLayout.OnSelectListener {
    public final BaoXianDataBean.DataBean bean;

    public TagSelectListener(BaoXianDataBean.DataBean bean) {
        this.bean = bean;
    }

    /**
     * A fresh list is copied from the set on every change, so the store's selected list never
     * shares the layout's set.
     */
    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        //获取选中的
        bean.setSelected(new ArrayList<>(selectPosSet));
    }
}
