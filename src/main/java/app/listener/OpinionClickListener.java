/*
 * A debounced click handler on an approval-detail row that shows the rejection reason in the
 * adapter's dialog when the row's parameter map holds an "opinions" entry.
 */
package app.listener;

import android.view.View;

import app.util.DebouncedClickListener;

import com.example.ywt.work.adapter.ShenPiXiangQingShenPiRenDetaildapter;

import java.util.Map;

/**
 * OpinionClickListener
 * <p>
 * ★ 保留命令/控制流:
 * - {@code params.get("opinions")} 不为空时显示驳回原因
 */
public class OpinionClickListener extends DebouncedClickListener {

    private final ShenPiXiangQingShenPiRenDetaildapter adapter;
    private final Map params;

    public OpinionClickListener(ShenPiXiangQingShenPiRenDetaildapter adapter, Map params) {
        this.adapter = adapter;
        this.params = params;
    }

    /**
     * 安全点击: showDialogFor("驳回原因", opinions)
     */
    @Override
    public void onSafeClick(View v) {
        // The row's map is raw, so whatever object sits under "opinions" is shown through
        // toString(). A missing or null entry makes the click do nothing.
        if (params.get("opinions") != null) {
            ShenPiXiangQingShenPiRenDetaildapter.showDialogFor(adapter, "驳回原因", params.get("opinions").toString());
        }
    }
}
