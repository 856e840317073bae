/*
 * Tests password reset. A phone is registered, a verification code is requested, and the code
 * recorded for that phone is submitted with a new password. getCode and confirm fill the fields
 * and press the buttons, resetting toasts first so a wait on the latest toast sees only the answer
 * to this press. One test checks the 60-second resend countdown, and that the reset logs the user
 * out and changes which password works. The other checks an empty field and a wrong code.
 */
package com.draderix.jap.ui.mine.activity;

import static com.draderix.jap.TestSupport.click;
import static com.draderix.jap.ui.mine.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    private static String getCode(Activity forget, String phone) {
        type(forget, R.id.et_activity_forget_phone, phone);
        // Cleared so the wait below ends on the toast from this request, not on an earlier one.
        ShadowToast.reset();
        click(forget.findViewById(R.id.btn_activity_forget_get_verify_code));
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // the code comes by text message; the screen does not show it
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Reads the code recorded for this phone from the server object, so the test can submit
        // it.
        return TestSupport.server().sentCode(phone);
    }

    private static void confirm(Activity forget, String code, String password) {
        type(forget, R.id.et_activity_forget_verify_code, code);
        type(forget, R.id.et_activity_forget_password, password);
        ShadowToast.reset();
        click(forget.findViewById(R.id.btn_activity_forget_confirm));
    }

    @Test
    public void codeCountdownThenNewPasswordLogsIn() {
        String phone = LoginActivityTest.signUp("old");
        // Logging in first puts a token in place, so the later reset can be seen clearing it.
        LoginActivityTest.logIn(phone, "old");
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        String code = getCode(forget, phone);
        Button button = forget.findViewById(R.id.btn_activity_forget_get_verify_code);
        assertEquals("重新获取60秒", button.getText().toString());
        assertFalse(button.isClickable());
        // Advancing the main looper by 61 seconds, one past the 60 shown, runs the whole
        // countdown. After that the button shows the plain label and is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", button.getText().toString());
        assertTrue(button.isClickable());

        confirm(forget, code, "new");
        TestSupport.waitFor(forget::isFinishing);
        // A successful reset clears both the in-memory token and the stored token.
        assertEquals("", MyApplication.access_token);
        assertEquals("", PreferenceUtils.getString(MyApplication.context, "token", ""));
        assertFalse(LoginActivityTest.logIn(phone, "old").isFinishing());
        assertTrue(LoginActivityTest.logIn(phone, "new").isFinishing());
    }

    @Test
    public void emptyFieldAndWrongCodeAreRefused() {
        String phone = LoginActivityTest.signUp("old");
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        String code = getCode(forget, phone);
        // An empty password is refused on the screen, so the toast is checked at once without a
        // wait.
        confirm(forget, code, "");
        assertEquals("必须输入选项不可以为空", ShadowToast.getTextOfLatestToast());

        // Picks a six-digit code that differs from the real one: 111111 when the real code is
        // 000000, else 000000.
        confirm(forget, code.equals("000000") ? "111111" : "000000", "new");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
        // The failed attempt leaves the old password working.
        assertTrue(LoginActivityTest.logIn(phone, "old").isFinishing());
    }
}
