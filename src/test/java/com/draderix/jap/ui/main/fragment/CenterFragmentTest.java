/*
 * Opens MainActivity, switches to the kana chart tab, and checks tab styling, row counts per tab,
 * and that tapping a cell plays its sound. Asset audio is matched through Robolectric's
 * DataSource: a file-descriptor transform turns each opened asset into a key, media info is
 * registered for gi.mp3 under that key, and a create listener collects every ShadowMediaPlayer so
 * the test can see which source was started.
 */
package com.draderix.jap.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderix.jap.R;
import com.draderix.jap.ui.main.activity.MainActivity;
import com.draderix.jap.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CenterFragmentTest {

    @Test
    public void tabsFillTheChartAndACellPlaysItsKana() throws Exception {
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "frist_enter_main_private_agree", true);
        // Robolectric opens every asset on the packaged file: its offset there names the asset
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Opening gi.mp3 here yields the same offset, and so the same key, that the app's own
        // openFd of that asset produces.
        AssetFileDescriptor gi = RuntimeEnvironment.getApplication().getAssets().openFd("gi.mp3");
        DataSource giSource = DataSource.toDataSource(gi.getFileDescriptor(), gi.getStartOffset(), gi.getLength());
        // ShadowMediaPlayer must have media info for a source before it can play it; here the
        // duration is 500 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(giSource, new ShadowMediaPlayer.MediaInfo(500, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rl_main_menu_pk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chart = activity.findViewById(R.id.rv_fragment_center_voice);
        // The first tab shows 12 rows.
        assertEquals(12, chart.getAdapter().getItemCount());

        TextView tabTwo = activity.findViewById(R.id.tv_fragment_center_tab_two);
        tabTwo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The selected tab gets white text on #FF9595, and the others turn #999999.
        assertEquals(Color.WHITE, tabTwo.getCurrentTextColor());
        assertEquals(Color.parseColor("#FF9595"), ((ColorDrawable) tabTwo.getBackground()).getColor());
        TextView tabOne = activity.findViewById(R.id.tv_fragment_center_tab_one);
        assertEquals(Color.parseColor("#999999"), tabOne.getCurrentTextColor());
        assertEquals(6, chart.getAdapter().getItemCount());

        // Row 1 of the second tab holds gi in its cell with id tv_item_center_voice_fifty_three.
        TextView giCell = chart.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_item_center_voice_fifty_three);
        assertEquals("gi\n\nぎ\n\nギ", giCell.getText().toString());
        giCell.performClick();
        // One tap creates exactly one player, whose source is gi.mp3 and which has reached
        // STARTED.
        assertEquals(1, players.size());
        assertEquals(giSource, players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        activity.findViewById(R.id.tv_fragment_center_tab_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The third tab has 13 rows, and tab two goes back to grey.
        assertEquals(13, chart.getAdapter().getItemCount());
        assertEquals(Color.parseColor("#999999"), tabTwo.getCurrentTextColor());
    }
}
