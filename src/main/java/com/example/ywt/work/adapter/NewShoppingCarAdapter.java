/*
 * Drives a two-level cart list: each group is a store (DatasBean) and each child is one of its
 * goods (GoodsBean). Groups recompute their "whole store selected" flag from their goods on each
 * bind, then draw a check icon when selectVisible is on. Children show a price and unit picked by
 * leaseType, along with car type, brand and series labels. Select, quantity and driver clicks go
 * to action objects that get this adapter and the beans they change. These actions reach the
 * adapter state through the public fields and static accessors. Data changes come in through
 * setShops and setTotalPrice, and both refresh the list.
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

import app.listener.DriverSelectAction;
import app.listener.GoodsNumClickAction;
import app.listener.GoodsNumIncrementAction;
import app.listener.GoodsSelectAction;
import app.listener.ShopSelectAction;
import app.listener.ShoppingCartCancelClick;
import app.listener.ShoppingCartEditConfirmClick;
import app.listener.ShoppingCartMinusClick;
import app.util.ImageLoader;
import app.util.CodeTables;
import app.widget.CustomDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.ywt.base.MyApp;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.umeng.umcrash.R;

import java.util.List;

public class NewShoppingCarAdapter extends BaseExpandableListAdapter {

    /**
     * Footer views given by the host; this class only stores them.
     */
    public final LinearLayout selectAllLayout;
    public final ImageView selectAllIcon;
    public final Button deleteButton;
    public final TextView totalPriceText;
    public final RelativeLayout totalPriceLayout;
    /**
     * Either null or the list the group and child positions index into; getGroupCount treats null
     * as empty.
     */
    public List<ShoppingCarDataBean.DatasBean> shops;
    public final Context context;

    public CustomDialog numberDialog;

    /**
     * These static accessors let the click action classes read adapter state and open the quantity
     * dialog.
     */
    public static Context getContext(NewShoppingCarAdapter adapter) {
        return adapter.context;
    }

    public static void openNumberDialog(NewShoppingCarAdapter adapter, ShoppingCarDataBean.DatasBean.GoodsBean chlidBean, String goods_id, int goods_num) {
        adapter.showNumberDialog(chlidBean, goods_id, goods_num);
    }

    public static List<ShoppingCarDataBean.DatasBean> getShops(NewShoppingCarAdapter adapter) {
        return adapter.shops;
    }

    public static LeaseTypeListener getListener(NewShoppingCarAdapter adapter) {
        return adapter.listener;
    }

    public NewShoppingCarAdapter(Context mContext, LinearLayout llSelectAll, ImageView ivSelectAll, Button btnDelete, RelativeLayout rlTotalPrice, TextView tvTotalPrice,String allowType) {
        this.context = mContext;
        this.selectAllLayout = llSelectAll;
        this.selectAllIcon = ivSelectAll;
        this.deleteButton = btnDelete;
        this.totalPriceLayout = rlTotalPrice;
        this.totalPriceText = tvTotalPrice;
        // allowType is stored in tag.
        this.tag = allowType;

    }


    public boolean selectable = true;
    public boolean allSelected = false;
    public String tag = "";

    /**
     * Stored by setTotalPrice, which also refreshes the list.
     */
    public double totalPrice;
    /**
     * When false, group and child check icons are INVISIBLE, so they still take up space and the
     * rows keep their layout.
     */
    public boolean selectVisible = false;//选择按钮是否显示
    public boolean deleteMode = false;//是否是删除模式

    /**
     * The codes handled are "0" hour, "1" day, "2" month and "3" per hundred km; getChildView
     * reads this on each bind, so a new value needs a refresh.
     */
    public String leaseType = "";

    public void setLeaseType(String lease_type) {
        this.leaseType = lease_type;
    }

    public void setSelectVisible(boolean visible) {
        this.selectVisible = visible;
    }

    public void setDeleteMode(boolean isDelect) {
        this.deleteMode = isDelect;
    }

    /**
     * Replaces the list reference and redraws; the list is used as given.
     */
    public void setShops(List<ShoppingCarDataBean.DatasBean> shops) {
        this.shops = shops;
        notifyDataSetChanged();
    }

    public void setTotalPrice(double total_price) {
        this.totalPrice = total_price;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null or empty list gives zero groups, so the child methods below are only called when
        // shops is non-null.
        if (shops != null && shops.size() > 0) {
            return shops.size();
        } else {
            return 0;
        }

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A store with null goods counts as having no children.
        if (shops.get(groupPosition).getGoods() != null && shops.get(groupPosition).getGoods().size() > 0) {
            return shops.get(groupPosition).getGoods().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shops.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shops.get(groupPosition).getGoods().get(childPosition);
    }

    /**
     * Ids are plain positions, which is why hasStableIds returns false.
     */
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Reuses the holder stored in the view tag when the list recycles a row.
        if(convertView==null){
            convertView = View.inflate(context, R.layout.item_new_shopping_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        }else{
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        final ShoppingCarDataBean.DatasBean datasBean = shops.get(groupPosition);
        final String store_id = datasBean.getStore_id();
        String store_name = datasBean.getStore_name();

        if (store_name != null) {
            groupViewHolder.tvStoreName.setText(store_name);
        } else {
            groupViewHolder.tvStoreName.setText("");
        }

        //判断商品是否全选
        for (int i = 0; i < datasBean.getGoods().size(); i++) {
            ShoppingCarDataBean.DatasBean.GoodsBean chlidBean = datasBean.getGoods().get(i);
            boolean isSelect = chlidBean.getIsSelect();
            if (!isSelect) {
                datasBean.setIsSelect_shop(false);
                break;
            } else {
                datasBean.setIsSelect_shop(true);
            }
        }

        final boolean isSelect_shop = datasBean.getIsSelect_shop();

        //是否选中
        if (selectVisible) {
            groupViewHolder.ivSelect.setVisibility(View.VISIBLE);
            if (isSelect_shop) {
                groupViewHolder.ivSelect.setImageResource(R.drawable.cart_checked);
            } else {
                groupViewHolder.ivSelect.setImageResource(R.drawable.cart_unchecked);
            }
        } else {
            groupViewHolder.ivSelect.setVisibility(View.INVISIBLE);
        }

        // The action gets the store flag as it was at bind time.
        groupViewHolder.ll.setOnClickListener(new ShopSelectAction(this,datasBean,isSelect_shop));

        groupViewHolder.tv_select_driver.setVisibility(View.VISIBLE);
        // Passes the group position rather than the bean to the driver-select action.
        groupViewHolder.tv_select_driver.setOnClickListener(new DriverSelectAction(this,groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Any exception while binding, such as a brand key missing from the code table, returns
        // the row as bound so far.
        try {
            ChildViewHolder childViewHolder;
            if(convertView==null){
                convertView = View.inflate(context, R.layout.item_new_shopping_child, null);
                childViewHolder = new ChildViewHolder(convertView);
                convertView.setTag(childViewHolder);
            }else{
                childViewHolder= (ChildViewHolder) convertView.getTag();
            }

            final ShoppingCarDataBean.DatasBean datasBean = shops.get(groupPosition);
            final String store_id = datasBean.getStore_id();
            final String store_name = datasBean.getStore_name();
            final boolean isSelect_shop = datasBean.getIsSelect_shop();

            final ShoppingCarDataBean.DatasBean.GoodsBean chlidBean = datasBean.getGoods().get(childPosition);
            String imageUrl = chlidBean.getGoods_image();
            final String goods_id = chlidBean.getGoods_id();
            final String goods_name = chlidBean.getGoods_name();
            String goods_price = chlidBean.getGoods_price();
            final String goods_num = chlidBean.getGoods_num();
            final String carType = chlidBean.getCarType();
            final String carSeries = chlidBean.getCarSeries();
            final String carBrand = chlidBean.getCarBrand();

            final boolean isSelect = chlidBean.getIsSelect();

            ImageLoader.loadImage(context,imageUrl,childViewHolder.ivPhoto);

            if (goods_name != null) {
                // The text in parentheses comes from CodeTables.plateColorFromCode() looked up by
                // carBrand.
                childViewHolder.tv_companyName.setText(goods_name + " (" + CodeTables.plateColorFromCode().get(carBrand).toString() + ")");
            } else {
                childViewHolder.tv_companyName.setText("");
            }

            // The price starts as getGoods_price and is replaced by the rate for the lease type.
            // "1" keeps the day price, and any unknown code keeps it too while leaving the unit
            // text as the recycled view had it.
            if (leaseType.equals("0")) {
                childViewHolder.tv_rijun.setText("/小时");
                goods_price = chlidBean.getHourRentB();
            } else if (leaseType.equals("1")) {
                childViewHolder.tv_rijun.setText("/天");
                goods_price = chlidBean.getGoods_price();
            }
            if (leaseType.equals("2")) {
                childViewHolder.tv_rijun.setText("/月");
                goods_price = chlidBean.getMonthRentB();
            }
            if (leaseType.equals("3")) {
                childViewHolder.tv_rijun.setText("/百公里");
                goods_price = chlidBean.getMilRentB();
            }

            if (goods_price != null) {
                childViewHolder.tvPriceValue.setText("¥" + goods_price);
            } else {
                childViewHolder.tvPriceValue.setText("");
            }

            // Codes "1" to "10" map to vehicle-type labels. An unknown non-null code leaves the
            // previous text, and null shows the "not entered" label.
            if (carType != null) {
                if (carType.equals("1")) {
                    childViewHolder.car_type.setText("(轿车)");
                } else if (carType.equals("2")) {
                    childViewHolder.car_type.setText("(越野车)");
                } else if (carType.equals("3")) {
                    childViewHolder.car_type.setText("(商务车)");
                } else if (carType.equals("4")) {
                    childViewHolder.car_type.setText("(中型客车)");
                } else if (carType.equals("5")) {
                    childViewHolder.car_type.setText("(大型客车)");
                } else if (carType.equals("6")) {
                    childViewHolder.car_type.setText("(卡车)");
                } else if (carType.equals("7")) {
                    childViewHolder.car_type.setText("(货车)");
                } else if (carType.equals("8")) {
                    childViewHolder.car_type.setText("(面包车)");
                } else if (carType.equals("9")) {
                    childViewHolder.car_type.setText("(其它)");
                } else if (carType.equals("10")) {
                    childViewHolder.car_type.setText("(小型客车)");
                }
            } else {
                childViewHolder.car_type.setText("(未输入)");
            }

            // The series name is looked up by carSeries in the app-wide list data, and only when
            // that data is loaded.
            if (MyApp.getApplications().getListData() != null) {
                childViewHolder.tv_name.setText(MyApp.getApplications().getListData().get(carSeries).getName());
            }

            if (goods_num != null) {
                childViewHolder.tvEditBuyNumber.setText(goods_num);
            } else {
                childViewHolder.tvEditBuyNumber.setText("");
            }

            //是否选中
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


            // All four actions are rebuilt on each bind so they hold the goods bean of the row now
            // shown.
            childViewHolder.ivSelect.setOnClickListener(new GoodsSelectAction(this,chlidBean,isSelect,datasBean));
            childViewHolder.tvEditBuyNumber.setOnClickListener(new GoodsNumClickAction(this,chlidBean,goods_id));
            childViewHolder.ivEditAdd.setOnClickListener(new GoodsNumIncrementAction(this,chlidBean,goods_id));
            childViewHolder.ivEditSubtract.setOnClickListener(new ShoppingCartMinusClick(this,chlidBean,goods_id));
        } catch (Exception e) {
            return convertView;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows don't take list item clicks; their own views handle clicks through the
        // listeners above.
        return false;
    }


    /**
     * 显示数值变化对话框
     */
    public final void showNumberDialog(final ShoppingCarDataBean.DatasBean.GoodsBean chlidBean, final String goods_id, int goods_num) {
        // Kept in numberDialog so the cancel and confirm actions, which get this adapter, can
        // reach the open dialog.
        View infiniteView = View.inflate(context, R.layout.dialog_shopcar_confirm, null);
        numberDialog = new CustomDialog(context, 0, 0, infiniteView, R.style.FeeDialog);
        numberDialog.show();
        numberDialog.setCanceledOnTouchOutside(true);
        Button ll_fugong = (Button) infiniteView.findViewById(R.id.ll_fugong);
        Button ll_zuogong = (Button) infiniteView.findViewById(R.id.ll_zuogong);
        EditText et_input = (EditText) infiniteView.findViewById(R.id.message);
        // The input is pre-filled with the current quantity as text.
        et_input.setText(goods_num + "");

        ll_fugong.setOnClickListener(new ShoppingCartCancelClick(this));
        // Confirm gets the input field itself, so it reads the value at click time, not at open
        // time.
        ll_zuogong.setOnClickListener(new ShoppingCartEditConfirmClick(this,et_input,chlidBean,goods_id));
    }

    public LeaseTypeListener listener;

    public void setListener(LeaseTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the host receive a chosen lease type code.
     */
    public interface LeaseTypeListener {
        void onSelected(String leaseType);
    }


    static class GroupViewHolder {
        @Bind(R.id.iv_select)
        public ImageView ivSelect;
        @Bind(R.id.tv_storeName)
        public TextView tvStoreName;
        @Bind(R.id.ll)
        public RelativeLayout ll;
        @Bind(R.id.tv_select_driver)
        public TextView tv_select_driver;

        /**
         * ButterKnife.bind fills the annotated fields from the inflated row view.
         */
        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @Bind(R.id.iv_select)
        public ImageView ivSelect;
        @Bind(R.id.iv_photo)
        public ImageView ivPhoto;
        @Bind(R.id.tv_name)
        public TextView tv_name;
        @Bind(R.id.car_type)
        public TextView car_type;
        @Bind(R.id.tv_companyName)
        public TextView tv_companyName;
        @Bind(R.id.tv_priceValue)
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
