/*
 * Fills nine MyFragment view fields from the inflated layout and attaches click listeners to the
 * login, logout and rl_kefu views, each listener built from this binder and the target. rl_kefu is
 * looked up only for its listener, so it has no field and unbind leaves it alone.
 */
package com.example.ywt.work.fragment;

import com.example.ywt.R;

import android.view.View;

import app.car.add.MyFragmentClickListenerOne;
import app.car.add.MyFragmentClickListenerThree;
import app.car.add.MyFragmentClickListenerTwo;

import butterknife.ButterKnife;

public class MyFragment$$ViewBinder<T extends com.example.ywt.work.fragment.MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    // view is reused for every lookup, so the listener must be set now, before the next
    // findRequiredView replaces it.
    view.setOnClickListener(new MyFragmentClickListenerOne(this, target));
    view = finder.findRequiredView(source, R.id.iv_head, "field 'yesMycenterImage'");
    target.yesMycenterImage = finder.castView(view, R.id.iv_head, "field 'yesMycenterImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.companyname, "field 'companyname'");
    target.companyname = finder.castView(view, R.id.companyname, "field 'companyname'");
    view = finder.findRequiredView(source, R.id.noKefuImage, "field 'noKefuImage'");
    target.noKefuImage = finder.castView(view, R.id.noKefuImage, "field 'noKefuImage'");
    view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin'");
    target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.outLogin, "field 'outLogin' and method 'onClick'");
    target.outLogin = finder.castView(view, R.id.outLogin, "field 'outLogin'");
    view.setOnClickListener(new MyFragmentClickListenerTwo(this, target));
    view = finder.findRequiredView(source, R.id.tv_versoncode, "field 'tvVersoncode'");
    target.tvVersoncode = finder.castView(view, R.id.tv_versoncode, "field 'tvVersoncode'");
    // The description names only the method, so a missing rl_kefu is reported against the onClick
    // binding.
    view = finder.findRequiredView(source, R.id.rl_kefu, "method 'onClick'");
    view.setOnClickListener(new MyFragmentClickListenerThree(this, target));
  }

  /**
   * Clears all nine fields; the three click listeners are not removed from their views.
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
