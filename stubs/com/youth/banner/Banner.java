/* Stand-in for the youth Banner library (com.youth.banner): a view that shows its images in turn. */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one image at a time, with its title (when titles are set) along the bottom, and moves on
 * to the next every few seconds while it is on screen. A tap tells the {@link OnBannerListener}
 * the position shown. Images are anything Glide loads: drawable ids, URLs, files.
 */
public class Banner extends FrameLayout {

    /** Time each image stays, in milliseconds. */
    private static final long DELAY_MS = 3000;

    private final ImageView imageView;
    private final TextView titleView;
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private OnBannerListener listener;
    private int position;
    private boolean started;
    /**
     * Pages change only on this timer, with no swiping and no indicator dots, whereas the
     * library's banner is a ViewPager the user can swipe.
     */
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                show((position + 1) % images.size());
            }
            postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x44000000);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad / 2, pad, pad / 2);
        titleView.setSingleLine(true);
        titleView.setVisibility(View.GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(v -> {
            if (listener != null && !images.isEmpty()) {
                listener.OnBannerClick(position);
            }
        });
    }

    /** The images shown in turn. */
    public Banner setImages(List<?> images) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        return this;
    }

    /** A title for each image, shown along its bottom. */
    public Banner setBannerTitles(List<String> titles) {
        // Titles show here whenever they are set, whereas the library shows them only when a title
        // banner style is chosen.
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the first image and starts moving through them. */
    public Banner start() {
        started = true;
        removeCallbacks(advance);
        if (!images.isEmpty()) {
            show(0);
        }
        if (isAttachedToWindow()) {
            postDelayed(advance, DELAY_MS);
        }
        return this;
    }

    private void show(int index) {
        position = index;
        // Images load through Glide directly, whereas the library draws each image through the
        // ImageLoader given to setImageLoader.
        Glide.with(getContext()).load(images.get(index)).into(imageView);
        String title = index < titles.size() ? titles.get(index) : null;
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            removeCallbacks(advance);
            postDelayed(advance, DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
