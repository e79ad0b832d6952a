package com.ellarel.wholesalemarket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.google.gson.JsonArray;
import com.youth.banner.Banner;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.State;
import stubserver.StubServer;

/** Screens under Robolectric against the server stand-in, started fresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
    }

    /** UserSession keeps the first context it gets for the whole JVM; each test is a fresh app. */
    @Before
    public void resetAppSingletons() throws Exception {
        java.lang.reflect.Field field = Class.forName("com.ellarel.wholesalemarket.model.UserSession").getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, so that the server's answers arrive. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                Thread.sleep(20);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like waitFor, but moves the main looper's clock along (1 ms a task, 10 ms when none is due), for
     * screens whose animations re-post themselves until the clock moves (pull-to-refresh scrolling back).
     */
    protected static void until(Callable<Boolean> condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                Duration next = looper.getNextScheduledTaskTime();
                if (!next.isZero() && next.toMillis() <= SystemClock.uptimeMillis()) {
                    looper.runOneTask();
                    ShadowSystemClock.advanceBy(Duration.ofMillis(1));
                } else {
                    ShadowSystemClock.advanceBy(Duration.ofMillis(10));
                    Thread.sleep(2);
                }
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Like waitFor, but runs the clock 50 ms a step, so that delayed posts run and each step lays out what arrived. */
    protected static void await(Callable<Boolean> condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    /** Lets pending answers arrive for a while, for checks that something did not happen. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 700;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs the seeded user in through the server and stores the session, as the login popup does. */
    protected static UserInfo login() {
        AppComponent c = app().getAppComponent();
        final Map<String, Object> params = new HashMap<>();
        params.put("Mobile", "13800000001");
        params.put("Password", "123456");
        UserInfo user = c.getDataPresenter().provideData(c.getSystemService().getUserLogin(
                new com.ellarel.wholesalemarket.ui.base.BasePresenter() {
                    com.ellarel.wholesalemarket.model.RequestBodyString body() {
                        return encryptParams(params, "");
                    }
                }.body())).toBlocking().first();
        UserSession.getInstance(app()).setUserInfo(user);
        return user;
    }

    /** The title in the screen's action bar. */
    protected static String title(AppCompatActivity a) {
        return ((TextView) a.getSupportActionBar().getCustomView()).getText().toString();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity that the given one started last, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        return follow(from, cls).get();
    }

    /** Like next(..), keeping the controller so that the screen can be paused and resumed. */
    protected static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup();
    }

    /** The intent the activity started last, which must open the class. */
    protected static Intent started(Activity from, Class<?> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    /** The activity the app asked for last (whatever context it used), checked against cls. */
    protected static Intent started(Class<?> cls) {
        Intent i = shadowOf(app()).getNextStartedActivity();
        assertEquals(cls.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    /** Turns the device's network on (connected Wi-Fi) or off. */
    protected static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Hands the result that the child set when it finished back to the activity that started it. */
    protected static void back(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the visible TextViews under the view, in order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    protected static PopupWindow popup() {
        return shadowOf(app()).getLatestPopupWindow();
    }

    /** Taps the service button until its popup shows the contacts, which arrive after the screen's own data. */
    protected static PopupWindow contacts(View button) {
        until(() -> {
            button.performClick();
            if (texts(popup().getContentView()).contains("客服小李\n电话：400-800-1234\nQQ：800012345\n微信：kefu_li")) return true;
            popup().dismiss();
            return false;
        });
        return popup();
    }

    /** Runs the main looper's clock on by ms, so that posted work, layout passes and animations run. */
    protected static void clock(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        until(() -> SystemClock.uptimeMillis() >= end);
    }

    /** Lets the clock and the answers run for a while, for checks that something did not happen. */
    protected static void during(long realMillis) {
        long end = System.currentTimeMillis() + realMillis;
        until(() -> System.currentTimeMillis() >= end);
    }

    /** Clicks the nearest view with a click listener that holds a shown TextView with exactly this text. */
    protected static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The shown TextView with exactly this text, or null. */
    protected static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The page a ViewPager shows now. */
    protected static View page(ViewPager pager) {
        clock(150);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no current page");
    }

    /** Turns a banner to picture i and taps it. */
    protected static void tapBanner(View banner, int i) {
        ((Banner) banner).stopAutoPlay();
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        pager.setCurrentItem(i, false);
        page(pager).performClick();
    }

    /** Scrolls up, then down to the end of what is laid out after a moment of the clock. */
    protected static void scrollToBottom(NestedScrollView v) {
        clock(150);
        v.scrollTo(0, 0);
        v.scrollTo(0, v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight());
    }

    /** The server stand-in's product with this id. */
    protected static JsonObject product(String id) {
        for (Object e : State.seed.getAsJsonObject("product").getAsJsonArray("products")) {
            if (((JsonObject) e).get("ProductTBID").getAsString().equals(id)) return (JsonObject) e;
        }
        throw new AssertionError("no product " + id);
    }

    /** The seeded user's (U1) records of one kind on the server stand-in, e.g. ("product", "collects"). */
    protected static JsonArray records(String area, String key) {
        return State.seed.getAsJsonObject(area).getAsJsonObject(key).getAsJsonArray("U1");
    }

    /** The seeded user's cart lines. */
    protected static JsonArray cart() {
        return records("cart", "carts");
    }

    /** The record whose field has the value, or null. */
    protected static JsonObject record(JsonArray list, String key, String value) {
        for (Object e : list) if (((JsonObject) e).get(key).getAsString().equals(value)) return (JsonObject) e;
        return null;
    }

    /** Adds n copies of the product to the catalogue, named 新品01, 新品02, … */
    protected static void addProducts(String productId, int n) {
        JsonArray products = State.seed.getAsJsonObject("product").getAsJsonArray("products");
        for (int i = 1; i <= n; i++) {
            JsonObject p = product(productId).deepCopy();
            p.addProperty("ProductTBID", "PN" + i);
            p.addProperty("Name", String.format("新品%02d", i));
            products.add(p);
        }
    }

    /** The latest dialog's content, e.g. a picker or the confirm dialog. */
    protected static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog shown");
        return d.getWindow().getDecorView();
    }

    /** Whether a picker (a dialog with shown lists) is showing. */
    protected static boolean pickerShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && !lists(d.getWindow().getDecorView(), new ArrayList<>()).isEmpty();
    }

    /** The rows of the latest picker's shown columns. */
    protected static List<List<String>> columns() {
        List<List<String>> out = new ArrayList<>();
        for (ListView l : lists(dialog(), new ArrayList<>())) {
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < l.getAdapter().getCount(); i++) rows.add(String.valueOf(l.getAdapter().getItem(i)));
            out.add(rows);
        }
        return out;
    }

    /** Chooses one row per column in the latest picker, then taps its submit button. */
    protected static void pick(String submit, String... rows) {
        View d = dialog();
        for (int c = 0; c < rows.length; c++) {
            ListView l = lists(d, new ArrayList<>()).get(c);
            int at = columns().get(c).indexOf(rows[c]);
            if (at < 0) throw new AssertionError(rows[c] + " not in " + columns().get(c));
            l.getOnItemClickListener().onItemClick(l, null, at, at);
        }
        click(d, submit);
    }

    /** The shown lists under the view (the picker stand-in's columns). */
    protected static List<ListView> lists(View v, List<ListView> out) {
        if (v instanceof ListView) {
            if (v.getVisibility() == View.VISIBLE) out.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    protected static boolean shows(Activity a, String text) {
        for (String t : texts(a.getWindow().getDecorView())) if (t.contains(text)) return true;
        return false;
    }
}
