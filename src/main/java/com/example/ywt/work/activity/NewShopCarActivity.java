/*
 * Shows a rental cart grouped by store in an ExpandableListView, lets the user delete checked
 * stores or cars, and sends the cart on to an order screen. Setup runs initAdapter, which reads
 * leaseType and builds the adapter, and then initTitleBar, which reads the tag, loads the saved
 * cart, computes the total and renders the list. Driver choices arrive through an EventBus handler
 * that writes them into the cart and into the saved driver list. The cart, total, lease type, tag
 * and cached car details are shared with listeners in another package through the static accessors
 * at the end.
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

import androidx.annotation.Nullable;

import app.net.ServerAddress;
import app.ui.listener.BackKeyListener;
import app.ui.listener.NewShopCarEditListener;
import app.ui.listener.NewShopCarRentClickListener;
import app.ui.listener.PopupResultListener;
import app.ui.listener.ShopCarConfirmClickListener;
import app.ui.listener.NewShopCarLeaseTypeListener;
import app.ui.listener.NewShopCarGroupClickListener;
import app.ui.listener.ZucheConfirmListener;
import app.util.PopupManager;
import app.util.PrefsStore;
import app.util.CodeTables;
import app.util.ToastUtils;
import app.widget.CustomDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.NewShoppingCarAdapter;
import com.example.ywt.work.bean.CarDetaiBean;
import com.example.ywt.work.bean.ListDriverBean;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.example.ywt.work.bean.ZuCheDriverBean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewShopCarActivity extends ThemeActivity {

    @Bind(R.id.elv_shoppingCar)
    public ExpandableListView elvShoppingCar;
    @Bind(R.id.tv_heji)
    public TextView tvHeji;
    @Bind(R.id.tvTotalPrice)
    public TextView tvTotalPrice;
    @Bind(R.id.rl_total_price)
    public RelativeLayout rlTotalPrice;
    @Bind(R.id.iv_select_all)
    public ImageView ivSelectAll;
    @Bind(R.id.ll_select_all)
    public LinearLayout llSelectAll;
    @Bind(R.id.buy_button)
    public Button btnDelete;
    @Bind(R.id.rl)
    public RelativeLayout rl;
    @Bind(R.id.rl_no_contant)
    public RelativeLayout rlNoContant;
    @Bind(R.id.titleBar)
    public TitleBar titleBar;
    @Bind(R.id.tv_carnumber)
    public TextView tvCarnumber;

    /**
     * Cart groups, one per store, each holding its goods. The list is loaded from PrefsStore under
     * "zuche" in initTitleBar and is null until then, so the total, the event handler and deletion
     * all depend on that load.
     */
    public List<ShoppingCarDataBean.DatasBean> shopCarList;
    public NewShoppingCarAdapter adapter;
    /**
     * Sum of count times lease-type price over all goods. recalcTotalPrice rewrites it, and it is
     * passed formatted to the order screens.
     */
    public double totalPrice;

    //测试用的购物车数据
    public String testJson = "{\n    \"code\": 200,\n    \"datas\": [\n        {\n            \"goods\": [\n                {\n                    \"goods_id\": \"111111\",\n                    \"goods_image\": \"" + ServerAddress.of("http://pic.58pic.com/58pic/15/62/69/34K58PICbmZ_1024.jpg") + "\",\n                    \"goods_name\": \"大众朗逸\",\n                    \"goods_num\": \"1\",\n                    \"goods_price\": \"18.00\"\n                }\n            ],\n            \"store_id\": \"1\",\n            \"store_name\": \"一号小书店\"\n        },\n        {\n            \"goods\": [\n                {\n                    \"goods_id\": \"222221\",\n                    \"goods_image\": \"" + ServerAddress.of("http://file06.16sucai.com/2016/0511/9711205e4c003182edeed83355e6f1c7.jpg") + "\",\n                    \"goods_name\": \"大众朗逸\",\n                    \"goods_num\": \"2\",\n                    \"goods_price\": \"28.00\"\n                },\n                {\n                    \"goods_id\": \"222222\",\n                    \"goods_image\": \"" + ServerAddress.of("http://img01.taopic.com/150424/240473-1504240U13615.jpg") + "\",\n                    \"goods_name\": \"大众朗逸\",\n                    \"goods_num\": \"2\",\n                    \"goods_price\": \"228.00\"\n                }\n            ],\n            \"store_id\": \"2\",\n            \"store_name\": \"二号中书店\"\n        },\n        {\n            \"goods\": [\n                {\n                    \"goods_id\": \"333331\",\n                    \"goods_image\": \"" + ServerAddress.of("http://pic22.nipic.com/20120718/8002769_100147127333_2.jpg") + "\",\n                    \"goods_name\": \"大众朗逸\",\n                    \"goods_num\": \"3\",\n                    \"goods_price\": \"38.00\"\n                },\n                {\n                    \"goods_id\": \"333332\",\n                    \"goods_image\": \"" + ServerAddress.of("http://pic.58pic.com/58pic/14/71/50/40e58PICy54_1024.jpg") + "\",\n                    \"goods_name\": \"大众朗逸\",\n                    \"goods_num\": \"3\",\n                    \"goods_price\": \"338.00\"\n                },\n                {\n                    \"goods_id\": \"333333\",\n                    \"goods_image\": \"" + ServerAddress.of("http://img01.taopic.com/150518/318750-15051PS40671.jpg") + "\",\n                    \"goods_name\": \"大众朗逸\",\n                    \"goods_num\": \"3\",\n                    \"goods_price\": \"3.80\"\n                }\n            ],\n            \"store_id\": \"3\",\n            \"store_name\": \"三号大书店\"\n        }\n    ]\n}";

    /**
     * Read from the intent and only forwarded to the driver-checked order screen; it defaults to
     * 0.
     */
    public int adapterPosition;
    public String leaseType = "";
    /**
     * The value "10086" switches checkout to the path that requires every store to have its
     * drivers.
     */
    public String intentType = "";

    public TextView titleRight;
    /**
     * Created in recalcTotalPrice, while onViewClicked formats the total with it, so
     * recalcTotalPrice has to run before checkout.
     */
    public DecimalFormat format;
    /**
     * Set by hasAllDriversAssigned to the first store lacking drivers, for the warning toast.
     */
    public String unmatchedStoreName = "";
    /**
     * Cart kind from the intent. "zuche" loads and handles the rental cart, and "peijian" only
     * changes the count label.
     */
    public String tag = "";
    public List<ZuCheDriverBean> driverList = new ArrayList<>();
    /**
     * Sum of goods_num over all goods, shown next to the total.
     */
    public int carCount;
    public PopupWindow popupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_shop_car;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Lets the layout draw under the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The order matters: initAdapter sets leaseType and creates the adapter, and initTitleBar
        // then needs both for recalcTotalPrice and renderShopList.
        initAdapter();
        initTitleBar();
    }

    @OnClick({R.id.buy_button})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.buy_button) {
            // The button's own text picks the action: "确定" checks out, "删除" deletes checked
            // entries, and any other text does nothing.
            if (btnDelete.getText().toString().equals("确定")) {
                if (shopCarList != null && shopCarList.size() > 0) {
                    // Only the "zuche" cart checks out; with any other tag a non-empty cart does
                    // nothing here.
                    if (tag.equals("zuche")) {
                        if (intentType.equals("10086")) {
                            // For example, a store holding two cars with driverNum 1 blocks
                            // checkout and names that store in the toast.
                            if (hasAllDriversAssigned()) {
                                Intent intent = new Intent(this, YiZhanShiOrangeCarMessageActivity.class);
                                intent.putExtra("listGood", (Serializable) shopCarList);
                                intent.putExtra("total_price", format.format(totalPrice));
                                intent.putExtra("adapterPosition", adapterPosition);
                                // Request code 10001 is matched in onActivityResult, which closes
                                // this screen when the order screen answers 10002.
                                startActivityForResult(intent, 10001);
                            } else {
                                ToastUtils.showToast(unmatchedStoreName + "公司尚未选择司机");
                            }
                        } else {
                            Intent intent = new Intent(this, ZuCheOrderActivity2.class);
                            intent.putExtra("listGood", (Serializable) shopCarList);
                            intent.putExtra("leaseType", leaseType);
                            intent.putExtra("total_price", format.format(totalPrice));
                            startActivity(intent);
                        }
                    }
                } else {
                    ToastUtils.showToast("请选择车辆");
                }

            } else if (btnDelete.getText().toString().equals("删除")) {
                //删除选中的条目
                deleteSelected();
            }
        }
    }

    /**
     * Walks the stores in order, compares each store's driverNum with its number of goods and
     * stops at the first mismatch, leaving that store's name in unmatchedStoreName. An empty cart
     * returns true, and the name is reset first so a pass leaves it empty. It expects shopCarList
     * to be non-null.
     */
    public final boolean hasAllDriversAssigned() {
        boolean isHasAllDrivers = true;
        unmatchedStoreName = "";
        for (int i = 0; i < shopCarList.size(); i++) {
            if (shopCarList.get(i).getDriverNum() != shopCarList.get(i).getGoods().size()) {
                isHasAllDrivers = false;
                unmatchedStoreName = shopCarList.get(i).getStore_name();
                break;
            }
        }
        return isHasAllDrivers;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListDriverBean listDriverBean) {
        // Joins the chosen driver IDs as "id," pieces, and the substring(0, length - 1) calls
        // below cut the trailing comma. For example, 5 and 7 give "5,7," and then "5,7". The event
        // should carry at least one driver for that cut to work.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < listDriverBean.getList().size(); i++) {
            sb.append(listDriverBean.getList().get(i).getDriverId() + ",");
        }
        // Reloads the saved driver list and updates each entry whose company matches the event's
        // store. Both lists are saved after each match.
        driverList = PrefsStore.loadDriverList("driver");
        for (int i = 0; i < driverList.size(); i++) {
            if (driverList.get(i).getCompanyId().equals(shopCarList.get(listDriverBean.getPostition()).getStore_id())) {
                driverList.get(i).setDriverIds(sb.substring(0, sb.length() - 1));
                PrefsStore.saveDriverList(driverList, "driver");
                shopCarList.get(listDriverBean.getPostition()).setDriverIds(sb.substring(0, sb.length() - 1));
                PrefsStore.saveCartList(shopCarList, "zuche");
            }
        }
        // A new entry for the same store is then appended and saved. The store's driver IDs and
        // driverNum are set from the event, and hasAllDriversAssigned later compares that
        // driverNum against the store's goods.
        ZuCheDriverBean driverBean = new ZuCheDriverBean();
        driverBean.setDriverIds(sb.substring(0, sb.length() - 1));
        driverBean.setCompanyId(shopCarList.get(listDriverBean.getPostition()).getStore_id());
        driverList.add(driverBean);
        PrefsStore.saveDriverList(driverList, "driver");
        shopCarList.get(listDriverBean.getPostition()).setDriverIds(sb.substring(0, sb.length() - 1));
        shopCarList.get(listDriverBean.getPostition()).setDriverNum(listDriverBean.getList().size());
        PrefsStore.saveCartList(shopCarList, "zuche");
    }

    public final void initTitleBar() {
        // The intent must carry "tag". Only "zuche" loads the cart and creates titleRight, and the
        // next lines then use titleRight.
        tag = getIntent().getStringExtra("tag");
        if (tag.equals("zuche")) {
            shopCarList = PrefsStore.loadCartList("zuche");
            titleRight = titleBar.showCreatTitle(NewShopCarActivity.this, "车辆清单");
        }
        titleRight.setText("编辑");
        titleRight.setOnClickListener(new NewShopCarEditListener(this));

        // adapterPosition and intentType keep their field defaults when these extras are absent.
        if (getIntent().hasExtra("adapterPosition")) {
            adapterPosition = getIntent().getIntExtra("adapterPosition", 0);
        }

        if (getIntent().hasExtra("intentType")) {
            intentType = getIntent().getStringExtra("intentType");
        }

        titleBar.setRightTextWithColor("租车方式", true, R.color.base_color_blue, new NewShopCarRentClickListener(this));

        // The total is computed before rendering, and both steps read the freshly loaded
        // shopCarList.
        recalcTotalPrice();
        renderShopList(shopCarList);
    }

    public String defaultType = "1";
    public PopupManager picker = new PopupManager();
    public ArrayList<String> selectedItems = new ArrayList<>();

    public final void initListMap(HashMap<String, String> mapData) {
        // Clearing empties the previous list object in place before the reference is replaced, so
        // anyone still holding that old object, for example from getSelectedItems, sees it empty.
        selectedItems.clear();
        selectedItems = CodeTables.collectKeys(mapData);
    }

    public final void showPicker(ArrayList<String> lists, int currentTab, String selectionDefault) {
        // Opens the list popup through the static PopupManager call, then sets the result listener
        // on this activity's picker instance, which setPicker can replace.
        PopupManager.showListPopup(this, lists, selectionDefault, currentTab);
        picker.setPopReturnListener(new PopupResultListener(this));
    }

    public final void recalcTotalPrice() {
        // The label is reset to ¥0.00 first, then the total and carCount are rebuilt from zero
        // over every good of every store.
        totalPrice = 0.0;
        tvTotalPrice.setText("¥0.00");
        carCount = 0;
        for (int i = 0; i < shopCarList.size(); i++) {
            List<ShoppingCarDataBean.DatasBean.GoodsBean> goods = shopCarList.get(i).getGoods();
            for (int y = 0; y < goods.size(); y++) {
                ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = goods.get(y);
                String goodsNum = goodsBean.getGoods_num();
                carCount += Integer.parseInt(goodsNum);
                // The price field follows leaseType: "0" uses getHourRentB, "1" getGoods_price,
                // "2" getMonthRentB and "3" getMilRentB. Any other value leaves price empty, which
                // Double.parseDouble rejects with NumberFormatException.
                String price = "";
                //计算小计金额(单价*数量)
                if (leaseType.equals("0")) {
                    price = goodsBean.getHourRentB();
                } else if (leaseType.equals("1")) {
                    price = goodsBean.getGoods_price();
                } else if (leaseType.equals("2")) {
                    price = goodsBean.getMonthRentB();
                } else if (leaseType.equals("3")) {
                    price = goodsBean.getMilRentB();
                }

                double v = Double.parseDouble(goodsNum);
                double s = Double.parseDouble(price);
                // For example, goods 2 × "28.00" and 2 × "228.00" add 56.0 and 456.0 for a total
                // of 512.0 and a carCount of 4. The count is parsed as an int for carCount, so it
                // must be a whole number.
                totalPrice = totalPrice + (v * s);
            }
        }
        // "0.00" keeps two decimals, so 512.0 is shown as ¥512.00 and the same format is reused at
        // checkout.
        format = new DecimalFormat("0.00");
        //设置文本
        tvTotalPrice.setText("¥" + format.format(totalPrice));
        // The counter word follows the tag: "辆" for vehicles in the rental cart and "件" for items.
        // Other tags leave the label unchanged.
        if (tag.equals("zuche")) {
            tvCarnumber.setText("共" + carCount + "辆");
        } else if (tag.equals("peijian")) {
            tvCarnumber.setText("共" + carCount + "件");
        }
    }


    public final void initAdapter() {
        // leaseType stays "" when the extra is absent.
        if (getIntent().hasExtra("leaseType")) {
            leaseType = getIntent().getStringExtra("leaseType");
        }
        adapter = new NewShoppingCarAdapter(NewShopCarActivity.this, llSelectAll, ivSelectAll, btnDelete, rlTotalPrice, tvTotalPrice,tag);
        //设置适配器
        elvShoppingCar.setAdapter(adapter);
        //设置商品监听
        adapter.setListener(new NewShopCarLeaseTypeListener(this));
    }

    public final void renderShopList(List<ShoppingCarDataBean.DatasBean> shops) {
        // A null or empty list shows the empty-cart layout and hides both the list and the bottom
        // bar.
        if (shops == null || shops.size() <= 0) {
            //显示空购物车布局
            rlNoContant.setVisibility(View.VISIBLE);
            elvShoppingCar.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);
        } else {
            //将数据传给Adapter
            adapter.setShops(shops);
            //将ExpandableListView的Group都展开
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                elvShoppingCar.expandGroup(i);
            }
            //设置商家监听
            elvShoppingCar.setOnGroupClickListener(new NewShopCarGroupClickListener(this));
            //显示购物车列表相关布局
            rlNoContant.setVisibility(View.GONE);
            elvShoppingCar.setVisibility(View.VISIBLE);
            rl.setVisibility(View.VISIBLE);
            // rlTotalPrice is made visible here, while the empty branch leaves it as it is.
            rlTotalPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Car details saved under "base_zuche1". deleteSelected and onDestroy reload them, and b can
     * replace them.
     */
    public List<CarDetaiBean> cachedCars = new ArrayList<>();

    /**
     * Builds the list of stores and goods that survive the deletion and drops checked entries from
     * cachedCars, then asks for confirmation only if something was checked. Only the "zuche" cart
     * is processed, so any other tag always ends in the "choose items" toast.
     */
    public final void deleteSelected() {
        boolean isHaveCheck = false;
        List<ShoppingCarDataBean.DatasBean> shops = new ArrayList<>();
        if (tag.equals("zuche")) {
            cachedCars = PrefsStore.loadCarDetailList("base_zuche1");
            for (int i = 0; i < shopCarList.size(); i++) {
                List<ShoppingCarDataBean.DatasBean.GoodsBean> goods = shopCarList.get(i).getGoods();
                boolean isCheck_shop = shopCarList.get(i).getIsSelect_shop();
                //过滤掉被选中的商家
                if (isCheck_shop) {
                    isHaveCheck = true;
                    //删除该商家在base_zuche里的选择
                    for (int z = 0; z < cachedCars.size(); z++) {
                        if (cachedCars.get(z).getCompanyId().equals(shopCarList.get(i).getStore_id())) {
                            cachedCars.remove(z);
                        }
                    }
                } else {
                    // Each unchecked store is cloned with an empty goods list, so its kept goods
                    // can be added back without touching the live cart. shopCarList itself is left
                    // unchanged here and handed over as the kept list to the dialog.
                    shops.add(shopCarList.get(i).clone());
                    shops.get(shops.size() - 1).setGoods(new ArrayList<ShoppingCarDataBean.DatasBean.GoodsBean>());
                }

                for (int y = 0; y < goods.size(); y++) {
                    ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = goods.get(y);
                    boolean isCheck = goodsBean.getIsSelect();
                    //过滤掉被选中的商品
                    if (isCheck) {
                        isHaveCheck = true;
                        //删除该商品在base_zuche里的选择
                        for (int z = 0; z < cachedCars.size(); z++) {
                            if (cachedCars.get(z).getCompanyId().equals(shopCarList.get(i).getStore_id()) && cachedCars.get(z).getCarId().equals(goods.get(y).getGoods_id())) {
                                cachedCars.remove(z);
                            }
                        }
                    } else {
                        // Unchecked goods are added to the most recently kept store's copy.
                        shops.get(shops.size() - 1).getGoods().add(goodsBean);
                    }
                }
            }
        }
        // The cachedCars changes made above stay in memory, because this method does not save
        // them.
        if (isHaveCheck) {
            //如果有被选中的条目，就删除
            showDeleteDialog(shops);
        } else {
            //如果没有被选中的条目，提示选择需要删除的商品
            ToastUtils.showToast("请选择要删除的商品");
        }
    }

    /**
     * Handles key presses while the delete dialog is open, since the dialog cannot be dismissed by
     * an outside touch.
     */
    public DialogInterface.OnKeyListener keyListener = new BackKeyListener(this);

    //弹出确认删除的对话框
    public final void showDeleteDialog(final List<ShoppingCarDataBean.DatasBean> shops) {
        View inflate = View.inflate(this, R.layout.dialog_exist, null);
        // The local name shadows the popupWindow field, which this method leaves untouched.
        final CustomDialog popupWindow = new CustomDialog(this, 0, 0, inflate, R.style.DialogTheme);
        popupWindow.show();
        popupWindow.setCanceledOnTouchOutside(false);
        popupWindow.setOnKeyListener(keyListener);
        TextView tv_message = (TextView) inflate.findViewById(R.id.tv_message);
        TextView tv_logout_confirm = (TextView) inflate.findViewById(R.id.tv_logout_confirm);
        TextView tv_logout_cancel = (TextView) inflate.findViewById(R.id.tv_logout_cancel);
        tv_message.setText("确定要删除吗？");
        // The confirm button receives the dialog and the kept list, and the cancel button receives
        // only the dialog.
        tv_logout_confirm.setOnClickListener(new ShopCarConfirmClickListener(this, popupWindow, shops));
        tv_logout_cancel.setOnClickListener(new ZucheConfirmListener(this, popupWindow));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On leaving the rental cart, any cached car that is still in the cart, matched by company
        // and car id, gets its num reset to "1". The list is then saved back under "base_zuche1".
        if (tag.equals("zuche")) {
            cachedCars = PrefsStore.loadCarDetailList("base_zuche1");
            for (int i = 0; i < cachedCars.size(); i++) {
                for (int j = 0; j < shopCarList.size(); j++) {
                    for (int z = 0; z < shopCarList.get(j).getGoods().size(); z++) {
                        if (cachedCars.get(i).getCompanyId().equals(shopCarList.get(j).getStore_id()) && cachedCars.get(i).getCarId().equals(shopCarList.get(j).getGoods().get(z).getGoods_id())) {
                            cachedCars.get(i).setNum("1");
                        }
                    }
                }
            }
            PrefsStore.saveCarDetailList(cachedCars, "base_zuche1");
        }

    }

    // Static accessors used by the listeners of this screen.

    public static NewShoppingCarAdapter getAdapter(NewShopCarActivity activity) {
        // These static accessors read and write the public fields directly, with no checks or
        // copies, so callers share the live objects.
        return activity.adapter;
    }

    public static String getTag(NewShopCarActivity activity) {
        return activity.tag;
    }

    /**
     * The cart tag, which tells which saved lists a dialog button restores.
     */
    public static String c(NewShopCarActivity activity) {
        // Returns the same tag field as getTag.
        return activity.tag;
    }

    /**
     * Replaces the cached cars, as the delete dialog's cancel button does with the saved copy.
     */
    public static void b(NewShopCarActivity activity, List<CarDetaiBean> cachedCars) {
        // Replaces the reference only, and nothing is saved until onDestroy writes cachedCars
        // back.
        activity.cachedCars = cachedCars;
    }

    public static List<CarDetaiBean> getCachedCars(NewShopCarActivity activity) {
        return activity.cachedCars;
    }

    public static List<ShoppingCarDataBean.DatasBean> getShopCarList(NewShopCarActivity activity) {
        return activity.shopCarList;
    }

    public static void setShopCarList(NewShopCarActivity activity, List<ShoppingCarDataBean.DatasBean> shopCarList) {
        activity.shopCarList = shopCarList;
    }

    public static double getTotalPrice(NewShopCarActivity activity) {
        return activity.totalPrice;
    }

    public static String getLeaseType(NewShopCarActivity activity) {
        return activity.leaseType;
    }

    public static void setLeaseType(NewShopCarActivity activity, String leaseType) {
        activity.leaseType = leaseType;
    }

    public static void setPopupWindow(NewShopCarActivity activity, PopupWindow popupWindow) {
        activity.popupWindow = popupWindow;
    }

    public static void setPicker(NewShopCarActivity activity, PopupManager picker) {
        activity.picker = picker;
    }

    public static ArrayList<String> getSelectedItems(NewShopCarActivity activity) {
        return activity.selectedItems;
    }

    public static void recalcFromActivity(NewShopCarActivity activity) {
        // Recomputes the total and the labels with the current leaseType and cart, for example
        // after setLeaseType.
        activity.recalcTotalPrice();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request from the driver-checked checkout. A reply of 10002 is passed up as
        // result 1999 and closes this screen too.
        if (requestCode == 10001 && resultCode == 10002) {
            setResult(1999);
            finish();
        }

    }
}
