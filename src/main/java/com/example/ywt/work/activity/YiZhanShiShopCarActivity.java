/*
 * Shows a cart of store groups loaded from local storage, keeps its totals current and handles
 * checkout, deletion and driver choice. initView2 builds the adapter first, then reads the "tag"
 * extra, loads the cart saved under that key, computes count and price and fills the expandable
 * list. The delete button acts by its label: "确定" opens ZuCheOrderActivity2 for the rental cart,
 * "删除" gathers what would remain and asks for confirmation. Driver picks arrive as EventBus events
 * and are saved to the driver list and the cart, and onDestroy resets the count of stored cars
 * that match cart items.
 */
package com.example.ywt.work.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.net.ServerAddress;
import app.ui.listener.YiZhanShiCartItemListener;
import app.ui.listener.YiZhanShiEditListener;
import app.ui.listener.YiZhanShiGroupClickListener;
import app.ui.listener.YiZhanShiShopCarCancelListener;
import app.ui.listener.YiZhanShiShopCarConfirmListener;
import app.util.PrefsStore;
import app.util.ToastUtils;
import app.widget.CustomDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.adapter.NewShoppingCarAdapter2;
import com.example.ywt.work.bean.CarDetaiBean;
import com.example.ywt.work.bean.DriverSelectBean2;
import com.example.ywt.work.bean.ListDriverBean;
import com.example.ywt.work.bean.ShoppingCarDataBean;
import com.example.ywt.work.bean.ZuCheDriverBean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YiZhanShiShopCarActivity extends ThemeActivity {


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
    @Bind(R.id.title_bar)
    public TitleBar titleBar;
    @Bind(R.id.tv_heji)
    public TextView tvHeji;
    @Bind(R.id.tv_carnumber)
    public TextView tvCarnumber;

    private NewShoppingCarAdapter2 adapter;
    private List<ShoppingCarDataBean.DatasBean> goodsList;
    /**
     * Sum of quantity times unit price over every item, rebuilt from zero by calculateTotal;
     * checkout sends it as a formatted string.
     */
    private double totalPrice;
    /**
     * Total quantity across all items, shown in tvCarnumber with a unit chosen by tag.
     */
    private int carCount;
    /**
     * Created in calculateTotal, so onViewClicked can format the price only after that has run,
     * which initIntentData ensures.
     */
    private DecimalFormat priceFormat;
    /**
     * Sample cart payload: a code plus a datas array of stores, each with store_id, store_name and
     * a goods array whose id, image, name, quantity and price are all strings; calculateTotal
     * parses the last two.
     */
    private String sampleJson = "{\n" +
            "    \"code\": 200,\n" +
            "    \"datas\": [\n" +
            "        {\n" +
            "            \"goods\": [\n" +
            "                {\n" +
            "                    \"goods_id\": \"111111\",\n" +
            "                    \"goods_image\": \"" + ServerAddress.of("http://pic.58pic.com/58pic/15/62/69/34K58PICbmZ_1024.jpg") + "\",\n" +
            "                    \"goods_name\": \"大众朗逸\",\n" +
            "                    \"goods_num\": \"1\",\n" +
            "                    \"goods_price\": \"18.00\"\n" +
            "                }\n" +
            "            ],\n" +
            "            \"store_id\": \"1\",\n" +
            "            \"store_name\": \"一号小书店\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods\": [\n" +
            "                {\n" +
            "                    \"goods_id\": \"222221\",\n" +
            "                    \"goods_image\": \"" + ServerAddress.of("http://file06.16sucai.com/2016/0511/9711205e4c003182edeed83355e6f1c7.jpg") + "\",\n" +
            "                    \"goods_name\": \"大众朗逸\",\n" +
            "                    \"goods_num\": \"2\",\n" +
            "                    \"goods_price\": \"28.00\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"goods_id\": \"222222\",\n" +
            "                    \"goods_image\": \"" + ServerAddress.of("http://img01.taopic.com/150424/240473-1504240U13615.jpg") + "\",\n" +
            "                    \"goods_name\": \"大众朗逸\",\n" +
            "                    \"goods_num\": \"2\",\n" +
            "                    \"goods_price\": \"228.00\"\n" +
            "                }\n" +
            "            ],\n" +
            "            \"store_id\": \"2\",\n" +
            "            \"store_name\": \"二号中书店\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"goods\": [\n" +
            "                {\n" +
            "                    \"goods_id\": \"333331\",\n" +
            "                    \"goods_image\": \"" + ServerAddress.of("http://pic22.nipic.com/20120718/8002769_100147127333_2.jpg") + "\",\n" +
            "                    \"goods_name\": \"大众朗逸\",\n" +
            "                    \"goods_num\": \"3\",\n" +
            "                    \"goods_price\": \"38.00\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"goods_id\": \"333332\",\n" +
            "                    \"goods_image\": \"" + ServerAddress.of("http://pic.58pic.com/58pic/14/71/50/40e58PICy54_1024.jpg") + "\",\n" +
            "                    \"goods_name\": \"大众朗逸\",\n" +
            "                    \"goods_num\": \"3\",\n" +
            "                    \"goods_price\": \"338.00\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"goods_id\": \"333333\",\n" +
            "                    \"goods_image\": \"" + ServerAddress.of("http://img01.taopic.com/150518/318750-15051PS40671.jpg") + "\",\n" +
            "                    \"goods_name\": \"大众朗逸\",\n" +
            "                    \"goods_num\": \"3\",\n" +
            "                    \"goods_price\": \"3.80\"\n" +
            "                }\n" +
            "            ],\n" +
            "            \"store_id\": \"3\",\n" +
            "            \"store_name\": \"三号大书店\"\n" +
            "        }\n" +
            "    ]\n" +
            "}";
    /**
     * Stays empty unless the launching intent carries a "leaseType" extra, which initAdapter
     * reads.
     */
    private String leaseType = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_car;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {

        // Dark status-bar icons on a light background, with the layout drawn under the status bar.
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;


        getWindow().getDecorView().setSystemUiVisibility(option);


        // The adapter must exist before initIntentData, because showGoods at its end hands the
        // loaded groups to it.
        initAdapter();
        initIntentData();


    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    public TextView tvEdit;
    private String tempText = "";
    /**
     * Cart key from the launching intent: "zuche" marks the rental cart and enables checkout,
     * deletion and the stored-car upkeep in onDestroy; calculateTotal also knows "peijian".
     */
    private String tag = "";

    private void initIntentData() {
        // The intent must carry a "tag" extra; if it is null, the equals call below throws.
        tag = getIntent().getStringExtra("tag");

        // Both branches load the cart stored under the tag itself; they differ only in the title,
        // vehicle list versus parts list.
        if (tag.equals("zuche")) {
            //租车
            goodsList = PrefsStore.loadCartList("zuche");
            // The TextView returned here becomes tvEdit, which is labelled and given the edit
            // listener below.
            tvEdit = titleBar.showCreatTitle(this, "车辆清单");

        } else {
            goodsList = PrefsStore.loadCartList(tag);
            tvEdit = titleBar.showCreatTitle(this, "配件清单");
        }
        tvEdit.setText("编辑");
        tvEdit.setOnClickListener(new YiZhanShiEditListener(this));

        // Totals are computed before showGoods; calculateTotal loops over goodsList with no null
        // check, whereas showGoods treats null as an empty cart.
        calculateTotal();
        showGoods(goodsList);
    }

    @OnClick({R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // The button's label selects the action, so code that changes the label also
                // changes what a click does.
                if (btnDelete.getText().toString().equals("确定")) {
                    // Checkout needs a non-empty list, and only the rental cart navigates; for any
                    // other tag a non-empty cart does nothing here.
                    if (goodsList != null && goodsList.size() > 0) {
                        //跳转
                        if (tag.equals("zuche")) {
                            Intent intent = new Intent(this, ZuCheOrderActivity2.class);
                            // The whole cart list is passed, cast to Serializable, so the list and
                            // its beans must be serializable for the intent to carry them.
                            intent.putExtra("listGood", (Serializable) goodsList);
                            // Sent as a two-decimal string, so 512.0 becomes "512.00".
                            intent.putExtra("total_price", priceFormat.format(totalPrice));
                            startActivity(intent);

                        }


                    } else
                        ToastUtils.showToast("请选择要购买的商品");
                } else if (btnDelete.getText().toString().equals("删除")) {
                    deleteSelected();
                }
                break;

        }
    }

    private List<ZuCheDriverBean> driverList = new ArrayList<>();
    private String defaultNum = "1";

    /**
     * EventBus delivers this on the main thread, so the lists can be touched directly;
     * event.getPostition() picks the cart group whose store the drivers belong to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListDriverBean event) {

        // Builds a comma list with a trailing comma, so drivers 5 and 9 give "5,9,"; each
        // substring below drops the last character to get "5,9", which means an empty selection
        // makes substring(0, -1) throw.
        StringBuffer carIds = new StringBuffer();
        for (int i = 0; i < event.getList().size(); i++) {
            // Every element must be a DriverSelectBean2.DataBean, or the cast throws
            // ClassCastException.
            carIds.append(((DriverSelectBean2.DataBean) event.getList().get(i)).getDriverId() + ",");

        }
        // 拼接完了，放入数组List
        driverList = PrefsStore.loadDriverList("driver");


        // Each entry whose company matches the group's store gets the new ids, and both the driver
        // list and the cart are saved after each match.
        for (int i = 0; i < driverList.size(); i++) {
            //判断CompanyId是否一样。如果一样的话，就修改原数据
            if (driverList.get(i).getCompanyId().equals(goodsList.get(event.getPostition()).getStore_id())) {
                driverList.get(i).setDriverIds(carIds.substring(0, carIds.length() - 1));
                //重新保存
                PrefsStore.saveDriverList(driverList, "driver");
                //回传
                goodsList.get(event.getPostition()).setDriverIds(carIds.substring(0, carIds.length() - 1));
                PrefsStore.saveCartList(goodsList, "zuche");

            }
        }

        // A fresh entry for the same company is then appended and saved, together with the ids and
        // driver count on the cart group; the cart is written under "zuche" whatever the tag.
        ZuCheDriverBean driverBean = new ZuCheDriverBean();
        driverBean.setDriverIds(carIds.substring(0, carIds.length() - 1));
        driverBean.setCompanyId(goodsList.get(event.getPostition()).getStore_id());

        driverList.add(driverBean);
        //重新保存
        PrefsStore.saveDriverList(driverList, "driver");
        //回传
        goodsList.get(event.getPostition()).setDriverIds(carIds.substring(0, carIds.length() - 1));
        goodsList.get(event.getPostition()).setDriverNum(event.getList().size());
        PrefsStore.saveCartList(goodsList, "zuche");


    }

    /**
     * 计算总价和数量
     */


    private void calculateTotal() {
        // Resetting both totals first lets this run again after edits without counting items
        // twice.
        totalPrice = 0;
        tvTotalPrice.setText("¥0.00");
        carCount = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            List<ShoppingCarDataBean.DatasBean.GoodsBean> goods = goodsList.get(i).getGoods();
            for (int y = 0; y < goods.size(); y++) {
                ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = goods.get(y);
                String num = goodsBean.getGoods_num();
                // goods_num must be an integer string for parseInt and goods_price a decimal one,
                // or a NumberFormatException escapes.
                carCount += Integer.parseInt(num);
                String price = goodsBean.getGoods_price();
                double totalNum = Double.parseDouble(num);
                double totalPri = Double.parseDouble(price);
                // For example, items of 2 × "28.00" and 2 × "228.00" give carCount 4 and
                // totalPrice 512.0, shown as "¥512.00".
                totalPrice = totalPrice + totalNum * totalPri;
            }

        }
        // The "0.00" pattern always prints at least one integer digit and exactly two decimals, so
        // 0.5 becomes "0.50".
        priceFormat = new DecimalFormat("0.00");

        tvTotalPrice.setText("¥" + priceFormat.format(totalPrice));

        // The unit depends on tag: vehicles for "zuche", pieces for "peijian"; any other tag
        // leaves tvCarnumber as it was.
        if (tag.equals("zuche")) {

            tvCarnumber.setText("共" + carCount + "辆");

        } else if (tag.equals("peijian")) {

            tvCarnumber.setText("共" + carCount + "件");
        }

    }

    private void initAdapter() {
        if (getIntent().hasExtra("leaseType")) {
            leaseType = getIntent().getStringExtra("leaseType");
        }
        // The adapter receives the select-all views, the delete button, the total-price row and
        // text, and tag and leaseType.
        adapter = new NewShoppingCarAdapter2(this, llSelectAll, ivSelectAll, btnDelete, rlTotalPrice, tvTotalPrice, tag, leaseType);
        elvShoppingCar.setAdapter(adapter);
        // Item selection events go to a YiZhanShiCartItemListener that holds this activity.
        adapter.setSelectListener(new YiZhanShiCartItemListener(this));

    }


    /**
     * 展示数据
     *
     * @param data 要展示的数据
     */
    private void showGoods(List<ShoppingCarDataBean.DatasBean> data) {
        // A null list and an empty list both fall through to the empty-cart layout.
        if (data != null && data.size() > 0) {
            adapter.setGroups(data);
            int groupCount = adapter.getGroupCount();
            for (int i = 0; i < groupCount; i++) {
                // Every group is expanded so all items show at once; the group count is read from
                // the adapter after setGroups.
                elvShoppingCar.expandGroup(i);
            }
            elvShoppingCar.setOnGroupClickListener(new YiZhanShiGroupClickListener(this));


            rlNoContant.setVisibility(View.GONE);
            elvShoppingCar.setVisibility(View.VISIBLE);
            rl.setVisibility(View.VISIBLE);
            rlTotalPrice.setVisibility(View.VISIBLE);

        } else {
            // 无数据布局
            rlNoContant.setVisibility(View.VISIBLE);
            elvShoppingCar.setVisibility(View.GONE);
            rl.setVisibility(View.GONE);

        }

    }


    private void deleteSelected() {

        // isSelected becomes true once any store or item is selected; temp collects clones of
        // unselected stores holding only their unselected items, the cart that would remain.
        boolean isSelected = false;
        List<ShoppingCarDataBean.DatasBean> temp = new ArrayList<>();

        // Only the rental cart is scanned; for any other tag isSelected stays false and the toast
        // below is shown.
        if (tag.equals("zuche")) {


            // carList is replaced by the stored car details and pruned in memory as selections are
            // found; nothing is saved here.
            List<CarDetaiBean> beanList = PrefsStore.loadCarDetailList("base_zuche1");
            this.carList = beanList;

            for (int i = 0; i < goodsList.size(); i++) {
                List<ShoppingCarDataBean.DatasBean.GoodsBean> goods = goodsList.get(i).getGoods();

                boolean isCartSelected = goodsList.get(i).getIsSelect_shop();
                if (isCartSelected) {
                    //店铺选中
                    isSelected = true;
                    //删除本地
                    for (int x = 0; x < carList.size(); x++) {

                        if (carList.get(x).getCompanyId().equals(goodsList.get(i).getStore_id())) {
                            carList.remove(x);
                            x--;
                        }
                    }

                } else {
                    // Survivors are added to the last element of temp, which gets a fresh empty
                    // goods list here.
                    temp.add(goodsList.get(i).clone());
                    temp.get(temp.size() - 1).setGoods(new ArrayList<ShoppingCarDataBean.DatasBean.GoodsBean>());
                }


                for (int y = 0; y < goods.size(); y++) {
                    ShoppingCarDataBean.DatasBean.GoodsBean goodsBean = goods.get(y);
                    boolean isSelect = goodsBean.getIsSelect();
                    if (isSelect) {
                        //如果选中，删除
                        isSelected = true;

                        for (int x = 0; x < carList.size(); x++) {

                            // An item's car is matched on both company and car id, so only that
                            // car is removed.
                            if (carList.get(x).getCompanyId().equals(goodsList.get(i).getStore_id()) && carList.get(x).getCarId().equals(goods.get(y).getGoods_id())) {
                                carList.remove(x);
                                x--;
                            }
                        }

                    } else {
                        // Unselected items go to the most recently added group in temp.
                        temp.get(temp.size() - 1).getGoods().add(goodsBean);
                    }
                }
            }
        }

        if (isSelected) {
            // Only the dialog's confirm listener receives temp; this method changes neither
            // goodsList nor the stored data.
            showDeleteDialog(temp);

        } else {
            ToastUtils.showToast("请选择要删除的商品");
        }


    }


    private List<CarDetaiBean> carList = new ArrayList<>();


    private void showDeleteDialog(final List<ShoppingCarDataBean.DatasBean> temp) {
        View view = View.inflate(this, R.layout.dialog_shopcar_message, null);
        CustomDialog mCustomDialog = new CustomDialog(this, 0, 0, view, R.style.FeeDialog);
        mCustomDialog.show();
        // Touching outside cannot dismiss the dialog; the back key is handled by keyListener.
        mCustomDialog.setCanceledOnTouchOutside(false);
        mCustomDialog.setOnKeyListener(keyListener);

        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_message.setText("确定要删除吗？");
        // The confirm listener gets the dialog and the remaining cart; the cancel listener gets
        // only the dialog.
        tv_confirm.setOnClickListener(new YiZhanShiShopCarConfirmListener(this, mCustomDialog, temp));
        tv_cancel.setOnClickListener(new YiZhanShiShopCarCancelListener(this, mCustomDialog));


    }

    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only the first back press acts: a repeat count of 0 skips auto-repeats while the key
            // is held, and returning true consumes the event.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {

                // finish closes the whole activity, not only the dialog.
                finish();
                return true;
            } else {
                return false;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();


        // The stored car details are reloaded here, so any removals held in carList by an
        // unconfirmed delete are not saved.
        if (tag.equals("zuche")) {
            List<CarDetaiBean> beanList = PrefsStore.loadCarDetailList("base_zuche1");
            carList = beanList;

            // For every stored car that matches a cart item on company and car id, num is set to
            // "1"; this costs cars × groups × items, and the result is saved under "base_zuche1".
            for (int x = 0; x < carList.size(); x++) {
                for (int i = 0; i < goodsList.size(); i++) {


                    List<ShoppingCarDataBean.DatasBean.GoodsBean> goods = goodsList.get(i).getGoods();
                    for (int y = 0; y < goods.size(); y++) {
                        if (carList.get(x).getCompanyId().equals(goodsList.get(i).getStore_id()) && carList.get(x).getCarId().equals(goods.get(y).getGoods_id())) {
                            carList.get(x).setNum("1");

                        }

                    }

                }
            }

            PrefsStore.saveCarDetailList(carList, "base_zuche1");

        }


    }

    // Static accessors used by the listeners of this screen.

    public static NewShoppingCarAdapter2 getAdapter(YiZhanShiShopCarActivity activity) {
        return activity.adapter;
    }

    public static String getTag(YiZhanShiShopCarActivity activity) {
        return activity.tag;
    }

    public static double getTotalPrice(YiZhanShiShopCarActivity activity) {
        return activity.totalPrice;
    }

    public static List<ShoppingCarDataBean.DatasBean> getGoodsList(YiZhanShiShopCarActivity activity) {
        return activity.goodsList;
    }

    public static void setGoodsList(YiZhanShiShopCarActivity activity, List<ShoppingCarDataBean.DatasBean> goodsList) {
        // Only the reference changes; the list and totals update after showGoodsList and
        // refreshTotal are called.
        activity.goodsList = goodsList;
    }

    /**
     * The cars saved under "base_zuche1", less those the pending deletion removes.
     */
    public static List<CarDetaiBean> getCarList(YiZhanShiShopCarActivity activity) {
        return activity.carList;
    }

    public static void setCarList(YiZhanShiShopCarActivity activity, List<CarDetaiBean> carList) {
        activity.carList = carList;
    }

    public static void showGoodsList(YiZhanShiShopCarActivity activity, List<ShoppingCarDataBean.DatasBean> data) {
        activity.showGoods(data);
    }

    public static void refreshTotal(YiZhanShiShopCarActivity activity) {
        // Recomputes from goodsList, so a replaced list must not be null.
        activity.calculateTotal();
    }
}
