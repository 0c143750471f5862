/*
 * Runs a service screen with a title, five tappable entry panels, a banner of three local images
 * and a paged vertical list of companies fetched from the server. initData builds the panels, the
 * banner and the list in that order, then empties two saved lists. Each time the fragment is shown
 * again, onHiddenChanged sets the content area's visibility from the user's menu permissions,
 * reloads the list from page one and rereads the stored user city. The list's layout manager, item
 * listener, load-more listener and response callback all receive this fragment. The static
 * accessors expose the paging flag, the page counter, the adapter and the list request to code
 * outside the class.
 */
package com.example.ywt.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.util.Logger;
import app.base.BaseFragment;
import app.net.DownloadDialog;
import app.util.BannerHelper;
import app.util.PopupManager;
import app.util.FileUtil;
import app.util.MenuPermissions;
import app.util.PrefsStore;
import app.car.add.FuWuCompanyCallback;
import app.car.add.FuWuItemClickListener;
import app.car.add.FuWuLoadMoreListener;
import app.car.add.ServiceLayoutManager;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.activity.BaoXianActivity;
import com.example.ywt.work.activity.JiaYouActivity;
import com.example.ywt.work.activity.NewZuCheActivity;
import com.example.ywt.work.activity.WeiBaoActivity;
import com.example.ywt.work.activity.ZuCheActivity;
import com.example.ywt.work.adapter.SerViceZuCheAdapter;
import com.example.ywt.work.bean.ServiceHomeCompanyQueryBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/***
 *   @说明：服务中心
 */
