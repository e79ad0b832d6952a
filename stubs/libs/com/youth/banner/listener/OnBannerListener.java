// A small stand-in for the youth Banner library (com.youth.banner.listener.OnBannerListener),
// which is not served: the click callback of a banner picture.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** Called with the index of the picture that was tapped. */
    void OnBannerClick(int position);
}
