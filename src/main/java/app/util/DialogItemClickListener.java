package app.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.utils.DialogUtils;

import java.util.ArrayList;

public class DialogItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DialogUtils dialog;
    public final ArrayList items;

    public DialogItemClickListener(DialogUtils dialog, ArrayList items) {
        this.dialog = dialog;
        this.items = items;
    }

    /**
     * Passes the tapped item itself, not its index, to EventBus.getDefault().post, then closes the dialog.
     * position must be valid for items.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        org.greenrobot.eventbus.EventBus.getDefault().post(items.get(position));
        dialog.platformDialog.dismiss();
    }
}
