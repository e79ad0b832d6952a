/*
 * Turns touch events into a horizontal scroll of this group. Intercept decides on ACTION_DOWN and
 * ACTION_MOVE whether to take the gesture. onTouchEvent clamps the scroll while dragging and, on
 * release, calls smoothExpand or smoothClose, which animate scrollX through one ValueAnimator.
 * Measure and layout place the menus outside the visible bounds, so scrolling reveals them. The
 * static openView is shared by every row in the process.
 */
package com.ellarel.wholesalemarket.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Swipe-to-reveal row. The first child is the content and fills the width; the other children are
 * the menu buttons, laid out beside it (right of the content for a left swipe, left of it
 * otherwise). A horizontal drag moves the row; on release it opens if dragged over half the menu
 * width, else it closes. Only one row is open at a time: touching another row closes the open
 * one, and in iOS mode that touch does nothing else.
 */
public class SwipeMenuView extends ViewGroup {

    /**
     * Set by smoothExpand and cleared by smoothClose or detach; ACTION_DOWN on any other row
     * closes the row it holds.
     */
    private static SwipeMenuView openView;

    private boolean ios = true;
    private boolean leftSwipe = true;
    /**
     * Sum of the measured menu widths, redone in each onMeasure; it bounds the scroll and sets the
     * half-way threshold.
     */
    private int menuWidth;
    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean dragging;
    /**
     * Set when this gesture only served to close another row in iOS mode; until up or cancel, this
     * row neither drags nor settles.
     */
    private boolean blocked;
    private ValueAnimator animator;

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeMenuView setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    public SwipeMenuView setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs at least the content child. Content gets the full width, and its own layout height
        // becomes the row height.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildAt(0);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Each menu is at most the row width and is stretched to the row height. Example:
            // menus of 80 and 60 px give menuWidth 140.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        getChildAt(0).layout(0, 0, width, height);
        // For a left swipe the menus start at the right edge (x = width); otherwise they run from
        // -menuWidth (-140 for 140) up to 0, so at scroll 0 only the content shows.
        int x = leftSwipe ? width : -menuWidth;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.layout(x, 0, x + menu.getMeasuredWidth(), height);
            x += menu.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                blocked = false;
                // In iOS mode the gesture is taken and blocked as well, so no child of this row
                // sees it.
                if (openView != null && openView != this) {
                    openView.smoothClose();
                    if (ios) {
                        blocked = true;
                        return true;
                    }
                }
                // A tap on the content of an open row only closes it.
                if (getScrollX() != 0 && onContent(ev.getX())) {
                    // Intercepting sends the rest of the gesture to onTouchEvent, where an up with
                    // no drag closes the row.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Children keep the gesture until startDrag sees a horizontal drag.
                return startDrag(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!blocked && (dragging || startDrag(ev))) {
                    // The scroll range is [0, menuWidth] for a left swipe and [-menuWidth, 0]
                    // otherwise.
                    int max = leftSwipe ? menuWidth : 0;
                    int min = leftSwipe ? 0 : -menuWidth;
                    // A finger moving left raises scrollX. Example: scrollX 0, lastX 300 and x 280
                    // give 20; a result of 200 with menuWidth 140 is clamped to 140.
                    int x = Math.round(getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(min, Math.min(max, x)), 0);
                }
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!blocked) {
                    // Opens only past half the menu: with menuWidth 140, |scrollX| 71 opens and 70
                    // closes. A tap with no drag closes.
                    if (dragging && Math.abs(getScrollX()) > menuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                }
                dragging = false;
                blocked = false;
                break;
        }
        // Consuming every event keeps the whole gesture, ACTION_UP included, coming here.
        return true;
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // Horizontal travel must pass the system touch slop and exceed the vertical travel. The
        // parent is then asked not to intercept, so a vertical scroller cannot take over, and
        // dragging stays true until up or cancel.
        if (!blocked && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private boolean onContent(float x) {
        // Content sits at -scrollX in this view's coordinates. Example: scrollX 140 and width 400
        // put it at -140..260, so x 100 is on it and x 300 is on a menu.
        float left = -getScrollX();
        return x >= left && x < left + getWidth();
    }

    private void smoothExpand() {
        // Set before animating, so a touch on another row during the animation already closes this
        // one.
        openView = this;
        smoothScrollTo(leftSwipe ? menuWidth : -menuWidth);
    }

    public void smoothClose() {
        // Clears openView only when this row holds it, so closing a closed row leaves the open one
        // tracked.
        if (openView == this) {
            openView = null;
        }
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        // Runs 200 ms from the current scroll, so a cancelled animation carries on from where it
        // stopped.
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached row drops its open state and scroll, so openView never points at it and it
        // starts closed if attached again.
        if (openView == this) {
            openView = null;
        }
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
