package com.ellarel.wholesalemarket.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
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

/** Job 7: settings. */
public class SettingsTest extends PersonalTestBase {

    private SetActivity openSettings(View tab) {
        tab.findViewById(R.id.iv_personal_set).performClick();
        return next(nav, SetActivity.class);
    }

    private static String url(Activity a, int id) {
        return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    @Test
    public void cacheSizeIsShownAndClearedAfterConfirming() throws Exception {
        File junk = new File(app().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        SetActivity set = openSettings(openTab());
        String size = text(set, R.id.tv_set_clear);
        assertTrue(size, size.matches("\\d+\\.\\d\\dMB") && Double.parseDouble(size.replace("MB", "")) >= 3);
        assertEquals(View.GONE, set.findViewById(R.id.tv_set_exit).getVisibility());

        click(set, R.id.ll_set_clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative).performClick();
        assertTrue(junk.exists());
        click(set, R.id.ll_set_clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        assertFalse(junk.exists());
        assertEquals("已清理" + size + "缓存！", toast());
        assertEquals("0MB", text(set, R.id.tv_set_clear));
        click(set, R.id.ll_set_clear);
        assertEquals("没有可清理的缓存，请勿重复操作！", toast());
    }

    @Test
    public void customerServiceAboutUsAndHelpCentreArticles() {
        SetActivity set = openSettings(openTab());
        settle();
        click(set, R.id.ll_set_contact);
        assertTrue(popup() instanceof ServicePopupWindow && popup().isShowing());
        String contacts = String.join("|", texts(popup().getContentView()));
        assertTrue(contacts, contacts.contains("服务时间：周一至周日 9:00-21:00") && contacts.contains("客服小李\n电话：400-800-1234"));
        popup().getContentView().findViewById(R.id.tv_service_close).performClick();

        click(set, R.id.ll_set_aboutus);
        assertTrue(url(next(set, AboutUsActivity.class), R.id.wv_about_us_view).endsWith("/aboutUs"));

        click(set, R.id.ll_set_help);
        final HelpCenterActivity help = next(set, HelpCenterActivity.class);
        final RecyclerView list = (RecyclerView) help.findViewById(R.id.rv_help_center);
        until(() -> list.getAdapter() != null);
        assertEquals(10 + 1, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(help, "如何注册账号"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        CommonProblemContentActivity article = next(help, CommonProblemContentActivity.class);
        assertTrue(url(article, R.id.wv_common_problem_content_msg).endsWith("helpDetail?SysArticleTBID=2"));
    }

    @Test
    public void logOutAsksFirstThenTheSessionIsGone() {
        View tab = openTabLoggedIn();
        SetActivity set = openSettings(tab);
        assertEquals(View.VISIBLE, set.findViewById(R.id.tv_set_exit).getVisibility());
        click(set, R.id.tv_set_exit);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出当前账号？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(UserSession.getInstance(app()).isLogin());
        assertFalse(set.isFinishing());

        click(set, R.id.tv_set_exit);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(set.isFinishing());
        assertFalse(UserSession.getInstance(app()).isLogin());
        assertNull(UserSession.getInstance(app()).getInfo());
        tab.findViewById(R.id.rl_personal_information).performClick();
        assertNull(shadowOf(nav).getNextStartedActivity());
        assertTrue(popup() instanceof LoginPopupWindow && popup().isShowing());
    }
}
