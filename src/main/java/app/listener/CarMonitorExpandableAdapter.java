/*
 * Shows the car list as an expandable list where each car is a group row with exactly one child
 * row of four action buttons. The group row shows the plate number, an expand arrow and a device
 * state label. The child row binds fresh click listeners that pass the group position to the
 * OnCarOperateListener from setTypeClickListener: the first and type buttons call onDetail, the
 * second onPlayback and the detail button onLocate. setCarList only swaps the list reference, so
 * refresh, which posts to CarRefreshHandler, or a direct notifyDataSetChanged is needed before the
 * new list shows.
 */
package app.listener;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ywt.R;
import com.example.ywt.work.adapter.CarJianKongListadpter;
import com.example.ywt.work.bean.CarListBean;

import java.util.ArrayList;
import java.util.List;

//车辆监控车辆列表数据适配器
public class CarMonitorExpandableAdapter extends BaseExpandableListAdapter {

    public LayoutInflater inflater;
    public Context context;
    /**
     * Both holder fields are overwritten on every getView call and only describe the row being
     * bound in that call.
     */
    public ChildViewHolder childHolder;
    public GroupViewHolder groupHolder;

    public String filterText = "";
    /**
     * Replaced wholesale by setCarList; getGroupCount reads its size, so a null list throws there.
     */
    public List<CarListBean> carList = new ArrayList();
    public CarJianKongListadpter.OnCarOperateListener typeClickListener;
    public boolean refresh=false;
    public CarMonitorExpandableAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }
    /**
     * Field initializers run before the constructor body, and a Handler built without a Looper
     * binds to the current thread's Looper, so the adapter must be created on a thread that has
     * one, normally the main thread.
     */
    public Handler refreshHandler = new CarRefreshHandler(this);

    /**
     * Returns null until setTypeClickListener is called; every child button listener calls through
     * it without a null check.
     */
    public static CarJianKongListadpter.OnCarOperateListener getTypeClickListener(CarMonitorExpandableAdapter adapter) {
        return adapter.typeClickListener;
    }

    // 设置回调接口
    public void setTypeClickListener(CarJianKongListadpter.OnCarOperateListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }
    // 重新设置数据
    public void setCarList(List<CarListBean> newBeanList) {

        // No notify happens here; calling setCarList(list) and then refresh() redraws on the
        // handler's thread.
        this.carList = newBeanList;

    }

    @Override
    public int getGroupCount() {
        return carList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return  1;
    }

    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Any exception while binding, such as a null device state or a position past the list
        // end, is swallowed and the view is returned as far as binding got.
        try {
            // The holder is stored as the view tag, so a recycled convertView skips inflation and
            // the findViewById lookups.
            if (convertView == null) {
                groupHolder = new GroupViewHolder();
                // 加载分组item
                convertView = inflater.inflate(R.layout.item_group_livemonitoring_house, null);
                // 设备状态
                groupHolder.statusText = convertView.findViewById(R.id.livemonitoring_status);
                // 车牌号
                groupHolder.carNumText = convertView.findViewById(R.id.carNum);
                // 状态背景(未安装，未运行，运行中)
                groupHolder.statusLayout = convertView.findViewById(R.id.livemonitoring_status_bg);
                //分组root
                groupHolder.rootLayout = convertView.findViewById(R.id.item_root);
                //展开的图标
                groupHolder.expandIcon = convertView.findViewById(R.id.item_group_image);
                //内容
                groupHolder.contentLayout = convertView.findViewById(R.id.item_layout_content);

                convertView.setTag(groupHolder);
            } else {
                groupHolder = (GroupViewHolder) convertView.getTag();
            }
            // 根据展开状态，改变展开箭头图标
            if (isExpanded) {
                groupHolder.expandIcon.setImageResource(R.drawable.icon_down);
            } else {
                groupHolder.expandIcon.setImageResource(R.drawable.icon_up);
            }
            // 设置车牌号
            groupHolder.carNumText.setText(carList.get(groupPosition).getCarNum());
            //DeviceState    0: 未安装，1：运行中，2：未运行
            if (carList.get(groupPosition).getDeviceState().equals("0")) {
                //设置未安装背景和文字颜色
                groupHolder.statusText.setText("未安装");
                groupHolder.statusText.setTextColor(context.getResources().getColor(R.color.livemonitoring_status_no_install));
                groupHolder.statusLayout.setBackground(context.getResources().getDrawable(R.drawable.livemonitoring_status_noinstall));
            } else if (carList.get(groupPosition).getDeviceState().equals("1")) {
                groupHolder.statusLayout.setBackground(context.getResources().getDrawable(R.drawable.livemonitoring_status_running));
                groupHolder.statusText.setText("运行中");
                groupHolder.statusText.setTextColor(Color.parseColor("#FFB02B"));
            } else if (carList.get(groupPosition).getDeviceState().equals("2")) {
                // Not running ("2") uses the same colour and background as not installed, so only
                // the label tells the two apart; a state other than "0", "1" or "2" changes
                // neither label nor background.
                groupHolder.statusText.setText("未运行");
                groupHolder.statusText.setTextColor(context.getResources().getColor(R.color.livemonitoring_status_no_install));
                groupHolder.statusLayout.setBackground(context.getResources().getDrawable(R.drawable.livemonitoring_status_noinstall));
            }
        } catch (Exception e) {
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            childHolder = new ChildViewHolder();
            // 加载子布局
            convertView = inflater.inflate(R.layout.chile_item, null);
            // 第一个功能点
            childHolder.firstText = convertView.findViewById(R.id.livemonitoring_position);
            // 第二个功能点
            childHolder.secondText = convertView.findViewById(R.id.livemonitoring_playback);
            // 第三个功能点
            childHolder.typeText = convertView.findViewById(R.id.livemonitoring_type);
            childHolder.detailText = convertView.findViewById(R.id.livemonitoring_detail);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }

        // Listeners are created on every bind, not only on inflation, so a recycled child row
        // reports the group it is currently shown under; childPosition is not used because each
        // group has one child.
        childHolder.firstText.setOnClickListener(new PositionOneClickListener(this, groupPosition));
        childHolder.secondText.setOnClickListener(new PositionTwoClickListener(this, groupPosition));
        childHolder.typeText.setOnClickListener(new CarTypeClickListener(this, groupPosition));
        childHolder.detailText.setOnClickListener(new CarDetailClickListener(this, groupPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {

        public TextView statusText;

        public TextView carNumText;

        public LinearLayout contentLayout;

        public RelativeLayout statusLayout;

        public RelativeLayout rootLayout;

        public ImageView expandIcon;

        public GroupViewHolder() {}
    }

    static class ChildViewHolder {

        public TextView firstText;

        public TextView secondText;

        public TextView typeText;

        public TextView detailText;

        public ChildViewHolder() {}
    }
    /**
     * Posts an empty message, so notifyDataSetChanged runs later on the handler's Looper thread,
     * which lets callers on other threads request a redraw.
     */
    public void refresh(){
        Message msg = new Message();
        refreshHandler.sendMessage(msg);

    }
}
