/*
 * Notice screen. It reads a title and an HTML string from the intent, shows the title in the title
 * bar and renders the HTML in a text view.
 */
package com.example.ywt.work.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;

import com.example.ywt.R;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;

public class TestActivity extends ThemeActivity {
    @Bind(R.id.titlebar)
    public TitleBar titlebar;
    @Bind(R.id.textView)
    public TextView textView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        // Because this runs in initView2, titlebar and textView must already be bound.
        loadNotice();
    }

    public String noticePath;
    public String noticeTitle;

    public final void loadNotice() {
        noticePath = getIntent().getStringExtra("noticePath");
        noticeTitle = getIntent().getStringExtra("noticeTitle");

        titlebar.showBackTitle(this, noticeTitle);

        // The noticePath extra is rendered as HTML markup, not opened as a file. Html.fromHtml
        // turns its tags into styled text.
        textView.setText(Html.fromHtml(noticePath));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

}
