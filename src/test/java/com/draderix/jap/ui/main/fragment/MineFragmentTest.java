/*
 * Exercises the mine tab of MainActivity: the version and cache labels, clearing the cache, the
 * entries that start other screens, logging in and out from the username label, and showing the
 * VIP entry according to a pay status set through TestSupport.server(). openMine builds
 * MainActivity and taps the third menu item. name reads the username label, which shows a fixed
 * prompt when logged out and the phone after login. setUp reaches TestSupport.server() and stores
 * the private-agree flag before any activity is built.
 */
package com.draderix.jap.ui.main.fragment;

import static com.draderix.jap.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.main.activity.HistoryAndCollectActivity;
import com.draderix.jap.ui.main.activity.MainActivity;
import com.draderix.jap.ui.mine.activity.ContactActivity;
import com.draderix.jap.ui.mine.activity.LoginActivity;
import com.draderix.jap.ui.mine.activity.LoginActivityTest;
import com.draderix.jap.ui.mine.activity.MyVipInfoActivity;
import com.draderix.jap.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.jap.ui.mine.activity.QuestionActivity;
import com.draderix.jap.ui.mine.activity.UserFileWebActivity;
import com.draderix.jap.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() {
        TestSupport.server();
        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
    }

    /**
     * Returns the controller rather than the activity, so a test can pause, stop, restart and
     * resume MainActivity after changing login or pay state.
     */
    private static ActivityController<MainActivity> openMine() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(R.id.rl_main_menu_three));
        return controller;
    }

    private static String name(Activity main) {
        return ((TextView) main.findViewById(R.id.tv_fragment_mine_username)).getText().toString();
    }

    @Test
    public void showsVersionCacheAndOpensEntries() throws Exception {
        // Writes a 4096-byte file into the cache dir so the cache label starts above 0KB. The
        // click on the label must then delete the file and show 0KB.
        File cached = new File(MyApplication.context.getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        Activity main = openMine().get();
        assertEquals("1.0.0", ((TextView) main.findViewById(R.id.tv_fragment_mine_version)).getText().toString());
        TextView cache = main.findViewById(R.id.tv_fragment_mine_cache);
        assertNotEquals("0KB", cache.getText().toString());
        click(cache);
        assertEquals("0KB", cache.getText().toString());
        assertFalse(cached.exists());

        // entries and screens are parallel arrays: entries[i] must start screens[i], and both
        // arrays must keep the same length. History and collect both lead to
        // HistoryAndCollectActivity.
        int[] entries = {R.id.ll_fragment_mine_history, R.id.ll_fragment_mine_collect, R.id.ll_mine_private_vip, R.id.ll_mine_recommend,
                R.id.ll_mine_contact_qrcode, R.id.ll_mine_private_web, R.id.ll_mine_user_web};
        Class<?>[] screens = {HistoryAndCollectActivity.class, HistoryAndCollectActivity.class, MyVipInfoActivity.class, QuestionActivity.class,
                ContactActivity.class, PrivateFileWebActivity.class, UserFileWebActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main.findViewById(entries[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loginFromMineShowsNameAndLogoutAsksThenClearsToken() {
        // A freshly registered phone, so the login below has a known password to succeed with.
        String phone = LoginActivityTest.signUp("pw");
        ActivityController<MainActivity> controller = openMine();
        Activity main = controller.get();
        assertEquals("立即登录", name(main));
        click(main.findViewById(R.id.tv_fragment_mine_username));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The intent the tab started is handed to LoginActivityTest.logIn, so LoginActivity is
        // built with whatever extras the tab put on it. isFinishing being true means the login
        // succeeded.
        assertTrue(LoginActivityTest.logIn(login, phone, "pw").isFinishing());
        // Walks the activity back to resumed so the tab runs its resume work again. waitFor then
        // polls until the label shows the phone.
        controller.pause().stop().restart().start().resume();
        TestSupport.waitFor(() -> phone.equals(name(main)));

        // A tap on the label while logged in opens a dialog. Cancel must close it and leave both
        // the shown name and the stored token untouched.
        click(main.findViewById(R.id.tv_fragment_mine_username));
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.tv_dialog_mine_change_out_login_cancel));
        assertFalse(ask.isShowing());
        assertEquals(phone, name(main));
        assertNotEquals("", PreferenceUtils.getString(MyApplication.context, "token", ""));

        // Confirming clears both the in-memory access_token and the stored token, and the label
        // returns to the logged-out prompt.
        click(main.findViewById(R.id.tv_fragment_mine_username));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_mine_change_out_login_confirm));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals("立即登录", name(main));
        assertEquals("", MyApplication.access_token);
        assertEquals("", PreferenceUtils.getString(MyApplication.context, "token", ""));
    }

    @Test
    public void payStatusOfTheChannelHidesOrShowsVip() {
        ActivityController<MainActivity> controller = openMine();
        View vip = controller.get().findViewById(R.id.ll_mine_private_vip);
        // Before any change to the pay status, the VIP entry must end up GONE.
        TestSupport.waitFor(() -> vip.getVisibility() == View.GONE);
        try {
            // The pay status is set per channel. The finally block puts "0" back so the change
            // does not outlive this test, even when the wait below fails.
            TestSupport.server().setPayStatus("jap_official", "1");
            // The lifecycle round trip makes the tab run its resume work again and pick up the new
            // status.
            controller.pause().stop().restart().start().resume();
            TestSupport.waitFor(() -> vip.getVisibility() == View.VISIBLE);
        } finally {
            TestSupport.server().setPayStatus("jap_official", "0");
        }
    }
}
