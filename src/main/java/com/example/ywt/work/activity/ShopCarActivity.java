/*
 * initView2 reads the tag and lease type from the intent. It then builds the adapter, and
 * initTitleBar loads the saved cart, totals it and shows it. Listeners in app.ui.listener reach
 * the shared fields (cart list, saved selection lists, lease type, popup) only through the static
 * accessors at the end. They call refreshTotal and updateCartItems after changing them. A delete
 * runs deleteSelected, then removeSaved for each selected entry, then showDeleteDialog. The
 * trimmed cart is handed to the dialog's confirm listener.
 */
package com.example.ywt.work.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listener.ShopCarClickListener;
import app.ui.listener.ShopCarConfirmListener;
import app.ui.listener.ShopCarEditListener;
import app.ui.listener.ShopCarGoodsListener;
import app.ui.listener.ShopCarGroupClickListener;
import app.ui.listener.ShopCarKeyListener;
import app.ui.listener.ShopCarOrderStatusListener;
import app.ui.listener.ShopCarTypeSaveListener;
import app.util.CodeTables;
import app.util.PopupManager;
import app.util.PrefsStore;
import app.util.ToastUtils;
import app.widget.CustomDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.ShoppingCarAdapter;
import com.example.ywt.work.bean.PeiJianDataBean;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.example.ywt.work.bean.ZuCheDataBean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Cart screen of the brand and series rental ("zuche") and of the parts shop ("peijian"). It shows
 * the cart saved under the intent's "tag", grouped by store, keeps the total and the count, and
 * either checks out or deletes selected entries, depending on the bottom button's label.
 * Deleting also drops the entries from the selection list the shop screen saved ("base_zuche" or
 * "base_peijian"), so the shop rebuilds the same cart next time.
 */
public class ShopCarActivity extends ThemeActivity {

