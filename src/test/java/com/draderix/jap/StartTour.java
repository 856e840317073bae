/*
 * Walks the app's start-up screens the way a launch does. It begins with the launcher intent,
 * builds each started activity, and lets time and image decoding settle. It then prints every
 * visible text and saves a 720×1280 PNG of each screen. On a guide ViewPager it jumps to the last
 * page, shoots again and clicks the first visible button. The walk stops at MainActivity, after
 * printing any dialog that is still showing, or when no further activity is started.
 */
package com.draderix.jap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.draderix.jap.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): starts the API stand-in, launches the launcher activity as Android does, follows
 * the screens it opens to MainActivity, prints each screen's texts and saves a PNG of each under target/start/.
 * Not part of the test run (surefire excludes it); run it with -Dtest=StartTour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    @Test
    public void start() throws Exception {
        // Starts the local API server on port 18080, so that screens loading remote data get
        // answers.
        TestSupport.server();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.draderix.jap");
        // Stops after five screens, or earlier once a screen starts no further activity.
        for (int step = 0; intent != null && step < 5; step++) {
            // The launcher intent and each later started intent name their target class, and that
            // class is built directly here.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            settle();
            show(step, activity);
            ViewPager pager = activity.findViewById(com.draderix.jap.R.id.vp_activity_guide);
            if (pager != null) {
                // Jumps without animation to the last guide page, where the button that leaves the
                // guide is expected.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                settle();
                show(step, activity);
                // The activity this click starts is the one picked up by getNextStartedActivity
                // below.
                clickFirstButton(activity.getWindow().getDecorView());
            }
            if (activity instanceof MainActivity) {
                // Only the most recent dialog is checked, and it is printed only while it is still
                // showing.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("== dialog");
                    printTexts(dialog.getWindow().getDecorView());
                }
                return;
            }
            // Returns null when the screen started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Lets the clock run past the splash delay and the images that Glide decodes on its own threads arrive. */
    private static void settle() throws InterruptedException {
        // Ten rounds advance the looper clock by 2 s in total and sleep 1 s of real time in total.
        // This lets delayed posts run and lets background image loads post their results.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    /**
     * Prints the screen's texts, then lays out the decor view at a fixed 720×1280 and draws it
     * into a bitmap saved under target/start.
     */
    private static void show(int step, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        // The decor view has no real window size here, so it is measured and laid out explicitly
        // before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        // The nanoTime suffix separates the two shots of a guide screen, which share the same step
        // and class name.
        File file = new File(dir, step + "-" + activity.getClass().getSimpleName() + "-" + System.nanoTime() % 1000 + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    /**
     * Walks the tree depth-first, printing non-empty TextView texts in layout order.
     */
    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Depth-first search for the first Button that is shown, which means it and all its ancestors
     * are visible. If performClick returns false, the search moves on to later views.
     */
    private static boolean clickFirstButton(View view) {
        if (view instanceof Button && view.isShown()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickFirstButton(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
