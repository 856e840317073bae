/*
 * Wires HomeFragment's layout with ButterKnife. The constructor looks up eight clickable views:
 * three cards, four tips and the bottom PDF entry. It gives each a debouncing listener that calls
 * the matching fragment method. No view is stored in the fragment; each clicked view is kept only
 * in a private field here so unbind can detach its listener. unbind clears the target and all
 * eight listeners, and throws if called a second time.
 */
package com.draderix.jap.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The listeners capture the constructor's final parameter, not this field, so nulling it does
   * not stop them. Removing the listeners in unbind does.
   */
  private HomeFragment target;

  private View view2131296684;

  private View view2131296686;

  private View view2131296685;

  private View view2131296578;

  private View view2131296580;

  private View view2131296579;

  private View view2131296577;

  private View view2131296583;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view. The description string names the method the lookup
    // serves, for the error message.
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_card_one, "method 'clickCardOne'");
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_card_two, "method 'clickCardTwo'");
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_card_three, "method 'clickCardThree'");
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCardThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_one, "method 'clickTipOne'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTipOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_two, "method 'clickTipTwo'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTipTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_three, "method 'clickTipThree'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTipThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_tip_four, "method 'clickTipFour'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTipFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_second_bottom_pdf, "method 'clickEnterPdf'");
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterPdf();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is checked directly because the fragment has no bound view fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each setOnClickListener(null) removes the listener and, with it, the reference to the
    // fragment. The order of these calls has no effect.
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
  }
}
