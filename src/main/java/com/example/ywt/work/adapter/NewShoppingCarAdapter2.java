/*
 * Feeds an expandable shopping-cart list in which each group is a store
 * (ShoppingCarDataBean.DatasBean) and each child is one of its goods, taken from the list passed
 * to setGroups. getGroupView and getChildView reuse recycled rows through ButterKnife-bound view
 * holders, paint the data, and attach listener objects that hold this adapter so they can read its
 * state and call back into it, for example through showNumberDialog for the quantity editor. A
 * store's selected flag is recomputed from its goods each time the group row is drawn.
 * setSelectVisible and setDeleteMode only store flags, so their effect shows once the list is
 * redrawn.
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

import app.listener.DriverSelectClick;
import app.listener.GoodsSelectClick;
import app.listener.ShopSelectClick;
import app.listener.ShoppingCarDismissListener;
import app.listener.ShoppingCarQuantityListener;
import app.listener.ShoppingCartDecreaseClick;
import app.listener.ShoppingCartIncreaseClick;
import app.listener.ShoppingCartRefreshClick;
import app.util.ImageLoader;
import app.util.CodeTables;
import app.widget.CustomDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.work.bean.ShoppingCarDataBean;

import java.util.List;

public class NewShoppingCarAdapter2 extends BaseExpandableListAdapter {

    public final Context context;
    public final LinearLayout selectAllLayout;
    public final ImageView selectAllIcon;
    public final Button deleteButton;
    public final RelativeLayout totalPriceLayout;
    public final TextView totalPriceView;
    public OnSelectListener selectListener;
    public List<ShoppingCarDataBean.DatasBean> groups; //分组集合
    public double totalPrice;//总价格
    public boolean enabled = true;
    public boolean editable = false;
    /**
     * Holds the most recently shown quantity dialog; each showNumberDialog call replaces it.
     */
    public CustomDialog dialog;
    public String tag = "";
    public boolean selectVisible = false;
    public boolean deleteMode = false;
    public String leaseType = "";

    /**
     * These static helpers take the adapter explicitly and only return its fields or forward to
     * showNumberDialog, adding no checks of their own.
     */
    public static Context getContext(NewShoppingCarAdapter2 adapter) {
        return adapter.context;
    }

    public static void openNumberDialog(NewShoppingCarAdapter2 adapter, ShoppingCarDataBean.DatasBean.GoodsBean goodsBean, String goods_id, int number) {
        adapter.showNumberDialog(goodsBean, goods_id, number);
    }

    public static List<ShoppingCarDataBean.DatasBean> getGroups(NewShoppingCarAdapter2 adapter) {
        return adapter.groups;
    }

    public static OnSelectListener getSelectListener(NewShoppingCarAdapter2 adapter) {
        return adapter.selectListener;
    }

    /**
     * Only stores the flag; no notifyDataSetChanged is made, so checkboxes change on the next
     * redraw.
     */
    public void setSelectVisible(boolean isSelectVisible) {
        this.selectVisible = isSelectVisible;
    }

    /**
     * Stores the flag only; no method of this class reads deleteMode.
     */
    public void setDeleteMode(boolean isDelect) {
        this.deleteMode = isDelect;
    }

    /**
     * Arguments map in order onto the footer fields, and tsg becomes tag; groups stays null until
     * setGroups is called.
     */
    public NewShoppingCarAdapter2(Context context, LinearLayout ll_buy_all, ImageView iv_buy_all, Button bt_delete, RelativeLayout rl_count, TextView tv_count, String tsg, String leaseType) {
        this.context = context;
        this.selectAllLayout = ll_buy_all;
        this.selectAllIcon = iv_buy_all;
        this.deleteButton = bt_delete;
        this.totalPriceLayout = rl_count;
        this.totalPriceView = tv_count;
        this.tag = tsg;
        this.leaseType = leaseType;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list appear after the next
     * notifyDataSetChanged.
     */
    public void setGroups(List<ShoppingCarDataBean.DatasBean> data) {
        this.groups = data;
        this.notifyDataSetChanged();
    }

    public void setTotalPrice(double total_price) {
        this.totalPrice = total_price;
        this.notifyDataSetChanged();
    }

    //获取组的个数
    @Override
    public int getGroupCount() {
        // A null list before setGroups, or an empty one, yields 0, so no group rows are requested.
        if (groups != null && groups.size() > 0) {
            return groups.size();
        }
        return 0;
    }

    //获取指定组中的数据
    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    //获取指定组的id
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so an id does not follow its
        // item when the list changes.
        return groupPosition;
    }

    //组元素的显示
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A recycled row already carries its holder in its tag; a new row is inflated and tagged
        // so later reuse skips the id lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.old_shopping_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        ShoppingCarDataBean.DatasBean datasBean = groups.get(groupPosition);

        String store_id = datasBean.getStore_id();
        String store_name = datasBean.getStore_name();

        if (store_name != null) {
            groupViewHolder.tvStoreName.setText(store_name);

        } else {
            groupViewHolder.tvStoreName.setText("");
        }
        // Recomputes the store flag from its goods, ending true only if every item is selected:
        // with flags [true, false] the first pass sets true and the second sets false and breaks.
        // An empty goods list runs no pass and keeps the earlier flag, and a null one throws here,
        // outside any catch.
        for (int j = 0; j < datasBean.getGoods().size(); j++) {
            ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = datasBean.getGoods().get(j);
            boolean isSelect = goodsBean.getIsSelect();
            if (!isSelect) {//不是所有的子条目被选中，组条目一定不能被选中
                datasBean.setIsSelect_shop(false);
                break;
            } else {
                datasBean.setIsSelect_shop(true);
            }
        }
        boolean isSelect_shop = datasBean.getIsSelect_shop();
        //根据是否选中的状态修改ischeck选中的图片
        {
            // Hidden checkboxes are INVISIBLE rather than GONE, so they still keep their space in
            // the row.
            if (selectVisible) {
                groupViewHolder.ivSelect.setVisibility(View.VISIBLE);
                if (isSelect_shop) {
                    groupViewHolder.ivSelect.setImageResource(R.drawable.check_p);
                } else {
                    groupViewHolder.ivSelect.setImageResource(R.drawable.check2);
                }
            } else {
                groupViewHolder.ivSelect.setVisibility(View.INVISIBLE);
            }

        }
        //组选择框监听
        groupViewHolder.ll.setOnClickListener(new ShopSelectClick(this, datasBean, isSelect_shop));
        groupViewHolder.tv_select_driver.setVisibility(View.VISIBLE);

        // Like ShopSelectClick above, which captured isSelect_shop as computed at this draw, this
        // listener is rebuilt on every bind; DriverSelectClick receives only the group position.
        groupViewHolder.tv_select_driver.setOnClickListener(new DriverSelectClick(this, groupPosition));


        return convertView;
    }


    //得到具体某一组中的子条目的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // Null or empty goods give 0 children; groups itself and the group at that position are
        // not checked.
        if (groups.get(groupPosition).getGoods() != null && groups.get(groupPosition).getGoods().size() > 0) {
            return groups.get(groupPosition).getGoods().size();
        }
        return 0;
    }

    //获取指定组的子条目数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No bounds or null check, so callers must pass positions within getChildrenCount.
        return groups.get(groupPosition).getGoods().get(childPosition);
    }

    //获取子条目的id
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //子条目的显示
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        // The whole bind runs inside a try with an empty catch: any exception stops binding at
        // that step, and the row is still returned with whatever was set before it.
        try {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.old_shopping_child, null);
                childViewHolder = new ChildViewHolder(convertView);
                convertView.setTag(childViewHolder);
            } else {
                childViewHolder = (ChildViewHolder) convertView.getTag();
            }
            ShoppingCarDataBean.DatasBean datasBean = groups.get(groupPosition);
            String store_id = datasBean.getStore_id();
            String storeName = datasBean.getStore_name();
            boolean isSelect_shop = datasBean.getIsSelect_shop();
            ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = datasBean.getGoods().get(childPosition);
            String goods_image = goodsBean.getGoods_image();
            final String goods_id = goodsBean.getGoods_id();
            String goods_name = goodsBean.getGoods_name();
            String goods_price = goodsBean.getGoods_price();
            String goods_num = goodsBean.getGoods_num();
            String carType = goodsBean.getCarType();
            String carSeries = goodsBean.getCarSeries();
            String carBrand = goodsBean.getCarBrand();
            boolean isSelect = goodsBean.getIsSelect();

            //图片
            ImageLoader.loadImage(context, goods_image, childViewHolder.ivPhoto);

            //设定数据值
            if (goods_name != null) {
                // The brand label is looked up by carBrand in the CodeTables.plateColorFromCode()
                // result. A missing key throws and ends this row's binding through the catch.
                childViewHolder.tv_companyName.setText(goods_name + " (" + CodeTables.plateColorFromCode().get(carBrand).toString() + ")");
            } else {
                childViewHolder.tv_companyName.setText("");
            }
            // tv_rijun is hidden for every child row.
            childViewHolder.tv_rijun.setVisibility(View.GONE);
            // Codes "1" to "10" map to a bracketed vehicle kind and a null code shows 未输入; any
            // other code sets no text here.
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
            // The series name is getName() of getListData().get(carSeries); a null result makes
            // getName throw, and the catch then skips the price, count, checkbox and listeners
            // below.
            if (MyApp.getApplications().getListData() != null) {
                childViewHolder.tv_name.setText(MyApp.getApplications().getListData().get(carSeries).getName());
            }

            // The price string is shown as given behind a ¥ sign, e.g. 120.50 gives ¥120.50, with
            // no number formatting.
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
            //根据是否选中的状态修改ischeck选中的图片
            if (selectVisible) {
                childViewHolder.ivSelect.setVisibility(View.VISIBLE);
                if (isSelect) {
                    childViewHolder.ivSelect.setImageResource(R.drawable.check_p);
                } else {
                    childViewHolder.ivSelect.setImageResource(R.drawable.check2);
                }
            } else {
                childViewHolder.ivSelect.setVisibility(View.INVISIBLE);
            }
            //子选择框监听
            childViewHolder.ivSelect.setOnClickListener(new GoodsSelectClick(this, goodsBean, isSelect, datasBean));
            // The count, plus and minus views each get a new listener holding this adapter, the
            // bean and its goods_id, rebuilt on every bind so a recycled row does not keep another
            // item's bean.
            childViewHolder.tvEditBuyNumber.setOnClickListener(new ShoppingCartRefreshClick(this, goodsBean, goods_id));
            childViewHolder.ivEditAdd.setOnClickListener(new ShoppingCartIncreaseClick(this, goodsBean, goods_id));
            childViewHolder.ivEditSubtract.setOnClickListener(new ShoppingCartDecreaseClick(this, goodsBean, goods_id));
        } catch (Exception e) {

        }

        return convertView;
    }

    /**
     * Shows dialog_car_info with its input prefilled from i, e.g. 3 gives "3". The first button
     * gets a ShoppingCarDismissListener and the second a ShoppingCarQuantityListener holding the
     * EditText, so the entered value is read only when that button is pressed; touching outside
     * also cancels.
     */
    public final void showNumberDialog(ShoppingCarDataBean.DatasBean.GoodsBean goodsBean, String goods_id, int i) {
        View view = View.inflate(context, R.layout.dialog_car_info, null);
        dialog = new CustomDialog(context, 0, 0, view, R.style.Theme_dialog);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Button ll_fugong = (Button) view.findViewById(R.id.ll_fugong);
        Button ll_zuogong = (Button) view.findViewById(R.id.ll_zuogong);
        EditText et_input = (EditText) view.findViewById(R.id.message);
        et_input.setText(i + "");
        ll_fugong.setOnClickListener(new ShoppingCarDismissListener(this));
        ll_zuogong.setOnClickListener(new ShoppingCarQuantityListener(this, et_input,goodsBean,goods_id));

    }

    //当选择子节点的时候，调用该方法
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps child rows from being selected by the list itself; all interaction
        // goes through the listeners set on views inside the row.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    static class GroupViewHolder {
        @Bind(R.id.iv_select)
        public ImageView ivSelect;
        @Bind(R.id.tv_storeName)
        public TextView tvStoreName;
        @Bind(R.id.tv_select_driver)
        public TextView tv_select_driver;
        @Bind(R.id.ll)
        public RelativeLayout ll;

        public GroupViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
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
        @Bind(R.id.tvPriceValue)
        public TextView tvPriceValue;
        @Bind(R.id.tv_rijun)
        public TextView tv_rijun;
        @Bind(R.id.iv_edit_subtract)
        public ImageView ivEditSubtract;
        @Bind(R.id.tvEditBuyNumber)
        public TextView tvEditBuyNumber;
        @Bind(R.id.iv_edit_add)
        public ImageView ivEditAdd;
        @Bind(R.id.view_last)
        public View viewLast;

        public ChildViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Registered with setSelectListener and read through getSelectListener; this class never calls
     * onSelect itself.
     */
    public interface OnSelectListener {
        void onSelect(String isSelect);
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
