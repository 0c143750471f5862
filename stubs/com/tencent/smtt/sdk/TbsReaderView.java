/*
 * Stand-in for Tencent TBS (com.tencent.smtt.sdk.TbsReaderView): the document reader view, a
 * FrameLayout that layouts can name. Only its callback type is used by the app so far.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {

    /** Actions the reader reports to its host. */
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    /**
     * The callback is stored but never called here, whereas TBS reports reader actions through it.
     */
    private ReaderCallback callback;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    public TbsReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
