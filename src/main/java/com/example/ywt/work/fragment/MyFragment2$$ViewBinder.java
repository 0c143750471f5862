package com.example.ywt.work.fragment;

import android.view.View;

import app.car.add.FragmentButtonClickListenerA;
import app.car.add.FragmentButtonClickListenerB;
import app.car.add.FragmentButtonClickListenerC;
import app.car.add.FragmentButtonClickListenerD;
import app.car.add.FragmentButtonClickListenerE;

import butterknife.ButterKnife;

public class MyFragment2$$ViewBinder<T extends com.example.ywt.work.fragment.MyFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131231561, "field 'name'");
    target.name = finder.castView(view, 2131231561, "field 'name'");
    view = finder.findRequiredView(source, 2131230934, "field 'companyname'");
    target.companyname = finder.castView(view, 2131230934, "field 'companyname'");
    view = finder.findRequiredView(source, 2131231569, "field 'noKefuImage'");
    target.noKefuImage = finder.castView(view, 2131231569, "field 'noKefuImage'");
    // The five views in @OnClick (rlKefu, rlHelp, rlSetting, outLogin, login) each get their own
    // listener below.
    view = finder.findRequiredView(source, 2131231708, "field 'rlKefu' and method 'onClick'");
    target.rlKefu = finder.castView(view, 2131231708, "field 'rlKefu'");
    view.setOnClickListener(new FragmentButtonClickListenerA(this, target));
    view = finder.findRequiredView(source, 2131231372, "field 'ivQuestion'");
    target.ivQuestion = finder.castView(view, 2131231372, "field 'ivQuestion'");
    view = finder.findRequiredView(source, 2131231706, "field 'rlHelp' and method 'onClick'");
    target.rlHelp = finder.castView(view, 2131231706, "field 'rlHelp'");
    view.setOnClickListener(new FragmentButtonClickListenerB(this, target));
    view = finder.findRequiredView(source, 2131231382, "field 'ivSetting'");
    target.ivSetting = finder.castView(view, 2131231382, "field 'ivSetting'");
    view = finder.findRequiredView(source, 2131231570, "field 'noShezhiImage'");
    target.noShezhiImage = finder.castView(view, 2131231570, "field 'noShezhiImage'");
    view = finder.findRequiredView(source, 2131232146, "field 'tvVersoncode'");
    target.tvVersoncode = finder.castView(view, 2131232146, "field 'tvVersoncode'");
    view = finder.findRequiredView(source, 2131231728, "field 'rlSetting' and method 'onClick'");
    target.rlSetting = finder.castView(view, 2131231728, "field 'rlSetting'");
    view.setOnClickListener(new FragmentButtonClickListenerC(this, target));
    // Here outLogin is held as a TextView, while MyFragment holds the same id as a Button. Each
    // layout must supply a view that fits its own field.
    view = finder.findRequiredView(source, 2131231589, "field 'outLogin' and method 'onClick'");
    target.outLogin = finder.castView(view, 2131231589, "field 'outLogin'");
    view.setOnClickListener(new FragmentButtonClickListenerD(this, target));
    view = finder.findRequiredView(source, 2131231529, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, 2131231529, "field 'login'");
    view.setOnClickListener(new FragmentButtonClickListenerE(this, target));
    // ivHead is cast to Button, so the view with this id must be a Button or a subclass.
    view = finder.findRequiredView(source, 2131231345, "field 'ivHead'");
    target.ivHead = finder.castView(view, 2131231345, "field 'ivHead'");
    view = finder.findRequiredView(source, 2131231512, "field 'llUserinfo'");
    target.llUserinfo = finder.castView(view, 2131231512, "field 'llUserinfo'");
  }

  /**
   * Every bound field is cleared. Calls such as updateLoginView after this would find null views.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.companyname = null;
    target.noKefuImage = null;
    target.rlKefu = null;
    target.ivQuestion = null;
    target.rlHelp = null;
    target.ivSetting = null;
    target.noShezhiImage = null;
    target.tvVersoncode = null;
    target.rlSetting = null;
    target.outLogin = null;
    target.login = null;
    target.ivHead = null;
    target.llUserinfo = null;
  }
}
