package com.ellarel.wholesalemarket.address;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.ui.NavigationActivity;

import org.robolectric.android.controller.ActivityController;

/** Helpers for the personal lists: the personal tab, list rows and the progress dialog. */
abstract class PersonalScreens extends AppTestBase {
    /** Logs in, opens the personal tab (tab 3) of the main screen and taps one of its entries. */
    static <T extends Activity> ActivityController<T> fromPersonalTab(int entry, Class<T> cls) {
        login();
        NavigationActivity nav = start(NavigationActivity.class, new Intent(app(), NavigationActivity.class).putExtra("index", 3));
        await(() -> nav.findViewById(entry) != null);
        while (started(nav) != null) {
            // drops the permission request of the start-up
        }
        nav.findViewById(entry).performClick();
        return follow(nav, cls);
    }

    /** Waits until the progress dialog that a request has just opened is gone, i.e. the answer is in. */
    static void awaitAnswer(Activity a) {
        a.getFragmentManager().executePendingTransactions();
        await(() -> {
            Fragment f = a.getFragmentManager().findFragmentByTag("progressDialog");
            return f == null || !f.isAdded();
        });
    }

    /** The row view at an adapter position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
