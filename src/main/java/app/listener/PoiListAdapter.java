/*
 * Binds saved places to swipeable RecyclerView rows showing a title and a full address, and routes
 * two kinds of clicks out. A row click goes through PoiItemClickListener to the PoiActionListener
 * from setListener. A delete button click goes through PoiSwipeDeleteClickListener to the
 * ChoiceListener given to the constructor, which then closes the swipe. Both listeners are
 * recreated on every bind with the current position.
 */
package app.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.drag.ChoiceListener;

import com.example.flycotablayout_lib.swip.SwipeItemLayout;
import com.example.ywt.R;
import com.example.ywt.work.bean.PoiBean;

import java.util.ArrayList;
import java.util.List;

public class PoiListAdapter extends RecyclerView.Adapter<PoiListAdapter.PoiViewHolder>{

    public List<PoiBean> poiList = new ArrayList<PoiBean>();
    public Context context;
    public PoiActionListener listener;
    public ChoiceListener swipeListener;

    /**
     * Static accessor for PoiItemClickListener; returns null until setListener runs.
     */
    public static PoiActionListener getListener(PoiListAdapter adapter) {
        return adapter.listener;
    }

    public PoiListAdapter(Context context, List<PoiBean> bean, ChoiceListener swipeListener){
        this.context=context;
        // The caller's list is kept as is, replacing the empty default; a null list makes
        // getItemCount throw.
        this.poiList=bean;
        this.swipeListener = swipeListener;
    }

    public void setListener(PoiActionListener listener){
        this.listener=listener;
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(context).inflate(R.layout.poi_set_item, viewGroup,false);
        PoiViewHolder poiViewHolder = new PoiViewHolder(root);
        return poiViewHolder;
    }

    /**
     * The address joins province, city name, district, snippet and ad with no separator, and Java
     * string concatenation turns a null part into the text "null".
     */
    @Override
    public void onBindViewHolder(PoiViewHolder poiViewHolder, int position) {
        //设置地址
        poiViewHolder.addressText.setText(poiList.get(position).getProvince()+poiList.get(position).getCityname()+poiList.get(position).getDistrict()+poiList.get(position).getSnippet()+poiList.get(position).getAd());
        poiViewHolder.titleText.setText(poiList.get(position).getTitlename());
        // The logo view is hidden on every bind, so a recycled row never shows it.
        poiViewHolder.getLogoImage().setVisibility(View.GONE);
        poiViewHolder.itemView.setOnClickListener(new PoiItemClickListener(this,position));
        //设置删除
        if (poiViewHolder.deleteButton != null) {
            // Reached only when the inflated layout has a btn_delete view, since findViewById
            // returns null otherwise; rows without it get no delete handler.
            poiViewHolder.deleteButton.setOnClickListener(new PoiSwipeDeleteClickListener(this,position,poiViewHolder));
        }
    }

    @Override
    public int getItemCount() {
        return poiList.size();
    }

    public class PoiViewHolder extends RecyclerView.ViewHolder {

        public ImageView logoImage;

        public TextView titleText;

        public TextView addressText;

        public SwipeItemLayout swipeLayout;

        public RelativeLayout deleteLayout;

        public View deleteButton;

        public PoiViewHolder(View itemView) {
            super(itemView);
            logoImage = itemView.findViewById(R.id.poi_delete_img);
            titleText = itemView.findViewById(R.id.tv_title);
            addressText = itemView.findViewById(R.id.tv_address);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            deleteLayout = itemView.findViewById(R.id.item_layout_delte);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }

        public ImageView getLogoImage() {
            return logoImage;
        }
    }

    /**
     * 操作item的点击接口
     */
    public interface PoiActionListener {
        void onItemClick(View view, int position);
    }
}
