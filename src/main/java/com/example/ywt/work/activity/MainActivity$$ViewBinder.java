package com.example.ywt.work.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView throws when the id is absent from the layout. So every listed view must
    // exist in activity_main.
    Object view = finder.findRequiredView(source, 2131231265, "field 'fragmentContainer'");
    target.fragmentContainer = (FrameLayout)finder.castView((View)view, 2131231265, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, 2131231913, "field 'todayTab'");
    target.todayTab = ((RadioButton)finder.castView((View)view, 2131231913, "field 'todayTab'"));
    view = finder.findRequiredView(source, 2131231653, "field 'recordTab'");
    target.recordTab = ((RadioButton)finder.castView((View)view, 2131231653, "field 'recordTab'"));
    view = finder.findRequiredView(source, 2131230935, "field 'contactTab'");
    target.contactTab = ((RadioButton)finder.castView((View)view, 2131230935, "field 'contactTab'"));
    view = finder.findRequiredView(source, 2131231815, "field 'settingsTab'");
    target.settingsTab = ((RadioButton)finder.castView((View)view, 2131231815, "field 'settingsTab'"));
    view = finder.findRequiredView(source, 2131231875, "field 'tabsRg'");
    target.tabsRg = ((RadioGroup)finder.castView((View)view, 2131231875, "field 'tabsRg'"));
    view = finder.findRequiredView(source, 2131231831, "field 'signIv'");
    target.signIv = ((ImageView)finder.castView((View)view, 2131231831, "field 'signIv'"));
    view = finder.findRequiredView(source, 2131231521, "field 'll_zulin'");
    target.ll_zulin = ((LinearLayout)finder.castView((View)view, 2131231521, "field 'll_zulin'"));
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field, so the activity keeps no view references after unbinding.
    target.fragmentContainer = null;
    target.todayTab = null;
    target.recordTab = null;
    target.contactTab = null;
    target.settingsTab = null;
    target.tabsRg = null;
    target.signIv = null;
    target.ll_zulin = null;
  }
}
