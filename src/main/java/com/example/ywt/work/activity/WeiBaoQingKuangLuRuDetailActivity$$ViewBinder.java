/*
 * Binds 23 views of WeiBaoQingKuangLuRuDetailActivity to its public fields and clears them again
 * in unbind. Most views are looked up, cast to the field type and assigned. The three image views
 * iv_bd1, iv_bd2 and iv_bd3 also get a click listener, built with this binder and the target,
 * right after they are found.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import app.ui.listener.WeiBaoQingKuangInvoiceClickListener;
import app.ui.listener.WeiBaoQingKuangClickListener;
import app.ui.listener.WeiBaoQingKuangRepairInfoClickListener;

import butterknife.ButterKnife;

public class WeiBaoQingKuangLuRuDetailActivity$$ViewBinder<T extends WeiBaoQingKuangLuRuDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the failure that findRequiredView or castView
    // reports when the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.toobar, "field 'toobar'");
    target.toobar = finder.castView(view, R.id.toobar, "field 'toobar'");
    view = finder.findRequiredView(source, R.id.cv_cph, "field 'cvCph'");
    target.cvCph = finder.castView(view, R.id.cv_cph, "field 'cvCph'");
    view = finder.findRequiredView(source, R.id.cv_cllx, "field 'cvCllx'");
    target.cvCllx = finder.castView(view, R.id.cv_cllx, "field 'cvCllx'");
    view = finder.findRequiredView(source, R.id.cv_rlzl, "field 'cvRlzl'");
    target.cvRlzl = finder.castView(view, R.id.cv_rlzl, "field 'cvRlzl'");
    view = finder.findRequiredView(source, R.id.cv_pl, "field 'cvPl'");
    target.cvPl = finder.castView(view, R.id.cv_pl, "field 'cvPl'");
    view = finder.findRequiredView(source, R.id.cv_jbr, "field 'cvJbr'");
    target.cvJbr = finder.castView(view, R.id.cv_jbr, "field 'cvJbr'");
    view = finder.findRequiredView(source, R.id.cv_jbrlxfs, "field 'cvJbrlxfs'");
    target.cvJbrlxfs = finder.castView(view, R.id.cv_jbrlxfs, "field 'cvJbrlxfs'");
    view = finder.findRequiredView(source, R.id.cv_ccsj, "field 'cvCcsj'");
    target.cvCcsj = finder.castView(view, R.id.cv_ccsj, "field 'cvCcsj'");
    view = finder.findRequiredView(source, R.id.cv_yjhcsj, "field 'cvYjhcsj'");
    target.cvYjhcsj = finder.castView(view, R.id.cv_yjhcsj, "field 'cvYjhcsj'");
    view = finder.findRequiredView(source, R.id.cv_jyz, "field 'cvJyz'");
    target.cvJyz = finder.castView(view, R.id.cv_jyz, "field 'cvJyz'");
    view = finder.findRequiredView(source, R.id.cv_sqsj, "field 'cvSqsj'");
    target.cvSqsj = finder.castView(view, R.id.cv_sqsj, "field 'cvSqsj'");
    view = finder.findRequiredView(source, R.id.cv_shsj, "field 'cvShsj'");
    target.cvShsj = finder.castView(view, R.id.cv_shsj, "field 'cvShsj'");
    view = finder.findRequiredView(source, R.id.cv_dqlcs, "field 'cvDqlcs'");
    target.cvDqlcs = finder.castView(view, R.id.cv_dqlcs, "field 'cvDqlcs'");
    view = finder.findRequiredView(source, R.id.cv_jyhlcs, "field 'cvJyhlcs'");
    target.cvJyhlcs = finder.castView(view, R.id.cv_jyhlcs, "field 'cvJyhlcs'");
    view = finder.findRequiredView(source, R.id.cv_wbje, "field 'cvWbje'");
    target.cvWbje = finder.castView(view, R.id.cv_wbje, "field 'cvWbje'");
    view = finder.findRequiredView(source, R.id.iv_bd1, "field 'ivBd1' and method 'onViewClicked'");
    target.ivBd1 = finder.castView(view, R.id.iv_bd1, "field 'ivBd1'");
    // The listener must be attached here, while view still refers to iv_bd1; after the next lookup
    // reassigns view it would land on a different widget.
    view.setOnClickListener(new WeiBaoQingKuangClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_bd2, "field 'ivBd2' and method 'onViewClicked'");
    target.ivBd2 = finder.castView(view, R.id.iv_bd2, "field 'ivBd2'");
    // Same pattern for iv_bd2, each image getting its own listener class.
    view.setOnClickListener(new WeiBaoQingKuangRepairInfoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_bd3, "field 'ivBd3' and method 'onViewClicked'");
    target.ivBd3 = finder.castView(view, R.id.iv_bd3, "field 'ivBd3'");
    // Same pattern for iv_bd3.
    view.setOnClickListener(new WeiBaoQingKuangInvoiceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.remarksEdit, "field 'remarksEdit'");
    target.remarksEdit = finder.castView(view, R.id.remarksEdit, "field 'remarksEdit'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    // These three text views are label views whose wording the activity sets according to the
    // query type.
    view = finder.findRequiredView(source, R.id.tv_msgname, "field 'tv_msgname'");
    target.tv_msgname = finder.castView(view, R.id.tv_msgname, "field 'tv_msgname'");
    view = finder.findRequiredView(source, R.id.tv_icname2, "field 'tv_icname2'");
    target.tv_icname2 = finder.castView(view, R.id.tv_icname2, "field 'tv_icname2'");
    view = finder.findRequiredView(source, R.id.tv_icname3, "field 'tv_icname3'");
    target.tv_icname3 = finder.castView(view, R.id.tv_icname3, "field 'tv_icname3'");
  }

  /**
   * All 23 fields assigned in bind are cleared here, including the three clickable image views.
   */
  @Override public void unbind(T target) {
    target.toobar = null;
    target.cvCph = null;
    target.cvCllx = null;
    target.cvRlzl = null;
    target.cvPl = null;
    target.cvJbr = null;
    target.cvJbrlxfs = null;
    target.cvCcsj = null;
    target.cvYjhcsj = null;
    target.cvJyz = null;
    target.cvSqsj = null;
    target.cvShsj = null;
    target.cvDqlcs = null;
    target.cvJyhlcs = null;
    target.cvWbje = null;
    target.ivBd1 = null;
    target.ivBd2 = null;
    target.ivBd3 = null;
    target.remarksEdit = null;
    target.llRemark = null;
    target.tv_msgname = null;
    target.tv_icname2 = null;
    target.tv_icname3 = null;
  }
}
