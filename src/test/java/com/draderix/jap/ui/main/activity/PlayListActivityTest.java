/*
 * Drives PlayListActivity under Robolectric on a 360x640dp screen, started with the extras of one
 * type-1 lesson. It checks what the screen shows, plays and stores, and what it does on lifecycle
 * changes. open() builds the screen through an ActivityController and waits until both
 * RecyclerViews hold four rows. Each test then reads views, taps rows or the collect count, and
 * inspects the greenDAO tables through the application's DaoSession. History is checked by row
 * count and by its last row, since each video started in a test adds one row. The lifecycle test
 * steps the controller by hand to show how the close-system-dialogs reason decides between pausing
 * and releasing the player.
 */
package com.draderix.jap.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;
import com.draderix.jap.bean.BaseTextBean;
import com.draderix.jap.bean.BaseTextCollectBean;
import com.draderix.jap.database.greenDao.db.DaoSession;
import com.draderix.jap.global.MyApplication;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PlayListActivityTest {
    /**
     * Base of every media URL in the extras and in the expected answers; play_url and getUrl are
     * compared against MEDIA plus a file name.
     */
    private static final String MEDIA = "http://127.0.0.1:18080/media/";

    /**
     * Kept so the lifecycle test can step this same activity through pause, stop, restart and
     * resume.
     */
    private ActivityController<PlayListActivity> controller;
    private PlayListActivity activity;

    @Before
    public void open() {
        // The server is got before the activity is built, so the lesson lists the screen loads on
        // start are answered by it.
        TestSupport.server();
        // All six extras are strings, the counts included, and the image path is relative;
        // playsTheLessonOfTheExtras expects title, counts and play_url to show up unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayListActivity.class)
                .putExtra("type", "1").putExtra("play_url", MEDIA + "k_a.mp4").putExtra("title", "五十音入门：あ行")
                .putExtra("total_user", "1286").putExtra("image_url", "images/k_a.jpg").putExtra("collect_count", "356");
        // setup() runs create, start and resume, so the player has already started before any test
        // body runs.
        controller = Robolectric.buildActivity(PlayListActivity.class, intent).setup();
        activity = controller.get();
        // both lists hold the 4 lessons of type 1
        TestSupport.waitFor(() -> rows(R.id.rv_activity_player_rectangle) == 4 && rows(R.id.rv_activity_player) == 4);
    }

    /**
     * Checks the first state: labels copied from the extras, the player on play_url and playing,
     * exactly one history row, and no spinner. One tap on the collect count then stores the
     * extras' lesson, with image_url saved as path.
     */
    @Test
    public void playsTheLessonOfTheExtras() {
        assertEquals("五十音入门：あ行", text(R.id.tv_play_title));
        assertEquals("1286", text(R.id.tv_play_list_total_user));
        assertEquals("356", text(R.id.tv_play_list_total_collect));
        assertEquals(MEDIA + "k_a.mp4", player().getUrl());
        assertTrue(player().isPlaying());
        assertHistory(1, "五十音入门：あ行", MEDIA + "k_a.mp4");
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeLayout_activity)).isRefreshing());

        // The collect count TextView also acts as the collect button.
        activity.findViewById(R.id.tv_play_list_total_collect).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertCollected("五十音入门：あ行", MEDIA + "k_a.mp4", "images/k_a.jpg");
    }

    /**
     * Taps position 1 of the top strip, then position 3 of the bottom list. Each tap replaces
     * title, counts and URL, keeps playback going and appends one history row, so the count goes
     * 1, 2, 3.
     */
    @Test
    public void tapInEitherListSwitchesTheVideo() {
        click(R.id.rv_activity_player_rectangle, 1);
        assertEquals("平假名 か行 发音要领", text(R.id.tv_play_title));
        assertEquals("954", text(R.id.tv_play_list_total_user));
        assertEquals("210", text(R.id.tv_play_list_total_collect));
        assertEquals(MEDIA + "k_ka.mp4", player().getUrl());
        assertTrue(player().isPlaying());
        assertHistory(2, "平假名 か行 发音要领", MEDIA + "k_ka.mp4");

        click(R.id.rv_activity_player, 3);
        assertEquals("片假名快速记忆法", text(R.id.tv_play_title));
        assertEquals(MEDIA + "k_kata.mp4", player().getUrl());
        assertTrue(player().isPlaying());
        assertHistory(3, "片假名快速记忆法", MEDIA + "k_kata.mp4");

        // collect saves the video now playing, not the one of the extras
        activity.findViewById(R.id.tv_play_list_total_collect).performClick();
        assertCollected("片假名快速记忆法", MEDIA + "k_kata.mp4", "images/k_kata.jpg");
    }

    @Test
    public void pullToRefreshReloadsTheStripAndStopsTheSpinner() throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeLayout_activity);
        // the screen's own listener: Robolectric never ends the spinner animation that calls it after a drag
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener listener = (SwipeRefreshLayout.OnRefreshListener) field.get(swipe);
        // The assert right after shows that the listener itself turns the spinner on; calling it
        // here does not go through a drag.
        listener.onRefresh();
        assertTrue(swipe.isRefreshing());
        TestSupport.waitFor(() -> !swipe.isRefreshing());
        assertEquals(4, rows(R.id.rv_activity_player_rectangle));

        // a refused answer stops the spinner too and keeps the strip
        TestSupport.server().refuseLessons(true);
        try {
            listener.onRefresh();
            TestSupport.waitFor(() -> !swipe.isRefreshing());
        } finally {
            TestSupport.server().refuseLessons(false);
        }
        // Still 4: a refused reload leaves the previous rows in the adapter.
        assertEquals(4, rows(R.id.rv_activity_player_rectangle));
    }

    /**
     * A stop after the home-key reason only pauses, and resume plays again. A stop after the
     * recentapps reason releases the player. The last restart shows the screen still comes back,
     * and back then finishes it.
     */
    @Test
    public void homeKeyThenStopSuspendsAnyOtherStopReleases() {
        NiceVideoPlayer player = player();
        // The reason is broadcast before pause and stop, in the order the system uses when the
        // user leaves the app.
        closeSystemDialogs("homekey");
        controller.pause().stop();
        assertTrue(player.isPaused());
        controller.restart().start().resume();
        assertTrue(player.isPlaying());

        closeSystemDialogs("recentapps");
        controller.pause().stop();
        assertTrue(player.isReleased());

        controller.restart().start().resume();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends the broadcast and drains the main looper so the activity's receiver has run before the
     * caller goes on.
     */
    private void closeSystemDialogs(String reason) {
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The history table must hold exactly rows entries, and the last loaded one must carry the
     * title and, in typeOne, the video URL. Example: after the second video, rows is 2 and index 1
     * is checked.
     */
    private void assertHistory(int rows, String title, String url) {
        List<BaseTextBean> history = dao().getBaseTextBeanDao().loadAll();
        assertEquals(rows, history.size());
        assertEquals(title, history.get(rows - 1).getTitle());
        assertEquals(url, history.get(rows - 1).getTypeOne());
    }

    /**
     * Exactly one favourite must exist; the video URL sits in typeOne and the image path in path.
     */
    private void assertCollected(String title, String url, String image) {
        List<BaseTextCollectBean> saved = dao().getBaseTextCollectBeanDao().loadAll();
        assertEquals(1, saved.size());
        assertEquals(title, saved.get(0).getTitle());
        assertEquals(url, saved.get(0).getTypeOne());
        assertEquals(image, saved.get(0).getPath());
    }

    /**
     * Scrolls and idles the looper first so the row at position is laid out and bound. Without
     * this, findViewHolderForAdapterPosition returns null for an off-screen row and the click
     * throws a NullPointerException.
     */
    private void click(int listId, int position) {
        RecyclerView rv = activity.findViewById(listId);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Counts adapter items, not laid-out children, so it works before layout and for off-screen
     * rows.
     */
    private int rows(int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private NiceVideoPlayer player() {
        return activity.findViewById(R.id.nice_video_player);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private DaoSession dao() {
        return ((MyApplication) activity.getApplication()).getDaoSession();
    }
}
