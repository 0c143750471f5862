package app.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.adapter.SelectAreaListadpter;
import com.example.ywt.adapter.SelectCityListadpter;
import com.example.ywt.work.bean.AreaBean;
import com.example.ywt.work.bean.BaseResponse;

import java.util.List;

public class AreaClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AreaResponseCallback callback;
    public final BaseResponse response;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CityPickerDialog.getAreaListener(this.callback.owner).onAreaSelected(
                ((AreaBean.DataBean) ((List) this.response.getData()).get(position)).getAreaId(),
                ((AreaBean.DataBean) ((List) this.response.getData()).get(position)).getAreaName());
        CityPickerDialog.setAreaAdapter(this.callback.owner, (SelectAreaListadpter) null);
        CityPickerDialog.setCityAdapter(this.callback.owner, (SelectCityListadpter) null);
        CityPickerDialog.getPopupWindow().dismiss();
    }

    public AreaClickListener(AreaResponseCallback callback, BaseResponse response) {
        super();
        this.callback = callback;
        this.response = response;
    }
}
