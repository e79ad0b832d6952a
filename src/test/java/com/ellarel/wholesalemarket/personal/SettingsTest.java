/*
 * Covers the settings screen and the my-rice entry of the personal tab. Every test reaches
 * SetActivity through openSettings, which clicks the tab's settings icon. The cache test writes a
 * 3 MB file, then checks the shown size, one clearing and the refusal of a second one. The other
 * test walks customer service, about us, help-centre paging and log-out. Log-out uses answer(),
 * which idles the looper before and after the button so the dialog exists and its click has been
 * handled.
 */
package com.ellarel.wholesalemarket.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.ui.common.LoginPopupWindow;
import com.ellarel.wholesalemarket.ui.common.ServicePopupWindow;
import com.ellarel.wholesalemarket.ui.personal.information.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Settings (cache, customer service, about us, help centre, log out) and my rice. */
public class SettingsTest extends PersonalTestBase {

    private SetActivity openSettings(View tab) {
        tab.findViewById(R.id.iv_personal_set).performClick();
        return next(nav, SetActivity.class);
    }

    /**
     * Reads the URL last loaded into the WebView from its shadow, so the page does not have to
     * render.
     */
    private static String url(android.app.Activity a, int webViewId) {
        return shadowOf((WebView) a.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** Taps a button of the log-out question and answers the question. */
    private static AlertDialog answer(SetActivity set, int button) {
        click(set, R.id.tv_set_exit);
        // later(0) runs the posted work without moving the clock, so the dialog is shown before it
        // is fetched.
        later(0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(button).performClick();
        later(0);
        return ask;
    }

    @Test
    public void cacheSizeIsShownAndClearedOnceAfterConfirming() throws Exception {
        File junk = new File(app().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 3 MB of zeros ensure the shown size is at least 3 MB, whatever else is in the cache.
            out.write(new byte[3 * 1024 * 1024]);
        }
        // Logged out, the exit button must be hidden, as checked below.
        UserSession.getInstance(app()).setIsLogin(false);
        SetActivity set = openSettings(openTab());
        String size = text(set, R.id.tv_set_clear);
        // The size must be digits with exactly two decimals and MB, for example 3.00MB, and must
        // parse to at least 3.
        assertTrue(size, size.matches("\\d+\\.\\d\\dMB") && Double.parseDouble(size.replace("MB", "")) >= 3);
        assertEquals(View.GONE, set.findViewById(R.id.tv_set_exit).getVisibility());

        click(set, R.id.ll_set_clear);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否清理缓存？", text(ask.getWindow().getDecorView(), R.id.alert_title));
        ask.findViewById(R.id.alert_positive).performClick();
        assertFalse(junk.exists());
        // The toast quotes the size that was shown before clearing.
        assertEquals("已清理" + size + "缓存！", toast());
        assertEquals("0MB", text(set, R.id.tv_set_clear));
        // a second tap has nothing to clear
        click(set, R.id.ll_set_clear);
        assertEquals("没有可清理的缓存，请勿重复操作！", toast());
        // The second tap raises no new dialog: the latest is still the first one, now dismissed.
        assertTrue(ShadowDialog.getLatestDialog() == ask && !ask.isShowing());
    }

    @Test
    public void customerServiceAboutUsHelpCentreAndLogOut() {
        View tab = openTabLoggedIn();
        final SetActivity set = openSettings(tab);

        contacts(set.findViewById(R.id.ll_set_contact));
        assertTrue(popup() instanceof ServicePopupWindow && popup().isShowing());
        // Opening the service popup dims the window to alpha 0.5; closing it restores 1.
        assertEquals(0.5f, set.getWindow().getAttributes().alpha, 0);
        List<String> shown = texts(popup().getContentView());
        assertTrue(shown.toString(), shown.contains("服务时间：周一至周日 9:00-21:00")
                && shown.contains("客服小王\n电话：400-800-5678\nQQ：800056789\n微信：kefu_wang"));
        popup().getContentView().findViewById(R.id.tv_service_close).performClick();
        assertFalse(popup().isShowing());
        assertEquals(1f, set.getWindow().getAttributes().alpha, 0);

        click(set, R.id.ll_set_aboutus);
        assertEquals("http://wap.shop.example/system/aboutUs", url(next(set, AboutUsActivity.class), R.id.wv_about_us_view));

        click(set, R.id.ll_set_help);
        HelpCenterActivity help = next(set, HelpCenterActivity.class);
        final RecyclerView list = help.findViewById(R.id.rv_help_center);
        until(() -> list.getAdapter() != null);
        assertEquals(10 + 1, list.getAdapter().getItemCount()); // first page and the loading row
        // Lets the rows bind before their texts are searched.
        later(0);
        assertTrue(shows(help, "如何注册账号") && shows(help, "在登录页点击忘记密码，通过手机验证码重设密码。"));
        // Position 1 is the second article, so its detail URL carries SysArticleTBID=2.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("http://wap.shop.example/system/helpDetail?SysArticleTBID=2",
                url(next(help, CommonProblemContentActivity.class), R.id.wv_common_problem_content_msg));
        // scrolled to the end, the second (last) page is appended and the loading row goes
        list.scrollToPosition(10);
        // Reaching the loading row at position 10 requests the next page. A total of 12 means two
        // more articles were appended and the loading row was removed.
        until(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        later(0);
        assertTrue(shows(help, "如何联系客服"));

        // log out asks first: cancelling keeps the session
        AlertDialog ask = answer(set, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("确定退出当前账号？", shadowOf(ask).getMessage().toString());
        assertFalse(ask.isShowing());
        // Cancelling leaves both the session and the screen in place.
        assertTrue(UserSession.getInstance(app()).isLogin());
        assertFalse(set.isFinishing());
        answer(set, DialogInterface.BUTTON_POSITIVE);
        assertTrue(set.isFinishing());
        // Confirming clears the session info, so a gated entry of the tab asks for login again
        // below.
        assertNull(UserSession.getInstance(app()).getInfo());
        tab.findViewById(R.id.rl_personal_information).performClick();
        assertNull(shadowOf(nav).getNextStartedActivity());
        assertTrue(popup() instanceof LoginPopupWindow && popup().isShowing());
    }

    @Test
    public void myRiceOpensItsPage() {
        View tab = openTabLoggedIn();
        tab.findViewById(R.id.ll_personal_my_rice).performClick();
        RiceActivity rice = next(nav, RiceActivity.class);
        assertTrue(shows(rice, "我的米饭"));
    }
}
