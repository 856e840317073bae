/*
 * Connects HistoryFragment to its layout with ButterKnife. The constructor assigns the two
 * RecyclerViews and the two tab Buttons to the fragment's fields. Through debouncing listeners it
 * routes clicks on the two buttons and on the clear text view to clickHistory, clickCollect and
 * clickClean. The three clicked views are kept here so unbind can remove their listeners. unbind
 * also nulls the fragment's view fields and may run only once.
 */
package com.draderix.jap.ui.main.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  private View view2131296361;

  private View view2131296362;

  private View view2131296849;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both that the id exists and that the view is a RecyclerView,
    // and throws on either failure.
    target.rvSortRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rvSortRight'", RecyclerView.class);
    target.rvSortCollectRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_collect_right, "field 'rvSortCollectRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_fragment_history_list, "field 'btnHistory' and method 'clickHistory'");
    target.btnHistory = Utils.castView(view, R.id.btn_fragment_history_list, "field 'btnHistory'", Button.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_history_collect_list, "field 'btnCollect' and method 'clickCollect'");
    target.btnCollect = Utils.castView(view, R.id.btn_fragment_history_collect_list, "field 'btnCollect'", Button.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
    // The clear view has no field on the fragment. It is looked up only to attach clickClean, so
    // unbind only clears its listener.
    view = Utils.findRequiredView(source, R.id.tv_fragment_history_collect_clear, "method 'clickClean'");
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClean();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind throws rather than dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSortRight = null;
    target.rvSortCollectRight = null;
    target.btnHistory = null;
    target.btnCollect = null;

    // Detaching each listener drops the anonymous listener's reference to the fragment.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
  }
}
