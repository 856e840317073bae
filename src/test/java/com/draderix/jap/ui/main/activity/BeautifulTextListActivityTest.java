/*
 * Opens BeautifulTextListActivity against the local API server and waits for its three rows. It
 * checks the second row's title and count, then taps that row and checks that PlayListActivity is
 * started with type 6 and the row's title and media URL.
 */
package com.draderix.jap.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeautifulTextListActivityTest {

    @Test
    public void listShowsTypeSixTextsAndTapOpensPlayer() {
        TestSupport.server();
        BeautifulTextListActivity activity = Robolectric.buildActivity(BeautifulTextListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_activity_beautiful_text_list);
        // The list is filled asynchronously from the server, so the main looper is run until three
        // items have arrived.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Measuring and laying out the list makes it bind view holders; without this,
        // findViewHolderForAdapterPosition would find nothing.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("美文朗读：雨ニモマケズ", ((TextView) row.findViewById(R.id.tv_item_hot_video_title)).getText().toString());
        assertEquals("471", ((TextView) row.findViewById(R.id.tv_item_hot_video_count)).getText().toString());

        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("6", started.getStringExtra("type"));
        assertEquals("美文朗读：雨ニモマケズ", started.getStringExtra("title"));
        assertEquals("http://127.0.0.1:18080/media/t_ame.mp4", started.getStringExtra("play_url"));
    }
}
