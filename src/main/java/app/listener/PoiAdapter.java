/*
 * RecyclerView adapter for a list of place results, where each row shows a title, a composed
 * address and a navigation button. Every bind attaches new click handlers that capture the bound
 * position. The row and the navigation button get the primary and secondary handlers. When the
 * holder has action views, those get pick and delete handlers that report through the
 * ChoiceListener.
 */
package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.drag.ChoiceListener;

import com.example.flycotablayout_lib.swip.SwipeItemLayout;
import com.example.ywt.R;
import com.example.ywt.work.bean.PoiBean;

import java.util.ArrayList;
import java.util.List;

public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.PoiViewHolder> {

    public Context context;
    /**
     * The empty default is replaced by the constructor's list, which is kept by reference.
     */
    public List<PoiBean> poiList = new ArrayList<PoiBean>();
    /**
     * Set through setItemClickListener and exposed through the static getItemClickListener; it may
     * stay null.
     */
    public OnItemClickListener itemClickListener;
    public ChoiceListener touchListener;

    public PoiAdapter(Context context, List<PoiBean> pois, ChoiceListener touchListener) {
        this.context = context;
        poiList = pois;
        this.touchListener = touchListener;
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //实例化展示的view
        View view = LayoutInflater.from(context).inflate(R.layout.poi_field_search_item_for_copy, viewGroup,false);
        //实例化viewholder
        PoiViewHolder viewHolder = new PoiViewHolder(view);
        return viewHolder;
    }

    public void setItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }

    @Override
    public void onBindViewHolder(final PoiViewHolder holder, final int position) {
        // The address joins province, city, district, snippet and ad with no separator, so parts
        // A, B, C, D and E give ABCDE.
        holder.addressView.setText(poiList.get(position).getProvince() + poiList.get(position).getCityname() + poiList.get(position).getDistrict() + poiList.get(position).getSnippet()+poiList.get(position).getAd());
        holder.titleView.setText(poiList.get(position).getTitlename());
        // Handlers keep the position from bind time, so after inserts or removals without a rebind
        // they point at the old index.
        holder.itemView.setOnClickListener(new PoiPrimaryClickListener(this, position));
        holder.navButton.setOnClickListener(new PoiSecondaryClickListener(this, position));
        View primaryActionView = holder.actionView;
        // The delete view gets its handler only when the pick view exists as well.
        if (primaryActionView != null) {
            primaryActionView.setOnClickListener(new PoiItemClickAction(this, position, holder));
            View secondaryActionView = holder.secondaryActionView;
            if (secondaryActionView != null) {
                secondaryActionView.setOnClickListener(new PoiDeleteAction(this, position, holder));
            }
        }
    }

    @Override
    public int getItemCount() {
        return poiList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int data);
    }

    public class PoiViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView addressView;
        public Button navButton;
        public View actionView;
        public View secondaryActionView;
        public SwipeItemLayout swipeLayout;

        /**
         * Only the title, the address and the navigation button are looked up in the row layout
         * here.
         */
        public PoiViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.title);
            addressView = (TextView) view.findViewById(R.id.address);
            navButton = (Button) view.findViewById(R.id.btn_daohang);
        }
    }

    public static OnItemClickListener getItemClickListener(PoiAdapter adapter) {
        return adapter.itemClickListener;
    }
}
