/*
 * Covers the personal tab's account flows against the test server's users: registering through the
 * phone, code, password and marketing-specialist screens, resetting a forgotten password, and
 * changing the password while logged in. Each step first enters bad input and checks the toast or
 * field error, then valid input and checks the next screen and the server's user record. Login
 * state lives in UserSession, which each test reads at the end of its flow.
 */
package com.ellarel.wholesalemarket.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.ui.personal.information.*;

import org.junit.Test;

import stubserver.PersonalApi;

/** Registering, a forgotten password and changing the password. */
public class AccountTest extends PersonalTestBase {

    /** Logged out, the personal tab's profile entry opens the login popup; answers its content. */
    private View loginPopup() {
        UserSession.getInstance(app()).setIsLogin(false);
        openTab().findViewById(R.id.rl_personal_information).performClick();
        return popup().getContentView();
    }

    /** Enters the code that the server issued for the phone on the code screen and goes on. */
    private static void enterIssuedCode(CheckCodeActivity check, String phone) {
        // The code is read from PersonalApi.codes, keyed by phone, so the test enters whatever the
        // server issued for that number.
        type(check, R.id.et_check_code, PersonalApi.codes.get(phone));
        click(check, R.id.tv_check_next);
    }

    @Test
    public void registerWithCodePasswordAndInvitationThenLoggedIn() {
        loginPopup().findViewById(R.id.tv_login_register).performClick();
        RegisterActivity reg = next(nav, RegisterActivity.class);

        click(reg, R.id.tv_register_protocol);
        ProtocolActivity protocol = next(reg, ProtocolActivity.class);
        assertTrue(shadowOf((WebView) protocol.findViewById(R.id.wv_protocol_view)).getLastLoadedUrl().endsWith("/registeredProtocol"));

        // This number has ten digits and is refused on the device, so the toast is checked without
        // waiting.
        type(reg, R.id.et_register_phone, "1391111222");
        click(reg, R.id.tv_register_next);
        assertEquals("请填写正确的手机号", toast());
        // An already-registered number is refused only after the server answers, hence the wait.
        type(reg, R.id.et_register_phone, "13800000001");
        click(reg, R.id.tv_register_next);
        waitFor(() -> "该手机号已注册".equals(toast()));
        String phone = "13911112222";
        type(reg, R.id.et_register_phone, phone);
        click(reg, R.id.tv_register_next);
        waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        CheckCodeActivity check = next(reg, CheckCodeActivity.class);
        // The phone is shown grouped 3-4-4.
        assertEquals("139 1111 2222", text(check, R.id.tv_check_phone));

        // Any code other than the issued one will do; 111111 is used when the issued code happens
        // to be 000000, so the two always differ.
        type(check, R.id.et_check_code, PersonalApi.codes.get(phone).equals("000000") ? "111111" : "000000");
        click(check, R.id.tv_check_next);
        waitFor(() -> "验证码错误".equals(toast()));
        assertNull(shadowOf(check).getNextStartedActivity());
        enterIssuedCode(check, phone);
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        SetPwdActivity set = next(check, SetPwdActivity.class);

        // Digits alone fail the letter-and-digit rule; abc123 passes and the server stores it as
        // the password.
        type(set, R.id.et_set_pwd_write, "123456");
        click(set, R.id.tv_set_pwd_next);
        assertEquals("密码须为6-16位字母和数字的组合!", toast());
        type(set, R.id.et_set_pwd_write, "abc123");
        click(set, R.id.tv_set_pwd_next);
        waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        assertEquals("abc123", user(phone).get("Password").getAsString());
        SpecialistActivity sp = next(set, SpecialistActivity.class);
        assertEquals(View.VISIBLE, sp.findViewById(R.id.tv_speciallist_jump).getVisibility());

        // Confirming before verification is refused; 7777 fails verification, 8001 succeeds and is
        // saved as the user's PushID.
        click(sp, R.id.tv_speciallist_ok);
        assertEquals("请先校验营销专员编号", toast());
        type(sp, R.id.et_speciallist_number, "7777");
        click(sp, R.id.tv_speciallist_jiaoyan);
        waitFor(() -> "校验失败！".equals(toast()));
        type(sp, R.id.et_speciallist_number, "8001");
        click(sp, R.id.tv_speciallist_jiaoyan);
        waitFor(() -> "校验成功！".equals(toast()));
        click(sp, R.id.tv_speciallist_ok);
        waitFor(sp::isFinishing);
        assertEquals("8001", user(phone).get("PushID").getAsString());
        // Finishing the specialist screen leaves the new user logged in under the server's
        // UserTBID.
        assertTrue(UserSession.getInstance(app()).isLogin());
        assertEquals(user(phone).get("UserTBID").getAsString(), UserSession.getInstance(app()).getInfo().getUserTBID());

        // Backing out of each screen in turn finishes the one below it.
        back(sp, set);
        assertTrue(set.isFinishing());
        back(set, check);
        assertTrue(check.isFinishing());
        back(check, reg);
        assertTrue(reg.isFinishing());
    }

