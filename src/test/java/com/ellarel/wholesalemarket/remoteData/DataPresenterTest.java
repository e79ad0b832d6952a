/*
 * Sends the encrypted login request to the StubServer through the app's own stack. login() builds
 * the body with encryptParams, call() passes it through the system service and DataPresenter and
 * blocks for the first UserInfo, and errorOf() expects that call to throw. The error checks cover
 * a tampered mac, a wrong password, no network and a stopped server. The last two both report
 * "9999".
 */
package com.ellarel.wholesalemarket.remoteData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ellarel.wholesalemarket.AppTestBase;
import com.ellarel.wholesalemarket.model.RequestBodyString;
import com.ellarel.wholesalemarket.model.personal.information.UserInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BasePresenter;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** The request envelope against the server stand-in, and how DataPresenter hands answers on. */
public class DataPresenterTest extends AppTestBase {
    private RequestBodyString login(String password) {
        final Map<String, Object> params = new HashMap<>();
        params.put("Mobile", "13800000001");
        params.put("Password", password);
        // encryptParams is called through an anonymous BasePresenter subclass, with an empty
        // second argument.
        return new BasePresenter() {
            RequestBodyString body() {
                return encryptParams(params, "");
            }
        }.body();
    }

    private UserInfo call(RequestBodyString body) {
        AppComponent c = app().getAppComponent();
        // toBlocking().first() waits for the first item. An error in the stream comes out as a
        // RuntimeException, which errorOf unwraps.
        return c.getDataPresenter().provideData(c.getSystemService().getUserLogin(body)).toBlocking().first();
    }

    private String errorOf(RequestBodyString body) {
        try {
            call(body);
        } catch (RuntimeException e) {
            // When a RuntimeException wraps the error, its cause holds the server's message.
            // Otherwise the exception is the error itself.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            return cause.getMessage();
        }
        fail("an answer came where an error was expected");
        return null;
    }

    @Test
    public void envelopeIsDecryptedAndAnswered() {
        UserInfo user = call(login("123456"));
        assertEquals("U1", user.getUserTBID());
    }

    @Test
    public void wrongMacIsRefusedWithTheServersMessage() {
        RequestBodyString body = login("123456");
        // Any fixed mac that differs from the computed one is refused before the password is
        // checked.
        body.getJsonString().setMac("0123456789abcdef");
        assertEquals("Mac校验失败", errorOf(body));
        assertEquals("账号或密码错误", errorOf(login("wrong")));
    }

    @Test
    public void noNetworkGives9999() {
        network(false);
        assertEquals("9999", errorOf(login("123456")));
    }

    @Test
    public void unreachableServerGives9999() {
        server.stop();
        assertEquals("9999", errorOf(login("123456")));
        // Starts a new server in the shared field, which the base class works with.
        server = StubServer.start();
    }
}