public class FuWuFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.titlebar)
    public TitleBar titleBar;
    /**
     * Butter Knife does not bind this field; initBanner looks it up by id.
     */
    public Banner banner;
    @Bind(R.id.rv_zuche)
    public RecyclerView rvZuche;
    @Bind(R.id.rl_content)
    public RelativeLayout rlContent;
    public LinearLayout zuCheLayout, jiaYouLayout, baoXianLayout, weiBaoLayout;
    public LinearLayout extraLayout;
    public SerViceZuCheAdapter zuCheAdapter;
    /**
     * Rows currently shown in the list. refresh clears this same list object before page 1 is
     * requested again.
     */
    public List<ServiceHomeCompanyQueryBean.DataBean> zuCheList = new ArrayList<>();
    public List<ServiceHomeCompanyQueryBean.DataBean> loadMoreList = new ArrayList<>();
    public ArrayList<Integer> bannerImages;
    public ArrayList<String> bannerTitles;
    public BannerHelper bannerHelper = new BannerHelper();
    /**
     * Paging flag that code outside the class reads and writes through getLoading and setLoading.
     * refresh resets it to false.
     */
    public boolean isLoading = false;
    /**
     * Page number sent with the next request. It starts at 1, refresh resets it to 1 and nextPage
     * advances it.
     */
    public int pageNum = 1 ;
    /**
     * Filled from the stored "userCity" value each time onHiddenChanged reports the fragment as
     * shown. onClick sends it on as the "cityCode" extra.
     */
    public String  userCity ;

    public static boolean getLoading (FuWuFragment fuWuFragment){
        return fuWuFragment.isLoading;
    }

    public static boolean setLoading (FuWuFragment fuWuFragment ,boolean b){
        fuWuFragment.isLoading = b;
        return b ;
    }

    /**
     * Post-increment, so the caller gets the page to use now and the field moves on. With pageNum
     * 2 it returns 2 and leaves pageNum at 3.
     */
    public static int nextPage(FuWuFragment fuWuFragment) {
        return fuWuFragment.pageNum++ ;
    }

    /**
     * Requests the current pageNum as it stands, without the resets that refresh performs.
     */
    public static void loadZuCheList (FuWuFragment fuWuFragment){
        fuWuFragment.requestZuCheList();
    }

    public static SerViceZuCheAdapter getZuCheAdapter (FuWuFragment fuWuFragment){
        return fuWuFragment.zuCheAdapter ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initView(Bundle savedInstanceState) {


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initTopMenu, initBanner and initZuCheList each look up their own views,
        // and initZuCheList creates the adapter that refresh later uses.
        initTopMenu();   //四大模块
        initBanner();    //头部轮播图
        initZuCheList(); //租车信息
        // 清空上次保存的数据
        PrefsStore.saveCartList(new ArrayList<>() ,"zuche");
        PrefsStore.saveCarDetailList(new ArrayList<>() ,"base_zuche1");
    }

    /**
     * Clears the list and hands the empty list to the adapter first, so old rows disappear at
     * once. Only then is page 1 requested, with the paging flag cleared.
     */
    public final void refresh(){
        isLoading = false ;
        pageNum =1 ;
        zuCheList.clear();
        zuCheAdapter.setNewData(zuCheList);
        zuCheAdapter.notifyDataSetChanged();
        requestZuCheList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //每次点击此页面,请求租车信息
        if (!hidden) {
            // Only rlContent's visibility depends on the permission; the list is refreshed either
            // way.
            if (!MenuPermissions.isServiceCenter()){
                rlContent.setVisibility(View.GONE);
            }else {
                rlContent.setVisibility(View.VISIBLE);
            }
            refresh();
            // This is read after refresh has already sent its request, which does not use
            // userCity.
            userCity = PrefsStore.getValue("userCity" ,"").toString();
        }
    }

    /**
     * @说明：头部标题
     */
    public final void initTopMenu() {
        titleBar.showTitleOnly("服务中心");
        zuCheLayout = findViewTyped(R.id.ll_zuche);
        jiaYouLayout = findViewTyped(R.id.ll_jiayou);
        baoXianLayout = findViewTyped(R.id.ll_baoxian);
        weiBaoLayout = findViewTyped(R.id.ll_weibao);
        extraLayout = findViewTyped(R.id.ll_extra);
        zuCheLayout.setOnClickListener(this);
        jiaYouLayout.setOnClickListener(this);
        baoXianLayout.setOnClickListener(this);
        weiBaoLayout.setOnClickListener(this);
        extraLayout.setOnClickListener(this);
    }

    /**
     * @说明：初始化租车信息
     */
    public final void initZuCheList() {
        // A custom LinearLayoutManager that also receives this fragment lays the rows out
        // vertically and not reversed.
        LinearLayoutManager layoutManager = new ServiceLayoutManager(this,getActivity(),RecyclerView.VERTICAL,false);
        rvZuche.setLayoutManager(layoutManager);
        zuCheAdapter = new SerViceZuCheAdapter(getContext());
        zuCheAdapter.bindToRecyclerView(rvZuche);
        zuCheAdapter.setPreLoadNumber(3);
        zuCheAdapter.setOnItemClickListener(new FuWuItemClickListener(this));
        // The load-more listener is attached together with rvZuche and receives this fragment, so
        // it can reach the paging state through the static accessors.
        zuCheAdapter.setOnLoadMoreListener(new FuWuLoadMoreListener(this) ,rvZuche);
    }
    /**
     * @说明：首页请求数据,公司列表,需要的时候做刷新或者加载下一页做统一处理
     */
    public final void requestZuCheList() {
        BaseFragment.showLoading(getActivity());
        // Requests 20 companies for the current pageNum, the page FuWuCompanyCallback counts on.
        DownloadDialog.bindToFragment(this,DownloadDialog.getApiService().queryCompanyList(pageNum, 20))
                .subscribe(new FuWuCompanyCallback(this));
    }

    /**
     * @说明：顶部图片
     */
    public final void initBanner() {
        banner = (Banner) findView(R.id.banner);
        // The image and title lists must be filled before showBanner receives them.
        initBannerData();
        bannerHelper.showBanner(getContext(),banner,bannerTitles,bannerImages,false);
    }
    /**
     * @说明：模拟顶部图片数据
     */
    public final void initBannerData() {
        bannerImages = new ArrayList<>();
        bannerImages.add(R.drawable.banner_fuwu);
        bannerImages.add(R.drawable.banner1_fuwu);
        bannerImages.add(R.drawable.banner2_fuwu);
        bannerTitles = new ArrayList<>();
        bannerTitles.add("");
    }
    /**
     * @说明：头部点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_zuche:
                Logger.logLong("userCity:"+userCity);
                // The saved driver list is emptied before the city check, so it is cleared even
                // when the popup stops the tap.
                PrefsStore.saveDriverList(new ArrayList<>() ,"driver");
                // If userCity does not contain "130200", the login popup is shown and no screen
                // opens.
                if (!userCity.contains("130200")){
                    PopupManager.showLoginPopup(getActivity());
                    return;
                }
                if (FileUtil.isNotEmpty(userCity) && (userCity.contains("1301") || userCity.contains("1302"))){
                    Intent intent = new Intent(getActivity() ,ZuCheActivity.class);
                    intent.putExtra("cityCode" ,userCity);
                    startActivity(intent);
                    return;
                }
                Intent intent1 = new Intent(getActivity(), NewZuCheActivity.class);
                intent1.putExtra("cityCode" ,userCity);
                startActivity(intent1);
                break;
            case R.id.ll_jiayou:

                startActivity(new Intent(getActivity(), JiaYouActivity.class));
                break;
            case R.id.ll_weibao:
                startActivity(new Intent(getActivity(), WeiBaoActivity.class));
                break;
            case R.id.ll_baoxian:
                startActivity(new Intent(getActivity(), BaoXianActivity.class));
                break;
            default:
                break;
        }
    }


}
