/*
 * Binds each view field of PeiBeiGengXinActivity to its view in the layout and releases the fields
 * again. bind goes through the views in a fixed order. For each one it finds the required view by
 * its resource id in the source, casts it to the field's type and stores it on the target. unbind
 * sets the same fields back to null. The two methods must cover the same fields, because a field
 * left out of unbind keeps its view reachable after unbinding.
 */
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

import com.example.ywt.R;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;

/**
 * Generic in T, so the binder also accepts subclasses of the activity. It assigns only the fields
 * declared there, which must stay non-private for these direct assignments.
 */
public class PeiBeiGengXinActivity$$ViewBinder<T extends PeiBeiGengXinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Stops at the first view that is absent or of the wrong type: findRequiredView or castView
   * raises an error that carries the quoted field description. Fields assigned before that point
   * stay set. The finder searches the source object, so every id here must exist in whatever
   * layout is inflated there.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. It only carries the found view from
    // findRequiredView to castView.
    View view;
    view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = (View) finder.findRequiredView(source, R.id.rb_ptgwyc, "field 'rbPtgwyc'");
    target.rbPtgwyc = (RadioButton) finder.castView(view, R.id.rb_ptgwyc, "field 'rbPtgwyc'");
    view = (View) finder.findRequiredView(source, R.id.rb_yyc, "field 'rbYyc'");
    target.rbYyc = (RadioButton) finder.castView(view, R.id.rb_yyc, "field 'rbYyc'");
    view = (View) finder.findRequiredView(source, R.id.rb_bzgwyc, "field 'rbBzgwyc'");
    target.rbBzgwyc = (RadioButton) finder.castView(view, R.id.rb_bzgwyc, "field 'rbBzgwyc'");
    // The group is stored separately from its three buttons. The activity attaches its
    // check-change listener to this field.
    view = (View) finder.findRequiredView(source, R.id.tabDriver, "field 'tabDriver'");
    target.tabDriver = (RadioGroup) finder.castView(view, R.id.tabDriver, "field 'tabDriver'");
    view = (View) finder.findRequiredView(source, R.id.tv_fujina1_name, "field 'tvFujina1Name'");
    target.tvFujina1Name = (TextView) finder.castView(view, R.id.tv_fujina1_name, "field 'tvFujina1Name'");
    view = (View) finder.findRequiredView(source, R.id.rv_fujian1, "field 'rvFujian1'");
    target.rvFujian1 = (RecyclerView) finder.castView(view, R.id.rv_fujian1, "field 'rvFujian1'");
    view = (View) finder.findRequiredView(source, R.id.tv_fujina2_name, "field 'tvFujina2Name'");
    target.tvFujina2Name = (TextView) finder.castView(view, R.id.tv_fujina2_name, "field 'tvFujina2Name'");
    view = (View) finder.findRequiredView(source, R.id.rv_fujian2, "field 'rvFujian2'");
    target.rvFujian2 = (RecyclerView) finder.castView(view, R.id.rv_fujian2, "field 'rvFujian2'");
    view = (View) finder.findRequiredView(source, R.id.ll_fujian2, "field 'llFujian2'");
    target.llFujian2 = (LinearLayout) finder.castView(view, R.id.ll_fujian2, "field 'llFujian2'");
    view = (View) finder.findRequiredView(source, R.id.tv_fujina3_name, "field 'tvFujina3Name'");
    target.tvFujina3Name = (TextView) finder.castView(view, R.id.tv_fujina3_name, "field 'tvFujina3Name'");
    // rvFujian3 is looked up under R.id.rv_rvfujian3, which is spelled differently from the field,
    // so a layout rename must follow this id and not the field name.
    view = (View) finder.findRequiredView(source, R.id.rv_rvfujian3, "field 'rvFujian3'");
    target.rvFujian3 = (RecyclerView) finder.castView(view, R.id.rv_rvfujian3, "field 'rvFujian3'");
    view = (View) finder.findRequiredView(source, R.id.ll_fujian3, "field 'llFujian3'");
    target.llFujian3 = (LinearLayout) finder.castView(view, R.id.ll_fujian3, "field 'llFujian3'");
    view = (View) finder.findRequiredView(source, R.id.ll_fujian1, "field 'llFujian1'");
    target.llFujian1 = (LinearLayout) finder.castView(view, R.id.ll_fujian1, "field 'llFujian1'");
    view = (View) finder.findRequiredView(source, R.id.remarksEdit, "field 'remarksEdit'");
    target.remarksEdit = (EditText) finder.castView(view, R.id.remarksEdit, "field 'remarksEdit'");
    view = (View) finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = (LinearLayout) finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = (View) finder.findRequiredView(source, R.id.from_shenpiren, "field 'fromShenpiren'");
    target.fromShenpiren = (TextView) finder.castView(view, R.id.from_shenpiren, "field 'fromShenpiren'");
    view = (View) finder.findRequiredView(source, R.id.shenpiren_relative, "field 'shenpirenRelative'");
    target.shenpirenRelative = (RelativeLayout) finder.castView(view, R.id.shenpiren_relative, "field 'shenpirenRelative'");
    view = (View) finder.findRequiredView(source, R.id.from_chaosongren, "field 'fromChaosongren'");
    target.fromChaosongren = (TextView) finder.castView(view, R.id.from_chaosongren, "field 'fromChaosongren'");
    view = (View) finder.findRequiredView(source, R.id.chaosongren_text, "field 'chaosongrenText'");
    target.chaosongrenText = (TextView) finder.castView(view, R.id.chaosongren_text, "field 'chaosongrenText'");
    view = (View) finder.findRequiredView(source, R.id.ffsdds, "field 'ffsdds'");
    target.ffsdds = (RelativeLayout) finder.castView(view, R.id.ffsdds, "field 'ffsdds'");
    // cvCarPrice is cast to the app's CustomInputView. The activity reads the entered title
    // through its getEditTextView.
    view = (View) finder.findRequiredView(source, R.id.cvCarPrice, "field 'cvCarPrice'");
    target.cvCarPrice = (CustomInputView) finder.castView(view, R.id.cvCarPrice, "field 'cvCarPrice'");
  }

  /**
   * Clears every field set in bind, in the same order, so the activity no longer holds its views.
   * After this the fields are null and any use of them throws NullPointerException until bind runs
   * again.
   */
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
