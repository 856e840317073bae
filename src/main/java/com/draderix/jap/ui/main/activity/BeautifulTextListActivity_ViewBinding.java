/*
 * Binds BeautifulTextListActivity's views. It looks up the RecyclerView and the back button in the
 * decor view and routes back-button clicks to clickBack, and unbind undoes both. The ids and field
 * names here must match the activity's @BindView and @OnClick annotations, because findRequired*
 * throws, naming the quoted field or method, when a view is missing.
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

public class BeautifulTextListActivity_ViewBinding implements Unbinder {
    private BeautifulTextListActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View ivBackView;

    @UiThread
    public BeautifulTextListActivity_ViewBinding(BeautifulTextListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BeautifulTextListActivity_ViewBinding(final BeautifulTextListActivity target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_beautiful_text_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
        ivBackView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not call finish
        // twice.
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
        BeautifulTextListActivity target = this.target;
        // A second unbind fails at once instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
