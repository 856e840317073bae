/*
 * Connects LoginActivity's layout. The two document links are kept as fields and also made
 * clickable, and the phone and password inputs are fields only. Back, login, forgot-password and
 * register are click targets only. Each clickable view gets a debounced listener that forwards to
 * the matching activity method and is kept so unbind can detach it. Binding needs every id
 * present, and unbind clears fields and listeners and runs once.
 */
package com.draderix.jap.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f090226;

  private View view7f090225;

  private View view7f0900f6;

  private View view7f090064;

  private View view7f090223;

  private View view7f090066;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once, then cast to TextView for the field and reused as the click target.
    view = Utils.findRequiredView(source, R.id.tv_activity_login_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
    target.tvUserWeb = Utils.castView(view, R.id.tv_activity_login_user_web, "field 'tvUserWeb'", TextView.class);
    view7f090226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb' and method 'clickPrivateWeb'");
    target.tvPrivateWeb = Utils.castView(view, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb'", TextView.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateWeb();
      }
    });
    // findRequiredViewAsType throws if either view is absent or is not a TextView.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone, "field 'tvPhone'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.et_activity_login_password, "field 'tvPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // With debouncing, a second tap on login before the main thread catches up is dropped, so one
    // request is sent.
    view = Utils.findRequiredView(source, R.id.btn_activity_login_confirm, "method 'clickLogin'");
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_login_forget_password, "method 'clickForgetPassword'");
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickForgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_login_reg_confirm, "method 'clickEnterReg'");
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterReg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the activity's fields still be nulled after this.target is cleared, and
    // makes a repeat call throw.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.tvUserWeb = null;
    target.tvPrivateWeb = null;
    target.tvPhone = null;
    target.tvPassword = null;

    // Each listener is removed before its view reference is dropped, which releases the listener's
    // hold on the activity.
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
