/*
 * Configures a youth Banner in one call: images, optional titles and a click listener holding this
 * helper, then starts it.
 */
package app.util;

import android.content.Context;

import com.youth.banner.Banner;

import java.util.List;

/**
 * Sets up the image banners of the home and service pages.
 */
public class BannerHelper {

    /**
     * Shows images in banner in turn and starts it; titles[i] belongs to images[i] and is shown
     * over it only when showTitles is set. Images are whatever the banner loads: drawable ids or
     * URLs. Taps go to BannerClickListener. context is the screen the banner is on.
     */
    public void showBanner(Context context, Banner banner, List<String> titles, List<?> images, boolean showTitles) {
        banner.setImages(images);
        banner.setBannerTitles(showTitles ? titles : null);
        banner.setOnBannerListener(new BannerClickListener(this));
        // start comes last, after images, titles and listener are set, so it begins with all of
        // them in place.
        banner.start();
    }
}
