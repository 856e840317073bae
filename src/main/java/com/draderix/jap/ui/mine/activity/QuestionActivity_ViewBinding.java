/*
 * Binds QuestionActivity's back button. Construction looks up iv_back, which must exist or the
 * lookup fails, and installs a debouncing listener that calls target.back(). Unbind removes the
 * listener and releases the references.
 */
package com.draderix.jap.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class QuestionActivity_ViewBinding implements Unbinder {
    private QuestionActivity target;

    private View ivBackView;

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        ivBackView = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps
        // reach back() once.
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
        // target doubles as the bound flag, where null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
