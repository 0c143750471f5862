/*
 * Backs a ListView of car brands, turning each brand bean into a row with a header word and a
 * name, and showing the header only where a new group starts. Rows are recycled through a
 * ViewHolder kept as the view's tag, so each getView call only rebinds the texts and the header
 * visibility.
 */
package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ywt.R;
import com.example.ywt.work.bean.CarPinPaiBean;

import java.util.List;

public class CarBrandAdapter extends BaseAdapter {

    /**
     * Kept by reference from the constructor. Headers are compared only with the previous item, so
     * the list should be ordered by header word.
     */
    public List<CarPinPaiBean.DataBean> brands;
    public LayoutInflater inflater;

    public CarBrandAdapter(Context context, List<CarPinPaiBean.DataBean> brands) {
        this.inflater = LayoutInflater.from(context);
        this.brands = brands;
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Object getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered; otherwise the cached holder
        // avoids repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.view_car_name, null);
            holder.headerView = (TextView) convertView.findViewById(R.id.header);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String word = brands.get(position).getHeaderWord();
        holder.headerView.setText(word);
        holder.nameView.setText(brands.get(position).getName());
        // The header shows on the first row and wherever the word differs from the previous row:
        // words A, A, B give visible, gone, visible. The word must be non-null because equals is
        // called on it.
        if (position == 0) {
            holder.headerView.setVisibility(View.VISIBLE);
        } else {
            String lastWord = brands.get(position - 1).getHeaderWord();
            if (word.equals(lastWord)) {
                holder.headerView.setVisibility(View.GONE);
            } else {
                holder.headerView.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    private static class ViewHolder {
        public TextView headerView;
        public TextView nameView;
    }
}
