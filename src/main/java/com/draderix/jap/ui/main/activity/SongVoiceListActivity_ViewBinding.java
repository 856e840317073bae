/*
 * Binds SongVoiceListActivity's views: it looks up the RecyclerView held in rvChess and wires the
 * back icon so a click calls clickBack, then undoes both in unbind. The one-argument constructor
 * searches the window's decor view, so the activity must have set its content view first.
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

public class SongVoiceListActivity_ViewBinding implements Unbinder {
    private SongVoiceListActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on; that listener
     * captures the activity.
     */
    private View ivBackView;

    @UiThread
    public SongVoiceListActivity_ViewBinding(SongVoiceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SongVoiceListActivity_ViewBinding(final SongVoiceListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so
        // a layout mismatch fails here at bind time.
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
        SongVoiceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChess = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
