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
    public final CityPickerDialog owner;
    public final Context context;
    public final RecyclerView recyclerView;

    @Override
    public void onSuccess(BaseResponse<List<AreaBean.DataBean>> zuCheDataBean) {

        CityPickerDialog.setAreaAdapter(this.owner, new SelectAreaListadpter(this.context));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        CityPickerDialog.getAreaAdapter(this.owner).bindToRecyclerView(this.recyclerView);
        CityPickerDialog.getAreaAdapter(this.owner).setPreLoadNumber(5);
        CityPickerDialog.getAreaAdapter(this.owner).setNewData(zuCheDataBean.getData());
        CityPickerDialog.getAreaAdapter(this.owner).notifyDataSetChanged();
        CityPickerDialog.getAreaAdapter(this.owner).setOnItemClickListener(new AreaClickListener(this, zuCheDataBean));

    }

    @Override
    public void onFailure(String e) {
        ToastUtils.showToast(e);
    }

    public AreaResponseCallback(CityPickerDialog owner, Context context, RecyclerView recyclerView) {
        super();
        this.owner = owner;
        this.context = context;
        this.recyclerView = recyclerView;
    }
}
