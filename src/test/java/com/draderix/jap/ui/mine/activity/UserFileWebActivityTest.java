package com.draderix.jap.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.draderix.jap.R;
import com.draderix.jap.ui.main.activity.WebDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class UserFileWebActivityTest {

    /** Returns the URL the screen's WebView loaded and closes the screen with its back view. */
    private static String loadedUrlThenBack(Activity activity, int webId) {
        // getLastLoadedUrl reports the URL passed to loadUrl. Only that URL is compared; the page
        // itself is not checked here.
        String url = shadowOf((WebView) activity.findViewById(webId)).getLastLoadedUrl();
        // All three screens close through the same back view id, iv_activity_login_back.
        activity.findViewById(R.id.iv_activity_login_back).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        assertTrue(activity.isFinishing());
        return url;
    }

    private static String asset(String url) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                .open(url.substring("file:///android_asset/".length()))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void agreementPrivacyAndGivenPagesLoadAndBackCloses() throws Exception {
        String user = loadedUrlThenBack(
                Robolectric.buildActivity(UserFileWebActivity.class).setup().get(), R.id.webview_activity_mine_user_web);
        assertTrue(asset(user).contains("<title>用户协议</title>"));
        String privacy = loadedUrlThenBack(
                Robolectric.buildActivity(PrivateFileWebActivity.class).setup().get(), R.id.webview_activity_mine_user_web);
        assertTrue(asset(privacy).contains("<title>隐私政策</title>"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDetailsActivity.class)
                .putExtra("title", "课程详情").putExtra("url", "http://127.0.0.1:18080/page.html");
        // Only the URL handed to the WebView is compared, so nothing here depends on the page at
        // that address.
        WebDetailsActivity details = Robolectric.buildActivity(WebDetailsActivity.class, intent).setup().get();
        assertEquals("课程详情", ((TextView) details.findViewById(R.id.tv_activity_web_details_tile)).getText().toString());
        assertEquals("http://127.0.0.1:18080/page.html", loadedUrlThenBack(details, R.id.web_activity_web_details));
    }
}
