/*
 * Builds and shows the app's popup windows: bottom list pickers, drop-down lists, a multi-select
 * list with confirm and cancel, a URL dialog, a two-column city or data-code picker, a brand
 * drop-down, and full-screen login, message and pay dialogs. Every show method except showPayPopup
 * stores its window in the static popupWindow, so only the latest one is reachable there;
 * showPayPopup uses the separate static subPopup. Clicks go to listener classes built with what
 * they need, such as this manager, the data list, a type code or the mask view. Requests for the
 * picker's second column go through loadAreaList and loadAreaByCode.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ywt.R;
import com.example.ywt.adapter.DataCodeAdpter;
import com.example.ywt.adapter.SelectAreaListadpter;
import com.example.ywt.adapter.SelectCityListadpter;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.work.bean.CarPinPaiBean;

import app.adapter.listener.CheckableAdapter;
import app.net.DownloadDialog;
import app.widget.CustomPopupWindow;
import app.widget.PopupTools;

import java.util.ArrayList;
import java.util.List;

public class PopupManager {
    /**
     * Static, so it is shared by every manager and every call. showDropDownList, showCityPopup,
     * showBrandPopup, showLoginPopup and showMessagePopup dismiss the previous window before
     * replacing it. showListPopup and showConfirmListPopup only overwrite the reference.
     */
    public static PopupWindow popupWindow;

    public static PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static PopupWindow getSubPopup() {
        return subPopup;
    }

    public static ArrayList<String> getSelectedList() {
        return selectedList;
    }

    public static PopReturnListener getPopReturnListener() {
        return popReturnListener;
    }

    /**
     * Static pass-throughs to the given manager's instance fields.
     */
    public static AreaReturnListener getAreaListener(PopupManager manager) {
        return manager.areaListener;
    }

    public static String getCurrentUrl(PopupManager manager) {
        return manager.currentUrl;
    }

    public static SelectAreaListadpter getAreaAdapter(PopupManager manager) {
        return manager.areaAdapter;
    }

    public static void setAreaAdapter(PopupManager manager, SelectAreaListadpter adapter) {
        manager.areaAdapter = adapter;
    }

    public static void setCityAdapter(PopupManager manager, SelectCityListadpter adapter) {
        manager.cityAdapter = adapter;
    }

    public static void setDataAdapter(PopupManager manager, DataCodeAdpter adapter) {
        manager.dataAdapter = adapter;
    }

    public static DataCodeAdpter getSecondDataAdapter(PopupManager manager) {
        return manager.secondDataAdapter;
    }

    public static void setSecondDataAdapter(PopupManager manager, DataCodeAdpter adapter) {
        manager.secondDataAdapter = adapter;
    }

    /** Fills rvArea with the areas under a city (loadAreaList). */
    public static void loadByAreaId(PopupManager manager, String areaId, Context context, RecyclerView rvArea) {
        manager.loadAreaList(areaId, context, rvArea);
    }

    /** Fills rvArea with the second-level codes under a data code (loadAreaByCode). */
    public static void loadByDataCode(PopupManager manager, RecyclerView rvArea, Context context, String code) {
        manager.loadAreaByCode(rvArea, context, code);
    }

    public interface PopReturnListener {
        void onPopReturn(PopupWindow view, String text, int index, int type);
    }

    /**
     * This field is static even though an instance method sets it. The last setPopReturnListener
     * call on any manager therefore replaces it for all managers.
     */
    public static PopReturnListener popReturnListener;

    public void setPopReturnListener(PopReturnListener reListener) {
        this.popReturnListener = reListener;
    }

    public interface AreaReturnListener {
        void onAreaPicked(String areaId, String areaName);
        void onAreaCleared(String areaId, String areaName);
        void onBrandSelected(PopupWindow popupWindow, CarPinPaiBean.DataBean brandBean);
    }

    public AreaReturnListener areaListener;
    public SelectCityListadpter cityAdapter;
    public DataCodeAdpter dataAdapter;
    public SelectAreaListadpter areaAdapter;
    public DataCodeAdpter secondDataAdapter;
    /**
     * Starts as "" and is replaced on each showUrlPopup call.
     */
    public String currentUrl = "";
    /**
     * Created once per manager with this instance, then handed to the URL popup's builder as its
     * callback.
     */
    public PopupTools.PopupCallback selectCallback = new SignPageBinder(this);
    /**
     * Overwritten by showListPopup and showConfirmListPopup for their bottom panels;
     * showDropDownList uses a local variable instead.
     */
    public static RelativeLayout.LayoutParams params;
    /**
     * Starts empty and is replaced as a whole by setBrandList.
     */
    public List<CarPinPaiBean.DataBean> brandList = new ArrayList<>();

    /**
     * Static and shared; showConfirmListPopup clears it on every open, so each confirm popup
     * starts with it empty.
     */
    public static ArrayList<String> selectedList = new ArrayList();

    /**
     * Holds only the pay dialog, kept apart from popupWindow so that showing it leaves that
     * reference alone.
     */
    public static PopupWindow subPopup;

    /**
     * 品牌列表
     */
    public List<CarPinPaiBean.DataBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<CarPinPaiBean.DataBean> brandList) {
        this.brandList = brandList;
    }

    /**
     * Plain text rows: each string goes into tv_bottom of popup_bottom_item_view.
     */
    static class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public StringAdapter() {
            super(R.layout.popup_bottom_item_view);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_bottom, item);
        }
    }

    /**
     * Uses the same row layout as StringAdapter, but also makes view_mask visible in each row.
     */
    static class StringCheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public StringCheckAdapter() {
            super(R.layout.popup_bottom_item_view);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_bottom, item);
            helper.setVisible(R.id.view_mask, true);
        }
    }

    /**
     * Shows each brand's getName() in the shared row layout, with view_mask visible as in
     * StringCheckAdapter.
     */
    static class BrandAdapter extends BaseQuickAdapter<CarPinPaiBean.DataBean, BaseViewHolder> {
        public BrandAdapter() {
            super(R.layout.popup_bottom_item_view);
        }

        @Override
        public void convert(BaseViewHolder helper, CarPinPaiBean.DataBean item) {
            helper.setText(R.id.tv_bottom, item.getName());
            helper.setVisible(R.id.view_mask, true);
        }
    }

    /**
     * Requests the areas for id and subscribes an AreaResponseCallback that holds this manager,
     * context and the target rvArea. context must be a ThemeActivity, or the cast throws
     * ClassCastException.
     */
    public final void loadAreaList(String id, Context context, RecyclerView rvArea) {
        DownloadDialog.bindToActivity((ThemeActivity) context, DownloadDialog.getApiService().getAreaList(id))
                .subscribe(new AreaResponseCallback(this, context, rvArea));
    }

    /**
     * Follows the same pattern for the data-code list, using a CarBrandCallback that also receives
     * code; the ThemeActivity cast applies here too.
     */
    public final void loadAreaByCode(RecyclerView rvArea, Context context, String code) {
        DownloadDialog.bindToActivity((ThemeActivity) context, DownloadDialog.getApiService().getDataCodeList(code))
                .subscribe(new CarBrandCallback(this, context, rvArea, code));
    }

    /**
     * Shows a titled list of strings that slides up from the bottom of the activity. The window is
     * built with focusable true, but the later setFocusable(false) wins, so it does not take
     * focus. context must be an Activity, because the content view for showAtLocation comes from
     * it. Item clicks go to a DismissThenSelectListener built with data and type, and the close
     * icon gets a ListPopupCloseClickListener.
     */
    public static void showListPopup(final Context context, List<String> data, String titleText, final int type) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        View popLayout = LayoutInflater.from(context).inflate(R.layout.pop_layout_style, null);
        popupWindow = new PopupWindow(popLayout, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        RelativeLayout rl_title = (RelativeLayout) popLayout
                .findViewById(R.id.rl_title);
        ImageView iv_delete = (ImageView) popLayout.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(new ListPopupCloseClickListener());

        popupWindow.setAnimationStyle(R.style.AnimationAlpha);
        View maskView = popLayout.findViewById(R.id.view_mask);
        // The title panel is fixed at 600 pixels high and pinned to the parent's bottom, whatever
        // the number of rows.
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl_title.setLayoutParams(params);
        RecyclerView rv_oilType = (RecyclerView) popLayout
                .findViewById(R.id.rv_oilType);
        TextView tv_select_title = (TextView) popLayout
                .findViewById(R.id.tv_select_title);
        tv_select_title.setText(titleText);

        StringAdapter oilTypeSelectAdapter = new StringAdapter();
        rv_oilType.setLayoutManager(new LinearLayoutManager(context));
        oilTypeSelectAdapter.bindToRecyclerView(rv_oilType);
        oilTypeSelectAdapter.setNewData(data);
        oilTypeSelectAdapter.setOnItemClickListener(new DismissThenSelectListener(data, type));
        if (popupWindow.isShowing()) {
            maskView.setAlpha(0.3f);
        }
        maskView.setOnClickListener(new ViewAlphaRestoreClickListener(maskView));
        // Slides the panel up from 100 pixels below its resting place over 200 ms as it appears.
        TranslateAnimation ta = new TranslateAnimation(0, 0, 100, 0);
        ta.setDuration(200);
        rl_title.setAnimation(ta);
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    @SuppressLint("NewApi")
    public static PopupWindow showDropDownList(final Context context, List<String> data, final int type, View view) {
        View popLayout = LayoutInflater.from(context).inflate(R.layout.pop_drop_down_layout, null);
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow(popLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            popupWindow.dismiss();
            popupWindow = new CustomPopupWindow(popLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setAnimationStyle(R.style.AnimationAlpha);
        final View maskView = popLayout.findViewById(R.id.view_mask);
        RelativeLayout ll_view = (RelativeLayout) popLayout
                .findViewById(R.id.ll_view);
        // This is a local variable, not the static field: 600 pixels high, without the
        // ALIGN_PARENT_BOTTOM rule that the bottom panels use.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600);
        ll_view.setLayoutParams(params);
        RecyclerView rv_oilType = (RecyclerView) popLayout
                .findViewById(R.id.rv_oilType);

        StringCheckAdapter oilTypeSelectAdapter = new StringCheckAdapter();
        rv_oilType.setLayoutManager(new LinearLayoutManager(context));
        oilTypeSelectAdapter.bindToRecyclerView(rv_oilType);
        oilTypeSelectAdapter.setNewData(data);
        oilTypeSelectAdapter.setOnItemClickListener(new SelectThenDismissListener(data, type));
        if (popupWindow.isShowing()) {
            maskView.setAlpha(0.3f);
        }
        maskView.setOnClickListener(new ViewAlphaResetClickListener(maskView));
        popupWindow.showAsDropDown(view);
        return popupWindow;
    }

    /**
     * Multi-select bottom list with confirm and cancel buttons. Rows come from a CheckableAdapter
     * over data, and its listener is a ToggleSelectListener built with that adapter and data. The
     * confirm button gets an ExportSelectionClickListener that carries type. The 600-pixel bottom
     * panel, slide-in animation and focus setting match showListPopup, and context must likewise
     * be an Activity.
     */
    public static void showConfirmListPopup(final Context context, List<String> data, String titleText, final int type) {

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        View popLayout = LayoutInflater.from(context).inflate(R.layout.pop_confirm_layout, null);
        popupWindow = new PopupWindow(popLayout, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);

        RelativeLayout rl_title = (RelativeLayout) popLayout
                .findViewById(R.id.rl_title);
        ImageView iv_delete = (ImageView) popLayout.findViewById(R.id.iv_delete);
        TextView btnQueding = (TextView) popLayout.findViewById(R.id.btn_queding);
        iv_delete.setOnClickListener(new ConfirmListPopupCloseClickListener());

        popupWindow.setAnimationStyle(R.style.AnimationAlpha);
        View maskView = popLayout.findViewById(R.id.view_mask);
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl_title.setLayoutParams(params);
        RecyclerView rv_oilType = (RecyclerView) popLayout
                .findViewById(R.id.rv_oilType);
        TextView tv_select_title = (TextView) popLayout
                .findViewById(R.id.tv_select_title);
        tv_select_title.setText(titleText);

        rv_oilType.setHasFixedSize(true);
        rv_oilType.setLayoutManager(new LinearLayoutManager(context));
        CheckableAdapter adapter = new CheckableAdapter(data);
        rv_oilType.setAdapter(adapter);
        // Cleared before the listener is attached, so each opening starts with no selections even
        // though the list is static.
        selectedList.clear();
        adapter.setListener(new ToggleSelectListener(adapter, data));

        btnQueding.setOnClickListener(new ExportSelectionClickListener(type));
        TextView btnQuxao = (TextView) popLayout.findViewById(R.id.btn_quxao);
        btnQuxao.setOnClickListener(new ConfirmListPopupCancelClickListener());
        if (popupWindow.isShowing()) {
            maskView.setAlpha(0.3f);
        }
        maskView.setOnClickListener(new SignDismissAlphaClickListener(maskView));
        TranslateAnimation ta = new TranslateAnimation(0, 0, 100, 0);
        ta.setDuration(200);
        rl_title.setAnimation(ta);
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the URL-setting dialog centred over a ThemeActivity. PopupTools.PopupBuilder builds it
     * with 0.1 background alpha and selectCallback as its callback.
     */
    public void showUrlPopup(final Context context, String currentUrlm){
        // currentUrl is updated before the showing check, so it changes even when the dialog does
        // not open; null is stored as "".
        if (currentUrlm != null){
            currentUrl = currentUrlm;
        }else {
            currentUrl = "";
        }

        // Any showing popupWindow blocks this dialog, whichever method opened it; for example, an
        // open drop-down list.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        View popLayout = LayoutInflater.from(context).inflate(R.layout.home_set_url_page, null);
        PopupTools.PopupBuilder builder = new PopupTools.PopupBuilder(context);
        builder.setLayout(R.layout.home_set_url_page);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, popLayout.getMeasuredHeight());
        builder.setBackgroundAlpha(0.1f);
        builder.setCallback(selectCallback);
        popupWindow = builder.build();
        popupWindow.showAtLocation((View) ((ThemeActivity) context).findViewById(android.R.id.content), Gravity.CENTER,
                0, 0);
    }

    /**
     * Shows the two-column picker below view in a new CustomPopupWindow, after dismissing a
     * showing one, and returns it. With type 1, the left column lists dataList through a
     * SelectCityListadpter kept in cityAdapter, with a CityLongClickListener and a
     * CityClickListener. Every other type lists brandList through a DataCodeAdpter kept in
     * dataAdapter, with a CarBrandClickListener. Both click listeners receive rvArea, the
     * right-hand column, along with this manager and context.
     */
    public PopupWindow showCityPopup(final Context context, View view, ArrayList<String> dataList, final int type) {
        View pop = LayoutInflater.from(context).inflate(R.layout.pop_city_layout, null);
        if (popupWindow == null){
            popupWindow = new CustomPopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            if (popupWindow.isShowing()){
                popupWindow.dismiss();
            }
            popupWindow = null;
            popupWindow = new CustomPopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setAnimationStyle(R.style.AnimationAlpha);
        pop.findViewById(R.id.rl_title);
        final View maskView = pop.findViewById(R.id.view_mask);
        if (popupWindow.isShowing()) {
            maskView.setAlpha(0.3f);
        }
        maskView.setOnClickListener(new DismissClickListener(this, maskView));
        final RecyclerView rvCity = (RecyclerView) pop.findViewById(R.id.rv_city);
        final RecyclerView rvArea = (RecyclerView) pop.findViewById(R.id.rv_area);

        if (type == 1) {
            cityAdapter = new SelectCityListadpter(context);
            rvCity.setLayoutManager(new LinearLayoutManager(context));
            cityAdapter.bindToRecyclerView(rvCity);
            // When load-more is enabled on the adapter, loading starts once the list is 5 items
            // from its end.
            cityAdapter.setPreLoadNumber(5);
            cityAdapter.setNewData(dataList);
            cityAdapter.notifyDataSetChanged();
            cityAdapter.setOnItemLongClickListener(new CityLongClickListener(this, dataList));
            cityAdapter.setOnItemClickListener(new CityClickListener(this, type, dataList, context, rvArea));
        } else {
            dataAdapter = new DataCodeAdpter(context, type);
            rvCity.setLayoutManager(new LinearLayoutManager(context));
            dataAdapter.bindToRecyclerView(rvCity);
            dataAdapter.setPreLoadNumber(5);
            // Rows come from the manager's brandList, not dataList, so setBrandList must run first
            // for this column to have rows.
            dataAdapter.setNewData(getBrandList());
            dataAdapter.notifyDataSetChanged();
            dataAdapter.setOnItemClickListener(new CarBrandClickListener(this, type, rvArea, context));
        }

        popupWindow.showAsDropDown(view);
        return popupWindow;
    }

    public void setAreaListener(AreaReturnListener listener) {
        this.areaListener = listener;
    }

    /**
     * Brand drop-down below view. It works like showDropDownList, but its rows are
     * CarPinPaiBean.DataBean items shown by name, and clicks go to a SelectionItemClickListener
     * built with this manager and data. The previous popupWindow is dismissed and replaced, and
     * the new one is returned.
     */
    @SuppressLint("NewApi")
    public PopupWindow showBrandPopup(final Context context, List<CarPinPaiBean.DataBean> data, final int type, View view) {
        View popLayout = LayoutInflater.from(context).inflate(R.layout.pop_drop_down_layout, null);
        if (popupWindow == null) {
            popupWindow = new CustomPopupWindow(popLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            popupWindow.dismiss();
            popupWindow = new CustomPopupWindow(popLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setAnimationStyle(R.style.AnimationAlpha);
        final View maskView = popLayout.findViewById(R.id.view_mask);
        RecyclerView rv_city = (RecyclerView) popLayout
                .findViewById(R.id.rv_oilType);
        BrandAdapter citySelectAdapter = new BrandAdapter();
        rv_city.setLayoutManager(new LinearLayoutManager(context));
        citySelectAdapter.bindToRecyclerView(rv_city);
        citySelectAdapter.setNewData(data);
        citySelectAdapter.setOnItemClickListener(new SelectionItemClickListener(this, data));

        if (popupWindow.isShowing()) {
            maskView.setAlpha(0.3f);
        }
        maskView.setOnClickListener(new ViewFadeDismissClickListener(this, maskView));
        popupWindow.showAsDropDown(view);
        return popupWindow;
    }

    @SuppressLint("NewApi")
    public static void showLoginPopup(Activity activity){
        View pop = LayoutInflater.from(activity).inflate(R.layout.verification_code_page, null);
        if (popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setOutsideTouchable(true);

        TextView tvLogin = (TextView) pop.findViewById(R.id.btn_login);
        tvLogin.setOnClickListener(new PopupOkClickListener());
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content),Gravity.CENTER,0,0);
    }

    @SuppressLint("NewApi")
    public static void showMessagePopup(Activity activity, String message){
        View pop = LayoutInflater.from(activity).inflate(R.layout.message_code_page, null);
        if (popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.setOutsideTouchable(true);

        TextView tv = (TextView) pop.findViewById(R.id.tv_content);
        TextView tvLogin = (TextView) pop.findViewById(R.id.btn_login);
        tv.setText(message);
        tvLogin.setOnClickListener(new DialogOkClickListener());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content),Gravity.CENTER,0,0);
    }

    /**
     * Full-screen pay dialog shown over whichever activity ActivityStack reports as current, so no
     * Activity parameter is needed. It lives in subPopup: a showing pay dialog is dismissed and
     * replaced, and popupWindow is left as it is.
     */
    public static void showPayPopup(String content, int type){
        View pop = LayoutInflater.from(ActivityHolder.getCurrentActivity()).inflate(R.layout.pay_page, null);
        if (subPopup != null && subPopup.isShowing()){
            subPopup.dismiss();
        }
        subPopup = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        subPopup.setOutsideTouchable(true);

        TextView btnPayXs = (TextView) pop.findViewById(R.id.btn_pay_xf);
        TextView tvMsg = (TextView) pop.findViewById(R.id.tv_msg);
        TextView btnPayDismiss = (TextView) pop.findViewById(R.id.btn_pay_dismiss);
        // The dismiss button is forced visible, whatever its state in the layout.
        btnPayDismiss.setVisibility(View.VISIBLE);

        // When StringUtils.isNotEmpty rejects content, the layout's own message text stays.
        if (StringUtils.isNotEmpty(content)){
            tvMsg.setText(content);
        }
        btnPayXs.setOnClickListener(new PopBeanClickListener());
        btnPayDismiss.setOnClickListener(new PopupCancelClickListener());
        subPopup.setFocusable(true);
        subPopup.setClippingEnabled(false);
        subPopup.showAtLocation((View) ActivityHolder.getCurrentActivity().findViewById(android.R.id.content),Gravity.CENTER,0,0);
    }
}