    @Test
    public void forgotPasswordThenOnlyTheNewPasswordLogsIn() {
        loginPopup().findViewById(R.id.tv_login_forget).performClick();
        ForgetPwdActivity forget = next(nav, ForgetPwdActivity.class);
        click(forget, R.id.tv_forget_pwd);
        // An empty phone is refused before any request.
        assertEquals("请输入已注册的手机号", toast());
        type(forget, R.id.et_forget_pwd, "13800000001");
        click(forget, R.id.tv_forget_pwd);
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        CheckCodeActivity check = next(forget, CheckCodeActivity.class);
        enterIssuedCode(check, "13800000001");
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        ModifyPwdActivity modify = next(check, ModifyPwdActivity.class);
        // The old-password row is hidden in this flow but shown when changing the password while
        // logged in.
        assertEquals(View.GONE, modify.findViewById(R.id.ll_modify_pwd_old).getVisibility());

        type(modify, R.id.et_modify_pwd_new, "abc123");
        type(modify, R.id.et_modify_pwd_new2, "abc124");
        click(modify, R.id.tv_modify_pwd_next);
        // A mismatch is reported as an error on the second field, not as a toast.
        assertEquals("两次输入的密码不同，请重新输入", ((EditText) modify.findViewById(R.id.et_modify_pwd_new2)).getError().toString());
        type(modify, R.id.et_modify_pwd_new2, "abc123");
        click(modify, R.id.tv_modify_pwd_next);
        waitFor(() -> shadowOf(modify).peekNextStartedActivity() != null);
        ModifySuccessActivity done = next(modify, ModifySuccessActivity.class);
        assertEquals("密码修改成功，请使用新密码登录", text(done, R.id.tv_success_txt));
        click(done, R.id.tv_success_btn);
        assertTrue(done.isFinishing());
        back(done, modify);
        back(modify, check);
        back(check, forget);
        assertTrue(forget.isFinishing());

        // After the reset the old password 123456 is refused and abc123 logs in as U1.
        View pop = loginPopup();
        type(pop, R.id.et_login_phone, "13800000001");
        type(pop, R.id.et_login_psw, "123456");
        pop.findViewById(R.id.tv_login_btn).performClick();
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(UserSession.getInstance(app()).isLogin());
        type(pop, R.id.et_login_psw, "abc123");
        pop.findViewById(R.id.tv_login_btn).performClick();
        waitFor(() -> UserSession.getInstance(app()).isLogin());
        assertEquals("U1", UserSession.getInstance(app()).getInfo().getUserTBID());
    }

    @Test
    public void changePasswordNeedsTheOldOneThenLogsOut() {
        openTabLoggedIn().findViewById(R.id.rl_personal_information).performClick();
        InforMationActivity info = next(nav, InforMationActivity.class);
        click(info, R.id.ll_personal_modify_password);
        ModifyPwdActivity modify = next(info, ModifyPwdActivity.class);
        assertEquals(View.VISIBLE, modify.findViewById(R.id.ll_modify_pwd_old).getVisibility());
        type(modify, R.id.et_modify_pwd_new, "abc123");
        type(modify, R.id.et_modify_pwd_new2, "abc123");
        click(modify, R.id.tv_modify_pwd_next);
        // An empty old password is refused on the device; a wrong one is refused by the server and
        // leaves the stored password at 123456.
        assertEquals("请输入原密码", toast());
        type(modify, R.id.et_modify_pwd_old, "654321");
        click(modify, R.id.tv_modify_pwd_next);
        waitFor(() -> "原密码错误".equals(toast()));
        assertNull(shadowOf(modify).getNextStartedActivity());
        assertEquals("123456", user("13800000001").get("Password").getAsString());

        type(modify, R.id.et_modify_pwd_old, "123456");
        click(modify, R.id.tv_modify_pwd_next);
        waitFor(() -> shadowOf(modify).peekNextStartedActivity() != null);
        assertEquals("abc123", user("13800000001").get("Password").getAsString());
        ModifySuccessActivity done = next(modify, ModifySuccessActivity.class);
        click(done, R.id.tv_success_btn);
        back(done, modify);
        assertTrue(modify.isFinishing());
        back(modify, info);
        assertTrue(info.isFinishing());
        // Once the success screen and the earlier screens are closed, the session is logged out.
        assertFalse(UserSession.getInstance(app()).isLogin());
    }
}
