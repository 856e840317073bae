/*
 * Connects HistoryAndCollectActivity's back button to clickBack through a debouncing listener,
 * which ignores rapid repeat taps, and detaches it on unbind. The activity has no bound fields, so
 * the button view is the only thing this binding keeps.
 */
package com.draderix.jap.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class HistoryAndCollectActivity_ViewBinding implements Unbinder {
    private HistoryAndCollectActivity target;

    /**
     * Held only so unbind can remove its listener.
     */
    private View ivBackView;

    @UiThread
    public HistoryAndCollectActivity_ViewBinding(HistoryAndCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryAndCollectActivity_ViewBinding(final HistoryAndCollectActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the clickBack method, if the layout has no iv_back view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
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
        // Setting target to null marks the binding as cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
