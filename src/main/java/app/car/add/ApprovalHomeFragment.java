/*
 * Hosts the approval home screen: a banner, an approval list, and four shortcut rows that open
 * ApprovListActivity with a type code. Data arrives through Rx subscriptions made with
 * DownloadDialog.bindToFragment. Each subscription is handled by a separate callback class that
 * writes back into this fragment's public fields, such as countText, firstLoad and carBrands.
 * Approval items and platform choices arrive as EventBus events and are routed to the matching
 * activity, often after the approval id is saved in PreferenceUtils for the opened screen.
 * ApprovedCountCallback calls fetchBanners only while firstLoad is true, and CarBrandCallback
 * clears that flag.
 */
package app.car.add;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.util.BannerHelper;
import app.util.PopupManager;
import app.util.PreferenceUtils;

import com.example.ywt.R;
import com.example.ywt.adapter.ShenPiListAdapter;
import com.example.ywt.utils.DialogUtils;
import com.example.ywt.work.activity.ApprovListActivity;
import com.example.ywt.work.activity.BaoFeiActivity;
import com.example.ywt.work.activity.BaoXianActivity;
import com.example.ywt.work.activity.CustomActivity;
import com.example.ywt.work.activity.JiaYouActivity;
import com.example.ywt.work.activity.NewZuCheActivity;
import com.example.ywt.work.activity.PaiCheActivity;
import com.example.ywt.work.activity.PeiBeiGengXinActivity;
import com.example.ywt.work.activity.PeiJianActivity;
import com.example.ywt.work.activity.WeiBaoActivity;
import com.example.ywt.work.activity.YiZhanShiDiyiYeActivity;
import com.example.ywt.work.activity.ZuCheActivity;
import com.example.ywt.work.bean.BannerBean;
import com.example.ywt.work.bean.CarBrandBean;
import com.example.ywt.work.bean.PingTaiSelectBean;
import com.example.ywt.work.bean.ShenPiListBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalHomeFragment extends BaseFragment implements View.OnClickListener {

	public RecyclerView recyclerView;
	public ShenPiListAdapter adapter;

	public Banner banner;

	public RelativeLayout ownCarLayout;

	public RelativeLayout rentLayout;

	public RelativeLayout repairLayout;

	public RelativeLayout insuranceLayout;

	public TextView countText;

	public DialogUtils dialogUtils;
	public ArrayList<String> cityNames = new ArrayList();
	public ArrayList<String> driverNames = new ArrayList();
	/**
	 * Shared list handed to the adapter in initRecyclerView and emptied again by reloadApprovals
	 * before each list request.
	 */
	public List<ShenPiListBean.DataBean> approvals = new ArrayList();
	public BannerHelper requestHelper =new BannerHelper();

	@SuppressLint("HandlerLeak")
	public Handler handler=new BannerHandler(this);

	public List<BannerBean> bannerList = new ArrayList();

	/**
	 * Stays true until CarBrandCallback succeeds; while it is true, a successful approved-count
	 * response also triggers fetchBanners.
	 */
	public boolean firstLoad = true;

	/**
	 * Reused request map; fetchApprovalCount clears it before filling, so no keys carry over from
	 * an earlier request.
	 */
	public Map<String,Object> params = new HashMap<> ();

	public List<CarBrandBean.DataBean> carBrands = new ArrayList<> ();



	/**
	 * Reloads the approval list each time the fragment becomes visible, unless the stored isHome
	 * preference equals "1"; the default "0" means a missing preference still reloads.
	 */
	@Override
	public void onVisible() {
		super.onVisible();
		if (!PreferenceUtils.getValue("isHome","0").toString().equals("1")){
			reloadData();
		}

	}


	@Override
	public int getLayoutId() {
		return R.layout.fragment_home;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		banner= (Banner)findView(R.id.banner);
		initBanner();
		initViews();
		dialogUtils=new DialogUtils();
	}

	/**
	 * Must run after the layout is inflated, since it looks up views. It registers this fragment
	 * as the click listener for the four shortcut rows, which onClick maps to type codes, and then
	 * sets up the list.
	 */
	public final void initViews() {
		recyclerView = (RecyclerView) findView(R.id.recyclerView);
		ownCarLayout = (RelativeLayout) findView(R.id.rl_own_car);
		rentLayout = (RelativeLayout) findView(R.id.rl_rent);
		repairLayout = (RelativeLayout) findView(R.id.rl_repair);
		insuranceLayout = (RelativeLayout) findView(R.id.rl_insurance);
		ownCarLayout.setOnClickListener(this);
		rentLayout.setOnClickListener(this);
		repairLayout.setOnClickListener(this);
		insuranceLayout.setOnClickListener(this);
		countText = (TextView) findView(R.id.tv_count);
		initRecyclerView();
	}

	public final void fetchBanners(){
		DownloadDialog.bindToFragment(this, DownloadDialog.getApiService().getBanners()).subscribe(new BannerCallback(this));
	}

	public final void initRecyclerView() {
		recyclerView.setNestedScrollingEnabled(false);
		adapter = new ShenPiListAdapter(getContext());
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter.bindToRecyclerView(recyclerView);
		adapter.setPreLoadNumber(10);
		// The adapter starts from the shared approvals list, emptied here, so it shows no rows
		// until data arrives.
		approvals.clear();
		adapter.setNewData(approvals);
		adapter.notifyDataSetChanged();
	}


	/**
	 * Runs on the main thread for each posted approval item and picks its screen by title. Only
	 * fixed items (isFixed 1) are checked against the marker texts, in order, and the first marker
	 * found wins, so a title holding two markers takes the earlier branch. Most branches first
	 * save the item id under a screen-specific preference key. The dispatch branches pass
	 * DispatchType or ShenPiTYpe instead of ApproId.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ShenPiListBean.DataBean.ApprovalinfosBean approvalinfosBean) {

		Intent intent = new Intent();

			if(approvalinfosBean.getIsFixed()==1 && approvalinfosBean.getApprovalTitle().contains("自有")){
				PreferenceUtils.putValue("ZiYouId",approvalinfosBean.getId());
				intent.setClass(getContext(), PaiCheActivity.class);
				intent.putExtra("DispatchType","1");
				startActivity(intent);

			}else if(approvalinfosBean.getIsFixed()==1 && approvalinfosBean.getApprovalTitle().contains("编外车辆派车")){
				// Shares the ZiYouId key and DispatchType "1" with the branch above; only the
				// isExtraStaff extra tells the two dispatch modes apart.
				PreferenceUtils.putValue("ZiYouId",approvalinfosBean.getId());
				intent.setClass(getContext(), PaiCheActivity.class);
				intent.putExtra("DispatchType","1");
				intent.putExtra("isExtraStaff", "1");
				startActivity(intent);
		}else if(approvalinfosBean.getIsFixed()==1 && approvalinfosBean.getApprovalTitle().contains("向上级")){
				PreferenceUtils.putValue("ShangJiId",approvalinfosBean.getId());
				intent.setClass(getContext(), PaiCheActivity.class);
				intent.putExtra("ShenPiTYpe","1");
				startActivity(intent);
			}else if(approvalinfosBean.getIsFixed()==1 && approvalinfosBean.getApprovalTitle().contains("统管")){
				// No activity is opened here; the id is saved under PingTaiId, which
				// requestDispatch later reads when a PingTaiSelectBean event arrives.
				PreferenceUtils.putValue("PingTaiId",approvalinfosBean.getId());
				dialogUtils.showPlatformDialog(getActivity());
			}else 	if(approvalinfosBean.getIsFixed()==1 && approvalinfosBean.getApprovalTitle().contains("车辆保险")){
				PreferenceUtils.putValue("BaoXianApproId",approvalinfosBean.getId());
				intent.setClass(getContext(), BaoXianActivity.class);
				intent.putExtra("ApproId",approvalinfosBean.getId());
				startActivity(intent);

			} else if (approvalinfosBean.getIsFixed()==1 && approvalinfosBean.getApprovalTitle().contains("车辆加油")) {
				PreferenceUtils.putValue("JiaYouApproId",approvalinfosBean.getId());
				intent.setClass(getContext(), JiaYouActivity.class);
				intent.putExtra("ApproId",approvalinfosBean.getId());
				startActivity(intent);

			}else if(approvalinfosBean.getIsFixed()==1 && approvalinfosBean.getApprovalTitle().contains("车辆维保")){

				PreferenceUtils.putValue("WeiBaoApproId",approvalinfosBean.getId());
				intent.setClass(getContext(), WeiBaoActivity.class);
				intent.putExtra("ApproId",approvalinfosBean.getId());
				startActivity(intent);

			} else if (approvalinfosBean.getIsFixed()==1 && approvalinfosBean.getApprovalTitle().contains("车辆租赁")) {
				final String city;
				// Rental needs the stored userCity value to contain "130200"; otherwise a login
				// popup is shown and nothing is saved.
				city =PreferenceUtils.getValue("userCity","").toString();
				if (!city.contains("130200")){
					PopupManager.showLoginPopup(getActivity());
				}else {
					PreferenceUtils.putValue("ZucheApproId",approvalinfosBean.getId());
					// Resets the saved driver list to empty before the rental screen opens.
					PreferenceUtils.saveDriverList(new ArrayList(),"driver");
					if (city.contains("1301")||city.contains("1302")){
						intent.setClass(getContext(),ZuCheActivity.class);
						intent.putExtra("cityCode",city);
						intent.putExtra("ApproId",approvalinfosBean.getId());
						startActivity(intent);
					}else {
						intent.setClass(getContext(),NewZuCheActivity.class);
						intent.putExtra("cityCode",city);
						intent.putExtra("ApproId",approvalinfosBean.getId());
						startActivity(intent);
					}

				}


			} else if (approvalinfosBean.getIsFixed()==1 && approvalinfosBean.getApprovalTitle().contains("配备更新")) {
				intent.setClass(ApprovalHomeFragment.this.getContext(),PeiBeiGengXinActivity.class);
				intent.putExtra("ApproId",approvalinfosBean.getId());
				startActivity(intent);

			} else if (approvalinfosBean.getIsFixed()==1 && approvalinfosBean.getApprovalTitle().contains("处置")) {
				intent.setClass(ApprovalHomeFragment.this.getContext(), BaoFeiActivity.class);
				intent.putExtra("ApproId",approvalinfosBean.getId());
				startActivity(intent);

			} else if (approvalinfosBean.getIsFixed()==1 && approvalinfosBean.getApprovalTitle().contains("配件")) {
				PreferenceUtils.putValue("PeiJianApproId",approvalinfosBean.getId());
				intent.setClass(ApprovalHomeFragment.this.getContext(), PeiJianActivity.class);
				intent.putExtra("ApproId",approvalinfosBean.getId());
				startActivity(intent);

			} else {
				// Reached for unfixed items and for fixed items with no known marker. The title
				// goes along as the toolbar name and picks YiZhanShiDiyiYeActivity when it
				// contains that marker, else CustomActivity.
				if(approvalinfosBean.getApprovalTitle().contains("一站式")){
					intent.setClass(ApprovalHomeFragment.this.getContext(), YiZhanShiDiyiYeActivity.class);
					intent.putExtra("shenpi_id",approvalinfosBean.getId());
					intent.putExtra("toobar_name",approvalinfosBean.getApprovalTitle());
					startActivity(intent);
				} else{
					intent.setClass(ApprovalHomeFragment.this.getContext(), CustomActivity.class);
					intent.putExtra("shenpi_id",approvalinfosBean.getId());
					intent.putExtra("toobar_name",approvalinfosBean.getApprovalTitle());
					startActivity(intent);
				}
		}
	}



	@Override
	public void initView(Bundle savedInstanceState) {

	}

	public void reloadData(){
		reloadApprovals();
	}


	public final void initBanner(){
		banner= (Banner)findView(R.id.banner);
	}

	/**
	 * Shows loading and clears the shared approvals list before requesting; ApprovalCallback
	 * receives the response.
	 */
	public final void reloadApprovals(){
		showLoading((Context) null);
		approvals.clear();
		DownloadDialog.bindToFragment(this,
				DownloadDialog.getApiService().getApprovalList()).subscribe(new ApprovalCallback(this));
	}

	/**
	 * Each shortcut row opens ApprovListActivity with its type: rent 1, own car 2, repair 3,
	 * insurance 4. A click on any other view builds the intent but starts nothing.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(getContext(), ApprovListActivity.class);
		switch (v.getId()){
			case R.id.rl_rent:
				intent.putExtra("type","1");
				startActivity(intent);
				break;
			case R.id.rl_own_car:
				intent.putExtra("type","2");
				startActivity(intent);
				break;
			case R.id.rl_insurance:
				intent.putExtra("type","4");
				startActivity(intent);
				break;
			case R.id.rl_repair:
				intent.putExtra("type","3");
				startActivity(intent);
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Requests page 1 of type-1 approved items with a page size of 1, since ApprovedCountCallback
	 * reads only the total count from the response, not the items.
	 */
	public final void fetchApprovalCount(){
		params.clear();
		params.put("type",1);
		params.put("pageNo",1);
		params.put("pageSize",1);
		showLoading((Context) null);
		DownloadDialog.bindToFragment(this,DownloadDialog.getApiService()
				.getApprovedList(RequestBodyUtils.buildJsonBodyWithGson(params))).subscribe(new ApprovedCountCallback(this));
	}

	public final void fetchCarBrands(){
		DownloadDialog.bindToFragment(this,DownloadDialog.getApiService()
				.getCarBrands()).subscribe(new CarBrandCallback(this));
	}


	/**
	 * Platform choice event, handled on the main thread by starting the flow-design request.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(PingTaiSelectBean pingTaiSelectBean) {
		  requestDispatch(pingTaiSelectBean);
	}

	/**
	 * Maps the platform id to a data code: "2" gives "P", "8" gives "ZQ", "9" gives "ZF", and any
	 * other id leaves it empty. The id must not be null, since equals is called on it. The request
	 * also sends the saved PingTaiId and the ischeck preference (default 2) as a string.
	 * DispatchCallback then opens the dispatch screen with this platform's id.
	 */
	public final void requestDispatch(PingTaiSelectBean selectedPlatform){
		showLoading(getActivity());
		String ischeck = "" + PreferenceUtils.getValue("ischeck",2);
		String datacode="";

		if(selectedPlatform.getId().equals("2")){
			datacode = "P";
		}else if(selectedPlatform.getId().equals("8")){
			datacode = "ZQ";
		}else if(selectedPlatform.getId().equals("9")){
			datacode = "ZF";
		}
		DownloadDialog.bindToFragment(this,DownloadDialog.getApiService()
				.getFlowDesign(PreferenceUtils.getValue("PingTaiId","").toString(),ischeck
						, datacode,
						false)).subscribe(new DispatchCallback(this, selectedPlatform));
	}
}
