/*
 * Tests RegisterActivity through the register helper. The helper builds the screen, fills the
 * phone and both password fields, clears toasts and presses confirm, then returns the activity
 * without waiting. One test registers and then logs in with the new phone. The other shows that
 * unequal passwords send nothing and that an already registered phone is refused.
 */
package com.draderix.jap.ui.mine.activity;

import static com.draderix.jap.TestSupport.click;
import static com.draderix.jap.ui.mine.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    static Activity register(String phone, String password, String rePassword) {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_activity_register_phone, phone);
        type(register, R.id.et_activity_register_password, password);
        type(register, R.id.et_activity_register_repassword, rePassword);
        // Cleared so callers can wait on the first toast this press produces.
        ShadowToast.reset();
        click(register.findViewById(R.id.btn_activity_register_confirm));
        return register;
    }

    @Test
    public void registersAndCloses() {
        String phone = LoginActivityTest.newPhone();
        // A fresh phone from newPhone, so the registration succeeds.
        TestSupport.waitFor(register(phone, "pw1", "pw1")::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginActivityTest.logIn(phone, "pw1").isFinishing());
    }

    @Test
    public void unequalPasswordsSendNothingAndTakenPhoneIsRefused() {
        String phone = LoginActivityTest.newPhone();
        Activity mismatch = register(phone, "pw1", "pw2");
        // Mismatched passwords are caught on the screen, so the toast is checked without a wait.
        // The login below then shows the unregistered-phone message, proving no account was made.
        assertEquals("两次的密码不同", ShadowToast.getTextOfLatestToast());
        assertFalse(mismatch.isFinishing());
        assertFalse(LoginActivityTest.logIn(phone, "pw1").isFinishing());
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());

        TestSupport.waitFor(register(phone, "pw1", "pw1")::isFinishing);
        // Registering the same phone again with another password must be refused, and the screen
        // stays open.
        Activity again = register(phone, "pw3", "pw3");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }
}
