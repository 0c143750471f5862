/*
 * Binds MainActivity's eight annotated view fields for ButterKnife. bind looks up each id in
 * source, casts the view to the field's type and assigns it; unbind sets the same eight fields
 * back to null. The string passed with each call names the field in the error raised when a view
 * is missing or has the wrong type.
 */
package com.example.ywt.work.activity;

import com.example.ywt.R;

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
    // A missing view stops bind at that lookup, so the fields after it stay unassigned.
    Object view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = (FrameLayout)finder.castView((View)view, R.id.fragment_container, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, R.id.radio_button_today, "field 'todayTab'");
    target.todayTab = ((RadioButton)finder.castView((View)view, R.id.radio_button_today, "field 'todayTab'"));
    view = finder.findRequiredView(source, R.id.radio_button_record, "field 'recordTab'");
    target.recordTab = ((RadioButton)finder.castView((View)view, R.id.radio_button_record, "field 'recordTab'"));
    view = finder.findRequiredView(source, R.id.radio_button_contact, "field 'contactTab'");
    target.contactTab = ((RadioButton)finder.castView((View)view, R.id.radio_button_contact, "field 'contactTab'"));
    view = finder.findRequiredView(source, R.id.radio_button_settings, "field 'settingsTab'");
    target.settingsTab = ((RadioButton)finder.castView((View)view, R.id.radio_button_settings, "field 'settingsTab'"));
    view = finder.findRequiredView(source, R.id.tabs_rg, "field 'tabsRg'");
    target.tabsRg = ((RadioGroup)finder.castView((View)view, R.id.tabs_rg, "field 'tabsRg'"));
    view = finder.findRequiredView(source, R.id.iv_sign, "field 'signIv'");
    target.signIv = ((ImageView)finder.castView((View)view, R.id.iv_sign, "field 'signIv'"));
    view = finder.findRequiredView(source, R.id.ll_zulin, "field 'll_zulin'");
    target.ll_zulin = ((LinearLayout)finder.castView((View)view, R.id.ll_zulin, "field 'll_zulin'"));
  }

  @Override
  public void unbind(T target) {
    // Must clear exactly the fields that bind sets, so a new bound field needs a line in both
    // methods.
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
