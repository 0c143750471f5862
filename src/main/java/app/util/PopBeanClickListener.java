/*
 * Closes PopupManager's sub popup, then posts a PopBean built from "10" on the default EventBus.
 */
package app.util;

import android.view.View;

import com.example.ywt.work.bean.PopBean;

import org.greenrobot.eventbus.EventBus;

public final class PopBeanClickListener implements View.OnClickListener {




    @Override
    public void onClick(View v) {



        PopupManager.getSubPopup().dismiss();
        EventBus.getDefault().post(new PopBean("10"));
    }
}
