/*
 * Shows a list of strings in a RecyclerView, where each row has a title and a check box. The
 * constructor fills the static checkedMap with false for each index. Binding reads that map for
 * both the box and the row's selected flag, so every bound position needs an entry, because the
 * Boolean is unboxed. Row clicks go through ItemClickListener to the OnItemClickListener stored
 * here.
 */
package app.adapter.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.umcrash.R;

import java.util.HashMap;
import java.util.List;

/**
 * 带有复选框的列表适配器
 */
public class CheckableAdapter extends RecyclerView.Adapter {
    public List<String> datas;
    public OnItemClickListener listener;
    /**
     * Static, so every instance shares one map, and each constructor call replaces it.
     */
    public static HashMap<Integer, Boolean> checkedMap;

    /**
     * Static accessor that ItemClickListener uses to reach the listener at click time.
     */
    public static OnItemClickListener getListener(CheckableAdapter adapter) {
        return adapter.listener;
    }
    
    public CheckableAdapter(List<String> datas) {
        this.datas = datas;
        initCheckedMap();
    }

    /**
     * Keys run from 0 to size minus 1; for example, three items give {0=false, 1=false, 2=false}.
     */
    public void initCheckedMap() {
        checkedMap = new HashMap<>();
        for (int i = 0; i < datas.size(); i++) {
            checkedMap.put(i, false);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_checkable, parent, false);
        return new CheckViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckViewHolder) {
            CheckViewHolder viewHolder = (CheckViewHolder) holder;
            String data = datas.get(position);
            viewHolder.titleView.setText(data);
            viewHolder.checkBox.setChecked(checkedMap.get(position));
            viewHolder.itemView.setSelected(checkedMap.get(position));
            // The handler is attached only if a listener was set before binding, so rows bound
            // earlier get none until they are rebound.
            if (listener != null) {
                viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class CheckViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public CheckBox checkBox;

        public CheckViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.checkbox);

        }
    }
}
