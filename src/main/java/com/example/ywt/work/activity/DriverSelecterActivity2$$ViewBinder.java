/*
 * Binds the three view fields of DriverSelecterActivity2 from its layout. bind finds each required
 * view by id in the source, casts it and stores it in the matching target field. unbind nulls the
 * same three fields, so the activity stops holding those views.
 */
package com.example.ywt.work.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.ywt.R;
import com.example.ywt.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DriverSelecterActivity2$$ViewBinder<T extends DriverSelecterActivity2>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for each lookup; castView receives the same id and field
        // description as findRequiredView.
        View view;
        view = finder.findRequiredView(source, R.id.toobar, "field 'toobar'");
        target.toobar = finder.castView(view, R.id.toobar, "field 'toobar'");
        view = finder.findRequiredView(source, R.id.selectedVehiceRecycle, "field 'selectedVehiceRecycle'");
        target.selectedVehiceRecycle = finder.castView(view, R.id.selectedVehiceRecycle, "field 'selectedVehiceRecycle'");
        view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only the view references are dropped here; the activity's other state is left as it is.
        target.toobar = null;
        target.selectedVehiceRecycle = null;
        target.smartRefreshLayout = null;
    }
}
