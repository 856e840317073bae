/*
 * Checks that each card and tip on the home tab of MainActivity starts the expected activity with
 * exactly the expected string extras. A table drives a single loop. Each row holds a view id, the
 * target class, then key/value pairs of extras. For every row the test clicks the view, idles the
 * main looper, then reads and checks the next started intent, in that order.
 */
package com.draderix.jap.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.main.activity.BeautifulTextListActivity;
import com.draderix.jap.ui.main.activity.HomeThreeListActivity;
import com.draderix.jap.ui.main.activity.MainActivity;
import com.draderix.jap.ui.main.activity.NewsPdfActivity;
import com.draderix.jap.ui.main.activity.TextTransActivity;
import com.draderix.jap.ui.main.activity.VideoStudyActivity;
import com.draderix.jap.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void cardsAndTipsOpenTheirScreensWithTheirExtras() {
        TestSupport.server();
        // The flag is stored as true before MainActivity is built, so it is already set when setup
        // runs.
        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row is laid out as view id, expected class, then zero or more key/value pairs. A
        // row must have an even length, because the pair loop reads entry[i + 1].
        Object[][] entries = {
                {R.id.rl_fragment_home_card_one, VideoStudyActivity.class, "type", "1"},
                {R.id.rl_fragment_home_card_two, VideoStudyActivity.class, "type", "4"},
                {R.id.rl_fragment_home_card_three, HomeThreeListActivity.class},
                {R.id.ll_fragment_home_tip_one, NewsPdfActivity.class, "pdf_url", "jp_home1.pdf", "title", "日语介绍"},
                {R.id.ll_fragment_home_tip_two, NewsPdfActivity.class, "pdf_url", "jp_home2.pdf", "title", "五十音图"},
                {R.id.ll_fragment_home_tip_three, BeautifulTextListActivity.class},
                {R.id.ll_fragment_home_tip_four, TextTransActivity.class},
                {R.id.ll_fragment_second_bottom_pdf, NewsPdfActivity.class, "pdf_url", "jp_home.pdf", "title", "日语简介"},
        };
        for (Object[] entry : entries) {
            activity.findViewById((Integer) entry[0]).performClick();
            // Runs work the click posted to the main thread, so any start it posts has happened
            // before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            // The expected extra count comes from the row length. A six-item row gives (6 - 2) / 2
            // = 2 extras, a two-item row gives 0, and a null extras bundle counts as 0, so a
            // screen with no extras still matches.
            assertEquals((entry.length - 2) / 2, started.getExtras() == null ? 0 : started.getExtras().size());
            for (int i = 2; i < entry.length; i += 2) {
                assertEquals(entry[i + 1], started.getStringExtra((String) entry[i]));
            }
        }
    }
}
