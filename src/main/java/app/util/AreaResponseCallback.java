/*
 * Network observer for an area-list request made through PopupManager. On success it creates a new
 * SelectAreaListadpter on the owner and attaches it to the given RecyclerView with a vertical
 * LinearLayoutManager. It then fills the adapter with the response data and wires
 * AreaClickListener for taps. On failure it shows the error message as a toast.
 */
package app.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.BaseObserver;
import com.example.ywt.adapter.SelectAreaListadpter;
import com.example.ywt.work.bean.AreaBean;
import com.example.ywt.work.bean.BaseResponse;

import java.util.List;

public class AreaResponseCallback extends BaseObserver<BaseResponse<List<AreaBean.DataBean>>> {
    public final PopupManager owner;
    public final Context context;
    public final RecyclerView recyclerView;

    @Override
    public void onSuccess(BaseResponse<List<AreaBean.DataBean>> response) {

        // A fresh adapter is created on every success, so a previous list and its click listener
        // are replaced rather than updated.
        PopupManager.setAreaAdapter(this.owner, new SelectAreaListadpter(this.context));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        PopupManager.getAreaAdapter(this.owner).bindToRecyclerView(this.recyclerView);
        PopupManager.getAreaAdapter(this.owner).setPreLoadNumber(5);
        PopupManager.getAreaAdapter(this.owner).setNewData(response.getData());
        PopupManager.getAreaAdapter(this.owner).notifyDataSetChanged();
        PopupManager.getAreaAdapter(this.owner).setOnItemClickListener(new AreaClickListener(this, response));

    }

    @Override
    public void onFailure(String e) {
        ToastUtils.showToast(e);
    }

    public AreaResponseCallback(PopupManager owner, Context context, RecyclerView recyclerView) {
        super();
        this.owner = owner;
        this.context = context;
        this.recyclerView = recyclerView;
    }
}
