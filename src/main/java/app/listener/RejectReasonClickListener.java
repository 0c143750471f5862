/*
 * Shows the rejection reason and time in a dialog when clicked, taking the reason from the first
 * entry of the detail list and the time from the deal info map.
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.ShenPiXiangQingShenPiRendapter;

import java.util.List;
import java.util.Map;

public class RejectReasonClickListener implements View.OnClickListener{
    public final List detailList;
    public final ShenPiXiangQingShenPiRendapter adapter;
    public final Map dealInfo;
    public RejectReasonClickListener(ShenPiXiangQingShenPiRendapter adapter,List detailList,Map dealInfo){
        this.adapter=adapter;
        this.detailList=detailList;
        this.dealInfo=dealInfo;
    }
    /**
     * detailList must hold at least one map, or get(0) throws; when either value is null the click
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        // 当意见和时间都存在时才显示对话框
        if (((Map) detailList.get(0)).get("opinions") != null && dealInfo.get("dealTime") != null) {
            // 构建驳回原因对话框内容
            String content = "驳回原因:" + ((Map) detailList.get(0)).get("opinions").toString() +
                    "\n驳回时间：" + dealInfo.get("dealTime").toString();
            // 显示驳回原因对话框
            ShenPiXiangQingShenPiRendapter.showDialogFor(adapter, "驳回原因", content);
        }
    }
}
