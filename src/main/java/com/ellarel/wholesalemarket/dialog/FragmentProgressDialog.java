/*
 * Shows an indeterminate spinning ProgressDialog with a message. The message travels in the
 * fragment's arguments Bundle, so a re-created instance shows it too.
 */
package com.ellarel.wholesalemarket.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * A spinner with a message, shown while a request runs.
 */
public class FragmentProgressDialog extends DialogFragment {
    private static final String MESSAGE = "message";

    public static FragmentProgressDialog newInstance(String message) {
        FragmentProgressDialog dialog = new FragmentProgressDialog();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        // Relies on newInstance having set the arguments. A FragmentProgressDialog created any
        // other way has none, so getArguments() returns null here.
        dialog.setMessage(getArguments().getString(MESSAGE));
        return dialog;
    }
}
