package com.draderix.jap.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public final class PrivateFileWebActivity_ViewBinding implements Unbinder {
  private PrivateFileWebActivity target;

  private View viewBack;

  @UiThread
  public PrivateFileWebActivity_ViewBinding(PrivateFileWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateFileWebActivity_ViewBinding(final PrivateFileWebActivity target, View source) {
    this.target = target;

    View view;
    target.wbPrivate = Utils.findOptionalViewAsType(source, R.id.webview_activity_mine_user_web, "field 'wbPrivate'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PrivateFileWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbPrivate = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
