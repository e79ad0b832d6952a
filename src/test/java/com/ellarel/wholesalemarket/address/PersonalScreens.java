package com.ellarel.wholesalemarket.address;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.ui.NavigationActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Helpers for the screens of issue 9: the personal tab, list rows, pickers and dialogs. */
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

    /** Like next(..), keeping the controller so that the screen can be paused and resumed. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> cls) {
        Intent intent = started(from);
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup();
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

    /** Taps the shown view whose text is exactly the given one. */
    static void tap(View root, String text) {
        find(root, text).performClick();
    }

    /** The latest dialog's content, e.g. a picker or the confirm dialog. */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog shown");
        return d.getWindow().getDecorView();
    }

    static boolean pickerShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && !lists(d.getWindow().getDecorView(), new ArrayList<>()).isEmpty();
    }

    /** The rows of the latest picker's shown columns. */
    static List<List<String>> columns() {
        List<List<String>> out = new ArrayList<>();
        for (ListView l : lists(dialog(), new ArrayList<>())) {
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < l.getAdapter().getCount(); i++) rows.add(String.valueOf(l.getAdapter().getItem(i)));
            out.add(rows);
        }
        return out;
    }

    /** Chooses one row per column in the latest picker, then taps its submit button. */
    static void pick(String submit, String... rows) {
        View d = dialog();
        for (int c = 0; c < rows.length; c++) {
            ListView l = lists(d, new ArrayList<>()).get(c);
            int at = columns().get(c).indexOf(rows[c]);
            if (at < 0) throw new AssertionError(rows[c] + " not in " + columns().get(c));
            l.getOnItemClickListener().onItemClick(l, null, at, at);
        }
        tap(d, submit);
    }

    private static List<ListView> lists(View v, List<ListView> out) {
        if (v instanceof ListView) {
            if (v.getVisibility() == View.VISIBLE) out.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
