/*
 * Covers the launch path: the launcher intent resolves to SplashActivity, which after 1.5 s opens
 * GuideActivity on a first run or MainActivity once IS_FIRST_USE is false. The first test also
 * checks the application's own setup before any screen, then walks the three-page guide to its
 * last page, recreates it and taps its button. The second test sets the preference first and pins
 * the delay by idling the looper on each side of 1.5 s.
 */
package com.draderix.jap.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.draderix.jap.R;
import com.draderix.jap.global.MyApplication;
import com.draderix.jap.utils.PreferenceUtils;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Builds the splash from the package's launch intent, so the test fails if the manifest's
     * launcher entry is another activity.
     */
    private SplashActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.draderix.jap");
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void firstRunShowsLabelThenGuideWhoseLastPageOpensMain() {
        // Application-level setup is checked before any activity exists: a DaoSession, the
        // app_data.db file on disk, and UMConfigure reporting that it is initialised.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getDaoSession());
        assertTrue(app.getDatabasePath("app_data.db").exists());
        assertTrue(UMConfigure.isInit());

        SplashActivity splash = launch();
        assertEquals("日语五十音", ((TextView) splash.findViewById(R.id.tv_activity_splash_app_center_name)).getText().toString());
        assertEquals("Copyright © 2020 日语五十音", ((TextView) splash.findViewById(R.id.tv_activity_splash_app_name)).getText().toString());
        // 1500 ms of looper time lets the splash's delayed step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The guide is built from the intent the splash started.
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class, next).setup();
        ViewPager pager = controller.get().findViewById(R.id.vp_activity_guide);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps to the last of the 3 pages without animation.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // rotated on the last page: its button is still there
        GuideActivity guide = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.findViewById(R.id.button).performClick());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterRunsGoStraightToMain() {
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "IS_FIRST_USE", false);
        // the device has been up a while: the splash still waits its 1.5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        SplashActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
