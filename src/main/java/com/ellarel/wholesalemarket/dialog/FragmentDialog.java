/*
 * Shows a title/message alert through DialogFragment, building a platform AlertDialog in
 * onCreateDialog. The texts and listeners are stored in plain fields by newInstance, not in the
 * arguments Bundle, so they exist only on the instance that newInstance built. onCreate turns off
 * showing for a re-created instance for that reason.
 */
package com.ellarel.wholesalemarket.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A title/message alert with a positive and an optional negative button.
 */
public class FragmentDialog extends DialogFragment {
    private String title;
    private String content;
    private String positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;

    /**
     * Passes null for the negative text and listener, so only the positive button is added.
     */
    public static FragmentDialog newInstance(String title, String content, String positiveText,
                                             DialogInterface.OnClickListener positiveListener) {
        return newInstance(title, content, positiveText, positiveListener, null, null);
    }

    public static FragmentDialog newInstance(String title, String content, String positiveText,
                                             DialogInterface.OnClickListener positiveListener,
                                             String negativeText,
                                             DialogInterface.OnClickListener negativeListener) {
        FragmentDialog dialog = new FragmentDialog();
        dialog.title = title;
        dialog.content = content;
        dialog.positiveText = positiveText;
        dialog.positiveListener = positiveListener;
        dialog.negativeText = negativeText;
        dialog.negativeListener = negativeListener;
        return dialog;
    }

    /**
     * Forwards to setCancelable. false stops back presses and outside touches from closing the
     * dialog.
     */
    public void setCancel(boolean cancelable) {
        setCancelable(cancelable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system, the dialog has lost its texts and listeners, so it is not shown.
        if (savedInstanceState != null) {
            setShowsDialog(false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null positiveListener is allowed: the button still closes the dialog but runs nothing
        // else.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positiveText, positiveListener);
        // The negative button is added only when negativeText is non-null. A null negativeListener
        // just closes the dialog.
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }
}
