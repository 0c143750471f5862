/*
 * Click handler that only dismisses the adapter's dialog, the same dialog WeiBaoSubmitCallback
 * closes after a save with code 200.
 */
package app.adapter.listener;

import android.view.View;

import com.example.ywt.adapter.QingKuangLuRuWeiBaoAdapter;

public class WeiBaoDialogCancelClick implements View.OnClickListener {

    public final QingKuangLuRuWeiBaoAdapter adapter;

    public WeiBaoDialogCancelClick(QingKuangLuRuWeiBaoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.dialog.dismiss();
    }
}
