/*
 * Drives MainActivity through its first-run consent flow, its bottom tabs, its back key and its
 * start-up install report. Agreement is stored in the preference frist_enter_main_private_agree.
 * Tests that set it first see no consent dialog, while the others go through the consent and
 * reject dialogs. The latter check both that agreeing stores it and that leaving finishes the
 * activity without storing it.
 */
package com.draderix.jap.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.main.fragment.CenterFragment;
import com.draderix.jap.ui.main.fragment.HistoryFragment;
import com.draderix.jap.ui.main.fragment.HomeFragment;
import com.draderix.jap.ui.main.fragment.MineFragment;
import com.draderix.jap.ui.main.fragment.SecondFragment;
import com.draderix.jap.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.jap.ui.mine.activity.UserFileWebActivity;
import com.draderix.jap.utils.DeviceIdUtil;
import com.draderix.jap.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Each test needs the local API server on port 18080 before the activity starts its
        // requests.
        TestSupport.server();
    }

    private static boolean agreed() {
        // Defaults to false, so an unset preference counts as not agreed.
        return PreferenceUtils.getBoolean(MyApplication.context, "frist_enter_main_private_agree", false);
    }

    @Test
    public void tabsSwitchFragmentIconAndTextColour() {
        // Storing agreement beforehand suppresses the consent dialog, which the next assertion
        // relies on.
        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // These five arrays are parallel by index: clicking tabs[i] should show the fragment
        // tagged tags[i], with pressed icon pressed[i] and the main colour on texts[i].
        int[] tabs = {R.id.rl_main_menu_data, R.id.rl_main_menu_pk, R.id.rl_main_menu_market, R.id.rl_main_menu_three, R.id.rl_main_menu_one};
        String[] tags = {SecondFragment.TAG, CenterFragment.TAG, HistoryFragment.TAG, MineFragment.TAG, HomeFragment.TAG};
        int[] icons = {R.id.iv_main_menu_data, R.id.iv_main_menu_pk, R.id.iv_main_menu_market, R.id.iv_main_menu_three, R.id.iv_main_menu_one};
        int[] texts = {R.id.tv_main_menu_data, R.id.tv_main_menu_pk, R.id.tv_main_menu_market, R.id.tv_main_menu_three, R.id.tv_main_menu_one};
        int[] pressed = {R.drawable.icon_main_information_press, R.drawable.icon_main_pk_press, R.drawable.icon_main_market_press,
                R.drawable.icon_main_mine_press, R.drawable.icon_main_home_press};
        int mainColor = activity.getResources().getColor(R.color.main_color);
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Idling lets the fragment transaction commit before visibility is checked.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tags[i]);
            assertTrue(tags[i], shown.isVisible());
            assertEquals(R.id.fl_root, shown.getId());
            for (int j = 0; j < tabs.length; j++) {
                Fragment other = activity.getSupportFragmentManager().findFragmentByTag(tags[j]);
                // Fragments whose tab has not been opened yet are not added, so a null lookup is
                // skipped rather than failed.
                if (j != i && other != null) {
                    assertFalse(tags[j], other.isVisible());
                }
                // getCreatedFromResId gives the drawable resource the icon was set from, so the
                // pressed icon can be compared by id.
                int icon = shadowOf(((ImageView) activity.findViewById(icons[j])).getDrawable()).getCreatedFromResId();
                // Comparing with j == i checks both directions: the selected tab has the pressed
                // icon and main colour, and no other tab has them.
                assertEquals(j == i, icon == pressed[j]);
                assertEquals(j == i, ((TextView) activity.findViewById(texts[j])).getCurrentTextColor() == mainColor);
            }
        }
        // A single back press is consumed by the activity and does not finish it.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void consentLinksOpenAgreementsAndAgreeIsRemembered() {
        // No agreement is stored here, so setup shows the consent dialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView desc = dialog.findViewById(R.id.tv_dialog_main_first_tip_desc);
        // The description text carries exactly two clickable links: the first opens the user
        // agreement and the second opens the privacy policy.
        ClickableSpan[] links = ((Spanned) desc.getText()).getSpans(0, desc.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(desc);
        assertEquals(UserFileWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(desc);
        assertEquals(PrivateFileWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Confirming dismisses the dialog and stores agreement, so a later launch shows no dialog.
        dialog.findViewById(R.id.tv_dialog_main_first_like_tip_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(agreed());
        // Resetting clears the tracked latest dialog, so the null check below only sees dialogs
        // from the new activity.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelShowsRejectDialogWhoseExitFinishesAndAgreeStores() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Cancelling the consent dialog opens a second, reject dialog instead of closing the
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_main_first_like_tip_cancel).performClick();
        Dialog reject = ShadowDialog.getLatestDialog();
        assertTrue(reject.isShowing());
        // Leaving from the reject dialog finishes the activity and stores nothing.
        reject.findViewById(R.id.tv_dialog_main_first_like_reject_tip_cancel).performClick();
        assertTrue(controller.get().isFinishing());
        assertFalse(agreed());

        // Because nothing was stored, a new activity shows the consent dialog again.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_main_first_like_tip_cancel).performClick();
        reject = ShadowDialog.getLatestDialog();
        // Confirming in the reject dialog also stores agreement and keeps the activity open.
        reject.findViewById(R.id.tv_dialog_main_first_like_reject_tip_confirm).performClick();
        assertFalse(reject.isShowing());
        assertFalse(again.isFinishing());
        assertTrue(agreed());
    }

    @Test
    public void startReportsTheInstalledAppToTheServer() {
        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String deviceId = DeviceIdUtil.getDeviceId(activity);
        // The server may hold reports from other runs, so the wait matches only a report whose mac
        // field equals this device's id.
        TestSupport.waitFor(() -> TestSupport.server().reports().stream().anyMatch(r -> deviceId.equals(r.get("mac"))));
        Map<String, String> report = TestSupport.server().reports().stream().filter(r -> deviceId.equals(r.get("mac"))).findFirst().get();
        // The report carries the app's name, channel and version as fields.
        assertEquals("日语五十音", report.get("appName"));
        assertEquals("jap_official", report.get("application"));
        assertEquals("1", report.get("versionCode"));
        assertEquals("1.0.0", report.get("versionName"));
    }
}
