package com.example.ywt.work.activity;

import android.view.View;

import app.ui.listener.BaoFeiBinderClick;
import app.ui.listener.BaoFeiBinderClickAlt;
import app.ui.listener.BaoFeiClickListener;
import app.ui.listener.BaoFeiViewClickListener;
import app.ui.listener.BaoFeiViewClickListener2;
import app.ui.listener.BaoFeiSecondClickListener;
import app.ui.listener.BaoFeiClickListener2;

import butterknife.ButterKnife;

public class BaoFeiActivity$$ViewBinder<T extends BaoFeiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the view is absent. Each ID appears
    // twice, once to find the view and once to cast it, and both must stay equal.
    view = finder.findRequiredView(source, 2131231909, "field 'titleBar'");
    target.titleBar = finder.castView(view, 2131231909, "field 'titleBar'");
    // Each clickable view gets its own listener object built from this binder and the target. This
    // set must match the IDs listed in the activity's @OnClick.
    view = finder.findRequiredView(source, 2131231082, "field 'cvName' and method 'onViewClicked'");
    target.cvName = finder.castView(view, 2131231082, "field 'cvName'");
    view.setOnClickListener(
        new BaoFeiBinderClick(this, target));
    view = finder.findRequiredView(source, 2131231000, "field 'cvClzw' and method 'onViewClicked'");
    target.cvClzw = finder.castView(view, 2131231000, "field 'cvClzw'");
    view.setOnClickListener(
        new BaoFeiBinderClickAlt(this, target));
    view = finder.findRequiredView(source, 2131230996, "field 'cvClnx' and method 'onViewClicked'");
    target.cvClnx = finder.castView(view, 2131230996, "field 'cvClnx'");
    view.setOnClickListener(
        new BaoFeiClickListener(this, target));
    view = finder.findRequiredView(source, 2131230995, "field 'cvCllx' and method 'onViewClicked'");
    target.cvCllx = finder.castView(view, 2131230995, "field 'cvCllx'");
    view.setOnClickListener(
        new BaoFeiViewClickListener(this, target));
    view = finder.findRequiredView(source, 2131230999, "field 'cvClxslc' and method 'onViewClicked'");
    target.cvClxslc = finder.castView(view, 2131230999, "field 'cvClxslc'");
    view.setOnClickListener(
        new BaoFeiViewClickListener2(this, target));
    view = finder.findRequiredView(source, 2131231010, "field 'cvCzxs' and method 'onViewClicked'");
    target.cvCzxs = finder.castView(view, 2131231010, "field 'cvCzxs'");
    view.setOnClickListener(
        new BaoFeiSecondClickListener(this, target));
    view = finder.findRequiredView(source, 2131231087, "field 'cvPmgs' and method 'onViewClicked'");
    target.cvPmgs = finder.castView(view, 2131231087, "field 'cvPmgs'");
    view.setOnClickListener(
        new BaoFeiClickListener2(this, target));
    // The views from here on are only bound and take no click listener.
    view = finder.findRequiredView(source, 2131231781, "field 'ryReason'");
    target.ryReason = finder.castView(view, 2131231781, "field 'ryReason'");
    view = finder.findRequiredView(source, 2131231090, "field 'cvQt'");
    target.cvQt = finder.castView(view, 2131231090, "field 'cvQt'");
    view = finder.findRequiredView(source, 2131231671, "field 'remarksEdit'");
    target.remarksEdit = finder.castView(view, 2131231671, "field 'remarksEdit'");
    view = finder.findRequiredView(source, 2131231484, "field 'llRemark'");
    target.llRemark = finder.castView(view, 2131231484, "field 'llRemark'");
    view = finder.findRequiredView(source, 2131231267, "field 'fromShenpiren'");
    target.fromShenpiren = finder.castView(view, 2131231267, "field 'fromShenpiren'");
    view = finder.findRequiredView(source, 2131231782, "field 'ryShenpi'");
    target.ryShenpi = finder.castView(view, 2131231782, "field 'ryShenpi'");
    view = finder.findRequiredView(source, 2131231820, "field 'shenpirenRelative'");
    target.shenpirenRelative = finder.castView(view, 2131231820, "field 'shenpirenRelative'");
    view = finder.findRequiredView(source, 2131231266, "field 'fromChaosongren'");
    target.fromChaosongren = finder.castView(view, 2131231266, "field 'fromChaosongren'");
    view = finder.findRequiredView(source, 2131230914, "field 'chaosongrenText'");
    target.chaosongrenText = finder.castView(view, 2131230914, "field 'chaosongrenText'");
    view = finder.findRequiredView(source, 2131230913, "field 'chaosongRecycle'");
    target.chaosongRecycle = finder.castView(view, 2131230913, "field 'chaosongRecycle'");
    view = finder.findRequiredView(source, 2131231243, "field 'ffsdds'");
    target.ffsdds = finder.castView(view, 2131231243, "field 'ffsdds'");
    view = finder.findRequiredView(source, 2131231755, "field 'rvFujian1'");
    target.rvFujian1 = finder.castView(view, 2131231755, "field 'rvFujian1'");
    view = finder.findRequiredView(source, 2131231756, "field 'rvFujian2'");
    target.rvFujian2 = finder.castView(view, 2131231756, "field 'rvFujian2'");
    view = finder.findRequiredView(source, 2131231757, "field 'rvRvfujian3'");
    target.rvRvfujian3 = finder.castView(view, 2131231757, "field 'rvRvfujian3'");
    view = finder.findRequiredView(source, 2131232016, "field 'tvFujina1Name'");
    target.tvFujina1Name = finder.castView(view, 2131232016, "field 'tvFujina1Name'");
    view = finder.findRequiredView(source, 2131232017, "field 'tvFujina2Name'");
    target.tvFujina2Name = finder.castView(view, 2131232017, "field 'tvFujina2Name'");
    view = finder.findRequiredView(source, 2131231461, "field 'llFujian2'");
    target.llFujian2 = finder.castView(view, 2131231461, "field 'llFujian2'");
    view = finder.findRequiredView(source, 2131232018, "field 'tvFujina3Name'");
    target.tvFujina3Name = finder.castView(view, 2131232018, "field 'tvFujina3Name'");
    view = finder.findRequiredView(source, 2131231462, "field 'llFujian3'");
    target.llFujian3 = finder.castView(view, 2131231462, "field 'llFujian3'");
    view = finder.findRequiredView(source, 2131231460, "field 'llFujian1'");
    target.llFujian1 = finder.castView(view, 2131231460, "field 'llFujian1'");
    view = finder.findRequiredView(source, 2131231114, "field 'cvSqwjbt'");
    target.cvSqwjbt = finder.castView(view, 2131231114, "field 'cvSqwjbt'");
    view = finder.findRequiredView(source, 2131232019, "field 'tvFujina4Name'");
    target.tvFujina4Name = finder.castView(view, 2131232019, "field 'tvFujina4Name'");
    view = finder.findRequiredView(source, 2131231758, "field 'rvFujian4'");
    target.rvFujian4 = finder.castView(view, 2131231758, "field 'rvFujian4'");
    view = finder.findRequiredView(source, 2131231320, "field 'iv_bitians'");
    target.iv_bitians = finder.castView(view, 2131231320, "field 'iv_bitians'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.cvName = null;
    target.cvClzw = null;
    target.cvClnx = null;
    target.cvCllx = null;
    target.cvClxslc = null;
    target.cvCzxs = null;
    target.cvPmgs = null;
    target.ryReason = null;
    target.cvQt = null;
    target.remarksEdit = null;
    target.llRemark = null;
    target.fromShenpiren = null;
    target.ryShenpi = null;
    target.shenpirenRelative = null;
    target.fromChaosongren = null;
    target.chaosongrenText = null;
    target.chaosongRecycle = null;
    target.ffsdds = null;
    target.rvFujian1 = null;
    target.rvFujian2 = null;
    target.rvRvfujian3 = null;
    target.tvFujina1Name = null;
    target.tvFujina2Name = null;
    target.llFujian2 = null;
    target.tvFujina3Name = null;
    target.llFujian3 = null;
    target.llFujian1 = null;
    target.cvSqwjbt = null;
    target.tvFujina4Name = null;
    target.rvFujian4 = null;
    target.iv_bitians = null;
  }
}
