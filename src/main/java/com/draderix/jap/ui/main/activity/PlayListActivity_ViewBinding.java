/*
 * Binds PlayListActivity's annotated view fields and its back() click handler to views found by
 * id, and undoes both in unbind. The one-argument constructor searches the activity's decor view.
 * Each required lookup fails at bind time if a view with that id is missing or has the wrong type,
 * so the activity never sees a missing bound field. One binding object serves one target and can
 * be unbound only once.
 */
package com.draderix.jap.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PlayListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null and uses that as its "already cleared"
   * marker.
   */
  private PlayListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on the back icon.
   */
  private View view7f090103;

  @UiThread
  public PlayListActivity_ViewBinding(PlayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayListActivity_ViewBinding(final PlayListActivity target, View source) {
    this.target = target;

    View view;
    target.rvRectangle = Utils.findRequiredViewAsType(source, R.id.rv_activity_player_rectangle, "field 'rvRectangle'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_player, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_title, "field 'tvTitle'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_play_list_total_user, "field 'tvUser'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_play_list_total_collect, "field 'tvCollect'", TextView.class);
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090103 = view;
    // The debouncing listener drops rapid repeat clicks, so back() is not run several times from
    // one burst of taps.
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
    PlayListActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRectangle = null;
    target.rvList = null;
    target.tvTitle = null;
    target.tvUser = null;
    target.tvCollect = null;
    target.mNiceVideoPlayer = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener drops its reference to the activity.
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
  }
}
