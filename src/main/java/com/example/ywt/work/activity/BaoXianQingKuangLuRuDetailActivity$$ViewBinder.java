package com.example.ywt.work.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BaoXianQingKuangLuRuDetailActivity$$ViewBinder<T extends BaoXianQingKuangLuRuDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the inflated layout. The quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, 2131231915, "field 'toobar'");
    target.toobar = finder.castView(view, 2131231915, "field 'toobar'");
    view = finder.findRequiredView(source, 2131230980, "field 'cvCcCode'");
    target.cvCcCode = finder.castView(view, 2131230980, "field 'cvCcCode'");
    view = finder.findRequiredView(source, 2131230981, "field 'cvCcPrice'");
    target.cvCcPrice = finder.castView(view, 2131230981, "field 'cvCcPrice'");
    view = finder.findRequiredView(source, 2131231052, "field 'cvJqCode'");
    target.cvJqCode = finder.castView(view, 2131231052, "field 'cvJqCode'");
    view = finder.findRequiredView(source, 2131231054, "field 'cvJqPrice'");
    target.cvJqPrice = finder.castView(view, 2131231054, "field 'cvJqPrice'");
    view = finder.findRequiredView(source, 2131231053, "field 'cvJqEd'");
    target.cvJqEd = finder.castView(view, 2131231053, "field 'cvJqEd'");
    view = finder.findRequiredView(source, 2131231123, "field 'cvSyxCode'");
    target.cvSyxCode = finder.castView(view, 2131231123, "field 'cvSyxCode'");
    view = finder.findRequiredView(source, 2131231771, "field 'rvSyx'");
    target.rvSyx = finder.castView(view, 2131231771, "field 'rvSyx'");
    view = finder.findRequiredView(source, 2131231117, "field 'cvStartTime'");
    target.cvStartTime = finder.castView(view, 2131231117, "field 'cvStartTime'");
    view = finder.findRequiredView(source, 2131231029, "field 'cvEndTime'");
    target.cvEndTime = finder.castView(view, 2131231029, "field 'cvEndTime'");
    // Besides binding the field, the three invoice images get click listeners routed to
    // onViewClicked. DebouncingOnClickListener drops a second click arriving before the first has
    // been handled, so one tap opens one popup.
    view = finder.findRequiredView(source, 2131231315, "field 'ivBd1' and method 'onViewClicked'");
    target.ivBd1 = finder.castView(view, 2131231315, "field 'ivBd1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131231316, "field 'ivBd2' and method 'onViewClicked'");
    target.ivBd2 = finder.castView(view, 2131231316, "field 'ivBd2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131231317, "field 'ivBd3' and method 'onViewClicked'");
    target.ivBd3 = finder.castView(view, 2131231317, "field 'ivBd3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining fields are bound without listeners; they are display-only rows.
    view = finder.findRequiredView(source, 2131231002, "field 'cvCph'");
    target.cvCph = finder.castView(view, 2131231002, "field 'cvCph'");
    view = finder.findRequiredView(source, 2131230995, "field 'cvCllx'");
    target.cvCllx = finder.castView(view, 2131230995, "field 'cvCllx'");
    view = finder.findRequiredView(source, 2131231086, "field 'cvPl'");
    target.cvPl = finder.castView(view, 2131231086, "field 'cvPl'");
    view = finder.findRequiredView(source, 2131231046, "field 'cvJbr'");
    target.cvJbr = finder.castView(view, 2131231046, "field 'cvJbr'");
    view = finder.findRequiredView(source, 2131231047, "field 'cvJbrlxfs'");
    target.cvJbrlxfs = finder.castView(view, 2131231047, "field 'cvJbrlxfs'");
    view = finder.findRequiredView(source, 2131230953, "field 'cvBxgs'");
    target.cvBxgs = finder.castView(view, 2131230953, "field 'cvBxgs'");
    view = finder.findRequiredView(source, 2131231113, "field 'cvSqsj'");
    target.cvSqsj = finder.castView(view, 2131231113, "field 'cvSqsj'");
    view = finder.findRequiredView(source, 2131231110, "field 'cvShsj'");
    target.cvShsj = finder.castView(view, 2131231110, "field 'cvShsj'");
  }

  /**
   * Clears every bound field so the views are not retained after teardown. Code running later sees
   * null views.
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
