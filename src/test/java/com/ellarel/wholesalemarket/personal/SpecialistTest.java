/*
 * Walks the marketing-specialist flow for a user who has none yet. The first
 * MarketingSpecialistActivity shows its empty state, and its button opens SpecialistActivity.
 * There a code must pass the verify button before the OK button saves it. Saving writes PushID on
 * the stub user record. Reopening the screen then loads and shows that specialist's name and
 * phone.
 */
package com.ellarel.wholesalemarket.personal;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.personal.information.MarketingSpecialistActivity;
import com.ellarel.wholesalemarket.ui.personal.information.SpecialistActivity;

import org.junit.Test;

/** The marketing specialist (push info) and the specialist code. */
public class SpecialistTest extends PersonalTestBase {

    @Test
    public void noSpecialistThenCodeVerifiedSavedAndItsInfoShown() {
        View tab = openTabLoggedIn();
        tab.findViewById(R.id.ll_personal_market).performClick();
        MarketingSpecialistActivity none = next(nav, MarketingSpecialistActivity.class);
        // Lets the load finish before the empty-state visibility is read.
        settle();
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_marketing_spcialist_nomsg).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.ll_marketing_spcialist_msg).getVisibility());

        click(none, R.id.tv_marketing_spcialist_go);
        SpecialistActivity sp = next(none, SpecialistActivity.class);
        assertEquals(View.GONE, sp.findViewById(R.id.tv_speciallist_jump).getVisibility());
        click(sp, R.id.tv_speciallist_jiaoyan);
        // An empty code is refused before any request is made.
        assertEquals("请输入营销专员编号", toast());
        type(sp, R.id.et_speciallist_number, "8002");
        click(sp, R.id.tv_speciallist_jiaoyan);
        waitFor(() -> "校验成功！".equals(toast()));
        // a code changed after the check is not saved until it is checked itself
        type(sp, R.id.et_speciallist_number, "8003");
        // The edited code has not been verified, so OK is refused with a toast even though an
        // earlier code passed.
        click(sp, R.id.tv_speciallist_ok);
        assertEquals("请先校验营销专员编号", toast());
        type(sp, R.id.et_speciallist_number, "8002");
        click(sp, R.id.tv_speciallist_jiaoyan);
        waitFor(() -> "校验成功！".equals(toast()));
        click(sp, R.id.tv_speciallist_ok);
        waitFor(sp::isFinishing);
        // The verified code reaches the server record as the user's PushID.
        assertEquals("8002", user("13800000001").get("PushID").getAsString());

        tab.findViewById(R.id.ll_personal_market).performClick();
        final MarketingSpecialistActivity shown = next(nav, MarketingSpecialistActivity.class);
        waitFor(() -> text(shown, R.id.tv_marketing_spcialist_name).equals("姓名：王五"));
        assertEquals("13900000002", text(shown, R.id.tv_marketing_spcialist_phone));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ll_marketing_spcialist_msg).getVisibility());
        // Once a specialist is set, the details show and the button row is hidden.
        assertEquals(View.GONE, shown.findViewById(R.id.ll_marketing_spcialist_btn).getVisibility());
    }
}
