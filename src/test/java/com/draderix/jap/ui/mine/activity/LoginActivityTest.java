/*
 * Tests LoginActivity and offers static helpers that other tests reuse. newPhone makes a phone
 * number, signUp registers it through RegisterActivityTest.register, logIn fills and submits the
 * login form, and type sets a field's text. logIn waits until the screen either finishes or shows
 * a toast, so callers read isFinishing to tell success from failure. The tests check what a good
 * login stores, what a wrong password shows, and where each link leads.
 */
package com.draderix.jap.ui.mine.activity;

import static com.draderix.jap.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    public static String newPhone() {
        // Gives eleven digits: a leading 1, then the last ten digits of nanoTime, zero-padded. For
        // example, nanoTime 123456789 gives 10123456789.
        return String.format("1%010d", System.nanoTime() % 10000000000L);
    }

    /** Registers a new phone through RegisterActivity. */
    public static String signUp(String password) {
        String phone = newPhone();
        // Waits for the register screen to finish, which is the sign of a successful registration
        // in these tests.
        TestSupport.waitFor(RegisterActivityTest.register(phone, password, password)::isFinishing);
        return phone;
    }

    /** Logs in through LoginActivity and waits for the stand-in's answer. */
    public static Activity logIn(Intent intent, String phone, String password) {
        // The caller's intent is used as given, so a login intent started by another screen keeps
        // its extras.
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.et_activity_login_phone, phone);
        type(login, R.id.et_activity_login_password, password);
        ShadowToast.reset();
        click(login.findViewById(R.id.btn_activity_login_confirm));
        // Ends on whichever comes first: finishing on success, or a toast on failure. The toast
        // was reset just above, so an older toast cannot end the wait.
        TestSupport.waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login;
    }

    public static Activity logIn(String phone, String password) {
        return logIn(new Intent(MyApplication.context, LoginActivity.class), phone, password);
    }

    /**
     * Sets the text directly on the view, without key events.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void loginStoresUserAndTokenAndCloses() {
        String phone = signUp("pw123");
        assertTrue(logIn(phone, "pw123").isFinishing());
        // A successful login stores a non-empty token equal to MyApplication.access_token, and
        // stores the phone as the username.
        String token = PreferenceUtils.getString(MyApplication.context, "token", "");
        assertFalse(token.isEmpty());
        assertEquals(token, MyApplication.access_token);
        assertEquals(phone, PreferenceUtils.getString(MyApplication.context, "username", ""));
    }

    @Test
    public void wrongPasswordToastsTheMessageAndStays() {
        assertFalse(logIn(signUp("right"), "wrong").isFinishing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login leaves both the stored token and the in-memory token empty.
        assertEquals("", PreferenceUtils.getString(MyApplication.context, "token", ""));
        assertEquals("", MyApplication.access_token);
    }

    @Test
    public void linksOpenRegisterForgetAndAgreements() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // links and screens are parallel arrays, and each click must start the matching screen.
        int[] links = {R.id.btn_activity_login_reg_confirm, R.id.tv_activity_login_forget_password,
                R.id.tv_activity_login_user_web, R.id.tv_activity_login_private_web};
        Class<?>[] screens = {RegisterActivity.class, ForgetPasswordActivity.class, UserFileWebActivity.class, PrivateFileWebActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(login.findViewById(links[i]));
            assertEquals(screens[i].getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
