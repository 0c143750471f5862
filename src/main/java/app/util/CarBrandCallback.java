/*
 * Receives a car brand list from the network and shows it in a RecyclerView inside a PopupManager
 * popup. The adapter lives in the popup's second adapter slot. Each row click is handled by
 * CarBrandItemClickListener, which reads the clicked row back out of the same response.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.BaseObserver;

import com.example.ywt.adapter.DataCodeAdpter;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.List;

public class CarBrandCallback extends BaseObserver<BaseResponse<List<CarPinPaiBean.DataBean>>> {
    public final PopupManager popup;
    public final Context context;
    public final RecyclerView recyclerView;
    public final String brandKey;

    public CarBrandCallback(final PopupManager popup, final Context context, final RecyclerView recyclerView, final String brandKey) {
        this.popup = popup;
        this.context = context;
        this.recyclerView = recyclerView;
        this.brandKey = brandKey;
    }

    @Override
    public void onSuccess(final BaseResponse<List<CarPinPaiBean.DataBean>> response) {
        // A fresh type 3 adapter replaces whatever sat in the second slot each time data arrives.
        // The lines below read it back from that slot.
        PopupManager.setSecondDataAdapter(popup, new DataCodeAdpter(context, 3));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PopupManager.getSecondDataAdapter(popup).bindToRecyclerView(recyclerView);
        // Asks the adapter to begin loading more when five rows remain before the end.
        PopupManager.getSecondDataAdapter(popup).setPreLoadNumber(5);
        PopupManager.getSecondDataAdapter(popup).setNewData(response.getData());
        PopupManager.getSecondDataAdapter(popup).notifyDataSetChanged();
        // The listener keeps this callback, for the popup and brandKey, and the response, for
        // looking up the clicked row by position.
        PopupManager.getSecondDataAdapter(popup).setOnItemClickListener(new CarBrandItemClickListener(this, response));
    }

    @Override
    public void onFailure(final String msg) {
        // A failure is only logged. The popup keeps whatever adapter it had.
        Log.e("zhangsan", "錯誤" + msg);
    }
}
