package com.ellarel.wholesalemarket.personal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.personal.FragmentPersonal;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import stubserver.State;

/** Helpers of the personal area's tests. */
abstract class PersonalTestBase extends AppTestBase {
    NavigationActivity nav;

    /** Starts the app's main screen and taps its personal tab (tab index 3); answers the tab's view. */
    View openTab() {
        nav = start(NavigationActivity.class, new Intent(app(), NavigationActivity.class));
        ((ViewGroup) nav.findViewById(R.id.main_tab_bar)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(nav).getNextStartedActivity() != null) {
            // drops the permission request of the start-up
        }
        return nav.getFragmentManager().findFragmentByTag(FragmentPersonal.class.getName()).getView();
    }

    /** Logs in and opens the personal tab, waiting for the profile summary. */
    View openTabLoggedIn() {
        login();
        final View root = openTab();
        until(() -> text(root, R.id.tv_personal_username).equals(State.users().get(0).getAsJsonObject().get("NickName").getAsString()));
        return root;
    }

    static JsonObject user(String mobile) {
        for (JsonElement u : State.users()) {
            if (u.getAsJsonObject().get("Mobile").getAsString().equals(mobile)) return u.getAsJsonObject();
        }
        return null;
    }

    /** Runs the looper with its clock moved on by the time. */
    static void later(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
