/*
 * Backs an ExpandableListView shopping cart in which each group is a store (DatasBean) and each
 * child is one of its goods (GoodsBean). setData supplies the list and redraws. getGroupView and
 * getChildView reuse row views through holders kept in the view tag, fill in names, prices and
 * counts, and attach click listeners that receive this adapter. A store's checked state is
 * recomputed from its goods each time its row is drawn. selectVisible and leaseType are read only
 * while rendering, and their setters don't redraw, so rows show a new value only after the next
 * refresh.
 */
package com.example.ywt.work.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listener.GoodsCountCheckClickListener;
import app.listener.GoodsDecreaseClickListener;
import app.listener.GoodsIncreaseClickListener;
import app.listener.GoodsSelectClickListener;
import app.listener.ShopSelectClickListener;
import app.listener.ShoppingDialogDismissListener;
import app.listener.ShoppingQuantityEditListener;
import app.util.ImageLoader;
import app.widget.CustomDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.umeng.umcrash.R;

import java.util.List;

public class ShoppingCarAdapter extends BaseExpandableListAdapter {

    public final LinearLayout selectAllLayout;
    public final ImageView selectAllImage;
    public final Button deleteButton;
    public final RelativeLayout totalPriceLayout;
    public final TextView totalPriceText;
    public List<ShoppingCarDataBean.DatasBean> datas;
    public final Context context;
    public CustomDialog numberDialog;
    public boolean enabled = true;
    public double totalPrice;
    public boolean flag = false;
    public String tag = "";
    /*是否显示选择按钮*/
    public boolean selectVisible = false;
    /*是否为删除模式*/
    public boolean deleteMode = false;
    // 当前租赁方式，"1" 显示日均价格，否则显示月均价格
    public String leaseType = "1";

