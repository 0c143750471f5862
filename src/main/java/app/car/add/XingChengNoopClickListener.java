package app.car.add;

import android.view.View;

import b.g.a.a.b_2.a_2;
import com.example.ywt.work.fragment.XingChengFragment;

public class XingChengNoopClickListener implements a_2 {

    public final XingChengFragment owner;

    public XingChengNoopClickListener(XingChengFragment owner) {
        this.owner = owner;
    }

    /**
     * Clicks routed here have no effect.
     */
    @Override
    public void a(View v) {
        // 不做处理
    }
}