    /**
     * The bound view fields are public because ShopCarActivity$$ViewBinder assigns and clears
     * them directly.
     */
    @Bind(R.id.elv_shopping_car)
    public ExpandableListView elvShoppingCar;
    @Bind(R.id.iv_select_all)
    public ImageView ivSelectAll;
    @Bind(R.id.ll_select_all)
    public LinearLayout llSelectAll;
    @Bind(R.id.btn_delete)
    public Button btnDelete;
    @Bind(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @Bind(R.id.rl_total_price)
    public RelativeLayout rlTotalPrice;
    @Bind(R.id.rl)
    public RelativeLayout rl;
    @Bind(R.id.rl_no_contant)
    public RelativeLayout rlNoContant;
    @Bind(R.id.titleBar)
    public TitleBar titleBar;
    @Bind(R.id.tv_heji)
    public TextView tvHeji;
    @Bind(R.id.tv_carnumber)
    public TextView tvCarnumber;

    /**
     * The title bar's "编辑"/"完成" label; its text is the only record of the edit mode.
     */
    public TextView editView;
    /**
     * Created once in initAdapter with the bottom-bar views, so it can update the select-all icon,
     * button and total itself.
     */
    public ShoppingCarAdapter adapter;
    /**
     * "zuche" or "peijian", from the intent's "tag"; it is also the key the cart is saved under.
     */
    public String shopType = "";
    /**
     * Loaded from PrefsStore in initTitleBar. Replaced, not edited, through setSelectedItems.
     */
    public List<ShoppingCarDataBean.DatasBean> shopCarList = new ArrayList<>();
    /**
     * Reloaded from "base_zuche" at the start of every deleteSelected, then trimmed in place by
     * removeSaved.
     */
    public List<ZuCheDataBean.DataBean> zucheData = new ArrayList<>();
    /**
     * Same as zucheData, for "base_peijian".
     */
    public List<PeiJianDataBean.DataBean> peijianData = new ArrayList<>();
    /**
     * "1" prices by the day from goods_price; any other value by the month from avgMonthRent, as
     * the adapter shows them.
     */
    public String leaseType = "1";
    /**
     * Written only by recalcTotalPrice.
     */
    public double totalPrice;
    /**
     * The summed goods_num of all entries, shown as cars or pieces.
     */
    public int count;
    /**
     * Always two decimals, for example 56 gives "56.00" and 1234.5 gives "1234.50".
     */
    public DecimalFormat format = new DecimalFormat("0.00");
    /**
     * Replaced through setSelectDialog. showPicker sets its return listener.
     */
    public PopupManager selectDialog = new PopupManager();
    public ArrayList<String> stringList = new ArrayList<>();
    /**
     * Set through setPopupWindow and dismissed in onDestroy if still showing.
     */
    public PopupWindow popupWindow;
    /**
     * One instance shared by every delete dialog this screen shows.
     */
    public DialogInterface.OnKeyListener keyListener = new ShopCarKeyListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_car;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Content is laid out under the status bar, and the status bar icons are drawn dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The tag must be read before the adapter is built, because the adapter keeps it.
        shopType = getIntent().getStringExtra("tag");
        // Without the extra, leaseType stays "1", so prices are per day.
        if (getIntent().hasExtra("leaseType")) {
            leaseType = getIntent().getStringExtra("leaseType");
        }
        // The adapter must exist first, because initTitleBar ends in renderShopList, which fills
        // it.
        initAdapter();
        initTitleBar();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    public final void initAdapter() {
        adapter = new ShoppingCarAdapter(this, llSelectAll, ivSelectAll, btnDelete, rlTotalPrice, tvTotalPrice, shopType);
        adapter.setLeaseType(leaseType);
        elvShoppingCar.setAdapter(adapter);
        adapter.setListener(new ShopCarGoodsListener(this));
    }

    public final void initTitleBar() {
        // The cart is read under the shop type itself, "zuche" or "peijian".
        shopCarList = PrefsStore.loadCartList(shopType);
        // shopType must not be null here. Any value other than "zuche" is treated as the parts
        // shop.
        if (shopType.equals("zuche")) {
            editView = titleBar.showCreatTitle(this, "车辆清单");
            // Only rentals have a lease type to choose.
            titleBar.setRightTextWithColor("租车方式", true, R.color.base_color_blue, new ShopCarClickListener(this));
        } else {
            editView = titleBar.showCreatTitle(this, "配件清单");
        }
        // The screen starts in checkout mode: 编辑 on the title bar and 确定 on the button, which
        // onViewClicked reads as checkout.
        editView.setText("编辑");
        editView.setOnClickListener(new ShopCarEditListener(this));
        btnDelete.setText("确定");

        // Totals come before rendering, so the bottom bar is correct when it becomes visible.
        recalcTotalPrice();
        renderShopList(shopCarList);
    }

    @OnClick({R.id.btn_delete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_delete) {
            // The button label selects the action: "确定" checks out, "删除" deletes the selection.
            if (btnDelete.getText().toString().equals("确定")) {
                // An empty or null cart only shows a toast.
                if (shopCarList != null && shopCarList.size() > 0) {
                    Intent intent;
                    if (shopType.equals("zuche")) {
                        intent = new Intent(this, ZuCheOrderCheXingActivity.class);
                        // Only the rental order screen gets the lease type.
                        intent.putExtra("leaseType", leaseType);
                    } else {
                        intent = new Intent(this, ShenPiPeiJianActivity.class);
                    }
                    // The whole cart is passed, whatever is ticked. The cast needs the list's
                    // runtime class to be Serializable.
                    intent.putExtra("listGood", (Serializable) shopCarList);
                    // The total is sent already formatted, for example "56.00", not as a double.
                    intent.putExtra("total_price", format.format(totalPrice));
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("请选择要购买的商品");
                }
            } else if (btnDelete.getText().toString().equals("删除")) {
                deleteSelected();
            }
        }
    }

    /**
     * Recomputes the total and the count from the cart: the sum of quantity times the unit price
     * of the lease type, e.g. 2 × "28.00" gives 56.00.
     */
    public final void recalcTotalPrice() {
        // Both totals restart from zero, so repeated calls after changes do not accumulate.
        totalPrice = 0;
        count = 0;
        for (int i = 0; i < shopCarList.size(); i++) {
            List<ShoppingCarDataBean.DatasBean.GoodsBean> goods = shopCarList.get(i).getGoods();
            for (int y = 0; y < goods.size(); y++) {
                ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = goods.get(y);
                // With leaseType "2", for example, avgMonthRent "3000" and goods_num "2" add
                // 6000.00.
                String price = leaseType.equals("1") ? goodsBean.getGoods_price() : goodsBean.getAvgMonthRent();
                // goods_num must be an integer string, or parseInt throws. It is counted even when
                // the price is missing.
                count += Integer.parseInt(goodsBean.getGoods_num());
                // An entry with a null or empty price adds to the count but not to the total.
                if (price != null && !price.equals("")) {
                    totalPrice += Double.parseDouble(goodsBean.getGoods_num()) * Double.parseDouble(price);
                }
            }
        }
        tvTotalPrice.setText("¥" + format.format(totalPrice));
        if (shopType.equals("zuche")) {
            // For example 3 entries give "共3辆" for rentals and "共3件" for parts.
            tvCarnumber.setText("共" + count + "辆");
        } else {
            tvCarnumber.setText("共" + count + "件");
        }
    }

    public final void renderShopList(List<ShoppingCarDataBean.DatasBean> shops) {
        // An empty or null list shows the empty view and hides the list and the bottom bar. The
        // adapter keeps whatever data it had.
        if (shops == null || shops.size() <= 0) {
            rlNoContant.setVisibility(View.VISIBLE);
            elvShoppingCar.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
        } else {
            // Groups are expanded after setData, so getGroupCount already reflects the new stores.
            adapter.setData(shops);
            // Every store is expanded, and taps on a store do not collapse it.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                elvShoppingCar.expandGroup(i);
            }
            // The group click listener is set again on every non-empty render.
            elvShoppingCar.setOnGroupClickListener(new ShopCarGroupClickListener(this));
            rlNoContant.setVisibility(View.GONE);
            elvShoppingCar.setVisibility(View.VISIBLE);
            rl.setVisibility(View.VISIBLE);
            rlTotalPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The old list is cleared before being replaced, like the other option lists.
     */
    public final void initListMap(HashMap<String, String> mapData) {
        stringList.clear();
        stringList = CodeTables.collectKeys(mapData);
    }

    public final void showPicker(ArrayList<String> lists, int currentTab, String title) {
        PopupManager.showListPopup(this, lists, title, currentTab);
        selectDialog.setPopReturnListener(new ShopCarOrderStatusListener(this));
    }

    /**
     * Builds the cart as it would remain, unselected stores with their unselected goods, and
     * drops the selected entries from the saved selection list. Nothing changes on screen until
     * the dialog is confirmed; cancelling reloads the saved selection list.
     */
    public final void deleteSelected() {
        boolean hasSelected = false;
        List<ShoppingCarDataBean.DatasBean> shops = new ArrayList<>();
        // The saved selection list is reread on every delete, so removals always start from the
        // stored state.
        if (shopType.equals("zuche")) {
            zucheData = PrefsStore.loadRentalList("base_zuche");
        } else {
            peijianData = PrefsStore.loadPartList("base_peijian");
        }
        for (int i = 0; i < shopCarList.size(); i++) {
            ShoppingCarDataBean.DatasBean shop = shopCarList.get(i);
            // A selected store goes whole, so every saved selection with its company id is
            // removed. The store is not copied into the kept list.
            if (shop.getIsSelect_shop()) {
                hasSelected = true;
                removeSaved(shop.getStore_id(), null);
            } else {
                // A kept store is a clone with an empty goods list. Only its unselected goods are
                // added back below, so shopCarList itself is not changed.
                shops.add(shop.clone());
                shops.get(shops.size() - 1).setGoods(new ArrayList<ShoppingCarDataBean.DatasBean.GoodsBean>());
            }
            // Goods of a removed store are still checked. Their removeSaved calls then find
            // nothing left for that company id.
            for (int y = 0; y < shop.getGoods().size(); y++) {
                ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = shop.getGoods().get(y);
                if (goodsBean.getIsSelect()) {
                    hasSelected = true;
                    removeSaved(shop.getStore_id(), goodsBean.getGoods_id());
                } else {
                    shops.get(shops.size() - 1).getGoods().add(goodsBean);
                }
            }
        }
        // The dialog only opens when at least one store or goods entry was ticked.
        if (hasSelected) {
            showDeleteDialog(shops);
        } else {
            ToastUtils.showToast("请选择要删除的商品");
        }
    }

    /**
     * Removes the saved selections of a store, or only the one whose goods id matches when goodsId
     * is not null. A rental's goods id is its car series, a part's its goods id.
     */
    public final void removeSaved(String storeId, String goodsId) {
        if (shopType.equals("zuche")) {
            // The list is walked from the end, so remove(z) never shifts an element that is still
            // to be checked. For example, removing index 1 of 3 leaves index 0 to test next.
            for (int z = zucheData.size() - 1; z >= 0; z--) {
                // Every saved entry must have a non-null company id, or equals throws.
                if (zucheData.get(z).getCompanyId().equals(storeId)
                        && (goodsId == null || goodsId.equals(zucheData.get(z).getCarSeries()))) {
                    zucheData.remove(z);
                }
            }
        } else {
            for (int z = peijianData.size() - 1; z >= 0; z--) {
                if (peijianData.get(z).getCompanyId().equals(storeId)
                        && (goodsId == null || goodsId.equals(peijianData.get(z).getGoodsId()))) {
                    peijianData.remove(z);
                }
            }
        }
    }

    public final void showDeleteDialog(List<ShoppingCarDataBean.DatasBean> shops) {
        View inflate = View.inflate(this, R.layout.dialog_exist, null);
        // The dialog's content is the inflated dialog_exist layout.
        CustomDialog dialog = new CustomDialog(this, 0, 0, inflate, R.style.DialogTheme);
        dialog.show();
        // Only the two buttons close the dialog; back is consumed by the key listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(keyListener);
        TextView tvMessage = (TextView) inflate.findViewById(R.id.tv_message);
        TextView tvConfirm = (TextView) inflate.findViewById(R.id.tv_logout_confirm);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_logout_cancel);
        tvMessage.setText("确定要删除吗？");
        // The confirm listener gets the trimmed store list built by deleteSelected.
        tvConfirm.setOnClickListener(new ShopCarConfirmListener(this, dialog, shops));
        tvCancel.setOnClickListener(new ShopCarTypeSaveListener(this, dialog));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup still showing is dismissed, so it does not stay attached to the closed
        // activity's window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    // Static accessors used by the listeners of this screen.

    public static ShoppingCarAdapter getAdapter(ShopCarActivity activity) {
        return activity.adapter;
    }

    public static String getShopType(ShopCarActivity activity) {
        return activity.shopType;
    }

    public static double getTotalPrice(ShopCarActivity activity) {
        return activity.totalPrice;
    }

    /**
     * Replaces the cart's stores, as the delete dialog's confirm button does with those kept.
     */
    public static void setSelectedItems(ShopCarActivity activity, List<ShoppingCarDataBean.DatasBean> items) {
        activity.shopCarList = items;
    }

    /**
     * The cart's stores.
     */
    public static List<ShoppingCarDataBean.DatasBean> getTempItems(ShopCarActivity activity) {
        return activity.shopCarList;
    }

    /**
     * Renders the given stores without storing them in shopCarList.
     */
    public static void updateCartItems(ShopCarActivity activity, List<ShoppingCarDataBean.DatasBean> items) {
        activity.renderShopList(items);
    }

    /**
     * Recomputes from shopCarList with the current leaseType.
     */
    public static void refreshTotal(ShopCarActivity activity) {
        activity.recalcTotalPrice();
    }

    public static List<ZuCheDataBean.DataBean> getZucheData(ShopCarActivity activity) {
        return activity.zucheData;
    }

    public static void setZucheData(ShopCarActivity activity, List<ZuCheDataBean.DataBean> zucheData) {
        activity.zucheData = zucheData;
    }

    public static List<PeiJianDataBean.DataBean> getPeijianData(ShopCarActivity activity) {
        return activity.peijianData;
    }

    public static void setPeijianData(ShopCarActivity activity, List<PeiJianDataBean.DataBean> peijianData) {
        activity.peijianData = peijianData;
    }

    public static String getLeaseType(ShopCarActivity activity) {
        return activity.leaseType;
    }

    /**
     * Only the field changes. The adapter's lease type and the total are left as they were until
     * refreshed.
     */
    public static void setLeaseType(ShopCarActivity activity, String leaseType) {
        activity.leaseType = leaseType;
    }

    public static void setPopupWindow(ShopCarActivity activity, PopupWindow popupWindow) {
        activity.popupWindow = popupWindow;
    }

    public static void setSelectDialog(ShopCarActivity activity, PopupManager selectDialog) {
        activity.selectDialog = selectDialog;
    }

    /**
     * Rebuilds stringList from the map's keys.
     */
    public static void refreshList(ShopCarActivity activity, HashMap<String, String> mapData) {
        activity.initListMap(mapData);
    }

    public static ArrayList<String> getStringList(ShopCarActivity activity) {
        return activity.stringList;
    }

    public static void showOptionDialogFor(ShopCarActivity activity, ArrayList<String> lists, int currentTab, String title) {
        activity.showPicker(lists, currentTab, title);
    }
}
