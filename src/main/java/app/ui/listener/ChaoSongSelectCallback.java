/*
 * Fills the copy-recipient picker from the org-member request: the live member list goes into the
 * person adapter, and a second, separately parsed member list is stored as a backup.
 */
package app.ui.listener;

import app.net.BaseObserver;
import app.ui.delegate.BlankItemDelegate;
import app.ui.delegate.SpannableItemDelegate;
import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.bean.BaseResponse;
import com.example.ywt.work.bean.Copy_People_Bean;
import com.google.gson.Gson;

public class ChaoSongSelectCallback extends BaseObserver<BaseResponse<Copy_People_Bean.RespInfoBean>> {

    public final ChaoSongSelectActivity activity;

    public ChaoSongSelectCallback(ChaoSongSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<Copy_People_Bean.RespInfoBean> responseBody) {
        Gson gson3 = new Gson();
        ChaoSongSelectActivity.setMembers(activity, responseBody.getData().getOrgMember());
        // 通过序列化再解析得到一份独立的副本
        String toJson = gson3.toJson(responseBody);
        Copy_People_Bean copyPeopleBean = gson3.fromJson(toJson, Copy_People_Bean.class);
        ChaoSongSelectActivity.setBackupMembers(activity, copyPeopleBean.getData().getOrgMember());

        // The adapter is given the live list, not the backup, so changes made through the adapter
        // never reach the backup.
        ChaoSongSelectActivity.getPersonAdapter(activity).setNewData(ChaoSongSelectActivity.getMembers(activity));
        ChaoSongSelectActivity.getPersonAdapter(activity).notifyDataSetChanged();
        // An empty member list shows the blank-state view instead of the list, while a request
        // failure shows a different view.
        if (ChaoSongSelectActivity.getMembers(activity).size() > 0) {
            ChaoSongSelectActivity.getListHelper(activity).showSuccess();
        } else {
            ChaoSongSelectActivity.getListHelper(activity).showCallback(BlankItemDelegate.class);
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        ChaoSongSelectActivity.getListHelper(activity).showCallback(SpannableItemDelegate.class);
    }
}
