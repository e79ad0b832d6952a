package com.ellarel.wholesalemarket;

import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * A Scroller whose scroll ends at once. The pull-to-refresh layout re-posts its scroll step until the
 * scroller's time is up, and the test looper's clock stands still while it runs posted work, so the
 * step would repeat for ever; with this the header stays put and the refresh itself runs as usual.
 */
@Implements(Scroller.class)
public class InstantScroller {
    @RealObject
    private Scroller real;

    @Implementation
    protected boolean computeScrollOffset() {
        if (real.isFinished()) return false;
        real.abortAnimation();
        return true;
    }
}
