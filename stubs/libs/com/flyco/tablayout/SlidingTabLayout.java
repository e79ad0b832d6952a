// A small stand-in for the FlycoTabLayout library (com.flyco.tablayout.SlidingTabLayout), which
// is not served: a horizontally scrolling row of title tabs joined to a ViewPager. The tab of the
// pager's page is marked (coloured, underlined); tapping a tab tells the listener, then turns the
// pager to it.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * The tab colours and the indicator are fixed in this stub, and the layout attributes passed
     * in are ignored. The library reads these from its tl_ layout attributes.
     */
    private static final int SELECTED = 0xFFE8380D, NORMAL = 0xFF333333;
    private final LinearLayout tabs;
    private final Paint indicator = new Paint();
    private ViewPager pager;
    private OnTabSelectListener listener;
    private int current;
    private final ViewPager.OnPageChangeListener follow = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mark(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator.setColor(SELECTED);
    }

    /** Makes one tab per title and follows the pager's page. */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        // This stub makes no check on the pager, its adapter or the titles. The library throws
        // IllegalStateException when the pager or its adapter is null, when the titles are empty,
        // or when their count differs from the page count.
        if (pager != null) {
            pager.removeOnPageChangeListener(follow);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(follow);
        tabs.removeAllViews();
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(14);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener hears of the tap before the pager turns to it.
                    if (listener != null) {
                        if (pager.getCurrentItem() == position) {
                            listener.onTabReselect(position);
                        } else {
                            listener.onTabSelect(position);
                        }
                    }
                    setCurrentTab(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        mark(pager.getCurrentItem());
    }

    public void setCurrentTab(int position) {
        pager.setCurrentItem(position);
        mark(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void mark(int position) {
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? SELECTED : NORMAL);
        }
        final View tab = tabs.getChildAt(position);
        if (tab != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
        invalidate();
    }

    /** Underlines the current tab. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(current);
        if (tab != null) {
            float h = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), indicator);
        }
    }
}
