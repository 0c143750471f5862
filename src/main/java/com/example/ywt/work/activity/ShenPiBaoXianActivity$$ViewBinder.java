package com.example.ywt.work.activity;

import android.view.View;

import app.ui.listener.ShenPiBaoXianClickListener;
import app.ui.listener.ShenPiBaoXianClickListener2;
import app.ui.listener.ShenPiBaoXianClickListener3;
import app.ui.listener.ShenPiBaoXianTapListener;

import butterknife.ButterKnife;

public class ShenPiBaoXianActivity$$ViewBinder<T extends ShenPiBaoXianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the view is absent from the layout, so every ID here must exist
    // in activity_insurance.
    view = finder.findRequiredView(source, 2131231909, "field 'titleBar'");
    target.titleBar = finder.castView(view, 2131231909, "field 'titleBar'");
    view = finder.findRequiredView(source, 2131231119, "field 'cvSyr'");
    target.cvSyr = finder.castView(view, 2131231119, "field 'cvSyr'");
    view = finder.findRequiredView(source, 2131231032, "field 'cv_fqrdh'");
    target.cv_fqrdh = finder.castView(view, 2131231032, "field 'cv_fqrdh'");
    view = finder.findRequiredView(source, 2131231122, "field 'cvSyrsfzh'");
    target.cvSyrsfzh = finder.castView(view, 2131231122, "field 'cvSyrsfzh'");
    view = finder.findRequiredView(source, 2131231121, "field 'cvSyrdz'");
    target.cvSyrdz = finder.castView(view, 2131231121, "field 'cvSyrdz'");
    view = finder.findRequiredView(source, 2131231120, "field 'cvSyrdh'");
    target.cvSyrdh = finder.castView(view, 2131231120, "field 'cvSyrdh'");
    // Each of the four clickable views gets its own listener class. The description string names
    // onViewClicked as the handler.
    view = finder.findRequiredView(source, 2131231002, "field 'cvCph' and method 'onViewClicked'");
    target.cvCph = finder.castView(view, 2131231002, "field 'cvCph'");
    view.setOnClickListener(new ShenPiBaoXianClickListener(this,target));
    view = finder.findRequiredView(source, 2131231783, "field 'ryXiazhong'");
    target.ryXiazhong = finder.castView(view, 2131231783, "field 'ryXiazhong'");
    view = finder.findRequiredView(source, 2131231322, "field 'ivBxrzjz' and method 'onViewClicked'");
    target.ivBxrzjz = finder.castView(view, 2131231322, "field 'ivBxrzjz'");
    view.setOnClickListener(new ShenPiBaoXianClickListener2(this,target));
    view = finder.findRequiredView(source, 2131231402, "field 'ivXsbz' and method 'onViewClicked'");
    target.ivXsbz = finder.castView(view, 2131231402, "field 'ivXsbz'");
    view.setOnClickListener(new ShenPiBaoXianTapListener(this,target));
    view = finder.findRequiredView(source, 2131231327, "field 'ivClzp' and method 'onViewClicked'");
    target.ivClzp = finder.castView(view, 2131231327, "field 'ivClzp'");
    view.setOnClickListener(new ShenPiBaoXianClickListener3(this,target));
    view = finder.findRequiredView(source, 2131231671, "field 'remarksEdit'");
    target.remarksEdit = finder.castView(view, 2131231671, "field 'remarksEdit'");
    view = finder.findRequiredView(source, 2131231484, "field 'llRemark'");
    target.llRemark = finder.castView(view, 2131231484, "field 'llRemark'");
    // These numeric IDs must equal the literal values in the activity's @Bind annotations.
    view = finder.findRequiredView(source, 2131230955, "field 'cvBxmd'");
    target.cvBxmd = finder.castView(view, 2131230955, "field 'cvBxmd'");
    view = finder.findRequiredView(source, 2131231067, "field 'cvJyqxslc'");
    target.cvJyqxslc = finder.castView(view, 2131231067, "field 'cvJyqxslc'");
  }

  /**
   * After unbind, all these fields are null. Callbacks arriving later must not touch them.
   * shenPiRecycler and chaoSongRecycler are not cleared here because this binder does not set
   * them.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.cvSyr = null;
    target.cv_fqrdh = null;
    target.cvSyrsfzh = null;
    target.cvSyrdz = null;
    target.cvSyrdh = null;
    target.cvCph = null;
    target.ryXiazhong = null;
    target.ivBxrzjz = null;
    target.ivXsbz = null;
    target.ivClzp = null;
    target.remarksEdit = null;
    target.llRemark = null;
    target.cvBxmd = null;
    target.cvJyqxslc = null;
  }
}
