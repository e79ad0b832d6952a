package com.ellarel.wholesalemarket.receiver;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A plain stand-in for the push service's alias helper (JPush is not served): it keeps the
 * alias it is told to set, in the app's preferences, in place of registering it with the push
 * service.
 */
public class TagAliasOperatorHelper {
    /** Sets the alias of this device. */
    public static final int ACTION_SET = 2;
    /** Numbers the requests; callers bump it before each one. */
    public static int sequence = 1;

    private static TagAliasOperatorHelper instance;

    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean != null && tagAliasBean.isAliasAction && tagAliasBean.action == ACTION_SET) {
            prefs(context).edit().putString("alias", tagAliasBean.alias).putInt("sequence", sequence).apply();
        }
    }

    /** The alias set last (null before any). */
    public String getAlias(Context context) {
        return prefs(context).getString("alias", null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("push_alias", Context.MODE_PRIVATE);
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
