/*
 * Handles taps on the member list of ChaoSongSelectActivity. Company and department rows ask the
 * activity to load the next level and add the tapped row to its selected list, which is then
 * pushed in full to the jiaGou adapter. Member and manager rows end the screen instead: a reduced
 * copy of the row goes back as the activity result and the activity finishes. Each branch calls
 * equals on getType(), so a row must never have a null type.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.ChaoSongSelectActivity;
import com.example.ywt.work.bean.Copy_People_Bean;

/**
 * Browses the org member list: company and department rows drill down, person rows return the
 * pick, and rows of any other type do nothing.
 */
public class ChaoSongMemberItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ChaoSongSelectActivity activity;

    public ChaoSongMemberItemClickListener(ChaoSongSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Company rows reload with the fixed "-2" key, and the tapped row joins the selected path
        // shown by the jiaGou adapter.
        if (ChaoSongSelectActivity.getMembers(activity).get(position).getType().equals("com")) {
            // This call leaves the tapped row's position in place; the following lines read
            // getMembers at the same position again.
            ChaoSongSelectActivity.loadMembersByType(activity, "-2");

            // contains() keeps a node from being added twice when it is tapped again.
            if (!ChaoSongSelectActivity.getSelectedMembers(activity).contains(ChaoSongSelectActivity.getMembers(activity).get(position))) {
                ChaoSongSelectActivity.getSelectedMembers(activity).add(ChaoSongSelectActivity.getMembers(activity).get(position));
            }
            // The whole selected list is handed to the jiaGou adapter each time and redrawn with
            // notifyDataSetChanged.
            ChaoSongSelectActivity.getJiaGouAdapter(activity).setNewData(ChaoSongSelectActivity.getSelectedMembers(activity));
            ChaoSongSelectActivity.getJiaGouAdapter(activity).notifyDataSetChanged();

        } else if (ChaoSongSelectActivity.getMembers(activity).get(position).getType().equals("dep")) {
            // Department rows reload by their own id.
            ChaoSongSelectActivity.loadMembersByType(activity, ChaoSongSelectActivity.getMembers(activity).get(position).getId());

            // This is the same duplicate guard as for company rows; contains() compares with the
            // bean's equals.
            if (!ChaoSongSelectActivity.getSelectedMembers(activity).contains(ChaoSongSelectActivity.getMembers(activity).get(position))) {
                ChaoSongSelectActivity.getSelectedMembers(activity).add(ChaoSongSelectActivity.getMembers(activity).get(position));
            }
            ChaoSongSelectActivity.getJiaGouAdapter(activity).setNewData(ChaoSongSelectActivity.getSelectedMembers(activity));
            ChaoSongSelectActivity.getJiaGouAdapter(activity).notifyDataSetChanged();

        } else if (ChaoSongSelectActivity.getMembers(activity).get(position).getType().equals("member") || ChaoSongSelectActivity.getMembers(activity).get(position).getType().equals("manager")) {
            // Only head, name and id are copied into a new bean tagged "new_select", so the listed
            // member itself is left unchanged.
            Copy_People_Bean.RespInfoBean.OrgMemberBean orgMemberBean1 = new Copy_People_Bean.RespInfoBean.OrgMemberBean();
            orgMemberBean1.setHead(ChaoSongSelectActivity.getMembers(activity).get(position).getHead());
            orgMemberBean1.setName(ChaoSongSelectActivity.getMembers(activity).get(position).getName());
            orgMemberBean1.setId(ChaoSongSelectActivity.getMembers(activity).get(position).getId());
            orgMemberBean1.setTag("new_select");
            // The result intent carries this one bean and nothing else.
            Intent intent = new Intent();
            // putExtra accepts the bean only because OrgMemberBean is Serializable or Parcelable.
            intent.putExtra("listOrgMemberBean", orgMemberBean1);
            // Result code 1004 and the key "listOrgMemberBean" must match what the receiving
            // screen reads.
            activity.setResult(1004, intent);
            // finish() follows setResult straight away, so the result is delivered as the picker
            // closes.
            activity.finish();
        }
    }
}
