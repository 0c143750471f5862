/*
 * Binds the WebView with id wv_office to WebViewActivity's field of the same name, failing if the
 * layout lacks it; unbind clears the field.
 */
package com.example.ywt.work.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.example.ywt.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.wv_office, "field 'wv_office'");
        target.wv_office = (WebView) finder.castView(view, R.id.wv_office, "field 'wv_office'");
    }

    @Override
    public void unbind(T target) {
        target.wv_office = null;
    }
}
