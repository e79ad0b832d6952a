package com.ellarel.wholesalemarket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.startUp.StartUpActivity;

import org.junit.Test;

import java.time.Duration;

/**
 * The start command (not a test; its name keeps it out of `mvn test`):
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the server stand-in and the launcher activity under Robolectric, lets the app go on from
 * the splash to the main screen and prints each screen it shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        // a later start: the first-run guide and identity choice are done, so the splash shows the advert
        ISharedPreferences.getInstance(app()).putBoolean("isFirst", false);
        Activity current = start(StartUpActivity.class, null);
        print(current);
        long end = System.currentTimeMillis() + 30000;
        while (!(current instanceof NavigationActivity) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                current = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                print(current);
            }
        }
        settle();
        settle();
        print(current);
    }

    private static void print(Activity a) {
        System.out.println("Current activity: " + a.getClass().getName());
        System.out.println("Shows: " + texts(a.getWindow().getDecorView()));
    }
}
