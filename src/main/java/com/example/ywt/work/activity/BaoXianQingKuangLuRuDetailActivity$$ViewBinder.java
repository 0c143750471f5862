/*
 * Binds the detail screen's views into the activity's fields. bind finds each required view in the
 * source by resource id, casts it to the field's type and stores it in the matching field of the
 * target. The three invoice thumbnails also get click listeners that all route to the same
 * onViewClicked method. unbind clears every field that bind set, so the activity's view fields are
 * only usable between the two calls.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BaoXianQingKuangLuRuDetailActivity$$ViewBinder<T extends BaoXianQingKuangLuRuDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception if the layout lacks the id, and the quoted
   * text names the field in that error. castView fails the same way if the view's class does not
   * fit the field's type, so a layout change breaks here at bind time rather than later inside the
   * activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toobar, "field 'toobar'");
    target.toobar = finder.castView(view, R.id.toobar, "field 'toobar'");
    view = finder.findRequiredView(source, R.id.cv_ccCode, "field 'cvCcCode'");
    target.cvCcCode = finder.castView(view, R.id.cv_ccCode, "field 'cvCcCode'");
    view = finder.findRequiredView(source, R.id.cv_ccPrice, "field 'cvCcPrice'");
    target.cvCcPrice = finder.castView(view, R.id.cv_ccPrice, "field 'cvCcPrice'");
    view = finder.findRequiredView(source, R.id.cv_jqCode, "field 'cvJqCode'");
    target.cvJqCode = finder.castView(view, R.id.cv_jqCode, "field 'cvJqCode'");
    view = finder.findRequiredView(source, R.id.cv_jqPrice, "field 'cvJqPrice'");
    target.cvJqPrice = finder.castView(view, R.id.cv_jqPrice, "field 'cvJqPrice'");
    view = finder.findRequiredView(source, R.id.cv_jqEd, "field 'cvJqEd'");
    target.cvJqEd = finder.castView(view, R.id.cv_jqEd, "field 'cvJqEd'");
    view = finder.findRequiredView(source, R.id.cv_syxCode, "field 'cvSyxCode'");
    target.cvSyxCode = finder.castView(view, R.id.cv_syxCode, "field 'cvSyxCode'");
    view = finder.findRequiredView(source, R.id.rv_syx, "field 'rvSyx'");
    target.rvSyx = finder.castView(view, R.id.rv_syx, "field 'rvSyx'");
    view = finder.findRequiredView(source, R.id.cv_startTime, "field 'cvStartTime'");
    target.cvStartTime = finder.castView(view, R.id.cv_startTime, "field 'cvStartTime'");
    view = finder.findRequiredView(source, R.id.cv_endTime, "field 'cvEndTime'");
    target.cvEndTime = finder.castView(view, R.id.cv_endTime, "field 'cvEndTime'");
    // This view feeds both a field and a click method, so the description names both for the error
    // message.
    view = finder.findRequiredView(source, R.id.iv_bd1, "field 'ivBd1' and method 'onViewClicked'");
    target.ivBd1 = finder.castView(view, R.id.iv_bd1, "field 'ivBd1'");
    // Butter Knife's DebouncingOnClickListener drops further clicks until it re-enables itself on
    // a posted runnable, so a quick double tap opens one popup, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as the first thumbnail. All three listeners pass the clicked view along, and
    // onViewClicked tells them apart by id.
    view = finder.findRequiredView(source, R.id.iv_bd2, "field 'ivBd2' and method 'onViewClicked'");
    target.ivBd2 = finder.castView(view, R.id.iv_bd2, "field 'ivBd2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bd3, "field 'ivBd3' and method 'onViewClicked'");
    target.ivBd3 = finder.castView(view, R.id.iv_bd3, "field 'ivBd3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cv_cph, "field 'cvCph'");
    target.cvCph = finder.castView(view, R.id.cv_cph, "field 'cvCph'");
    view = finder.findRequiredView(source, R.id.cv_cllx, "field 'cvCllx'");
    target.cvCllx = finder.castView(view, R.id.cv_cllx, "field 'cvCllx'");
    view = finder.findRequiredView(source, R.id.cv_pl, "field 'cvPl'");
    target.cvPl = finder.castView(view, R.id.cv_pl, "field 'cvPl'");
    view = finder.findRequiredView(source, R.id.cv_jbr, "field 'cvJbr'");
    target.cvJbr = finder.castView(view, R.id.cv_jbr, "field 'cvJbr'");
    view = finder.findRequiredView(source, R.id.cv_jbrlxfs, "field 'cvJbrlxfs'");
    target.cvJbrlxfs = finder.castView(view, R.id.cv_jbrlxfs, "field 'cvJbrlxfs'");
    view = finder.findRequiredView(source, R.id.cv_bxgs, "field 'cvBxgs'");
    target.cvBxgs = finder.castView(view, R.id.cv_bxgs, "field 'cvBxgs'");
    view = finder.findRequiredView(source, R.id.cv_sqsj, "field 'cvSqsj'");
    target.cvSqsj = finder.castView(view, R.id.cv_sqsj, "field 'cvSqsj'");
    view = finder.findRequiredView(source, R.id.cv_shsj, "field 'cvShsj'");
    target.cvShsj = finder.castView(view, R.id.cv_shsj, "field 'cvShsj'");
  }

  /**
   * Nulls the same fields, in the same order, that bind filled, so the activity stops holding
   * references to the views. Any code that reads these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.toobar = null;
    target.cvCcCode = null;
    target.cvCcPrice = null;
    target.cvJqCode = null;
    target.cvJqPrice = null;
    target.cvJqEd = null;
    target.cvSyxCode = null;
    target.rvSyx = null;
    target.cvStartTime = null;
    target.cvEndTime = null;
    target.ivBd1 = null;
    target.ivBd2 = null;
    target.ivBd3 = null;
    target.cvCph = null;
    target.cvCllx = null;
    target.cvPl = null;
    target.cvJbr = null;
    target.cvJbrlxfs = null;
    target.cvBxgs = null;
    target.cvSqsj = null;
    target.cvShsj = null;
  }
}
