package com.ellarel.wholesalemarket.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.AppTestBase;
import com.youth.banner.Banner;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.State;

/** Helpers for the home, category and store screens. */
abstract class HomeTestBase extends AppTestBase {

    /** Waits with the main looper's clock moving: the pull-to-refresh headers animate, and some screens first load, on it. */
    protected static void waitFor(Callable<Boolean> condition) {
        until(condition);
    }

    /** Runs the main looper's clock on by ms, so that posted work, layout passes and animations run. */
    static void clock(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        until(() -> SystemClock.uptimeMillis() >= end);
    }

    static void frame() {
        clock(150);
    }

    protected static void settle() {
        long end = System.currentTimeMillis() + 700;
        until(() -> System.currentTimeMillis() >= end);
    }

    /** Starting an activity idles the looper without moving its clock, which never ends while a header animates. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        clock(1500);
        return AppTestBase.start(cls, intent);
    }

    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        clock(1500);
        return AppTestBase.next(from, cls);
    }

    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Adds n copies of P1 (store S1, category C111, recommended) named 新品01, 新品02, … to the catalogue. */
    static void addProducts(int n) {
        JsonArray products = State.seed.getAsJsonObject("product").getAsJsonArray("products");
        for (int i = 1; i <= n; i++) {
            JsonObject p = products.get(0).getAsJsonObject().deepCopy();
            p.addProperty("ProductTBID", "PN" + i);
            p.addProperty("Name", String.format("新品%02d", i));
            products.add(p);
        }
    }

    /** The texts of the views with this id in the list's rows, in order. */
    static List<String> column(View list, int id) {
        List<String> out = new ArrayList<>();
        ViewGroup g = (ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i).findViewById(id);
            if (v != null) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The page a ViewPager shows now. */
    static View page(ViewPager pager) {
        frame();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no current page");
    }

    /** Turns a banner to picture i and taps it. */
    static void tapBanner(View banner, int i) {
        ((Banner) banner).stopAutoPlay();
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        pager.setCurrentItem(i, false);
        page(pager).performClick();
    }

    /** Scrolls up, then down to the end of what is laid out now. */
    static void scrollToBottom(NestedScrollView v) {
        frame();
        v.scrollTo(0, 0);
        v.scrollTo(0, v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight());
    }

    /** The activity the app asked for last (whatever context it used), checked against cls. */
    static Intent started(Class<?> cls) {
        Intent i = shadowOf(app()).getNextStartedActivity();
        assertEquals(cls.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }
}
