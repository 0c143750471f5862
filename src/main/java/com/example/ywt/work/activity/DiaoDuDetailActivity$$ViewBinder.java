/*
 * Looks up every view the detail screen needs in a source by resource id and stores it, cast to
 * the field's declared type, in the matching public field of the target activity; unbind sets the
 * same fields back to null. Each field written in bind is cleared in unbind, so adding a bound
 * view means adding a line to both methods and a matching @Bind field in the activity. The fields
 * are public because this class writes them directly from outside the activity.
 */
package com.example.ywt.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.CustomInputView;
import com.example.ywt.view.TitleBar;

public class DiaoDuDetailActivity$$ViewBinder<T extends DiaoDuDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls first requires the id to exist in source and then casts the found view.
     * ButterKnife's finder fails with the quoted field description when either step fails, so a
     * layout missing one of these ids stops binding at that line.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Scratch holder reused for each lookup before the cast result is stored.
        View view;
        view = (View) finder.findRequiredView(source, R.id.cv_ycbm, "field 'cvYcbm'");
        target.cvYcbm = (CustomInputView) finder.castView(view, R.id.cv_ycbm, "field 'cvYcbm'");
        view = (View) finder.findRequiredView(source, R.id.cv_cph, "field 'cvCph'");
        target.cvCph = (CustomInputView) finder.castView(view, R.id.cv_cph, "field 'cvCph'");
        view = (View) finder.findRequiredView(source, R.id.cv_ycr, "field 'cvYcr'");
        target.cvYcr = (CustomInputView) finder.castView(view, R.id.cv_ycr, "field 'cvYcr'");
        view = (View) finder.findRequiredView(source, R.id.cv_ycrdh, "field 'cvYcrdh'");
        target.cvYcrdh = (CustomInputView) finder.castView(view, R.id.cv_ycrdh, "field 'cvYcrdh'");
        view = (View) finder.findRequiredView(source, R.id.cv_ycqy, "field 'cvYcqy'");
        target.cvYcqy = (CustomInputView) finder.castView(view, R.id.cv_ycqy, "field 'cvYcqy'");
        view = (View) finder.findRequiredView(source, R.id.cv_ycsy, "field 'cvYcsy'");
        // The usage-reason view is bound as a plain TextView rather than a CustomInputView, so the
        // activity writes it with setText directly instead of through getRightTextView.
        target.cvYcsy = (TextView) finder.castView(view, R.id.cv_ycsy, "field 'cvYcsy'");
        view = (View) finder.findRequiredView(source, R.id.cv_ccrs, "field 'cvCcrs'");
        target.cvCcrs = (CustomInputView) finder.castView(view, R.id.cv_ccrs, "field 'cvCcrs'");
        view = (View) finder.findRequiredView(source, R.id.cv_ccsj, "field 'cvCcsj'");
        target.cvCcsj = (CustomInputView) finder.castView(view, R.id.cv_ccsj, "field 'cvCcsj'");
        view = (View) finder.findRequiredView(source, R.id.cv_yjhcsj, "field 'cvYjhcsj'");
        target.cvYjhcsj = (CustomInputView) finder.castView(view, R.id.cv_yjhcsj, "field 'cvYjhcsj'");
        view = (View) finder.findRequiredView(source, R.id.cv_ccdd, "field 'cvCcdd'");
        target.cvCcdd = (CustomInputView) finder.castView(view, R.id.cv_ccdd, "field 'cvCcdd'");
        view = (View) finder.findRequiredView(source, R.id.cv_mdd, "field 'cvMdd'");
        target.cvMdd = (CustomInputView) finder.castView(view, R.id.cv_mdd, "field 'cvMdd'");
        view = (View) finder.findRequiredView(source, R.id.cv_beizhu, "field 'cvBeizhu'");
        // Like the reason field, the remark view is a plain TextView, and the activity's field
        // must stay declared as TextView or the cast here fails.
        target.cvBeizhu = (TextView) finder.castView(view, R.id.cv_beizhu, "field 'cvBeizhu'");
        view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        // The title bar and the car image are the only bound views that are neither
        // CustomInputView nor TextView.
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.iv_car, "field 'ivCar'");
        target.ivCar = (ImageView) finder.castView(view, R.id.iv_car, "field 'ivCar'");
        view = (View) finder.findRequiredView(source, R.id.cv_gqf, "field 'cvGqf'");
        target.cvGqf = (CustomInputView) finder.castView(view, R.id.cv_gqf, "field 'cvGqf'");
        view = (View) finder.findRequiredView(source, R.id.cv_dqmblc, "field 'cvDqmblc'");
        target.cvDqmblc = (CustomInputView) finder.castView(view, R.id.cv_dqmblc, "field 'cvDqmblc'");
        view = (View) finder.findRequiredView(source, R.id.cv_jyfy, "field 'cvJyfy'");
        target.cvJyfy = (CustomInputView) finder.castView(view, R.id.cv_jyfy, "field 'cvJyfy'");
        view = (View) finder.findRequiredView(source, R.id.cv_jyss, "field 'cvJyss'");
        target.cvJyss = (CustomInputView) finder.castView(view, R.id.cv_jyss, "field 'cvJyss'");
        view = (View) finder.findRequiredView(source, R.id.cv_jsyxm, "field 'cvJsyxm'");
        target.cvJsyxm = (CustomInputView) finder.castView(view, R.id.cv_jsyxm, "field 'cvJsyxm'");
        view = (View) finder.findRequiredView(source, R.id.cv_jsysjh, "field 'cvJsysjh'");
        target.cvJsysjh = (CustomInputView) finder.castView(view, R.id.cv_jsysjh, "field 'cvJsysjh'");
        view = (View) finder.findRequiredView(source, R.id.cv_jszh, "field 'cvJszh'");
        target.cvJszh = (CustomInputView) finder.castView(view, R.id.cv_jszh, "field 'cvJszh'");
        view = (View) finder.findRequiredView(source, R.id.cv_cksj, "field 'cvCksj'");
        target.cvCksj = (CustomInputView) finder.castView(view, R.id.cv_cksj, "field 'cvCksj'");
        view = (View) finder.findRequiredView(source, R.id.cv_rksj, "field 'cvRksj'");
        target.cvRksj = (CustomInputView) finder.castView(view, R.id.cv_rksj, "field 'cvRksj'");
        view = (View) finder.findRequiredView(source, R.id.cv_xgxczt, "field 'cvXgxczt'");
        // cvXgxczt and cvYxgxc receive the status label and the change address in the activity's
        // fillFields.
        target.cvXgxczt = (CustomInputView) finder.castView(view, R.id.cv_xgxczt, "field 'cvXgxczt'");
        view = (View) finder.findRequiredView(source, R.id.cv_yxgxc, "field 'cvYxgxc'");
        target.cvYxgxc = (CustomInputView) finder.castView(view, R.id.cv_yxgxc, "field 'cvYxgxc'");
    }

    /**
     * Releases the references, so any later access to these fields in the activity finds null.
     */
    @Override
    public void unbind(T target) {
        target.cvYcbm = null;
        target.cvCph = null;
        target.cvYcr = null;
        target.cvYcrdh = null;
        target.cvYcqy = null;
        target.cvYcsy = null;
        target.cvCcrs = null;
        target.cvCcsj = null;
        target.cvYjhcsj = null;
        target.cvCcdd = null;
        target.cvMdd = null;
        target.cvBeizhu = null;
        target.titleBar = null;
        target.ivCar = null;
        target.cvGqf = null;
        target.cvDqmblc = null;
        target.cvJyfy = null;
        target.cvJyss = null;
        target.cvJsyxm = null;
        target.cvJsysjh = null;
        target.cvJszh = null;
        target.cvCksj = null;
        target.cvRksj = null;
        target.cvXgxczt = null;
        target.cvYxgxc = null;
    }

}
