/*
 * Tests the history and favourites lists shown on MainActivity's market tab and in
 * HistoryAndCollectActivity. Rows are written by the real player screen: playAndCollect opens
 * PlayListActivity with a lesson's extras, which stores a history row, then taps the collect
 * count, which stores a favourite. shownRow then reads a list that must hold one child, either a
 * lesson row or the empty view. The tests check that a tapped row reopens the player with type
 * "4", that coming back to the tab reloads the list, and that the clear dialog does nothing on
 * cancel and on confirm deletes only the kind shown.
 */
package com.draderix.jap.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;
import com.draderix.jap.database.greenDao.db.DaoSession;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.ui.main.activity.HistoryAndCollectActivity;
import com.draderix.jap.ui.main.activity.MainActivity;
import com.draderix.jap.ui.main.activity.PlayListActivity;
import com.draderix.jap.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    @Before
    public void setUp() {
        // The server is got before any player screen is built in these tests.
        TestSupport.server();
        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
    }

    /** Opens the player (writes a history row) and taps its collect count (writes a favourite). */
    private static void playAndCollect(String title, String image, String url) {
        // Type and counts are fixed; only title, image and URL vary between calls, and
        // assertOpensPlayer checks that those three come back.
        Intent intent = new Intent(MyApplication.context, PlayListActivity.class)
                .putExtra("type", "1").putExtra("title", title).putExtra("image_url", image)
                .putExtra("play_url", url).putExtra("total_user", "5").putExtra("collect_count", "3");
        Activity player = Robolectric.buildActivity(PlayListActivity.class, intent).setup().get();
        click(player, R.id.tv_play_list_total_collect);
    }

    /** ButterKnife's click handlers take one click per main-looper turn: run the looper after each. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Advances the clock 100 ms rather than just idling, so tasks posted with a short delay in
        // that window also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The one row shown: its title, or "暂无数据" for the empty view. */
    private static String shownRow(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Exactly one child: the caller has arranged either one row or none.
        assertEquals(1, list.getChildCount());
        TextView title = list.getChildAt(0).findViewById(R.id.tv_item_main_history_title);
        if (title != null) {
            return title.getText().toString();
        }
        // In the empty view, the row's first child is a ViewGroup whose first child is the
        // TextView with the empty text.
        ViewGroup empty = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        return ((TextView) empty.getChildAt(0)).getText().toString();
    }

    private static DaoSession db(Activity activity) {
        return ((MyApplication) activity.getApplication()).getDaoSession();
    }

    @Test
    public void marketTabShowsRowsFromPlayerAndOpensThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rl_main_menu_market);
        // Before any play, the market tab shows the empty view.
        assertEquals("暂无数据", shownRow(main, R.id.rv_sort_right));

        playAndCollect("五十音 第一课", "http://127.0.0.1/a.png", "http://127.0.0.1/a.mp4");
        // back to the tab: the list is read again when it shows
        click(main, R.id.rl_main_menu_one);
        click(main, R.id.rl_main_menu_market);
        assertEquals("五十音 第一课", shownRow(main, R.id.rv_sort_right));
        assertOpensPlayer(main, R.id.rv_sort_right);

        // The collect button hides the history list and shows the favourites, whose row also opens
        // the player.
        click(main, R.id.btn_fragment_history_collect_list);
        assertEquals(View.GONE, main.findViewById(R.id.rv_sort_right).getVisibility());
        assertEquals("五十音 第一课", shownRow(main, R.id.rv_sort_collect_right));
        assertOpensPlayer(main, R.id.rv_sort_collect_right);
    }

    /**
     * Every row, history or favourite, opens the player with type "4", although it was played as
     * type "1".
     */
    private static void assertOpensPlayer(Activity activity, int listId) {
        ((RecyclerView) activity.findViewById(listId)).getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("4", started.getStringExtra("type"));
        assertEquals("五十音 第一课", started.getStringExtra("title"));
        assertEquals("http://127.0.0.1/a.png", started.getStringExtra("image_url"));
        assertEquals("http://127.0.0.1/a.mp4", started.getStringExtra("play_url"));
    }

    @Test
    public void clearFromMineEntryDeletesOnlyTheShownKind() {
        // Played before MainActivity exists, so each table holds one row when the mine tab opens.
        playAndCollect("第二课", "http://127.0.0.1/b.png", "http://127.0.0.1/b.mp4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rl_main_menu_three);
        click(main, R.id.ll_fragment_mine_collect);
        // The mine tab's collect entry starts HistoryAndCollectActivity, and the test builds that
        // screen from this intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryAndCollectActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(HistoryAndCollectActivity.class, intent).setup().get();
        // Idles so the list loaded on start is laid out before it is read.
        idle();
        assertEquals("第二课", shownRow(screen, R.id.rv_sort_right));

        // cancel keeps everything
        click(screen, R.id.tv_fragment_history_collect_clear);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_mine_change_out_login_cancel).performClick();
        assertEquals(1, db(screen).getBaseTextBeanDao().count());

        // With history shown, confirm clears history only; the favourite stays.
        click(screen, R.id.tv_fragment_history_collect_clear);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm).performClick();
        idle();
        assertEquals(0, db(screen).getBaseTextBeanDao().count());
        assertEquals(1, db(screen).getBaseTextCollectBeanDao().count());
        assertEquals("暂无数据", shownRow(screen, R.id.rv_sort_right));

        click(screen, R.id.btn_fragment_history_collect_list);
        assertEquals("第二课", shownRow(screen, R.id.rv_sort_collect_right));
        // now clearing the favourites leaves the history (re-filled by another play) alone
        playAndCollect("第三课", null, "http://127.0.0.1/c.mp4");
        // Clear now acts on favourites because the favourites list is the one shown.
        click(screen, R.id.tv_fragment_history_collect_clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_mine_change_out_login_confirm).performClick();
        idle();
        assertEquals(0, db(screen).getBaseTextCollectBeanDao().count());
        assertEquals(1, db(screen).getBaseTextBeanDao().count());
        assertEquals("暂无数据", shownRow(screen, R.id.rv_sort_collect_right));
    }
}
