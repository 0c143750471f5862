/*
 * Lets the user pick companies, then cars from those companies, and submits the chosen car ids
 * together with the apply id from the intent. Each pick opens a selection activity for a result.
 * onActivityResult stores the returned list and builds a comma-separated id string plus a matching
 * name string for display. The car picker opens only after a company result has built companyIds.
 * The title bar's confirm action is handled by DiaoDuXiaJiDanWeiClickListener, and triggerSubmit
 * is the static entry into submitApply.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.net.DownloadDialog;
import app.net.RequestBodyUtils;
import app.ui.listener.DiaoDuXiaCallback;
import app.ui.listener.DiaoDuXiaJiDanWeiClickListener;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.DiaoCheCompanuBean;
import com.example.ywt.work.bean.DiaoCheCompanyCareBean;
import com.umeng.umcrash.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiaoDuXiaJiDanWeiCarActivity extends ThemeActivity {
	@Bind(R.id.title)
    public TitleBar title;
	@Bind(R.id.tv_bumen)
	public TextView tvBumen;
	@Bind(R.id.tv_use_car_bumen)
	public TextView tvUseCarBumen;
	@Bind(R.id.iv_right_icon)
	public ImageView ivRightIcon;
	@Bind(R.id.cheliangshenqing2)
	public RelativeLayout cheliangshenqing2;
	@Bind(R.id.tv_cl)
	public TextView tvCl;
	@Bind(R.id.tv_use_car)
	public TextView tvUseCar;
	@Bind(R.id.iv_right_icon2)
	public ImageView ivRightIcon2;
	@Bind(R.id.rl_cl)
	public RelativeLayout rlCl;

	public String applyId;

	public List<DiaoCheCompanuBean> selectedCompanies = new ArrayList<>();
	public List<DiaoCheCompanyCareBean> selectedCars = new ArrayList<>();
	/**
	 * Null until the matching selection result arrives; a null companyIds is what keeps the car
	 * row from opening.
	 */
	public StringBuilder companyIds;
	public StringBuilder carIds;

	public Map<String, Object> appliction = new HashMap<>();

	@Override
	public int getLayoutId() {
		return R.layout.activity_diaodu_xiaji_danwei_car;
	}

	@Override
	public void initView2(Bundle savedInstanceState) {

		title.showBackTitle(this, "调度下级单位车辆");
		title.showCreatAction("确定", new DiaoDuXiaJiDanWeiClickListener(this));
		applyId = getIntent().getStringExtra("applyId");
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@OnClick({R.id.cheliangshenqing2, R.id.rl_cl})
	public void onViewClicked(View view) {
		Intent intent;
		switch (view.getId()) {
			case R.id.cheliangshenqing2:

				intent = new Intent(this, SelectDiaoCheCompanyActivity.class);
				intent.putExtra("hasSelectCompany", (Serializable) selectedCompanies);
				startActivityForResult(intent, 10023);
				break;
			case R.id.rl_cl:
				// Cars are chosen per company, so the car picker needs a company result first. An
				// empty company result still creates companyIds, so the picker then opens with an
				// empty string.
				if (companyIds == null) {
					break;
				}
				intent = new Intent(this, SelectDiaoCheCompanyCarActivity.class);
				intent.putExtra("company", companyIds.toString());
				startActivityForResult(intent, 10024);

				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only results whose request and result codes both match are handled. Any other pair,
		// including a cancelled picker, leaves the previous selection in place.
		if (requestCode == 10023 && resultCode == 1001) {
			selectedCompanies.clear();
			selectedCompanies = (List<DiaoCheCompanuBean>) data.getSerializableExtra("companysss");
			companyIds = new StringBuilder();
			StringBuilder stringNames = new StringBuilder();
			// The last item gets no trailing comma, so ids 7, 12 and 30 give "7,12,30".
			for (int i = 0; i < selectedCompanies.size(); i++) {
				if (i == selectedCompanies.size() - 1) {
					companyIds.append(selectedCompanies.get(i).getId());
					stringNames.append(selectedCompanies.get(i).getNAME());
				} else {
					companyIds.append(selectedCompanies.get(i).getId() + ",");
					stringNames.append(selectedCompanies.get(i).getNAME() + ",");
				}
			}
			tvUseCarBumen.setText(stringNames);
		}
		if (requestCode == 10024 && resultCode == 10086) {
			selectedCars.clear();
			selectedCars = (List<DiaoCheCompanyCareBean>) data.getSerializableExtra("carIds");
			carIds = new StringBuilder();
			StringBuilder stringNames = new StringBuilder();
			for (int i = 0; i < selectedCars.size(); i++) {
				if (i == selectedCars.size() - 1) {
					carIds.append(selectedCars.get(i).getId());
					stringNames.append(selectedCars.get(i).getCarPlateNum());
				} else {
					carIds.append(selectedCars.get(i).getId() + ",");
					stringNames.append(selectedCars.get(i).getCarPlateNum() + ",");
				}
			}
			tvUseCar.setText(stringNames);
		}
	}

	public static void triggerSubmit(DiaoDuXiaJiDanWeiCarActivity activity) {
		activity.submitApply();
	}

	public final void submitApply(){

		ThemeActivity.showLoading(this);

		// Clearing first drops values from an earlier submit. The map then holds the carIds
		// builder as is, which is null when no car selection result has come back yet.
		appliction.clear();
		appliction.put("carId",carIds);
		appliction.put("applyId",applyId);

		DownloadDialog.bindToActivity(this, DownloadDialog.getApiService().dispatchSubordinateCars(RequestBodyUtils.buildJsonBodyWithJsonObject(appliction)))
				.subscribe(new DiaoDuXiaCallback(this));

	}
}
