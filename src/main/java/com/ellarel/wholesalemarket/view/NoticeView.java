/*
 * A ViewFlipper that builds one single-line TextView per notice and, when there is more than one,
 * flips between them every 3000 ms. Each change is a 500 ms slide: the new line rises from one
 * view height below while the old one leaves upward.
 */
package com.ellarel.wholesalemarket.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * One-line notice ticker: shows the notices one after another, each sliding up from below every
 * three seconds.
 */
public class NoticeView extends ViewFlipper {

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // The offsets are fractions of the view's own height, so 1f starts one line below and -1f
        // ends one line above, with no sideways movement.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Replaces the notices shown; may be called again on every refresh.
     */
    public void start(List<String> notices) {
        // The old lines are stopped and removed first, so repeated calls replace them instead of
        // piling up.
        stopFlipping();
        removeAllViews();
        for (String notice : notices) {
            TextView tv = new TextView(getContext());
            tv.setText(notice);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single notice stays still and an empty list shows nothing, because flipping only
        // starts with two or more notices.
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
