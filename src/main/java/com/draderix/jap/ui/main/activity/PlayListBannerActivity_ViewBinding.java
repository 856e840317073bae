/*
 * Connects PlayListBannerActivity's annotated view fields and its back-button handler to the views
 * of its layout, and undoes all of it in unbind. The activity's fields are null before binding and
 * after unbind.
 */
package com.draderix.jap.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PlayListBannerActivity_ViewBinding implements Unbinder {
  private PlayListBannerActivity target;

  /**
   * Kept so that unbind can detach the click listener installed in the constructor.
   */
  private View view7f090103;

  @UiThread
  public PlayListBannerActivity_ViewBinding(PlayListBannerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayListBannerActivity_ViewBinding(final PlayListBannerActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has a different type.
    target.rvRectangle = Utils.findRequiredViewAsType(source, R.id.rv_activity_player_rectangle, "field 'rvRectangle'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_player, "field 'rvList'", RecyclerView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_play_title, "field 'tvTitleName'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_play_list_total_user, "field 'tvUser'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_banner_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_play_banner_desc, "field 'tvDesc'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_play_list_total_collect, "field 'tvCollect'", TextView.class);
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    view7f090103 = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    // The debouncing listener drops a click that follows another too quickly, so back() is not run
    // twice.
    view7f090103.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListBannerActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding the views after unbinding.
    target.rvRectangle = null;
    target.rvList = null;
    target.tvTitleName = null;
    target.tvUser = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCollect = null;
    target.mNiceVideoPlayer = null;

    view7f090103.setOnClickListener(null);
    view7f090103 = null;
  }
}
