/*
 * Looks up each view this activity needs from its inflated layout by resource id and stores it in
 * the matching activity field, then clears those same fields on unbind. ButterKnife calls bind
 * once the layout exists and unbind when the views should be released. The finder hides whether
 * the source is an Activity or a View. Each lookup is required, so the layout must contain every
 * id listed here.
 */
package com.example.ywt.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.CustomInputView;

/**
 * The type bound `T extends NewShenPiXiangQingActivity` lets a subclass of the activity reuse this
 * binder, since only fields declared on the activity are written.
 */
public class NewShenPiXiangQingActivity$$ViewBinder<T extends NewShenPiXiangQingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each field takes two steps: findRequiredView fails with an error if the id is absent
        // from source, and castView fails if the view is not the field's type. The quoted "field
        // '...'" text only labels those error messages. The single local `view` is reused for
        // every lookup.
        View view = (View) finder.findRequiredView(source, R.id.cv_syr, "field 'cvSyr'");
        target.cvSyr = (CustomInputView) finder.castView(view, R.id.cv_syr, "field 'cvSyr'");
        view = (View) finder.findRequiredView(source, R.id.cv_company, "field 'cv_company'");
        target.cv_company = (CustomInputView) finder.castView(view, R.id.cv_company, "field 'cv_company'");
        view = (View) finder.findRequiredView(source, R.id.cv_syrsfzh, "field 'cvSyrsfzh'");
        target.cvSyrsfzh = (CustomInputView) finder.castView(view, R.id.cv_syrsfzh, "field 'cvSyrsfzh'");
        view = (View) finder.findRequiredView(source, R.id.cv_syrdz, "field 'cvSyrdz'");
        target.cvSyrdz = (CustomInputView) finder.castView(view, R.id.cv_syrdz, "field 'cvSyrdz'");
        view = (View) finder.findRequiredView(source, R.id.cv_syrdh, "field 'cvSyrdh'");
        target.cvSyrdh = (CustomInputView) finder.castView(view, R.id.cv_syrdh, "field 'cvSyrdh'");
        view = (View) finder.findRequiredView(source, R.id.cv_cph, "field 'cvCph'");
        target.cvCph = (CustomInputView) finder.castView(view, R.id.cv_cph, "field 'cvCph'");
        // The cast target follows the field's declared type, so the layout element behind
        // ry_xiazhong must be a RecyclerView (or a subclass), not just any View.
        view = (View) finder.findRequiredView(source, R.id.ry_xiazhong, "field 'ryXiazhong'");
        target.ryXiazhong = (RecyclerView) finder.castView(view, R.id.ry_xiazhong, "field 'ryXiazhong'");
        view = (View) finder.findRequiredView(source, R.id.iv_bxrzjz, "field 'ivBxrzjz'");
        target.ivBxrzjz = (ImageView) finder.castView(view, R.id.iv_bxrzjz, "field 'ivBxrzjz'");
        view = (View) finder.findRequiredView(source, R.id.iv_xsbz, "field 'ivXsbz'");
        target.ivXsbz = (ImageView) finder.castView(view, R.id.iv_xsbz, "field 'ivXsbz'");
        view = (View) finder.findRequiredView(source, R.id.iv_clzp, "field 'ivClzp'");
        target.ivClzp = (ImageView) finder.castView(view, R.id.iv_clzp, "field 'ivClzp'");
        view = (View) finder.findRequiredView(source, R.id.cv_pmgs, "field 'cv_pmgs'");
        target.cv_pmgs = (CustomInputView) finder.castView(view, R.id.cv_pmgs, "field 'cv_pmgs'");
        // The LinearLayout and RecyclerView pairs (ll_pizhu_fujian with rv_pizhu, ll_huihan with
        // rv_huihan) are bound separately, so each container and its list can be handled
        // independently.
        view = (View) finder.findRequiredView(source, R.id.ll_pizhu_fujian, "field 'll_pizhu_fujian'");
        target.ll_pizhu_fujian = (LinearLayout) finder.castView(view, R.id.ll_pizhu_fujian, "field 'll_pizhu_fujian'");
        view = (View) finder.findRequiredView(source, R.id.rv_pizhu, "field 'rv_pizhu'");
        target.rv_pizhu = (RecyclerView) finder.castView(view, R.id.rv_pizhu, "field 'rv_pizhu'");
        view = (View) finder.findRequiredView(source, R.id.ll_huihan, "field 'll_huihan'");
        target.ll_huihan = (LinearLayout) finder.castView(view, R.id.ll_huihan, "field 'll_huihan'");
        view = (View) finder.findRequiredView(source, R.id.rv_huihan, "field 'rv_huihan'");
        target.rv_huihan = (RecyclerView) finder.castView(view, R.id.rv_huihan, "field 'rv_huihan'");
        // The five numbered inputs cv_yzs1 to cv_yzs5 are each looked up by their own id; adding a
        // sixth needs both a new id here and a new line in unbind.
        view = (View) finder.findRequiredView(source, R.id.cv_yzs1, "field 'cv_yzs1'");
        target.cv_yzs1 = (CustomInputView) finder.castView(view, R.id.cv_yzs1, "field 'cv_yzs1'");
        view = (View) finder.findRequiredView(source, R.id.cv_yzs2, "field 'cv_yzs2'");
        target.cv_yzs2 = (CustomInputView) finder.castView(view, R.id.cv_yzs2, "field 'cv_yzs2'");
        view = (View) finder.findRequiredView(source, R.id.cv_yzs3, "field 'cv_yzs3'");
        target.cv_yzs3 = (CustomInputView) finder.castView(view, R.id.cv_yzs3, "field 'cv_yzs3'");
        view = (View) finder.findRequiredView(source, R.id.cv_yzs4, "field 'cv_yzs4'");
        target.cv_yzs4 = (CustomInputView) finder.castView(view, R.id.cv_yzs4, "field 'cv_yzs4'");
        view = (View) finder.findRequiredView(source, R.id.cv_yzs5, "field 'cv_yzs5'");
        target.cv_yzs5 = (CustomInputView) finder.castView(view, R.id.cv_yzs5, "field 'cv_yzs5'");
        view = (View) finder.findRequiredView(source, R.id.ry_yzs, "field 'ry_yzs'");
        target.ry_yzs = (RecyclerView) finder.castView(view, R.id.ry_yzs, "field 'ry_yzs'");
    }

    /**
     * Sets to null each of the 21 fields that bind assigns, so the activity stops referencing its
     * views; any field added to bind must also be cleared here, and code that runs after unbind
     * will see null instead of a view.
     */
    @Override
    public void unbind(T target) {
        target.cvSyr = null;
        target.cv_company = null;
        target.cvSyrsfzh = null;
        target.cvSyrdz = null;
        target.cvSyrdh = null;
        target.cvCph = null;
        target.ryXiazhong = null;
        target.ivBxrzjz = null;
        target.ivXsbz = null;
        target.ivClzp = null;
        target.cv_pmgs = null;
        target.ll_pizhu_fujian = null;
        target.rv_pizhu = null;
        target.ll_huihan = null;
        target.rv_huihan = null;
        target.cv_yzs1 = null;
        target.cv_yzs2 = null;
        target.cv_yzs3 = null;
        target.cv_yzs4 = null;
        target.cv_yzs5 = null;
        target.ry_yzs = null;
    }
}
