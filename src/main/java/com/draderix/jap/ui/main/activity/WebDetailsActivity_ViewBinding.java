/*
 * Binds WebDetailsActivity's title text and WebView into its fields and attaches a debounced
 * listener that calls clickBack on the back icon, then undoes all three in unbind. The
 * one-argument constructor searches the window's decor view. Every lookup is required, so a
 * missing id or wrong view type throws at bind time.
 */
package com.draderix.jap.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class WebDetailsActivity_ViewBinding implements Unbinder {
    private WebDetailsActivity target;

    /**
     * Stored so unbind can remove the listener from the same view; the listener captures target.
     */
    private View ivBackView;

    @UiThread
    public WebDetailsActivity_ViewBinding(WebDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebDetailsActivity_ViewBinding(final WebDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_web_details, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'clickBack'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebDetailsActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.webView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
