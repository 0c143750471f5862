/*
 * Handles the reply to an insurance-type request for one store row. On success it stores the
 * returned types on the row's bean and, when there are any, opens or closes the row and refreshes
 * it. On failure it only shows the message.
 */
package app.adapter.listener;

import app.net.BaseObserver;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.adapter.ServiceBaoXianAdpter;
import com.example.ywt.work.bean.BaoXianDataBean;
import com.example.ywt.work.bean.BaoXianTypeBean;
import com.example.ywt.work.bean.BaseResponse;

import java.util.List;

public class BaoXianTypeCallback extends BaseObserver<BaseResponse<List<BaoXianTypeBean.DataBean>>> {

    public final ServiceBaoXianAdpter adapter;
    public final BaoXianDataBean.DataBean bean;
    public final BaseViewHolder holder;

    public BaoXianTypeCallback(ServiceBaoXianAdpter adapter, BaoXianDataBean.DataBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onSuccess(BaseResponse<List<BaoXianTypeBean.DataBean>> baoXianTypeBean) {
        // The store's types are replaced before the size check, so an empty reply still
        // overwrites its earlier list.
        bean.setTypes(baoXianTypeBean.getData());
        if (bean.getTypes().size() > 0) {
            bean.setVisible(!bean.isVisible());
            // The shared tag adapter is refreshed only when the row has just opened; closing the
            // row only rebinds it.
            if (bean.isVisible()) {
                adapter.getTagAdapter().notifyDataChanged();
                adapter.notifyItemChanged(holder.getLayoutPosition());
            } else {
                adapter.notifyItemChanged(holder.getLayoutPosition());
            }
        } else {
            // With no types the visible flag is left as it was, so an open row stays open.
            ToastUtils.showToast("暂无保险种类");
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(msg);
    }
}
