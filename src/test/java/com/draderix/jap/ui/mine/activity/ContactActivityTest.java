/*
 * Opens four plain information screens and checks that the title and a known phrase appear among
 * their texts. It then closes each screen through its back view, or the system back when it has
 * none, and checks that the screen is finishing. texts walks the view tree to collect the text of
 * every TextView.
 */
package com.draderix.jap.ui.mine.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draderix.jap.R;
import com.draderix.jap.ui.main.activity.PhotoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    /**
     * Walks the tree depth-first. A TextView contributes its text plus a newline and is not
     * searched further. A ViewGroup concatenates its children in order. Any other view gives an
     * empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Opens the screen, checks its title and text, closes it with back (its back view, else the system key). */
    private static void showsThenBack(Class<? extends Activity> screen, String title, String text) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        String shown = texts(activity.getWindow().getDecorView());
        // The title must be followed by a newline, so it only matches a TextView whose text ends
        // with the title. The phrase may sit anywhere in any text. The whole collected text is the
        // failure message.
        assertTrue(shown, shown.contains(title + "\n") && shown.contains(text));
        // Screens without iv_back fall back to onBackPressed.
        View back = activity.findViewById(R.id.iv_back);
        if (back != null) {
            back.performClick();
        } else {
            activity.onBackPressed();
        }
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        assertTrue(activity.isFinishing());
    }

    @Test
    public void infoScreensShowTheirTextAndBackCloses() {
        showsThenBack(ContactActivity.class, "联系我们", "欢迎在下载本应用的应用商店评论区给我们留言");
        showsThenBack(QuestionActivity.class, "常见问题", "怎样学习五十音");
        showsThenBack(MyVipInfoActivity.class, "会员中心", "VIP会员");
        showsThenBack(PhotoDetailsActivity.class, "图集详情", "图集详情");
    }
}
