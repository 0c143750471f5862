/*
 * Receives the text chosen in a popup and writes it into the form row selected by currentTag, from
 * 1 to 6. Any other tag changes only the stored popup reference. currentPosition is not used; only
 * the shown text matters.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import app.util.PopupManager;

import com.example.ywt.work.activity.DanWeiMsgActivity;

public class DanWeiMsgPopupListener implements PopupManager.PopReturnListener {
    public final DanWeiMsgActivity activity;
    public DanWeiMsgPopupListener(DanWeiMsgActivity activity){this.activity=activity;}



    @Override
    public void onPopReturn(PopupWindow popupWindow, String showmsg, int currentTag, int currentPosition) {
        activity.popupWindow = popupWindow;
        if (currentTag==1){
            //企业等级                    
            activity.companyLevel.getRightTextView().setText(showmsg);
        }else if (currentTag==2){
            //单位性质
            activity.nature.getRightTextView().setText(showmsg);
            // Only the exact text "事业单位" shows contentLayout. Any other choice hides it with GONE,
            // so it also takes no layout space.
            if(showmsg.equals("事业单位")){
                activity.contentLayout.setVisibility(View.VISIBLE);
            }else{
                activity.contentLayout.setVisibility(View.GONE);
            }
        }else if (currentTag==3){
            //二级
            activity.orgType2.getRightTextView().setText(showmsg);
        }else if (currentTag==4){
            //三级
            activity.orgType3.getRightTextView().setText(showmsg);
        }else if (currentTag==5){
            //收费类型
            activity.feeType.getRightTextView().setText(showmsg);
        }else if (currentTag==6){
            // Tag 6 writes into the isLaw row.
            activity.isLaw.getRightTextView().setText(showmsg);
        }
    }
    
}
