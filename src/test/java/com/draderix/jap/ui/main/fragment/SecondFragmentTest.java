/*
 * Tests the data tab of MainActivity, which loads a top list of songs and a set of courses and
 * opens them when tapped. setUp builds MainActivity. The helpers click by id, read text, and force
 * a measure and layout of the top RecyclerView so its view holders exist. loaded is true once the
 * list has three items and the first course title is filled. The second test hooks RxJava
 * scheduling to count finished requests and uses refuseLessons to make answers fail. tearDown
 * restores both, so other tests get normal answers and normal scheduling.
 */
package com.draderix.jap.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.main.activity.MainActivity;
import com.draderix.jap.ui.main.activity.PlayListActivity;
import com.draderix.jap.ui.main.activity.SongVoiceListActivity;
import com.draderix.jap.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import rx.functions.Action0;
import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class SecondFragmentTest {
    /**
     * Built fresh in setUp for each test.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.server();
        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Turns refusals off and drops the RxJava hook, even when a test failed midway.
        TestSupport.server().refuseLessons(false);
        RxJavaHooks.reset();
    }

    private void click(int id) {
        TestSupport.click(activity.findViewById(id));
    }

    private RecyclerView top() {
        RecyclerView top = activity.findViewById(R.id.rv_fragment_second_top);
        // Without a measure and a layout with real bounds, the RecyclerView creates no view
        // holders, and findViewHolderForAdapterPosition would return null.
        top.measure(0, 0);
        top.layout(0, 0, 720, 1280);
        return top;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean loaded() {
        // Both halves are needed: songs and course texts fill separately, so waiting on only one
        // would let the asserts run before the other is filled.
        return top().getAdapter().getItemCount() == 3 && text(R.id.tv_fragment_second_top_item_one).length() > 0;
    }

    @Test
    public void showsSongsAndCoursesAndOpensThem() {
        click(R.id.rl_main_menu_data);
        TestSupport.waitFor(this::loaded);
        assertEquals("零基础五十音全程班", text(R.id.tv_fragment_second_top_item_one));
        assertEquals("3120人在学", text(R.id.tv_fragment_second_top_item_one_count));
        assertEquals("日语听力入门课", text(R.id.tv_fragment_second_top_item_two));
        assertEquals("2480人在学", text(R.id.tv_fragment_second_top_item_two_count));

        // Position 1 is the second song. Its title is passed to PlayListActivity under "title".
        top().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent song = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), song.getComponent().getClassName());
        assertEquals("五十音之歌 あいうえお", song.getStringExtra("title"));
        // The second course opens the same PlayListActivity with type "5" and the course title.
        click(R.id.ll_fragment_second_list_two);
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("5", course.getStringExtra("type"));
        assertEquals("日语听力入门课", course.getStringExtra("title"));
        click(R.id.tv_fragment_second_song_more);
        assertEquals(SongVoiceListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Refused answers (code 500) leave the lists as they were: empty at first (a course tap toasts), full later. */
    @Test
    public void refusedAnswerKeepsWhatTheListsHad() {
        // counts the requests sent from the main thread whose io work (ask the stand-in, post the answer) is done
        AtomicInteger answered = new AtomicInteger();
        // Actions scheduled from other threads pass through unchanged. The value 2 awaited below
        // is the number of requests the tab sends when it is opened.
        RxJavaHooks.setOnScheduleAction(action -> Looper.myLooper() != Looper.getMainLooper() ? action : (Action0) () -> {
            action.call();
            answered.incrementAndGet();
        });
        TestSupport.server().refuseLessons(true);
        click(R.id.rl_main_menu_data);
        TestSupport.waitFor(() -> answered.get() == 2);
        // Runs the answers posted back to the main thread before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, top().getAdapter().getItemCount());
        // With no courses loaded, a course tap shows a toast instead of starting a screen.
        click(R.id.ll_fragment_second_list_one);
        assertEquals("暂无获取到数据", ShadowToast.getTextOfLatestToast());

        TestSupport.server().refuseLessons(false);
        // Switching to the first tab and back reopens the data tab, so it sends its requests
        // again.
        click(R.id.rl_main_menu_one);
        click(R.id.rl_main_menu_data);
        TestSupport.waitFor(this::loaded);

        TestSupport.server().refuseLessons(true);
        answered.set(0);
        click(R.id.rl_main_menu_one);
        click(R.id.rl_main_menu_data);
        TestSupport.waitFor(() -> answered.get() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Refused answers do not clear data loaded earlier. The list keeps its three songs, and
        // the first course still opens with its title.
        assertEquals(3, top().getAdapter().getItemCount());
        click(R.id.ll_fragment_second_list_one);
        assertEquals("零基础五十音全程班", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
    }
}
