/*
 * Attaches SecondFragment to its inflated layout: the constructor looks up each view field by id
 * and installs click listeners that call the fragment's click methods. unbind reverses all of
 * that. Construction and unbind happen once each, in that order, and a second unbind throws.
 */
package com.draderix.jap.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class SecondFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private SecondFragment target;

  /**
   * Each clickable view is kept only so unbind can remove the listener from that same view.
   */
  private View view2131296853;

  private View view2131296584;

  private View view2131296585;

  @UiThread
  public SecondFragment_ViewBinding(final SecondFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails here, with the quoted
    // field name in the message.
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_fragment_second_top_item_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_second_top_item_two, "field 'ivTwo'", ImageView.class);
    target.tvItemOne = Utils.findRequiredViewAsType(source, R.id.tv_fragment_second_top_item_one, "field 'tvItemOne'", TextView.class);
    target.tvItemOneCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_second_top_item_one_count, "field 'tvItemOneCount'", TextView.class);
    target.tvItemTwo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_second_top_item_two, "field 'tvItemTwo'", TextView.class);
    target.tvItemTwoCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_second_top_item_two_count, "field 'tvItemTwoCount'", TextView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_fragment_second_top, "field 'rvTop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_second_song_more, "method 'clickSongMore'");
    view2131296853 = view;
    // The debouncing listener ignores a further click arriving right after one was handled, so a
    // quick double tap starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSongMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_second_list_one, "method 'clickListOne'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_second_list_two, "method 'clickListTwo'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListTwo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondFragment target = this.target;
    // A second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it keeps no references to views that are being torn
    // down.
    target.ivOne = null;
    target.ivTwo = null;
    target.tvItemOne = null;
    target.tvItemOneCount = null;
    target.tvItemTwo = null;
    target.tvItemTwoCount = null;
    target.rvTop = null;

    // Removing each listener drops its reference to the fragment before the stored view is
    // released.
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
