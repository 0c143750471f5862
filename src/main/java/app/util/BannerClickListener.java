/*
 * Banner library click callback that keeps, in a public final field, the BannerHelper it was given
 * at construction.
 */
package app.util;

import com.youth.banner.listener.OnBannerListener;

public class BannerClickListener implements OnBannerListener {
    public final BannerHelper areaListener;

    public BannerClickListener(BannerHelper areaListener) {
        this.areaListener = areaListener;
    }
    @Override
    public void OnBannerClick(int position) {

    }
}
