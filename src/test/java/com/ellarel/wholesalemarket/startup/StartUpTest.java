/*
 * Covers launch through StartUpActivity: the advert countdown and its skip control, the direct
 * jump to NavigationActivity when the advert has no image or is null, the first-run GuideActivity,
 * and IdentityActivity's three-level picker. Tests steer the stub server by editing the shared
 * State.seed JSON through core() before starting an activity, and they read the server's state
 * back afterwards. The isFirst preference picks the branch: set to false, launch goes to the
 * advert; left unset, the guide opens. Each screen change is checked with next on the activity
 * that finished.
 */
package com.ellarel.wholesalemarket.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.startUp.GuideActivity;
import com.ellarel.wholesalemarket.ui.startUp.IdentityActivity;
import com.ellarel.wholesalemarket.ui.startUp.StartUpActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Map;

import stubserver.State;

/** Launch, first-run guide and identity choice. */
public class StartUpTest extends AppTestBase {

    /**
     * Edits to this object are made before start, so the request the activity sends sees them.
     */
    private static JsonObject core() {
        return State.seed.getAsJsonObject("core");
    }

    @Test
    public void launchShowsAdvertWithCountdownAndSkipThenMain() {
        // Setting isFirst to false skips the guide so that the advert screen is reached.
        ISharedPreferences.getInstance(app()).putBoolean("isFirst", false);
        final StartUpActivity a = start(StartUpActivity.class, null);
        // The countdown text is filled asynchronously, so both the view and a non-empty text are
        // awaited before it is read.
        until(() -> a.findViewById(R.id.tv_start_up_time) != null
                && ((TextView) a.findViewById(R.id.tv_start_up_time)).length() > 0);
        // the seed's Time is 3: the first tick shows 2, then 1, 0, and the next opens the main screen
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_start_up_time)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_start_up_skip).getVisibility());
        until(a::isFinishing);
        next(a, NavigationActivity.class);

        // A second launch tests the skip control: one click finishes at once, without waiting for
        // the countdown to end.
        final StartUpActivity b = start(StartUpActivity.class, null);
        until(() -> b.findViewById(R.id.ll_start_up_skip) != null);
        b.findViewById(R.id.ll_start_up_skip).performClick();
        assertTrue(b.isFinishing());
        next(b, NavigationActivity.class);
    }

    @Test
    public void launchWithoutAdvertOpensMainAtOnce() {
        // An empty ImageUrl here, and a JSON null startUp below, must both lead straight to the
        // main screen.
        core().getAsJsonObject("startUp").addProperty("ImageUrl", "");
        StartUpActivity a = start(StartUpActivity.class, null);
        until(a::isFinishing);
        next(a, NavigationActivity.class);

        core().add("startUp", JsonNull.INSTANCE);
        StartUpActivity b = start(StartUpActivity.class, null);
        until(b::isFinishing);
        next(b, NavigationActivity.class);
    }

    @Test
    public void firstRunShowsGuidePagesThenIdentity() {
        // No isFirst is set here, so the default first-run path opens the guide.
        StartUpActivity a = start(StartUpActivity.class, null);
        until(a::isFinishing);
        GuideActivity g = next(a, GuideActivity.class);
        final ViewPager pager = g.findViewById(R.id.vp_guide_viewpager);
        until(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        View button = g.findViewById(R.id.bt_guide_experience);
        // The experience button stays gone until the last of the three pages, index 2, is current.
        assertEquals(View.GONE, button.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Passing true as the default makes this fail when the click wrote nothing.
        assertFalse(ISharedPreferences.getInstance(g).getBoolean("isFirst", true));
        next(g, IdentityActivity.class);
    }

    @Test
    public void identityIsChosenFromThreeLevelsSavedAndSentOrSkipped() {
        final IdentityActivity a = start(IdentityActivity.class, null);
        // With no identity chosen, confirming only shows a toast and keeps the screen open.
        a.findViewById(R.id.tv_guide_ok).performClick();
        assertEquals("请选择你的身份", toast());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.ll_identity_selector).performClick();
        until(() -> popup() != null && popup().isShowing());
        PopupWindow pop = popup();
        // The levels are picked in order, one to three; picking the third level closes the popup
        // and puts its name in tv_guide_string.
        pick(pop, R.id.rv_identity_one, "餐饮");
        pick(pop, R.id.rv_identity_two, "中餐");
        pick(pop, R.id.rv_identity_three, "快餐店");
        assertFalse(pop.isShowing());
        assertEquals("快餐店", ((TextView) a.findViewById(R.id.tv_guide_string)).getText().toString());

        a.findViewById(R.id.tv_guide_ok).performClick();
        assertEquals("M112", ISharedPreferences.getInstance(a).getString("myMainInfoTBID", ""));
        next(a, NavigationActivity.class);
        // The device-to-identity entry reaches the stub server asynchronously, so the test polls
        // until deviceMainInfo exists and any of its values equals M112.
        until(() -> {
            if (!core().has("deviceMainInfo")) return false;
            for (Map.Entry<String, JsonElement> e : core().getAsJsonObject("deviceMainInfo").entrySet()) {
                if (e.getValue().getAsString().equals("M112")) return true;
            }
            return false;
        });

        // isFirst is reset to true so the skip path can be shown to clear it as well.
        ISharedPreferences.getInstance(app()).putBoolean("isFirst", true);
        IdentityActivity b = start(IdentityActivity.class, null);
        b.findViewById(R.id.tv_identity_skip).performClick();
        assertFalse(ISharedPreferences.getInstance(b).getBoolean("isFirst", true));
        next(b, NavigationActivity.class);
    }

    /** Taps the row with the text in one of the popup's lists. */
    private static void pick(PopupWindow pop, int listId, String text) {
        // Only rows that are laid out as children are searched, so the list is awaited until it
        // has at least one child.
        final RecyclerView list = pop.getContentView().findViewById(listId);
        until(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.cb_identity_rv_item);
            // The first row whose text matches exactly is clicked; later duplicates are never
            // reached.
            if (row.getText().toString().equals(text)) {
                row.performClick();
                return;
            }
        }
        // With no match, the error lists the texts that are present to help diagnose a changed
        // seed.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }
}
