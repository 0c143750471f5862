/*
 * Backs a list view in which each row shows a province title above a nested RecyclerView of its
 * cities. Rows are recycled through a tag-held holder, but every bind builds a fresh
 * CitySetAdapter with a new layout manager and a CitySetItemSelectListener, so a tap on a city
 * goes through that listener, which uses this adapter's context.
 */
package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ywt.R;
import com.example.ywt.work.adapter.CitySetAdapter;
import com.example.ywt.work.bean.CitySelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表适配器
 * 用于展示城市列表及其子集合
 */
public class CityListAdapter extends BaseAdapter {
    public Context context;
    public List<CitySelectBean.CityBean> cities = new ArrayList<>();
    public LayoutInflater inflater;

    /**
     * Static accessor that lets CitySetItemSelectListener reach the context, which that listener
     * casts to CitySelectActivity.
     */
    public static Context getContext(CityListAdapter x0) {
        return x0.context;
    }

    public CityListAdapter(Context context, List<CitySelectBean.CityBean> beanList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cities = beanList;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    /**
     * Items and ids are not served here (null and 0), so code that needs a row's data must read
     * cities by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root layout parameters from the XML are not
            // applied.
            convertView = inflater.inflate(R.layout.citylist_bottom, null);
            holder = new CityViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.provinceView);
            holder.listView = (RecyclerView) convertView.findViewById(R.id.cityList);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        holder.titleView.setText(cities.get(position).getTitle());
        CitySetAdapter citys = new CitySetAdapter(context);
        holder.listView.setLayoutManager(new LinearLayoutManager(context));
        citys.bindToRecyclerView(holder.listView);
        citys.setOnItemClickListener(new CitySetItemSelectListener(this, citys));
        citys.setNewData(cities.get(position).getLists());
        citys.notifyDataSetChanged();
        return convertView;
    }

    static class CityViewHolder {
        public TextView titleView;
        public RecyclerView listView;

        public CityViewHolder() {}
    }
}
