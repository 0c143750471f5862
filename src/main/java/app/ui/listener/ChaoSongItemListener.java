/*
 * Handles the add and remove buttons of a ChaoSongRenAdapter list on ZuCheOrderActivity. Add opens
 * ChaoSongSelectActivity for a result with request code 129. Remove deletes one entry from the
 * activity's copyer list, makes sure an entry tagged "addButton" sits last, and refreshes the
 * adapter.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.activity.ZuCheOrderActivity;
import com.example.ywt.work.adapter.ChaoSongRenAdapter;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

public class ChaoSongItemListener implements ChaoSongRenAdapter.OnButtonReturnListener {
    public final ZuCheOrderActivity activity;
    public final ChaoSongRenAdapter adapter;
    public ChaoSongItemListener(ZuCheOrderActivity activity, ChaoSongRenAdapter adapter){
        this.activity=activity;
        this.adapter=adapter;
    }
    
    @Override
    public void onAddClick() {
        //跳转到抄送人选择页面
        Intent intent = new Intent(activity, ChaoSongSelectActivity.class);
        activity.startActivityForResult(intent, 129);
    }

    @Override
    public void onRemoveClick(int position) {
        ZuCheOrderActivity.getCopyerList(activity).remove(position);
        // The last entry must stay the add button. For example, [A, B, addButton] minus position 1
        // gives [A, addButton] and nothing is appended. Removing the button itself makes a new one
        // get appended.
        if(!ZuCheOrderActivity.getCopyerList(activity).get(ZuCheOrderActivity.getCopyerList(activity).size()-1).getTag().equals("addButton")){
            GetFlowDesign_Bean.RespInfoBean.CopyerListBean addpossteBean=new GetFlowDesign_Bean.RespInfoBean.CopyerListBean();
            addpossteBean.setTag("addButton");
            ZuCheOrderActivity.getCopyerList(activity).add(addpossteBean);
        }
        adapter.notifyDataSetChanged();
    }
}
