/*
 * Binds the activity's layout views to its fields and clears them again. bind looks up each of 28
 * views by resource id through the ButterKnife Finder, casts it to the target field's type and
 * stores it on the activity. unbind sets the same 28 fields back to null. The activity's setup
 * code uses these fields without null checks, so bind must complete before the activity starts
 * wiring listeners. The view fields it looks up by hand, such as the approver and copyer lists,
 * are not handled here.
 */
package com.example.ywt.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;

/**
 * Generic over T so it also binds subclasses of the activity, since it only touches fields
 * declared on ZuCheOrderCheXingActivity.
 */
public class ZuCheOrderCheXingActivity$$ViewBinder<T extends ZuCheOrderCheXingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is fetched with findRequiredView and then cast with castView. The quoted "field
     * '…'" text is the description ButterKnife puts into its error when a view is missing or has
     * the wrong type. A layout that lacks any one of these ids therefore fails during bind instead
     * of leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup. Each lookup-and-cast pair is
        // independent, so adding or removing a field means adding or removing both lines together.
        View view;
        view = finder.findRequiredView(source, R.id.rg_select, "field 'rgSelect'");
        target.rgSelect = finder.castView(view, R.id.rg_select, "field 'rgSelect'");
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.qishi_yearmonthdaty, "field 'qishiYearmonthdaty'");
        target.qishiYearmonthdaty = finder.castView(view, R.id.qishi_yearmonthdaty, "field 'qishiYearmonthdaty'");
        view = finder.findRequiredView(source, R.id.qishitime, "field 'qishitime'");
        target.qishitime = finder.castView(view, R.id.qishitime, "field 'qishitime'");
        view = finder.findRequiredView(source, R.id.ll_usercar, "field 'llUsercar'");
        target.llUsercar = finder.castView(view, R.id.ll_usercar, "field 'llUsercar'");
        view = finder.findRequiredView(source, R.id.shijiancha, "field 'shijiancha'");
        target.shijiancha = finder.castView(view, R.id.shijiancha, "field 'shijiancha'");
        view = finder.findRequiredView(source, R.id.jiantou, "field 'jiantou'");
        target.jiantou = finder.castView(view, R.id.jiantou, "field 'jiantou'");
        view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
        target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
        view = finder.findRequiredView(source, R.id.jieshu_yearmonthdaty, "field 'jieshuYearmonthdaty'");
        target.jieshuYearmonthdaty = finder.castView(view, R.id.jieshu_yearmonthdaty, "field 'jieshuYearmonthdaty'");
        view = finder.findRequiredView(source, R.id.tv_jieshuTime, "field 'tv_jieshuTime'");
        target.tv_jieshuTime = finder.castView(view, R.id.tv_jieshuTime, "field 'tv_jieshuTime'");
        view = finder.findRequiredView(source, R.id.ll_returncar, "field 'llReturncar'");
        target.llReturncar = finder.castView(view, R.id.ll_returncar, "field 'llReturncar'");
        view = finder.findRequiredView(source, R.id.et_usecarname, "field 'etUsecarname'");
        target.etUsecarname = finder.castView(view, R.id.et_usecarname, "field 'etUsecarname'");
        view = finder.findRequiredView(source, R.id.cheliangshenqing2, "field 'cheliangshenqing2'");
        target.cheliangshenqing2 = finder.castView(view, R.id.cheliangshenqing2, "field 'cheliangshenqing2'");
        view = finder.findRequiredView(source, R.id.ycrsjh, "field 'ycrsjh'");
        target.ycrsjh = finder.castView(view, R.id.ycrsjh, "field 'ycrsjh'");
        view = finder.findRequiredView(source, R.id.ycsy, "field 'ycsy'");
        target.ycsy = finder.castView(view, R.id.ycsy, "field 'ycsy'");
        view = finder.findRequiredView(source, R.id.rl_cartype, "field 'rlCartype'");
        target.rlCartype = finder.castView(view, R.id.rl_cartype, "field 'rlCartype'");
        view = finder.findRequiredView(source, R.id.et_yjcfy, "field 'etYjcfy'");
        target.etYjcfy = finder.castView(view, R.id.et_yjcfy, "field 'etYjcfy'");
        view = finder.findRequiredView(source, R.id.tv_yugu, "field 'tvYugu'");
        target.tvYugu = finder.castView(view, R.id.tv_yugu, "field 'tvYugu'");
        view = finder.findRequiredView(source, R.id.tv_shiji, "field 'tvShiji'");
        target.tvShiji = finder.castView(view, R.id.tv_shiji, "field 'tvShiji'");
        view = finder.findRequiredView(source, R.id.tvSelect, "field 'tvSelect'");
        target.tvSelect = finder.castView(view, R.id.tvSelect, "field 'tvSelect'");
        view = finder.findRequiredView(source, R.id.rl_driver, "field 'rlDriver'");
        target.rlDriver = finder.castView(view, R.id.rl_driver, "field 'rlDriver'");
        // cvKsSj and cv_js_sc are the custom input rows whose clicks and right-hand text the
        // activity uses for the start and return dates.
        view = finder.findRequiredView(source, R.id.cv_ks_sj, "field 'cvKsSj'");
        target.cvKsSj = finder.castView(view, R.id.cv_ks_sj, "field 'cvKsSj'");
        view = finder.findRequiredView(source, R.id.cv_js_sc, "field 'cv_js_sc'");
        target.cv_js_sc = finder.castView(view, R.id.cv_js_sc, "field 'cv_js_sc'");
        view = finder.findRequiredView(source, R.id.ll_fujian3, "field 'llFujian3'");
        target.llFujian3 = finder.castView(view, R.id.ll_fujian3, "field 'llFujian3'");
        // rvFujian3 is the attachment grid. The activity gives it a 3-column layout and its upload
        // adapter after binding.
        view = finder.findRequiredView(source, R.id.rv_fujian3, "field 'rvFujian3'");
        target.rvFujian3 = finder.castView(view, R.id.rv_fujian3, "field 'rvFujian3'");
        view = finder.findRequiredView(source, R.id.et_ycsc, "field 'etYcsc'");
        target.etYcsc = finder.castView(view, R.id.et_ycsc, "field 'etYcsc'");
        view = finder.findRequiredView(source, R.id.et_etMdd, "field 'etEtMdd'");
        target.etEtMdd = finder.castView(view, R.id.et_etMdd, "field 'etEtMdd'");
        view = finder.findRequiredView(source, R.id.tv_ycsc, "field 'tv_ycsc'");
        target.tv_ycsc = finder.castView(view, R.id.tv_ycsc, "field 'tv_ycsc'");
    }

    /**
     * Nulls exactly the fields that bind set, so the activity does not keep references to its
     * views after teardown. A field added to bind should also be added here.
     */
    @Override
    public void unbind(T target) {
        target.rgSelect = null;
        target.titleBar = null;
        target.qishiYearmonthdaty = null;
        target.qishitime = null;
        target.llUsercar = null;
        target.shijiancha = null;
        target.jiantou = null;
        target.llTime = null;
        target.jieshuYearmonthdaty = null;
        target.tv_jieshuTime = null;
        target.llReturncar = null;
        target.etUsecarname = null;
        target.cheliangshenqing2 = null;
        target.ycrsjh = null;
        target.ycsy = null;
        target.rlCartype = null;
        target.etYjcfy = null;
        target.tvYugu = null;
        target.tvShiji = null;
        target.tvSelect = null;
        target.rlDriver = null;
        target.cvKsSj = null;
        target.cv_js_sc = null;
        target.llFujian3 = null;
        target.rvFujian3 = null;
        target.etYcsc = null;
        target.etEtMdd = null;
        target.tv_ycsc = null;
    }
}
