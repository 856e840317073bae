/*
 * Wires VideoStudyActivity to its layout: the RecyclerView goes into rvChess and the back icon's
 * click calls clickBack through a debounced listener, and unbind clears both. Lookups are
 * required, so a missing id or a view that is not a RecyclerView throws when the binding is
 * created.
 */
package com.draderix.jap.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class VideoStudyActivity_ViewBinding implements Unbinder {
    private VideoStudyActivity target;

    /**
     * Held only so unbind can remove the back icon's listener, which captures the activity.
     */
    private View ivBackView;

    @UiThread
    public VideoStudyActivity_ViewBinding(VideoStudyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoStudyActivity_ViewBinding(final VideoStudyActivity target, View source) {
        this.target = target;

        View view;
        target.rvChess = Utils.findRequiredViewAsType(source, R.id.rv_activity_video_study, "field 'rvChess'", RecyclerView.class);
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
        VideoStudyActivity target = this.target;
        // Throws on a second unbind because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChess = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
