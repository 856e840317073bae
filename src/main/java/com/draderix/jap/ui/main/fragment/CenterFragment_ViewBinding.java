/*
 * Connects a CenterFragment to its layout through ButterKnife. The constructor looks up three tab
 * TextViews and one RecyclerView under the source view and stores them in the fragment's fields.
 * It gives each tab a debouncing click listener that calls the fragment's matching tab method, and
 * keeps each tab view in a private field so unbind can detach its listener later. The constructor
 * must run before the fragment reads those fields. unbind may run only once, and afterwards the
 * fragment's view fields are null.
 */
package com.draderix.jap.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class CenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private CenterFragment target;

  private View view2131296846;

  private View view2131296848;

  private View view2131296847;

  @UiThread
  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without this tab
    // fails here rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.tv_fragment_center_tab_one, "field 'tvTabOne' and method 'clickTabOne'");
    target.tvTabOne = Utils.castView(view, R.id.tv_fragment_center_tab_one, "field 'tvTabOne'", TextView.class);
    view2131296846 = view;
    // The debouncing listener merges a burst of rapid taps into a single clickTabOne call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_center_tab_two, "field 'tvTabTwo' and method 'clickTabTwo'");
    target.tvTabTwo = Utils.castView(view, R.id.tv_fragment_center_tab_two, "field 'tvTabTwo'", TextView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_center_tab_three, "field 'tvTabThree' and method 'clickTabThree'");
    target.tvTabThree = Utils.castView(view, R.id.tv_fragment_center_tab_three, "field 'tvTabThree'", TextView.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabThree();
      }
    });
    // rvTop only needs the lookup and type check and gets no listener, so unbind only nulls it.
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_fragment_center_voice, "field 'rvTop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    // A second call throws instead of passing silently. The local copy is what the code uses to
    // clear the fragment's fields after this.target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabOne = null;
    target.tvTabTwo = null;
    target.tvTabThree = null;
    target.rvTop = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it reachable.
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
  }
}
