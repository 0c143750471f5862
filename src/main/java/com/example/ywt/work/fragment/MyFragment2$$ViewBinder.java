/*
 * Fills fourteen MyFragment2 view fields from the inflated layout and sets click listeners A to E
 * on rl_kefu, rl_help, rl_setting, outLogin and login, each built from this binder and the target.
 * ivSetting is bound but gets no listener here; MyFragment2.initData attaches one, which is how
 * its onClick reaches the iv_setting case.
 */
package com.example.ywt.work.fragment;

import com.example.ywt.R;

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
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.companyname, "field 'companyname'");
    target.companyname = finder.castView(view, R.id.companyname, "field 'companyname'");
    view = finder.findRequiredView(source, R.id.noKefuImage, "field 'noKefuImage'");
    target.noKefuImage = finder.castView(view, R.id.noKefuImage, "field 'noKefuImage'");
    view = finder.findRequiredView(source, R.id.rl_kefu, "field 'rlKefu' and method 'onClick'");
    target.rlKefu = finder.castView(view, R.id.rl_kefu, "field 'rlKefu'");
    // view is reused for every lookup, so each listener is attached right after its cast, before
    // the next lookup replaces it.
    view.setOnClickListener(new FragmentButtonClickListenerA(this, target));
    view = finder.findRequiredView(source, R.id.iv_question, "field 'ivQuestion'");
    target.ivQuestion = finder.castView(view, R.id.iv_question, "field 'ivQuestion'");
    view = finder.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onClick'");
    target.rlHelp = finder.castView(view, R.id.rl_help, "field 'rlHelp'");
    view.setOnClickListener(new FragmentButtonClickListenerB(this, target));
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    view = finder.findRequiredView(source, R.id.noShezhiImage, "field 'noShezhiImage'");
    target.noShezhiImage = finder.castView(view, R.id.noShezhiImage, "field 'noShezhiImage'");
    view = finder.findRequiredView(source, R.id.tv_versoncode, "field 'tvVersoncode'");
    target.tvVersoncode = finder.castView(view, R.id.tv_versoncode, "field 'tvVersoncode'");
    view = finder.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onClick'");
    target.rlSetting = finder.castView(view, R.id.rl_setting, "field 'rlSetting'");
    view.setOnClickListener(new FragmentButtonClickListenerC(this, target));
    view = finder.findRequiredView(source, R.id.outLogin, "field 'outLogin' and method 'onClick'");
    target.outLogin = finder.castView(view, R.id.outLogin, "field 'outLogin'");
    view.setOnClickListener(new FragmentButtonClickListenerD(this, target));
    // login and ivHead are both cast to the Button type their fields declare, so the layout views
    // must be buttons.
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(new FragmentButtonClickListenerE(this, target));
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    // llUserinfo is the group updateLoginView shows for logged-in users and hides otherwise.
    view = finder.findRequiredView(source, R.id.ll_userinfo, "field 'llUserinfo'");
    target.llUserinfo = finder.castView(view, R.id.ll_userinfo, "field 'llUserinfo'");
  }

  /**
   * Nulls all fourteen fields in the order they were bound; the five listeners are not removed.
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
