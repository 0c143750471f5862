/*
 * Tap handler for the car brand list. Only when type is 2 does it read the tapped brand's data
 * code from the owner's brand list and ask PopupManager to load data for that code into the same
 * RecyclerView. Any other type ignores taps.
 */
package app.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.bean.CarPinPaiBean;

public class CarBrandClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PopupManager owner;
    public final int type;
    public final RecyclerView recyclerView;
    public final Context context;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.type == 2) {
            PopupManager picker = this.owner;
            String dataCode = ((CarPinPaiBean.DataBean) picker.getBrandList().get(position)).getDataCode();
            PopupManager.loadByDataCode(picker, recyclerView, context, dataCode);
        }
    }

    public CarBrandClickListener(PopupManager owner, int type, RecyclerView recyclerView, Context context) {
        this.owner = owner;
        this.type = type;
        this.recyclerView = recyclerView;
        this.context = context;
    }
}
