package com.example.ywt.work.fragment;

import android.view.View;

import app.car.add.MyFragmentClickListenerOne;
import app.car.add.MyFragmentClickListenerThree;
import app.car.add.MyFragmentClickListenerTwo;

import butterknife.ButterKnife;

public class MyFragment$$ViewBinder<T extends com.example.ywt.work.fragment.MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231529, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, 2131231529, "field 'login'");
    // The login and outLogin views get both a field and a click listener, as they appear in both
    // @Bind and @OnClick.
    view.setOnClickListener(new MyFragmentClickListenerOne(this, target));
    view = finder.findRequiredView(source, 2131231345, "field 'yesMycenterImage'");
    target.yesMycenterImage = finder.castView(view, 2131231345, "field 'yesMycenterImage'");
    view = finder.findRequiredView(source, 2131231561, "field 'name'");
    target.name = finder.castView(view, 2131231561, "field 'name'");
    view = finder.findRequiredView(source, 2131230934, "field 'companyname'");
    target.companyname = finder.castView(view, 2131230934, "field 'companyname'");
    view = finder.findRequiredView(source, 2131231569, "field 'noKefuImage'");
    target.noKefuImage = finder.castView(view, 2131231569, "field 'noKefuImage'");
    view = finder.findRequiredView(source, 2131231470, "field 'llLogin'");
    target.llLogin = finder.castView(view, 2131231470, "field 'llLogin'");
    view = finder.findRequiredView(source, 2131231737, "field 'rlTop'");
    target.rlTop = finder.castView(view, 2131231737, "field 'rlTop'");
    view = finder.findRequiredView(source, 2131231589, "field 'outLogin' and method 'onClick'");
    target.outLogin = finder.castView(view, 2131231589, "field 'outLogin'");
    view.setOnClickListener(new MyFragmentClickListenerTwo(this, target));
    view = finder.findRequiredView(source, 2131232146, "field 'tvVersoncode'");
    target.tvVersoncode = finder.castView(view, 2131232146, "field 'tvVersoncode'");
    // This view is bound only for clicks. MyFragment has no field for it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, 2131231708, "method 'onClick'");
    view.setOnClickListener(new MyFragmentClickListenerThree(this, target));
  }

  /**
   * Views used after this point are null.
   */
  @Override public void unbind(T target) {
    target.login = null;
    target.yesMycenterImage = null;
    target.name = null;
    target.companyname = null;
    target.noKefuImage = null;
    target.llLogin = null;
    target.rlTop = null;
    target.outLogin = null;
    target.tvVersoncode = null;
  }
}
