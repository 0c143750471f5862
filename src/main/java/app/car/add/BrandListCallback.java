/*
 * Fills a brand model list when the request succeeds: it makes the given RecyclerView visible,
 * saves the data as owner.modelList and gives it to the given adapter. The view and adapter are
 * passed in at construction, so each request updates the list it was created for. On failure only
 * a toast is shown, and the list keeps its visibility and data.
 */
package app.car.add;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.List;

public class BrandListCallback extends BaseObserver<BaseResponse<List<CarPinPaiBean.DataBean>>> {
        public final AddCarFragment owner;
        public final RecyclerView recyclerView;
        public final AddCarFragment.BrandAdapter adapter;

        public BrandListCallback(AddCarFragment owner, RecyclerView recyclerView, AddCarFragment.BrandAdapter adapter) {
            this.owner = owner;
            this.recyclerView = recyclerView;
            this.adapter = adapter;
        }

        @Override
        public void onSuccess(BaseResponse<List<CarPinPaiBean.DataBean>> carPinPaiBean) {
            recyclerView.setVisibility(View.VISIBLE);
            owner.modelList = carPinPaiBean.getData();
            adapter.setNewData(owner.modelList);
            adapter.notifyDataSetChanged();

        }

        @Override
        public void onFailure(String e) {
            ToastUtils.showToast(e);
        }
    }
