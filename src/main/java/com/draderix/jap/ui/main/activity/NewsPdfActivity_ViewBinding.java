/*
 * Binds NewsPdfActivity's title TextView and PDFView fields to views found under a source view. It
 * also wires the back button's debounced click to clickBack. unbind clears the two fields and the
 * listener once; a second call throws.
 */
package com.draderix.jap.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.draderix.jap.R;

public class NewsPdfActivity_ViewBinding implements Unbinder {
  private NewsPdfActivity target;

  /**
   * The back button has no field on the activity, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View ivBackView;

  @UiThread
  public NewsPdfActivity_ViewBinding(NewsPdfActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPdfActivity_ViewBinding(final NewsPdfActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_new_pdf_title, "field 'tvTitle'", TextView.class);
    target.remotePDFViewPager = Utils.findRequiredViewAsType(source, R.id.webview_activity_report_pdf, "field 'remotePDFViewPager'", PDFView.class);
    // The view is only bound to a method, so it is looked up without a type cast.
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
    NewsPdfActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.remotePDFViewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
