/*
 * Connects ForgetPasswordActivity's layout to its fields and click handlers. The constructor looks
 * up each required view under the root and fills the four widget fields. It gives five views
 * debounced listeners that call the matching activity method, and keeps each of those views so
 * unbind can detach its listener. unbind nulls the activity fields and listeners and can run only
 * once.
 */
package com.draderix.jap.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view7f090063;

  private View view7f0900f4;

  private View view7f090220;

  private View view7f090221;

  private View view7f090062;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The code button is both a field and a click target, so it is looked up once and then cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_activity_forget_get_verify_code, "field 'btnGetVerifyCode' and method 'clickGetVerifyCode'");
    target.btnGetVerifyCode = Utils.castView(view, R.id.btn_activity_forget_get_verify_code, "field 'btnGetVerifyCode'", Button.class);
    view7f090063 = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one. A rapid double tap therefore sends only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetVerifyCode();
      }
    });
    // Each lookup throws if the id is missing or the view is not an EditText.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_forget_phone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_activity_forget_verify_code, "field 'etVerifyCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_forget_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_forget_back, "method 'back'");
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_forget_private_web, "method 'clickPrivateWeb'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_forget_user_web, "method 'clickUserWeb'");
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_forget_confirm, "method 'clickConfirm'");
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so that this.target can be cleared first while the activity's
    // fields stay reachable.
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGetVerifyCode = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.etPassword = null;

    // Removing each listener drops the anonymous class's reference to the activity before the view
    // reference itself is released.
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
