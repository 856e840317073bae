/*
 * Connects TextTransActivity to its layout: ten view fields are assigned, eleven views get
 * debounced click listeners that call the activity's click methods, and unbind reverses all of it.
 * The language switch icon and the example row are both stored in a field and clicked, so each is
 * looked up once and then cast. The other nine click targets are kept only in this binding's own
 * fields. Those private references let unbind remove each listener, after which the anonymous
 * listeners no longer hold the activity.
 */
package com.draderix.jap.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

public class TextTransActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null here as a repeated call.
     */
    private TextTransActivity target;

    /**
     * Each View field below holds a click target so unbind can clear its listener later.
     */
    private View ivSwitchView;
    private View llExView;
    private View btnTransView;
    private View llLanguageType1View;
    private View llLanguageType2View;
    private View tvCancelView;
    private View tvConfirmView;
    private View ivPlayOneView;
    private View ivPlayView;
    private View ivCopyView;
    private View ivExportView;

    @UiThread
    public TextTransActivity_ViewBinding(TextTransActivity target) {
        // Uses the decor view as the search root, so it must run after the activity's content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextTransActivity_ViewBinding(final TextTransActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an IllegalStateException naming the quoted field if the id is
        // not found or the view has another type, so layout and activity must agree before the
        // screen opens.
        target.etOneLanguage = Utils.findRequiredViewAsType(source, R.id.et_fragment_text_trans_text, "field 'etOneLanguage'", EditText.class);
        target.etTwoLanguage = Utils.findRequiredViewAsType(source, R.id.rv_general_photo_pic, "field 'etTwoLanguage'", TextView.class);
        target.ivLanguageOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_trans_play_one_head, "field 'ivLanguageOne'", ImageView.class);
        target.ivLanguageTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_trans_play_two_head, "field 'ivLanguageTwo'", ImageView.class);
        target.tvLanguageOne = Utils.findRequiredViewAsType(source, R.id.tv_fragment_text_trans_language_one, "field 'tvLanguageOne'", TextView.class);
        target.tvLanguageTwo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_text_trans_language_two, "field 'tvLanguageTwo'", TextView.class);
        // The switch icon is both a field and a click target, so the view is found once with
        // findRequiredView and then cast into ivSwitch rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.iv_fragment_text_trans_language_switch, "field 'ivSwitch' and method 'clickSwitchLanguage'");
        target.ivSwitch = Utils.castView(view, R.id.iv_fragment_text_trans_language_switch, "field 'ivSwitch'", ImageView.class);
        ivSwitchView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs its next queued message, so a fast double tap calls clickSwitchLanguage
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSwitchLanguage();
            }
        });
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_activity_trans_college, "field 'ivCollect'", ImageView.class);
        target.tvEx = Utils.findRequiredViewAsType(source, R.id.tv_activity_trans_play_ex, "field 'tvEx'", TextView.class);
        // Same single lookup-then-cast pattern as the switch icon, here for the example row stored
        // in llEx.
        view = Utils.findRequiredView(source, R.id.ll_activity_trans_play_ex, "field 'llEx' and method 'clickPlayEx'");
        target.llEx = Utils.castView(view, R.id.ll_activity_trans_play_ex, "field 'llEx'", LinearLayout.class);
        llExView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPlayEx();
            }
        });
        // From here on the views are click-only: the description names just the method, and the
        // view is referenced only by this binding.
        view = Utils.findRequiredView(source, R.id.btn_fragment_text_trans_trans, "method 'clickEnterTransText'");
        btnTransView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEnterTransText();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_text_trans_lag_type1, "method 'clickEnterLanguageType1'");
        llLanguageType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEnterLanguageType1();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_text_trans_lag_type2, "method 'clickEnterLanguageType2'");
        llLanguageType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEnterLanguageType2();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_text_trans_cancel, "method 'clickCancel'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_text_trans_confirm, "method 'clickConfirm'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickConfirm();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity_trans_play_one, "method 'clickPlayOne'");
        ivPlayOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPlayOne();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity_trans_play, "method 'clickPlay'");
        ivPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPlay();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity_trans_copy, "method 'clickCopy'");
        ivCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCopy();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity_trans_export, "method 'clickExport'");
        ivExportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickExport();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so the check happens once and the
        // activity's fields can still be reached below.
        TextTransActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields makes the activity stop referencing the old view tree.
        target.etOneLanguage = null;
        target.etTwoLanguage = null;
        target.ivLanguageOne = null;
        target.ivLanguageTwo = null;
        target.tvLanguageOne = null;
        target.tvLanguageTwo = null;
        target.ivSwitch = null;
        target.ivCollect = null;
        target.tvEx = null;
        target.llEx = null;

        // Listeners are cleared before the references are dropped; each listener captures target,
        // so leaving one on a view would keep the activity reachable through that view.
        ivSwitchView.setOnClickListener(null);
        ivSwitchView = null;
        llExView.setOnClickListener(null);
        llExView = null;
        btnTransView.setOnClickListener(null);
        btnTransView = null;
        llLanguageType1View.setOnClickListener(null);
        llLanguageType1View = null;
        llLanguageType2View.setOnClickListener(null);
        llLanguageType2View = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ivPlayOneView.setOnClickListener(null);
        ivPlayOneView = null;
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        ivCopyView.setOnClickListener(null);
        ivCopyView = null;
        ivExportView.setOnClickListener(null);
        ivExportView = null;
    }
}
