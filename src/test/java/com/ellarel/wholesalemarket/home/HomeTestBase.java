package com.ellarel.wholesalemarket.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellarel.wholesalemarket.AppTestBase;

import java.util.ArrayList;
import java.util.List;

/** Helpers for the home, category and store screens. */
abstract class HomeTestBase extends AppTestBase {

    /** Runs the main looper for a moment of its clock, so that posted work and layout passes happen. */
    static void frame() {
        clock(150);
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
}
