package app.adapter.listener;

import com.example.ywt.adapter.ServiceBaoXianAdpter;
import com.example.ywt.view.flowlayout.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

public class TagSelectListener implements TagFlowLayout.OnSelectListener {
    public final ServiceBaoXianAdpter adapter;

    public TagSelectListener(ServiceBaoXianAdpter adapter) {
        this.adapter = adapter;
    }

    /**
     * A fresh list is copied from the set on every change, so adapter.selected never shares the
     * layout's set.
     */
    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        //获取选中的
        adapter.selected = new ArrayList<>(selectPosSet);
    }
}
