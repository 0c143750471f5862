/*
 * Binds the activity's title bar, its two receiving-mode text views and its three receiver input
 * fields from the inflated layout onto the target's public fields, and clears those fields again
 * in unbind. Each view is fetched with findRequiredView and cast to its field type. The two
 * receiving-mode views also get their own click listener, each built with this binder and the
 * target.
 */
package com.example.ywt.work.activity;

import android.view.View;
import android.widget.TextView;

import app.ui.listener.ShenPiPeiJianBinderClickListener;
import app.ui.listener.ShenPiPeiJianViewClickListener;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;

public class ShenPiPeiJianActivity$$ViewBinder<T extends ShenPiPeiJianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // The description string is only used in the lookup error message; it names onViewClicked
    // because this view also gets a click listener below.
    view = finder.findRequiredView(source, R.id.tv_weikaipiao, "field 'tvWeikaipiao' and method 'onViewClicked'");
    target.tvWeikaipiao = finder.castView(view, R.id.tv_weikaipiao, "field 'tvWeikaipiao'");
    view.setOnClickListener(new ShenPiPeiJianViewClickListener(this,target));
    // This view gets a different listener class than tv_weikaipiao, though both listeners receive
    // the same binder and target.
    view = finder.findRequiredView(source, R.id.tv_yikaipiao, "field 'tvYikaipiao' and method 'onViewClicked'");
    target.tvYikaipiao = finder.castView(view, R.id.tv_yikaipiao, "field 'tvYikaipiao'");
    view.setOnClickListener(new ShenPiPeiJianBinderClickListener(this,target));
    view = finder.findRequiredView(source, R.id.cv_shrxm, "field 'cvShrxm'");
    target.cvShrxm = finder.castView(view, R.id.cv_shrxm, "field 'cvShrxm'");
    view = finder.findRequiredView(source, R.id.cv_shrdz, "field 'cvShrdz'");
    target.cvShrdz = finder.castView(view, R.id.cv_shrdz, "field 'cvShrdz'");
    view = finder.findRequiredView(source, R.id.cv_shrdh, "field 'cvShrdh'");
    target.cvShrdh = finder.castView(view, R.id.cv_shrdh, "field 'cvShrdh'");
  }

  /**
   * Nulls exactly the six fields that bind sets. The click listeners already attached to the views
   * are not removed here.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvWeikaipiao = null;
    target.tvYikaipiao = null;
    target.cvShrxm = null;
    target.cvShrdz = null;
    target.cvShrdh = null;
  }
}
