// A small stand-in for the FlycoTabLayout library (com.flyco.tablayout.listener.OnTabSelectListener),
// which is not served: taps on the tabs of a SlidingTabLayout.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the current one was tapped (before the pager moves to it). */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
