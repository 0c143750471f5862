/*
 * Inflates a custom title bar layout into this Toolbar, keeps its child views in public fields,
 * and switches between a home layout (city, weather and two info texts) and a sub layout (title,
 * back icon and right-side actions). Both shorter constructors chain to the three-argument one,
 * which calls initView, so every field is set before any setter runs. Most show and set methods
 * hide homeLayout, show subLayout, and then fill in text, icons and listeners. setHomeMode toggles
 * both layouts and the back icon together.
 */
package com.example.ywt.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ywt.R;

import app.util.StatusBarUtil;
import app.widget.BackClickListener;
import app.widget.ActionClickListener;

@SuppressLint("NewApi")
public class TitleBar extends Toolbar {

	public TextView titleView;
	public View barView;
	public ImageView backImageView;
	public TextView creatTextView;
	public RelativeLayout homeLayout, subLayout;
	public TextView cityView, weatherView;
	public TextView firstInfoView, secondInfoView;
	public TextView rightTextView, extraTextView;

	public ImageView rightImageView;

	public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Child views are looked up here, so every field stays null until initView returns.
		initView(context);
	}

	public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TitleBar(@NonNull Context context) {
		this(context, null);
	}

	public final void initView(Context context) {
		// Uses this toolbar as the parent, so the findViewById calls below search the children
		// just inflated.
		Toolbar.inflate(getContext(), R.layout.view_title_bar, this);
		barView = findViewById(R.id.title_bar_view);//获取标题栏
		titleView = (TextView) findViewById(R.id.txt_title);
		creatTextView = (TextView) findViewById(R.id.right_action1);
		rightTextView = (TextView) findViewById(R.id.right_action2);
		backImageView = (ImageView) findViewById(R.id.back_bar);
		rightImageView = (ImageView) findViewById(R.id.right_icon);
		homeLayout = (RelativeLayout) findViewById(R.id.home_bar);
		subLayout = (RelativeLayout) findViewById(R.id.sub_bar);
		extraTextView = (TextView) findViewById(R.id.exta_text);

		cityView = (TextView) findViewById(R.id.city);
		weatherView = (TextView) findViewById(R.id.weather);
		firstInfoView = (TextView) findViewById(R.id.driver_num);
		secondInfoView = (TextView) findViewById(R.id.waybill_num);

		// Must run after barView is assigned, because the bar view is passed to StatusBarUtil.
		StatusBarUtil.setStatusBarView(context,barView);

	}

	@Override
	public void setTitle(int resId) {

		titleView.setText(resId);
	}

	@Override
	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	/**
	 * Only shows the back icon and sets its listener; the visibility of homeLayout and subLayout
	 * is left unchanged.
	 */
	public void setBack(OnClickListener onClickListener) {
		backImageView.setVisibility(VISIBLE);
		backImageView.setOnClickListener(onClickListener);
	}

	public ImageView getIvBack() {
		return backImageView;
	}

	public void showCreatAction(String title, OnClickListener onClickListener) {
		creatTextView.setText(title);
		creatTextView.setVisibility(VISIBLE);
		creatTextView.setOnClickListener(onClickListener);
		homeLayout.setVisibility(GONE);
		subLayout.setVisibility(VISIBLE);
	}

	/**
	 * drawableId is a resource id, resolved through getResources before the icon is shown.
	 */
	public void showRightIcon(int drawableId, OnClickListener onClickListener) {
		homeLayout.setVisibility(GONE);
		rightImageView.setImageDrawable(getResources().getDrawable(drawableId));
		rightImageView.setVisibility(VISIBLE);
		rightImageView.setOnClickListener(onClickListener);
		subLayout.setVisibility(VISIBLE);
	}

	public void setCreat(String creat) {
		creatTextView.setText(creat);
	}

	public TextView getCteatTextView() {
		return creatTextView;
	}

	public void hideCreat() {
		creatTextView.setVisibility(GONE);
	}

	public void showCreat() {
		creatTextView.setVisibility(VISIBLE);
	}

	/**
	 * Sets the title text to white and gives the back icon a BackClickListener built from this bar
	 * and the activity; the back icon's visibility is not changed.
	 */
	public void showBackTitle(Activity context, String titleString) {
		homeLayout.setVisibility(GONE);
		subLayout.setVisibility(VISIBLE);
		titleView.setText(titleString);
		titleView.setTextColor(Color.parseColor("#FFFFFF"));
		backImageView.setOnClickListener(new BackClickListener(this, context));
	}

	public void setWeatherInfo(String weatherString, String cityString, String firstInfo, String secondInfo) {
		cityView.setText(cityString);
		weatherView.setText(weatherString);
		firstInfoView.setText(firstInfo);
		secondInfoView.setText(secondInfo);
	}

	public void setTitleColor(int color) {
		barView.setBackgroundColor(color);
	}

	/**
	 * When true, shows homeLayout and hides both subLayout and the back icon; when false, does the
	 * reverse for all three views.
	 */
	public void setHomeMode(boolean isHomeMode) {
		if (isHomeMode) {
			backImageView.setVisibility(GONE);
			homeLayout.setVisibility(VISIBLE);
			subLayout.setVisibility(GONE);
		} else {
			backImageView.setVisibility(VISIBLE);
			homeLayout.setVisibility(GONE);
			subLayout.setVisibility(VISIBLE);
		}
	}

	/**
	 * Hides the back icon, so a listener set earlier through setBack stays attached but cannot be
	 * clicked.
	 */
	public void showTitleOnly(String title) {
		homeLayout.setVisibility(GONE);
		subLayout.setVisibility(VISIBLE);
		backImageView.setVisibility(GONE);
		titleView.setText(title);
	}

	/**
	 * Applies the same colors and back drawable that showCreatTitle sets, without changing
	 * visibility or listeners.
	 */
	public void setLightTheme() {
		barView.setBackgroundColor(Color.parseColor("#FFFFFF"));
		titleView.setTextColor(Color.parseColor("#333333"));
		creatTextView.setTextColor(Color.parseColor("#333333"));
		backImageView.setImageResource(R.drawable.back);
		rightTextView.setTextColor(Color.parseColor("#333333"));
	}

	/**
	 * Unlike the other show methods, this leaves homeLayout's visibility as it is; it returns
	 * creatTextView so the caller can set that view's text and listener.
	 */
	public TextView showCreatTitle(Activity context, String title) {
		creatTextView.setVisibility(VISIBLE);
		subLayout.setVisibility(VISIBLE);
		barView.setBackgroundColor(Color.parseColor("#FFFFFF"));
		titleView.setTextColor(Color.parseColor("#333333"));
		creatTextView.setTextColor(Color.parseColor("#333333"));
		backImageView.setImageResource(R.drawable.back);
		titleView.setText(title);
		backImageView.setOnClickListener(new ActionClickListener(this, context));
		return creatTextView;
	}

	/**
	 * Text and listener are set even when show is false, so making the view visible later exposes
	 * an action that is already wired up.
	 */
	public void setRightText(String rightText, boolean show, OnClickListener onClickListener) {
		rightTextView.setText(rightText);
		if (show)
			rightTextView.setVisibility(VISIBLE);
		else
			rightTextView.setVisibility(GONE);
		rightTextView.setOnClickListener(onClickListener);
		homeLayout.setVisibility(GONE);
		subLayout.setVisibility(VISIBLE);

	}

	public void setRightTextWithColor(String rightText, boolean show, int color, OnClickListener onClickListener) {
		// color is a color resource id resolved through getResources, not a raw ARGB int like the
		// one setTitleColor takes.
		rightTextView.setTextColor(getResources().getColor(color));
		rightTextView.setText(rightText);
		if (show)
			rightTextView.setVisibility(VISIBLE);
		else
			rightTextView.setVisibility(GONE);
		rightTextView.setOnClickListener(onClickListener);
		homeLayout.setVisibility(GONE);
		subLayout.setVisibility(VISIBLE);

	}

}
