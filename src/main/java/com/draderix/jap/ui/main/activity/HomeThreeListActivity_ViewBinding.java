package com.draderix.jap.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class HomeThreeListActivity_ViewBinding implements Unbinder {
    private HomeThreeListActivity target;

    private View ivBackView;

    @UiThread
    public HomeThreeListActivity_ViewBinding(HomeThreeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeThreeListActivity_ViewBinding(final HomeThreeListActivity target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_home_three_list, "field 'rvList'", RecyclerView.class);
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
        HomeThreeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
