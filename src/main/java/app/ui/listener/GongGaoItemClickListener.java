/*
 * Handles taps on notice items. A notice that has a path is appended to the activity's cached
 * list, and that list is saved under the key "gonggao". If the path text contains an HTML doctype,
 * TestActivity is opened with the path and title as extras; any other path goes to the activity's
 * openAttachment. A null path, or any exception along the way such as a position outside the list,
 * ends in the "数据异常" toast.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.util.PrefsStore;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.GongGaoDetailActivity;
import com.example.ywt.work.activity.TestActivity;
import com.example.ywt.work.bean.GongGaoDetailBean;

/**
 * 功能介绍：公告条目点击监听，记录并保存点击的公告；内容为 HTML 时跳转 TestActivity 展示，否则交由页面打开该路径
 */
public class GongGaoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final GongGaoDetailActivity activity;

    public GongGaoItemClickListener(GongGaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            if (((GongGaoDetailBean.DataBean) GongGaoDetailActivity.getDataList(activity).get(position)).getNoticePath() != null) {
                // The notice is saved before anything is opened, so it is recorded even if opening
                // it later throws.
                GongGaoDetailActivity.getCachedList(activity).add(GongGaoDetailActivity.getDataList(activity).get(position));
                PrefsStore.saveNoticeList(GongGaoDetailActivity.getCachedList(activity), "gonggao");
                // This is a plain substring test, so the path field may hold HTML markup itself,
                // and that markup is passed unchanged as the noticePath extra.
                if (((GongGaoDetailBean.DataBean) GongGaoDetailActivity.getDataList(activity).get(position)).getNoticePath().contains("<!DOCTYPE html>")) {
                    android.content.Intent intent = new android.content.Intent(activity.getActivity(), TestActivity.class);
                    intent.putExtra("noticePath", ((GongGaoDetailBean.DataBean) GongGaoDetailActivity.getDataList(activity).get(position)).getNoticePath());
                    intent.putExtra("noticeTitle", ((GongGaoDetailBean.DataBean) GongGaoDetailActivity.getDataList(activity).get(position)).getNoticeTitle());
                    activity.startActivity(intent);
                } else {
                    GongGaoDetailActivity.openAttachment(activity, ((GongGaoDetailBean.DataBean) GongGaoDetailActivity.getDataList(activity).get(position)).getNoticePath());
                }
            } else {
                ToastUtils.showToast("数据异常");
            }
        } catch (Exception e) {
            ToastUtils.showToast("数据异常");
        }
    }
}
