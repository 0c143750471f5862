/* Stand-in for the youth Banner library (com.youth.banner): the banner tap listener. */
package com.youth.banner.listener;

/** Told the position of the banner page tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
