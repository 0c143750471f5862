/*
 * Reload handler for the trip list's status page; onReload does nothing, so tapping the status
 * view starts no reload.
 */
package app.car.add;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.example.ywt.work.fragment.XingChengFragment;

public class XingChengNoopClickListener implements Callback.OnReloadListener {

    public final XingChengFragment owner;

    public XingChengNoopClickListener(XingChengFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReload(View v) {
        // 不做处理
    }
}
