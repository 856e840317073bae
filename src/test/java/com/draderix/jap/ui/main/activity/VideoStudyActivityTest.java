/*
 * Checks VideoStudyActivity started with type "4": its grid has two columns and three lessons, and
 * tapping the first opens PlayListActivity with six extras taken from that lesson: type, title,
 * both counts, image path and video URL.
 */
package com.draderix.jap.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draderix.jap.R;
import com.draderix.jap.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoStudyActivityTest {

    @Test
    public void gridShowsTheTypesLessonsAndTapOpensPlayerWithTheItem() {
        // The server is got before the activity is built so the grid loads from it.
        TestSupport.server();
        VideoStudyActivity activity = Robolectric.buildActivity(VideoStudyActivity.class,
                new Intent().putExtra("type", "4")).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_activity_video_study);
        // Waits for the three type-4 lessons before any layout.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Measuring and laying out at 720x1280 binds all three cells so each title can be read in
        // order.
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 1280);
        String[] titles = {"浊音 が行・ざ行", "拗音 きゃ・きゅ・きょ", "促音与长音辨听"};
        for (int i = 0; i < titles.length; i++) {
            TextView title = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_item_video_college_title);
            assertEquals(titles[i], title.getText().toString());
        }

        // Position 0 is the lesson whose extras are checked below.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("4", started.getStringExtra("type"));
        assertEquals("浊音 が行・ざ行", started.getStringExtra("title"));
        assertEquals("1102", started.getStringExtra("total_user"));
        assertEquals("260", started.getStringExtra("collect_count"));
        assertEquals("images/k_ga.jpg", started.getStringExtra("image_url"));
        assertEquals("http://127.0.0.1:18080/media/k_ga.mp4", started.getStringExtra("play_url"));
    }
}
