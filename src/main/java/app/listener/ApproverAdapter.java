/*
 * Binds a list of flow approvers to RecyclerView rows, showing each approver's real name as text
 * and in a head view, and hands row clicks back to the screen. Each bound row gets an
 * ApproverItemClickListener that reads the callback through getListener, so setListener must be
 * called before a row is clicked or the click throws. The list passed to the constructor is used
 * directly, so changes the caller makes to it show after a notify call.
 */
package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ywt.R;
import com.example.ywt.view.CustomHeadImagView;
import com.example.ywt.work.bean.GetFlowDesign_Bean;

import java.util.ArrayList;
import java.util.List;

// 审批人列表适配器，用于显示流程指定审批人
public class ApproverAdapter extends RecyclerView.Adapter<ApproverAdapter.ApproverViewHolder> {

    public List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approvers = new ArrayList<>();
    public Context context;
    public ApproverClickListener listener;

    /**
     * Static accessor used by ApproverItemClickListener; returns null until setListener runs.
     */
    public static ApproverClickListener getListener(ApproverAdapter adapter) {
        return adapter.listener;
    }

    // 初始化审批人列表数据
    public ApproverAdapter(Context context, List<GetFlowDesign_Bean.RespInfoBean.FlowListBean.ApproversBean> approvers) {
        this.context = context;
        this.approvers = approvers;
    }

    public void setListener(ApproverClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ApproverViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 加载审批人列表item布局
        View root = LayoutInflater.from(context).inflate(R.layout.item_flow_approver, viewGroup,false);
        // 将view制定给viewHolder
        ApproverViewHolder approverViewHolder = new ApproverViewHolder(root);
        return approverViewHolder;
    }

    @Override
    public void onBindViewHolder(ApproverViewHolder roleOrUserHolder, final int position) {
        roleOrUserHolder.tvItemName.setText(approvers.get(position).getRealName());
        roleOrUserHolder.civHead.setNameAndVisible(approvers.get(position).getRealName(),false);
        // A new listener is made on every bind and captures this position and holder, so a
        // recycled row reports the position it was last bound to, not the one it first showed.
        roleOrUserHolder.itemView.setOnClickListener(new ApproverItemClickListener(this,position,roleOrUserHolder));
    }

    @Override
    public int getItemCount() {
        return approvers.size();
    }

    public class ApproverViewHolder extends RecyclerView.ViewHolder {

        public TextView tvItemName;

        public CustomHeadImagView civHead;

        public ApproverViewHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tv_appr_name);
            civHead = itemView.findViewById(R.id.civ_appr_head);
        }
    }

    /**
     * The callback gets the row holder as well as the position, so the screen can change the
     * clicked row's views directly.
     */
    public interface ApproverClickListener {
        /**
         * item点击
         *
         * @param v        布局组件
         * @param position 位置
         */
        public void onApproverClick(View v, int position,ApproverViewHolder holder);
    }
}
