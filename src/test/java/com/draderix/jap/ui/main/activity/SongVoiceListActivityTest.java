/*
 * Checks that SongVoiceListActivity loads five songs into its list and that tapping the last one
 * opens PlayListActivity with type "3" and that song's title and URL.
 */
package com.draderix.jap.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SongVoiceListActivityTest {

    @Test
    public void listShowsAllSongsAndTapOpensPlayerTypeThree() {
        TestSupport.server();
        SongVoiceListActivity activity = Robolectric.buildActivity(SongVoiceListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_activity_video_study);
        // The count comes from the adapter, so it can be checked before any layout.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Measures and lays out with a 5000-pixel height so all five rows are bound;
        // findViewHolderForAdapterPosition(4) needs the fifth row laid out.
        list.measure(0, 0);
        list.layout(0, 0, 720, 5000);
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(4);
        assertEquals("《春が来た》春天来了",
                ((TextView) last.itemView.findViewById(R.id.tv_item_hot_video_title)).getText().toString());

        last.itemView.performClick();
        // Robolectric records the intent the tap started instead of opening the screen, so its
        // extras can be read here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("type"));
        assertEquals("《春が来た》春天来了", started.getStringExtra("title"));
        assertEquals("http://127.0.0.1:18080/media/s_haru.mp4", started.getStringExtra("play_url"));
    }
}
