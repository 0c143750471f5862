/*
 * Click handler that submits the bound bean through the adapter's static callSubmitApproval with
 * the fixed code "3". Only the code separates it from the other handler, which sends "2".
 */
package app.listener;

import android.view.View;

import com.example.ywt.work.adapter.XiuGaiXingChegnAdapter;
import com.example.ywt.work.bean.XiuGaiXingChengBean;

public class XiuGaiXingChengStatusAction implements View.OnClickListener {
    public final XiuGaiXingChegnAdapter adapter;
    public final XiuGaiXingChengBean bean;

    public XiuGaiXingChengStatusAction(XiuGaiXingChegnAdapter adapter, XiuGaiXingChengBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        XiuGaiXingChegnAdapter.callSubmitApproval(adapter, "3", bean);
    }
}
