/*
 * Connects ContactActivity's back button. The iv_back view is looked up under the given root, or
 * under the window's decor view by default, and gets a debounced click listener that calls
 * target.back(). unbind removes that listener and drops both references.
 */
package com.draderix.jap.ui.mine.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public final class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View view7f090103;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: after the first unbind it is null, so a second call throws
    // instead of touching the cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090103.setOnClickListener(null);
    view7f090103 = null;
  }
}
