/*
 * Tests PlayListBannerActivity, which is started with only a type and a header title and picks its
 * own first lesson. open(type, stripRows, bottomRows) builds the screen and waits until the strip
 * and the bottom list reach the counts given for that type, so each test first states the data it
 * expects. The tests check that the type's first lesson is shown and played, that taps in either
 * list switch the video and append history, that collect saves the video now playing, and that a
 * home-key stop pauses while a second stop releases.
 */
package com.draderix.jap.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;
import com.draderix.jap.bean.BaseTextBean;
import com.draderix.jap.bean.BaseTextCollectBean;
import com.draderix.jap.global.MyApplication;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PlayListBannerActivityTest {
    private static final String MEDIA = "http://127.0.0.1:18080/media/";

    private ActivityController<PlayListBannerActivity> controller;
    private PlayListBannerActivity activity;

    /** Opens the screen and waits for the type's strip and the bottom list. */
    private void open(String type, int stripRows, int bottomRows) {
        // The server is got before the activity is built so the lists load from it.
        TestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayListBannerActivity.class)
                .putExtra("type", type).putExtra("title_head", "每日课程");
        controller = Robolectric.buildActivity(PlayListBannerActivity.class, intent).setup();
        activity = controller.get();
        // Both counts must match together; a wrong pair for the type makes waitFor never see true.
        TestSupport.waitFor(() -> rows(R.id.rv_activity_player_rectangle) == stripRows
                && rows(R.id.rv_activity_player) == bottomRows);
    }

    @Test
    public void playsTheFirstLessonOfTheType() {
        // Type 1: 4 rows in the strip, 3 in the bottom list.
        open("1", 4, 3);
        assertEquals("每日课程", text(R.id.tv_play_banner_title));
        assertEquals("五十音入门：あ行", text(R.id.tv_play_title));
        assertEquals("1286", text(R.id.tv_play_list_total_user));
        assertEquals("356", text(R.id.tv_play_list_total_collect));
        assertEquals(MEDIA + "k_a.mp4", player().getUrl());
        assertTrue(player().isPlaying());
        // Opening the screen with no play_url extra still counts as one play.
        assertHistory(1, "五十音入门：あ行", MEDIA + "k_a.mp4");
        // below: type 8, whichever of the two answers comes last
        assertEquals("每日一句：おはようございます", bottomTitle(0));
    }

    @Test
    public void typeFourListsSongsBelowAndTapsSwitchTheVideo() {
        // Type 4: 3 rows in the strip and 5 below, with songs at the top of the bottom list.
        open("4", 3, 5);
        assertEquals("童谣《さくら さくら》", bottomTitle(0));

        // Position 1 of the bottom list; the history grows to 2.
        click(R.id.rv_activity_player, 1);
        assertEquals("五十音之歌 あいうえお", text(R.id.tv_play_title));
        assertEquals("1875", text(R.id.tv_play_list_total_user));
        assertEquals("512", text(R.id.tv_play_list_total_collect));
        assertEquals(MEDIA + "s_aiueo.mp4", player().getUrl());
        assertTrue(player().isPlaying());
        assertHistory(2, "五十音之歌 あいうえお", MEDIA + "s_aiueo.mp4");

        // Position 2 of the strip; the history grows to 3.
        click(R.id.rv_activity_player_rectangle, 2);
        assertEquals("促音与长音辨听", text(R.id.tv_play_title));
        assertEquals(MEDIA + "k_sokuon.mp4", player().getUrl());
        assertHistory(3, "促音与长音辨听", MEDIA + "k_sokuon.mp4");

        // Collect acts on the lesson playing now, not on the first lesson of the type.
        activity.findViewById(R.id.tv_play_list_total_collect).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // get(0) is the only row, because the table was empty before this collect.
        BaseTextCollectBean saved = dao().getBaseTextCollectBeanDao().loadAll().get(0);
        assertEquals("促音与长音辨听", saved.getTitle());
        assertEquals(MEDIA + "k_sokuon.mp4", saved.getTypeOne());
        assertEquals("images/k_sokuon.jpg", saved.getPath());
    }

    /**
     * Only one home-key broadcast is sent: the first stop after it pauses, and the next stop, with
     * no new broadcast, releases, so the reason does not carry over to a second stop.
     */
    @Test
    public void homeKeyThenStopSuspendsAnyOtherStopReleases() {
        open("8", 3, 3);
        NiceVideoPlayer player = player();
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        assertTrue(player.isPaused());
        controller.restart().start().resume();
        assertTrue(player.isPlaying());
        controller.pause().stop();
        assertTrue(player.isReleased());
    }

    private void assertHistory(int rows, String title, String url) {
        List<BaseTextBean> history = dao().getBaseTextBeanDao().loadAll();
        assertEquals(rows, history.size());
        assertEquals(title, history.get(rows - 1).getTitle());
        assertEquals(url, history.get(rows - 1).getTypeOne());
    }

    /**
     * Reads a row's title; the row must already be laid out, so it is only used for position 0.
     */
    private String bottomTitle(int position) {
        RecyclerView rv = activity.findViewById(R.id.rv_activity_player);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_item_video_college_title)).getText().toString();
    }

    /**
     * Same as the scroll-then-idle click in the other player test: the row must be bound before
     * its view holder can be clicked.
     */
    private void click(int listId, int position) {
        RecyclerView rv = activity.findViewById(listId);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private int rows(int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private NiceVideoPlayer player() {
        return activity.findViewById(R.id.nice_video_player);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private com.draderix.jap.database.greenDao.db.DaoSession dao() {
        return ((MyApplication) activity.getApplication()).getDaoSession();
    }
}
