/*
 * Copies views out of the inflated layout into the public fields of ShenPiJiaYouActivity and
 * clears them again. bind looks up each id in source through the ButterKnife finder, casts the
 * view to the field's declared type and assigns it. unbind sets the same fields back to null.
 * Fields that the activity fills itself with findView are touched by neither method, so they keep
 * their views after unbind.
 */
package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.ywt.R;

public class ShenPiJiaYouActivity$$ViewBinder<T extends ShenPiJiaYouActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Id and field names differ in several pairs. The field is what the activity code uses,
        // while the id decides which view arrives; for example, rgSelect receives line_select.
        view = finder.findRequiredView(source, R.id.line_select, "field 'rgSelect'");
        target.rgSelect = finder.castView(view, R.id.line_select, "field 'rgSelect'");
        view = finder.findRequiredView(source, R.id.liucheng_titlebar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.liucheng_titlebar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tv_car_num, "field 'tv_carNum'");
        target.tv_carNum = finder.castView(view, R.id.tv_car_num, "field 'tv_carNum'");
        view = finder.findRequiredView(source, R.id.safety_qievhuan, "field 'cheliangshenqing2'");
        target.cheliangshenqing2 = finder.castView(view, R.id.safety_qievhuan, "field 'cheliangshenqing2'");
        view = finder.findRequiredView(source, R.id.tv_oilstation, "field 'tvOilstation'");
        target.tvOilstation = finder.castView(view, R.id.tv_oilstation, "field 'tvOilstation'");
        // rlCartype receives safety_shezhi_dianjia, and the activity's onClick handles that id by
        // opening the time picker with type 1.
        view = finder.findRequiredView(source, R.id.safety_shezhi_dianjia, "field 'rlCartype'");
        target.rlCartype = finder.castView(view, R.id.safety_shezhi_dianjia, "field 'rlCartype'");
        view = finder.findRequiredView(source, R.id.et_yjcfy, "field 'etYjcfy'");
        target.etYjcfy = finder.castView(view, R.id.et_yjcfy, "field 'etYjcfy'");
        view = finder.findRequiredView(source, R.id.tv_feiyong, "field 'tvFeiyong'");
        target.tvFeiyong = finder.castView(view, R.id.tv_feiyong, "field 'tvFeiyong'");
        view = finder.findRequiredView(source, R.id.et_oil_price, "field 'etOilPrice'");
        target.etOilPrice = finder.castView(view, R.id.et_oil_price, "field 'etOilPrice'");
        view = finder.findRequiredView(source, R.id.tv_yugu, "field 'tvYugu'");
        target.tvYugu = finder.castView(view, R.id.tv_yugu, "field 'tvYugu'");
        view = finder.findRequiredView(source, R.id.tv_shiji, "field 'tvShiji'");
        target.tvShiji = finder.castView(view, R.id.tv_shiji, "field 'tvShiji'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_oiltype, "field 'tv_oiltype'");
        target.tv_oiltype = finder.castView(view, R.id.tv_oiltype, "field 'tv_oiltype'");
        view = finder.findRequiredView(source, R.id.rl_oiltype, "field 'rl_oiltype'");
        target.rl_oiltype = finder.castView(view, R.id.rl_oiltype, "field 'rl_oiltype'");
        view = finder.findRequiredView(source, R.id.tv_paytype, "field 'tvPaytype'");
        target.tvPaytype = finder.castView(view, R.id.tv_paytype, "field 'tvPaytype'");
        view = finder.findRequiredView(source, R.id.rl_paytype, "field 'rlPaytype'");
        target.rlPaytype = finder.castView(view, R.id.rl_paytype, "field 'rlPaytype'");
        view = finder.findRequiredView(source, R.id.tv_weikaipiao, "field 'tvWeikaipiao'");
        target.tvWeikaipiao = finder.castView(view, R.id.tv_weikaipiao, "field 'tvWeikaipiao'");
        view = finder.findRequiredView(source, R.id.tv_yikaipiao, "field 'tvYikaipiao'");
        target.tvYikaipiao = finder.castView(view, R.id.tv_yikaipiao, "field 'tvYikaipiao'");
        view = finder.findRequiredView(source, R.id.rl_back_time, "field 'rl_back_time'");
        target.rl_back_time = finder.castView(view, R.id.rl_back_time, "field 'rl_back_time'");
        view = finder.findRequiredView(source, R.id.tv_back_time, "field 'tv_back_time'");
        target.tv_back_time = finder.castView(view, R.id.tv_back_time, "field 'tv_back_time'");
        view = finder.findRequiredView(source, R.id.tv_driver, "field 'tvDriver'");
        target.tvDriver = finder.castView(view, R.id.tv_driver, "field 'tvDriver'");
        view = finder.findRequiredView(source, R.id.rl_driver, "field 'rlDriver'");
        target.rlDriver = finder.castView(view, R.id.rl_driver, "field 'rlDriver'");
        view = finder.findRequiredView(source, R.id.et_remarks, "field 'remarksEdit'");
        target.remarksEdit = finder.castView(view, R.id.et_remarks, "field 'remarksEdit'");
        view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
        target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
        view = finder.findRequiredView(source, R.id.from_shenpiren, "field 'fromShenpiren'");
        target.fromShenpiren = finder.castView(view, R.id.from_shenpiren, "field 'fromShenpiren'");
        // This view, chaosong_recyclerview and ll_remark are also fetched again by initView into
        // shenpiRecycle, copyRecycle and remarkLayout, so two fields point at each of them.
        view = finder.findRequiredView(source, R.id.shenpiren_myrecyclerview, "field 'ryShenpi'");
        target.ryShenpi = finder.castView(view, R.id.shenpiren_myrecyclerview, "field 'ryShenpi'");
        view = finder.findRequiredView(source, R.id.safety_shezhi_wulistate, "field 'shenpirenRelative'");
        target.shenpirenRelative = finder.castView(view, R.id.safety_shezhi_wulistate, "field 'shenpirenRelative'");
        view = finder.findRequiredView(source, R.id.from_chaosongren, "field 'fromChaosongren'");
        target.fromChaosongren = finder.castView(view, R.id.from_chaosongren, "field 'fromChaosongren'");
        view = finder.findRequiredView(source, R.id.chaosong_name, "field 'chaosongrenText'");
        target.chaosongrenText = finder.castView(view, R.id.chaosong_name, "field 'chaosongrenText'");
        view = finder.findRequiredView(source, R.id.chaosong_recyclerview, "field 'chaosongRecycle'");
        target.chaosongRecycle = finder.castView(view, R.id.chaosong_recyclerview, "field 'chaosongRecycle'");
        view = finder.findRequiredView(source, R.id.ff_shenpi, "field 'ffsdds'");
        target.ffsdds = finder.castView(view, R.id.ff_shenpi, "field 'ffsdds'");
        view = finder.findRequiredView(source, R.id.et_jyqxslc, "field 'etJyqxslc'");
        target.etJyqxslc = finder.castView(view, R.id.et_jyqxslc, "field 'etJyqxslc'");
        view = finder.findRequiredView(source, R.id.iv_shenfenzhegnf, "field 'ivShenfenzhegnf'");
        target.ivShenfenzhegnf = finder.castView(view, R.id.iv_shenfenzhegnf, "field 'ivShenfenzhegnf'");
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
        target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
        view = finder.findRequiredView(source, R.id.tv_gasstaion, "field 'tvGasstaion'");
        target.tvGasstaion = finder.castView(view, R.id.tv_gasstaion, "field 'tvGasstaion'");
    }

    /**
     * Only the fields assigned in bind are cleared. Code that reads them afterwards gets null, so
     * listeners and callbacks that touch these views must not run after unbind.
     */
    @Override
    public void unbind(T target) {
        target.rgSelect = null;
        target.titleBar = null;
        target.tv_carNum = null;
        target.cheliangshenqing2 = null;
        target.tvOilstation = null;
        target.rlCartype = null;
        target.etYjcfy = null;
        target.tvFeiyong = null;
        target.etOilPrice = null;
        target.tvYugu = null;
        target.tvShiji = null;
        target.tv_time = null;
        target.tv_oiltype = null;
        target.rl_oiltype = null;
        target.tvPaytype = null;
        target.rlPaytype = null;
        target.tvWeikaipiao = null;
        target.tvYikaipiao = null;
        target.rl_back_time = null;
        target.tv_back_time = null;
        target.tvDriver = null;
        target.rlDriver = null;
        target.remarksEdit = null;
        target.llRemark = null;
        target.fromShenpiren = null;
        target.ryShenpi = null;
        target.shenpirenRelative = null;
        target.fromChaosongren = null;
        target.chaosongrenText = null;
        target.chaosongRecycle = null;
        target.ffsdds = null;
        target.etJyqxslc = null;
        target.ivShenfenzhegnf = null;
        target.tvCompany = null;
        target.tvGasstaion = null;
    }
}
