/*
 * Wires the back button of MyVipInfoActivity. The constructor finds iv_back in the given view tree
 * and attaches a debouncing click listener that calls target.back(). Later, unbind detaches that
 * listener and drops both references.
 */
package com.draderix.jap.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class MyVipInfoActivity_ViewBinding implements Unbinder {
    private MyVipInfoActivity target;

    private View ivBackView;

    @UiThread
    public MyVipInfoActivity_ViewBinding(MyVipInfoActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's layout
        // must already be set or the required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyVipInfoActivity_ViewBinding(final MyVipInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
