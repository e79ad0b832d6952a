/*
 * Keeps its own list of the watchers passed through the overridden add and remove methods.
 * clearTextChangedListeners can then unregister every one of them from the base EditText.
 */
package com.ellarel.wholesalemarket.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText that remembers its text watchers so that all of them can be removed at once.
 */
public class ExtendedEditText extends EditText {

    /**
     * The list is created on the first add, so it stays null until a watcher is added; both remove
     * and clear check for that.
     */
    private List<TextWatcher> watchers;

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watchers == null) {
            watchers = new ArrayList<>();
        }
        watchers.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (watchers != null) {
            watchers.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (watchers == null) {
            return;
        }
        for (TextWatcher watcher : watchers) {
            // Calling super here keeps the list unchanged while it is iterated, and clearing it
            // afterwards keeps it in step with the base view.
            super.removeTextChangedListener(watcher);
        }
        watchers.clear();
    }
}
