package com.example.ywt.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;

public class PeiBeiGengXinActivity$$ViewBinder<T extends PeiBeiGengXinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the layout lacks the view, and castView throws if the view is not
   * of the field's type. Fields are set in order, so a failure leaves the earlier ones assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131231909, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, 2131231909, "field 'titleBar'");
    view = (View) finder.findRequiredView(source, 2131231649, "field 'rbPtgwyc'");
    target.rbPtgwyc = (RadioButton) finder.castView(view, 2131231649, "field 'rbPtgwyc'");
    view = (View) finder.findRequiredView(source, 2131231652, "field 'rbYyc'");
    target.rbYyc = (RadioButton) finder.castView(view, 2131231652, "field 'rbYyc'");
    view = (View) finder.findRequiredView(source, 2131231643, "field 'rbBzgwyc'");
    target.rbBzgwyc = (RadioButton) finder.castView(view, 2131231643, "field 'rbBzgwyc'");
    view = (View) finder.findRequiredView(source, 2131231874, "field 'tabDriver'");
    target.tabDriver = (RadioGroup) finder.castView(view, 2131231874, "field 'tabDriver'");
    view = (View) finder.findRequiredView(source, 2131232016, "field 'tvFujina1Name'");
    target.tvFujina1Name = (TextView) finder.castView(view, 2131232016, "field 'tvFujina1Name'");
    view = (View) finder.findRequiredView(source, 2131231755, "field 'rvFujian1'");
    target.rvFujian1 = (RecyclerView) finder.castView(view, 2131231755, "field 'rvFujian1'");
    view = (View) finder.findRequiredView(source, 2131232017, "field 'tvFujina2Name'");
    target.tvFujina2Name = (TextView) finder.castView(view, 2131232017, "field 'tvFujina2Name'");
    view = (View) finder.findRequiredView(source, 2131231756, "field 'rvFujian2'");
    target.rvFujian2 = (RecyclerView) finder.castView(view, 2131231756, "field 'rvFujian2'");
    view = (View) finder.findRequiredView(source, 2131231461, "field 'llFujian2'");
    target.llFujian2 = (LinearLayout) finder.castView(view, 2131231461, "field 'llFujian2'");
    view = (View) finder.findRequiredView(source, 2131232018, "field 'tvFujina3Name'");
    target.tvFujina3Name = (TextView) finder.castView(view, 2131232018, "field 'tvFujina3Name'");
    view = (View) finder.findRequiredView(source, 2131231757, "field 'rvFujian3'");
    target.rvFujian3 = (RecyclerView) finder.castView(view, 2131231757, "field 'rvFujian3'");
    view = (View) finder.findRequiredView(source, 2131231462, "field 'llFujian3'");
    target.llFujian3 = (LinearLayout) finder.castView(view, 2131231462, "field 'llFujian3'");
    view = (View) finder.findRequiredView(source, 2131231460, "field 'llFujian1'");
    target.llFujian1 = (LinearLayout) finder.castView(view, 2131231460, "field 'llFujian1'");
    view = (View) finder.findRequiredView(source, 2131231671, "field 'remarksEdit'");
    target.remarksEdit = (EditText) finder.castView(view, 2131231671, "field 'remarksEdit'");
    view = (View) finder.findRequiredView(source, 2131231484, "field 'llRemark'");
    target.llRemark = (LinearLayout) finder.castView(view, 2131231484, "field 'llRemark'");
    view = (View) finder.findRequiredView(source, 2131231267, "field 'fromShenpiren'");
    target.fromShenpiren = (TextView) finder.castView(view, 2131231267, "field 'fromShenpiren'");
    view = (View) finder.findRequiredView(source, 2131231820, "field 'shenpirenRelative'");
    target.shenpirenRelative = (RelativeLayout) finder.castView(view, 2131231820, "field 'shenpirenRelative'");
    view = (View) finder.findRequiredView(source, 2131231266, "field 'fromChaosongren'");
    target.fromChaosongren = (TextView) finder.castView(view, 2131231266, "field 'fromChaosongren'");
    view = (View) finder.findRequiredView(source, 2131230914, "field 'chaosongrenText'");
    target.chaosongrenText = (TextView) finder.castView(view, 2131230914, "field 'chaosongrenText'");
    view = (View) finder.findRequiredView(source, 2131231243, "field 'ffsdds'");
    target.ffsdds = (RelativeLayout) finder.castView(view, 2131231243, "field 'ffsdds'");
    view = (View) finder.findRequiredView(source, 2131230958, "field 'cvCarPrice'");
    target.cvCarPrice = (CustomInputView) finder.castView(view, 2131230958, "field 'cvCarPrice'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.rbPtgwyc = null;
    target.rbYyc = null;
    target.rbBzgwyc = null;
    target.tabDriver = null;
    target.tvFujina1Name = null;
    target.rvFujian1 = null;
    target.tvFujina2Name = null;
    target.rvFujian2 = null;
    target.llFujian2 = null;
    target.tvFujina3Name = null;
    target.rvFujian3 = null;
    target.llFujian3 = null;
    target.llFujian1 = null;
    target.remarksEdit = null;
    target.llRemark = null;
    target.fromShenpiren = null;
    target.shenpirenRelative = null;
    target.fromChaosongren = null;
    target.chaosongrenText = null;
    target.ffsdds = null;
    target.cvCarPrice = null;
  }
}
