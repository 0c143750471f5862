/*
 * Opens a cached notice when its row is tapped. A noticePath containing an HTML doctype is treated
 * as page content and sent to TestActivity together with the title. Any other path goes to the
 * fragment's openAttachmentOf. A null path, or any exception in the block, shows the same error
 * toast.
 */
package app.car.add;

import android.content.Intent;
import android.view.View;

import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.TestActivity;
import com.example.ywt.work.fragment.GongGaoFragment;

public class GongGaoItemOpenListener implements BaseQuickAdapter.OnItemClickListener {
    public final GongGaoFragment fragment;

    public GongGaoItemOpenListener(GongGaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        try {
            if (GongGaoFragment.getCachedDetailList(fragment).get(position).getNoticePath() != null) {
                // This is a plain substring match. In this case the path field carries full HTML
                // rather than a location.
                if (GongGaoFragment.getCachedDetailList(fragment).get(position).getNoticePath().contains("<!DOCTYPE html>")) {

                    Intent intent = new Intent(fragment.getActivity(), TestActivity.class);
                    intent.putExtra("noticePath", GongGaoFragment.getCachedDetailList(fragment).get(position).getNoticePath());
                    intent.putExtra("noticeTitle", GongGaoFragment.getCachedDetailList(fragment).get(position).getNoticeTitle());
                    fragment.startActivity(intent);
                } else {
                    GongGaoFragment.openAttachmentOf(fragment, GongGaoFragment.getCachedDetailList(fragment).get(position).getNoticePath());
                }
            } else {
                ToastUtils.showToast("数据异常");
            }
        } catch (Exception e) {
            ToastUtils.showToast("数据异常");

        }
    }

}
