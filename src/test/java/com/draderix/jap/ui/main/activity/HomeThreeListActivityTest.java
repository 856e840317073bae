/*
 * Opens HomeThreeListActivity against the local API server and waits for its three rows. It checks
 * the third row, then taps its heart and checks the toast and the one favourite saved in the
 * database. It finally taps the row and checks that PlayListActivity is started with type 2 and
 * the row's title.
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
import com.draderix.jap.bean.BaseTextCollectBean;
import com.draderix.jap.global.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeThreeListActivityTest {

    @Test
    public void listShowsTypeTwoHeartSavesFavouriteAndTapOpensPlayer() {
        TestSupport.server();
        HomeThreeListActivity activity = Robolectric.buildActivity(HomeThreeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_activity_beautiful_text_list);
        // Rows arrive from the server, so the main looper is run until there are three.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Layout is needed before view holders exist for lookup by position.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // Position 2 is the third row.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("车站广播听力训练", ((TextView) row.findViewById(R.id.tv_item_hot_video_desc)).getText().toString());
        assertEquals("477", ((TextView) row.findViewById(R.id.tv_item_hot_video_count)).getText().toString());

        row.findViewById(R.id.tv_item_hot_video_heart).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The favourite is read back through the DAO session held by MyApplication, which shows
        // the heart click wrote to the database.
        List<BaseTextCollectBean> saved = ((MyApplication) activity.getApplication()).getDaoSession()
                .getBaseTextCollectBeanDao().loadAll();
        assertEquals(1, saved.size());
        assertEquals("车站广播听力训练", saved.get(0).getTitle());
        // The saved path is the relative image path, while typeOne holds the full media URL on the
        // local server.
        assertEquals("images/l_eki.jpg", saved.get(0).getPath());
        assertEquals("http://127.0.0.1:18080/media/l_eki.mp4", saved.get(0).getTypeOne());

        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("type"));
        assertEquals("车站广播听力训练", started.getStringExtra("title"));
    }
}
