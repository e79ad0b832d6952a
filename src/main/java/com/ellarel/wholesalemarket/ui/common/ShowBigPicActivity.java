/*
 * Callers open the viewer through navigateTo, which puts the URL list and the current URL into the
 * intent; onCreate reads both back, gives the list to BigImageAdapter and registers this activity
 * as the adapter's finish callback. A page-change listener rewrites the counter on every swipe,
 * and onCreate also writes it once after choosing the start page. The list must be non-null,
 * because onCreate calls indexOf and size on it without a check.
 */
package com.ellarel.wholesalemarket.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.view.BigImageAdapter;

import java.util.ArrayList;

/**
 * Full-screen pager over the given pictures, opened at the current one (the first when the
 * current URL is not in the list). A tap closes it; a long press saves the picture
 * (BigImageAdapter). The top line shows "page/count".
 */
public class ShowBigPicActivity extends Activity implements BigImageAdapter.OnFinishCallBack {

    /**
     * Both keys are read back in onCreate, so renaming one side alone would leave the viewer
     * without its data.
     */
    private static final String EXTRA_CURRENT = "current";
    private static final String EXTRA_URLS = "urls";

    public static void navigateTo(Activity activity, String current, ArrayList<String> urls) {
        Intent intent = new Intent(activity, ShowBigPicActivity.class);
        intent.putExtra(EXTRA_CURRENT, current);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_big_pic);
        final ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_big_pic);
        final TextView index = (TextView) findViewById(R.id.tv_big_pic_index);
        BigImageAdapter adapter = new BigImageAdapter(this, urls);
        adapter.setOnFinishCallBack(this);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 2 of 4 shows "3/4".
                index.setText((position + 1) + "/" + urls.size());
            }
        });
        // indexOf gives -1 when the current URL is absent or null, and Math.max turns that into 0:
        // with [a, b, c], "b" starts at 1 and shows "2/3", while "x" starts at 0 and shows "1/3".
        int start = Math.max(0, urls.indexOf(getIntent().getStringExtra(EXTRA_CURRENT)));
        pager.setCurrentItem(start);
        // Written by hand because ViewPager reports onPageSelected only when the item changes, so
        // a start at page 0 would otherwise leave the counter empty.
        index.setText((start + 1) + "/" + urls.size());
    }

    @Override
    public void finishShowPic() {
        finish();
    }
}