    /**
     * Returns the lease-type listener, or null if setListener has not been called.
     */
    public static OnLeaseTypeListener getListener(ShoppingCarAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Forwards to the instance showNumberDialog with the same arguments.
     */
    public static void showNumberDialog(ShoppingCarAdapter adapter, ShoppingCarDataBean.DatasBean.GoodsBean goodsBean, String goods_id, int number) {
        adapter.showNumberDialog(goodsBean, goods_id, number);
    }

    /**
     * Stores the context used to inflate rows, plus the caller's footer views and tag. datas stays
     * null until setData, and getGroupCount reports 0 until then.
     */
    public ShoppingCarAdapter(Context context, LinearLayout selectAllLayout, ImageView selectAllImage, Button deleteButton, RelativeLayout totalPriceLayout, TextView totalPriceText, String tag) {
        //构造器
        this.context = context;
        this.selectAllLayout = selectAllLayout;
        this.selectAllImage = selectAllImage;
        this.deleteButton = deleteButton;
        this.totalPriceLayout = totalPriceLayout;
        this.totalPriceText = totalPriceText;
        this.tag = tag;
    }

    /**
     * Only stores the flag, with no notifyDataSetChanged, so rows already on screen keep their old
     * select icons until the next refresh.
     */
    public void setSelectVisible(boolean b) {
        selectVisible = b;
    }

    public void setDeleteMode(boolean b) {
        deleteMode = b;
    }

    // 设置租赁方式
    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up after the next
     * notify.
     */
    public void setData(List<ShoppingCarDataBean.DatasBean> Datas) {
        //设置主数据源
        this.datas = Datas;
        notifyDataSetChanged();
    }

    public void setTotalPrice(double total_price) {
        //设置总价
        this.totalPrice = total_price;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null or empty list counts as zero groups, so the list can render before setData is
        // called.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // Only reached for groups counted by getGroupCount, so datas is non-null here. A store
        // whose goods list is null or empty has no children.
        ShoppingCarDataBean.DatasBean datasBean = datas.get(groupPosition);
        if (datasBean.getGoods() != null && datasBean.getGoods().size() > 0) {

            return datasBean.getGoods().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {

        GroupViewHolder groupViewHolder;
        // A new row gets a holder stored as its tag, and a recycled row reuses that holder. Every
        // view set below must be set in both branches of each if, or a recycled row keeps stale
        // content.
        if (view == null) {
            view = View.inflate(context, R.layout.item_shopping_group, null);
            groupViewHolder = new GroupViewHolder(view);
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }
        final ShoppingCarDataBean.DatasBean datasBean = datas.get(groupPosition);
        String store_id = datasBean.getStore_id(); //售卖点的ID
        String store_name = datasBean.getStore_name(); //售卖点的名称

        //关联View
        if (store_name != null) {
            groupViewHolder.tvStoreName.setText(store_name);
        } else {
            groupViewHolder.tvStoreName.setText("");
        }
        //取得当前售卖点是否被选择.

        // 遍历当前售卖点下面的所有货物，如果这家售卖点下面所有货物被选,这家店铺选择，
        // 如果有一个货物没被选择，这该店铺未被选择
        for (int i = 0; i < datasBean.getGoods().size(); i++) {
            ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = datasBean.getGoods().get(i);
            boolean select = goodsBean.getIsSelect();
            if (select) {
                datasBean.setIsSelect_shop(true);
            } else {
                datasBean.setIsSelect_shop(false);
                break;
            }
        }
        final boolean isSelect = datasBean.getIsSelect_shop();
        // INVISIBLE, unlike GONE, keeps the icon's layout space when selection is hidden.
        if (selectVisible) {
            groupViewHolder.ivSelect.setVisibility(View.VISIBLE);
            if (isSelect) {
                groupViewHolder.ivSelect.setImageResource(R.drawable.cart_checked);
            } else {
                groupViewHolder.ivSelect.setImageResource(R.drawable.cart_unchecked);
            }
        } else {
            groupViewHolder.ivSelect.setVisibility(View.INVISIBLE);
        }
        // A new listener is built on each render and carries the isSelect computed just above.
        groupViewHolder.ll.setOnClickListener(new ShopSelectClickListener(this, datasBean, isSelect));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_shopping_child, null);
            childViewHolder = new ChildViewHolder(view);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }
        final ShoppingCarDataBean.DatasBean datasBean = datas.get(groupPosition);
        String store_id = datasBean.getStore_id(); //售卖点的ID
        String store_name = datasBean.getStore_name(); //售卖点的名称
        boolean isSelect_shop = datasBean.getIsSelect_shop();

        final ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = datasBean.getGoods().get(childPosition);
        final String goods_image = goodsBean.getGoods_image();
        final String goods_id = goodsBean.getGoods_id();
        final String goods_name = goodsBean.getGoods_name();

        // 根据租赁方式切换显示日均或月均价格
        String goods_price;
        // "1" shows goods_price with "/日均". Any other value, for example "2", shows avgMonthRent
        // with "/月均".
        if (leaseType.equals("1")) {
            goods_price = goodsBean.getGoods_price();
            childViewHolder.tv_rijun.setText("/日均");
        } else {
            goods_price = goodsBean.getAvgMonthRent();
            childViewHolder.tv_rijun.setText("/月均");
        }

        String goods_num = goodsBean.getGoods_num();
        final boolean isSelect = goodsBean.getIsSelect();

        //加载商品图片
        ImageLoader.loadImage(context, goods_image,childViewHolder.ivPhoto);

        //关联View
        if (goods_name != null) {
            childViewHolder.tvName.setText(goods_name);
        } else {
            childViewHolder.tvName.setText("");
        }


        // A null price clears the text instead of showing a bare ¥. For example, price "12.5"
        // shows "¥12.5".
        if (goods_price != null) {
            childViewHolder.tvPriceValue.setText("¥" + goods_price);
        } else {
            childViewHolder.tvPriceValue.setText("");
        }

        if (goods_num != null) {
            childViewHolder.tvEditBuyNumber.setText(goods_num);
        } else {
            childViewHolder.tvEditBuyNumber.setText("");
        }

        // 始终显示 / 日均 或 / 月均
        childViewHolder.tv_rijun.setVisibility(View.VISIBLE);

        if (selectVisible) {
            childViewHolder.ivSelect.setVisibility(View.VISIBLE);
            if (isSelect) {
                childViewHolder.ivSelect.setImageResource(R.drawable.cart_checked);
            } else {
                childViewHolder.ivSelect.setImageResource(R.drawable.cart_unchecked);
            }
        } else {
            childViewHolder.ivSelect.setVisibility(View.INVISIBLE);
        }

        // Each bind builds the listeners from this row's beans, so the controls of a recycled row
        // act on the goods it currently shows.
        childViewHolder.ivSelect.setOnClickListener(new GoodsSelectClickListener(this, goodsBean, isSelect, datasBean));

        //增加点击确定数量的事件
        childViewHolder.tvEditBuyNumber.setOnClickListener(new GoodsCountCheckClickListener(this, goodsBean, goods_id));

        childViewHolder.ivEditAdd.setOnClickListener(new GoodsIncreaseClickListener(this, goodsBean, goods_id));

        childViewHolder.ivEditSubtract.setOnClickListener(new GoodsDecreaseClickListener(this, goodsBean, goods_id));

        return view;
    }

    /**
     * Each call inflates and shows a new dialog and replaces numberDialog. Only the most recent
     * dialog stays reachable through the adapter.
     */
    public final void showNumberDialog(final ShoppingCarDataBean.DatasBean.GoodsBean goodsBean, final String goods_id, int num) {

        // Inflated with no parent. Each call makes a new dialog, and the dialog's buttons are
        // looked up in this view, not in a list row.
        final View view = View.inflate(context, R.layout.dialog_shopcar_confirm, null);
        numberDialog = new CustomDialog(context, 0, 0, view, R.style.FeeDialog);
        numberDialog.show();
        numberDialog.setCanceledOnTouchOutside(true);
        Button ll_fugong = (Button) view.findViewById(R.id.ll_fugong);
        Button ll_zuogong = (Button) view.findViewById(R.id.ll_zuogong);

        final EditText et_input = (EditText) view.findViewById(R.id.message);
        // Concatenating with "" turns the int into text, so 3 becomes "3".
        et_input.setText(num + "");
        // ll_fugong gets only the adapter. ll_zuogong also gets the EditText, the goods bean and
        // the goods id.
        ll_fugong.setOnClickListener(new ShoppingDialogDismissListener(this));
        ll_zuogong.setOnClickListener(new ShoppingQuantityEditListener(this, et_input, goodsBean, goods_id));

    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; interaction goes through the listeners set
        // on views inside each row.
        return false;
    }

    /**
     * Stored by setListener and returned by the static getListener.
     */
    public interface OnLeaseTypeListener {
        void onLeaseTypeSelected(String leaseType);
    }

    public OnLeaseTypeListener listener;

    public void setListener(OnLeaseTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Holder for a store row. The constructor fills the annotated fields once through ButterKnife,
     * and recycled rows reuse them.
     */
    static class GroupViewHolder {

        @Bind(R.id.iv_select)
        public ImageView ivSelect;
        @Bind(R.id.tv_store_name)
        public TextView tvStoreName;
        @Bind(R.id.ll)
        public LinearLayout ll;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a goods row. Fields are bound once in the constructor and reused each time the
     * row is recycled.
     */
    static class ChildViewHolder {

        @Bind(R.id.iv_select)
        public ImageView ivSelect;
        @Bind(R.id.iv_photo)
        public ImageView ivPhoto;
        @Bind(R.id.tv_name)
        public TextView tvName;
        @Bind(R.id.tv_price_value)
        public TextView tvPriceValue;

        @Bind(R.id.tv_rijun)
        public TextView tv_rijun;
        @Bind(R.id.iv_edit_subtract)
        public ImageView ivEditSubtract;
        @Bind(R.id.tv_edit_buy_number)
        public TextView tvEditBuyNumber;
        @Bind(R.id.iv_edit_add)
        public ImageView ivEditAdd;
        @Bind(R.id.view_last)
        public View viewLast;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
