/*
 * Binds the twenty-one views of JiaYouQingKuangLuRuDetailActivity's layout to its public fields
 * and clears them on unbind. bind finds each id in source, casts the view to the field type and
 * assigns it. The three image views iv_bd1, iv_bd2 and iv_bd3 also get a click listener built from
 * this binder and the target. unbind nulls the same twenty-one fields, so a new field on the
 * activity needs both a lookup and a reset here.
 */
package com.example.ywt.work.activity;

import android.view.View;

import app.ui.listener.FuelEntryDetailClickListener;
import app.ui.listener.JiaYouQingKuangLuRuDetailClickListener;
import app.ui.listener.JiaYouQingKuangLuRuDetailViewClickListener;

import butterknife.ButterKnife;

import com.example.ywt.R;

public class JiaYouQingKuangLuRuDetailActivity$$ViewBinder<T extends JiaYouQingKuangLuRuDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted description if the layout lacks the id, so a layout
     * missing any of these views stops binding instead of leaving a null field. castView then
     * converts the view to the field's type.
     */
    @Override
    public void  bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toobar, "field 'toobar'");
        target.toobar = finder.castView(view, R.id.toobar, "field 'toobar'");
        // The seventeen CustomInputView rows are looked up in the order they are declared in the
        // activity, each under its own id.
        view = finder.findRequiredView(source, R.id.cv_cph, "field 'cvCph'");
        target.cvCph = finder.castView(view, R.id.cv_cph, "field 'cvCph'");
        view = finder.findRequiredView(source, R.id.cv_cllx, "field 'cvCllx'");
        target.cvCllx = finder.castView(view, R.id.cv_cllx, "field 'cvCllx'");
        view = finder.findRequiredView(source, R.id.cv_rlzl, "field 'cvRlzl'");
        target.cvRlzl = finder.castView(view, R.id.cv_rlzl, "field 'cvRlzl'");
        view = finder.findRequiredView(source, R.id.cv_pl, "field 'cvPl'");
        target.cvPl = finder.castView(view, R.id.cv_pl, "field 'cvPl'");
        view = finder.findRequiredView(source, R.id.cv_yp, "field 'cvYp'");
        target.cvYp = finder.castView(view, R.id.cv_yp, "field 'cvYp'");
        view = finder.findRequiredView(source, R.id.cv_jbr, "field 'cvJbr'");
        target.cvJbr = finder.castView(view, R.id.cv_jbr, "field 'cvJbr'");
        view = finder.findRequiredView(source, R.id.cv_jbrlxfs, "field 'cvJbrlxfs'");
        target.cvJbrlxfs = finder.castView(view, R.id.cv_jbrlxfs, "field 'cvJbrlxfs'");
        view = finder.findRequiredView(source, R.id.cv_ccsj, "field 'cvCcsj'");
        target.cvCcsj = finder.castView(view, R.id.cv_ccsj, "field 'cvCcsj'");
        view = finder.findRequiredView(source, R.id.cv_yjhcsj, "field 'cvYjhcsj'");
        target.cvYjhcsj = finder.castView(view, R.id.cv_yjhcsj, "field 'cvYjhcsj'");
        view = finder.findRequiredView(source, R.id.cv_jyz, "field 'cvJyz'");
        target.cvJyz = finder.castView(view, R.id.cv_jyz, "field 'cvJyz'");
        view = finder.findRequiredView(source, R.id.cv_sqsj, "field 'cvSqsj'");
        target.cvSqsj = finder.castView(view, R.id.cv_sqsj, "field 'cvSqsj'");
        view = finder.findRequiredView(source, R.id.cv_shsj, "field 'cvShsj'");
        target.cvShsj = finder.castView(view, R.id.cv_shsj, "field 'cvShsj'");
        view = finder.findRequiredView(source, R.id.cv_dqlcs, "field 'cvDqlcs'");
        target.cvDqlcs = finder.castView(view, R.id.cv_dqlcs, "field 'cvDqlcs'");
        view = finder.findRequiredView(source, R.id.cv_jyss, "field 'cvJyss'");
        target.cvJyss = finder.castView(view, R.id.cv_jyss, "field 'cvJyss'");
        view = finder.findRequiredView(source, R.id.cv_jyje, "field 'cvJyje'");
        target.cvJyje = finder.castView(view, R.id.cv_jyje, "field 'cvJyje'");
        view = finder.findRequiredView(source, R.id.cv_jysj, "field 'cvJysj'");
        target.cvJysj = finder.castView(view, R.id.cv_jysj, "field 'cvJysj'");
        view = finder.findRequiredView(source, R.id.cv_jyhlcs, "field 'cvJyhlcs'");
        target.cvJyhlcs = finder.castView(view, R.id.cv_jyhlcs, "field 'cvJyhlcs'");
        // For the image views the description also names onViewClicked, and the listener goes on
        // the view returned by findRequiredView. Each of the three ids gets its own listener
        // class, and each is given this binder and the target.
        view = finder.findRequiredView(source, R.id.iv_bd1, "field 'ivBd1' and method 'onViewClicked'");
        target.ivBd1 = finder.castView(view, R.id.iv_bd1, "field 'ivBd1'");
        view.setOnClickListener(new FuelEntryDetailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_bd2, "field 'ivBd2' and method 'onViewClicked'");
        target.ivBd2 = finder.castView(view, R.id.iv_bd2, "field 'ivBd2'");
        view.setOnClickListener(new JiaYouQingKuangLuRuDetailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_bd3, "field 'ivBd3' and method 'onViewClicked'");
        target.ivBd3 = finder.castView(view, R.id.iv_bd3, "field 'ivBd3'");
        view.setOnClickListener(new JiaYouQingKuangLuRuDetailViewClickListener(this, target));
    }
    /**
     * Clears only the field references; the click listeners set in bind stay on the views.
     */
    @Override
    public void  unbind(T target) {
        target.toobar = null;
        target.cvCph = null;
        target.cvCllx = null;
        target.cvRlzl = null;
        target.cvPl = null;
        target.cvYp = null;
        target.cvJbr = null;
        target.cvJbrlxfs = null;
        target.cvCcsj = null;
        target.cvYjhcsj = null;
        target.cvJyz = null;
        target.cvSqsj = null;
        target.cvShsj = null;
        target.cvDqlcs = null;
        target.cvJyss = null;
        target.cvJyje = null;
        target.cvJysj = null;
        target.cvJyhlcs = null;
        target.ivBd1 = null;
        target.ivBd2 = null;
        target.ivBd3 = null;
    }
}
