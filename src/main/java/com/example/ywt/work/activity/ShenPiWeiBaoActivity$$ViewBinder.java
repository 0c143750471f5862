/*
 * Connects ShenPiWeiBaoActivity's public fields to views in the inflated layout through
 * ButterKnife's ViewBinder contract. bind looks up each required view by id and casts it into the
 * matching field of the target. For the eight tappable views, bind also installs a click listener
 * that receives both this binder and the target. unbind later clears the same nineteen fields, so
 * the activity drops its view references, but the click listeners stay attached to the views
 * themselves.
 */
package com.example.ywt.work.activity;

import android.view.View;

import app.ui.listener.ShenPiWeiBaoClickListener;
import app.ui.listener.ShenPiWeiBaoTypeClickListener;
import app.ui.listener.ShenPiWeiBaoViewClickListener;
import app.ui.listener.ShenPiWeiBaoTextClickListener;
import app.ui.listener.ShenPiWeiBaoDriverClickListener;
import app.ui.listener.ShenPiWeiBaoBackTimeClickListener;
import app.ui.listener.ShenPiWeiBaoBinderClickListener;
import app.ui.listener.ShenPiWeiBaoCarClickListener;

import butterknife.ButterKnife;

import com.example.ywt.R;

//审批维保页面
public class ShenPiWeiBaoActivity$$ViewBinder<T extends ShenPiWeiBaoActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * source is passed straight to the finder, which resolves every id within it, so all of these
	 * ids must exist in the layout the activity inflated.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, so each castView and setOnClickListener must
		// follow its own findRequiredView before the next lookup overwrites it.
		View view;
		view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
		target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");//标题
		// findRequiredView fails on an absent id instead of returning null, and the quoted
		// description, which names the field and the click method, ends up in that failure's
		// message.
		view = finder.findRequiredView(source, R.id.cv_cph, "field 'cvCph' and method 'onViewClicked'");
		target.cvCph = finder.castView(view, R.id.cv_cph, "field 'cvCph'");//车牌号
		// Each tappable view gets its own listener class that holds the binder and the target. The
		// activity's @OnClick list names the same eight ids.
		view.setOnClickListener(new ShenPiWeiBaoCarClickListener(this,target));
		view = finder.findRequiredView(source, R.id.cv_wbsj, "field 'cvWbsj' and method 'onViewClicked'");
		target.cvWbsj = finder.castView(view, R.id.cv_wbsj, "field 'cvWbsj'");//预计维保时间
		view.setOnClickListener(new ShenPiWeiBaoClickListener(this,target));
		view = finder.findRequiredView(source, R.id.cv_wblx, "field 'cvWblx' and method 'onViewClicked'");
		target.cvWblx = finder.castView(view, R.id.cv_wblx, "field 'cvWblx'");//维保类型
		view.setOnClickListener(new ShenPiWeiBaoTypeClickListener(this,target));
		view = finder.findRequiredView(source, R.id.cv_fwfs, "field 'cvFwfs' and method 'onViewClicked'");
		target.cvFwfs = finder.castView(view, R.id.cv_fwfs, "field 'cvFwfs'");//服务方式
		view.setOnClickListener(new ShenPiWeiBaoViewClickListener(this,target));
		view = finder.findRequiredView(source, R.id.iv_bxrzjz, "field 'ivBxrzjz' and method 'onViewClicked'");
		target.ivBxrzjz = finder.castView(view, R.id.iv_bxrzjz, "field 'ivBxrzjz'");
		view.setOnClickListener(new ShenPiWeiBaoTextClickListener(this,target));
		view = finder.findRequiredView(source, R.id.cv_driver, "field 'cvDriver' and method 'onViewClicked'");
		target.cvDriver = finder.castView(view, R.id.cv_driver, "field 'cvDriver'");//司机
		view.setOnClickListener(new ShenPiWeiBaoDriverClickListener(this,target));
		view = finder.findRequiredView(source, R.id.cv_back_time, "field 'cvBackTime' and method 'onViewClicked'");
		target.cvBackTime = finder.castView(view, R.id.cv_back_time, "field 'cvBackTime'");//预计返回时间
		view.setOnClickListener(new ShenPiWeiBaoBackTimeClickListener(this,target));
		// The remark, approver and copy views from here on are bound as fields only, with no click
		// handling, until iv_lceyb at the end.
		view = finder.findRequiredView(source, R.id.remarks_edit, "field 'remarksEdit'");
		target.remarksEdit = finder.castView(view, R.id.remarks_edit, "field 'remarksEdit'");//备注信息
		view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
		target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
		view = finder.findRequiredView(source, R.id.froshenpiren, "field 'fromShenpiren'");
		target.fromShenpiren = finder.castView(view, R.id.froshenpiren, "field 'fromShenpiren'");
		// ryShenpi and chaosongRecycle are the same views the activity looks up again by id in
		// setupViews and stores as approverRecycle and copyRecycle.
		view = finder.findRequiredView(source, R.id.ry_shenpi, "field 'ryShenpi'");
		target.ryShenpi = finder.castView(view, R.id.ry_shenpi, "field 'ryShenpi'");//选中的审批人
		view = finder.findRequiredView(source, R.id.shenpiren_relative, "field 'shenpirenRelative'");
		target.shenpirenRelative = finder.castView(view, R.id.shenpiren_relative, "field 'shenpirenRelative'");
		view = finder.findRequiredView(source, R.id.fromchaosongren, "field 'fromChaosongren'");
		target.fromChaosongren = finder.castView(view, R.id.fromchaosongren, "field 'fromChaosongren'");
		view = finder.findRequiredView(source, R.id.chaosongren, "field 'chaosongrenText'");
		target.chaosongrenText = finder.castView(view, R.id.chaosongren, "field 'chaosongrenText'");//抄送人
		view = finder.findRequiredView(source, R.id.chaosong_recycle, "field 'chaosongRecycle'");
		target.chaosongRecycle = finder.castView(view, R.id.chaosong_recycle, "field 'chaosongRecycle'");
		view = finder.findRequiredView(source, R.id.ffsdds, "field 'ffsdds'");
		target.ffsdds = finder.castView(view, R.id.ffsdds, "field 'ffsdds'");
		view = finder.findRequiredView(source, R.id.cv_jyqxslc, "field 'cvJyqxslc'");
		target.cvJyqxslc = finder.castView(view, R.id.cv_jyqxslc, "field 'cvJyqxslc'");
		view = finder.findRequiredView(source, R.id.iv_lceyb, "field 'ivLceyb' and method 'onViewClicked'");
		target.ivLceyb = finder.castView(view, R.id.iv_lceyb, "field 'ivLceyb'");
		view.setOnClickListener(new ShenPiWeiBaoBinderClickListener(this,target));
	}

	/**
	 * Nulls every field that bind assigned, in the same order. popupWindow and the adapter fields
	 * are not touched here because bind never sets them.
	 */
	@Override public void unbind(T target) {
		target.titleBar = null;
		target.cvCph = null;
		target.cvWbsj = null;
		target.cvWblx = null;
		target.cvFwfs = null;
		target.ivBxrzjz = null;
		target.cvDriver = null;
		target.cvBackTime = null;
		target.remarksEdit = null;
		target.llRemark = null;
		target.fromShenpiren = null;
		target.ryShenpi = null;
		target.shenpirenRelative = null;
		target.fromChaosongren = null;
		target.chaosongrenText = null;
		target.chaosongRecycle = null;
		target.ffsdds = null;
		target.cvJyqxslc = null;
		target.ivLceyb = null;
	}
}
