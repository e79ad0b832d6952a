/*
 * Drives NavigationActivity's bottom tab bar under Robolectric and checks which fragment is
 * visible after each tap, with shown looking each fragment up by its class-name tag. While logged
 * out, tapping the cart tab (child 3) must raise the login popup instead of adding
 * FragmentShopCart. The phone-login test then submits that popup with an empty, a wrong and a
 * right input and checks the local session and the stub server's stored user. The WeChat test
 * expects the toast given when no client is installed.
 */
package com.ellarel.wholesalemarket.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.common.ISharedPreferences;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.ui.NavigationActivity;
import com.ellarel.wholesalemarket.ui.classification.FragmentClassification;
import com.ellarel.wholesalemarket.ui.common.LoginPopupWindow;
import com.ellarel.wholesalemarket.ui.home.FragmentHome;
import com.ellarel.wholesalemarket.ui.personal.FragmentPersonal;
import com.ellarel.wholesalemarket.ui.shopcart.FragmentShopCart;

import org.junit.Test;

import stubserver.State;

/** Main tabs, the login popup and WeChat login. */
public class MainTabsTest extends AppTestBase {

    @Test
    public void tabsSwitchCartAsksForLoginAndBackTwiceExits() {
        final NavigationActivity a = start(NavigationActivity.class, null);
        assertTrue(shown(a, FragmentHome.class));
        // Child 1 is the classification tab; the switch is awaited rather than asserted at once,
        // and Home must then be hidden, not merely joined by a second fragment.
        tab(a, 1);
        until(() -> shown(a, FragmentClassification.class));
        assertFalse(shown(a, FragmentHome.class));
        tab(a, 3);
        assertTrue(popup() instanceof LoginPopupWindow && popup().isShowing());
        // No fragment carries the cart class name as its tag, so the tap was stopped before any
        // fragment transaction.
        assertNull(a.getFragmentManager().findFragmentByTag(FragmentShopCart.class.getName()));
        popup().getContentView().findViewById(R.id.iv_login_xx).performClick();
        assertFalse(popup().isShowing());
        tab(a, 4);
        until(() -> shown(a, FragmentPersonal.class));

        ((ViewGroup) a.findViewById(R.id.main_tab_bar).getParent()).getChildAt(2).performClick();
        // Child 2 of the tab bar's parent, not of the bar itself, is tapped; it is expected to
        // answer only with a toast.
        assertEquals("该功能正在开发中...", toast());
        // The first Back only shows a toast and leaves the activity running; the second, sent
        // right after, finishes it.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    @Test
    public void phoneLoginFromCartTabStoresSessionAndOpensCart() {
        // The stored id M112 is expected to travel with the login and end up on the stub server's
        // user, as checked near the end.
        ISharedPreferences.getInstance(app()).putString("myMainInfoTBID", "M112");
        final NavigationActivity a = start(NavigationActivity.class, null);
        tab(a, 3);
        final PopupWindow pop = popup();
        View v = pop.getContentView();
        View login = v.findViewById(R.id.tv_login_btn);
        // With an empty phone and then an empty password, each click must stop at local validation
        // with its own toast.
        login.performClick();
        assertEquals("请输入注册的手机号", toast());
        ((EditText) v.findViewById(R.id.et_login_phone)).setText("13800000001");
        login.performClick();
        assertEquals("请输入密码", toast());
        ((EditText) v.findViewById(R.id.et_login_psw)).setText("000000");
        // The stub server rejects 000000, so the popup stays open and no session is stored.
        login.performClick();
        until(() -> "账号或密码错误".equals(toast()));
        assertTrue(pop.isShowing());
        assertFalse(UserSession.getInstance(a).isLogin());

        ((EditText) v.findViewById(R.id.et_login_psw)).setText("123456");
        login.performClick();
        until(() -> !pop.isShowing());
        assertTrue(UserSession.getInstance(a).isLogin());
        assertEquals("U1", UserSession.getInstance(a).getInfo().getUserTBID());
        // Index 0 of the stub server's user list is the account that has just logged in.
        assertEquals("M112", State.users().get(0).getAsJsonObject().get("MainInfoTBID").getAsString());
        // After a login started from the cart tab, the cart fragment opens without a second tap.
        until(() -> shown(a, FragmentShopCart.class));
    }

    @Test
    public void weChatLoginWithoutClientSaysSo() {
        NavigationActivity a = start(NavigationActivity.class, null);
        tab(a, 3);
        popup().getContentView().findViewById(R.id.iv_login_weixing).performClick();
        assertEquals("没有安装微信", toast());
        assertFalse(UserSession.getInstance(a).isLogin());
    }

    /** Taps the tab bar's child at the position (2 is the centre placeholder). */
    private static void tab(NavigationActivity a, int child) {
        ((ViewGroup) a.findViewById(R.id.main_tab_bar)).getChildAt(child).performClick();
    }

    /**
     * A fragment that is still held by the manager but is hidden or detached counts as not shown.
     */
    private static boolean shown(NavigationActivity a, Class<? extends Fragment> cls) {
        Fragment f = a.getFragmentManager().findFragmentByTag(cls.getName());
        return f != null && f.isAdded() && !f.isHidden();
    }
}
