/*
 * Connects MineFragment's annotated fields and click methods to views found inside a source view.
 * Each required view is looked up by id, cast to the type of its field, and given a debouncing
 * click listener that forwards to a single fragment method. The view fields keep every view that
 * received a listener, so unbind can detach it. unbind then sets the fragment's fields to null and
 * can succeed only once.
 */
package com.draderix.jap.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.jap.R;

/**
 * Holds the target fragment until unbind, which treats a null target as a second call.
 */
public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    /**
     * Each of these fields keeps one view that got a click listener. The history row and the
     * collect row have separate fields even though both call enterHistory.
     */
    private View view2131296582;
    private View view2131296581;
    private View view2131296536;
    private View view2131296590;
    private View view2131296595;
    private View view2131296597;
    private View view2131296850;
    private View view2131296594;
    private View view2131296596;
    private View view2131296851;

    /**
     * Call this on the UI thread with a source that contains every id below; findRequiredView
     * throws when an id is missing and names the quoted field or method in its message.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_mine_recommend, "field 'llRecommend' and method 'showQuestion'");
        target.llRecommend = Utils.castView(view, R.id.ll_mine_recommend, "field 'llRecommend'", LinearLayout.class);
        view2131296596 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts
        // QuestionActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showQuestion();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fragment_mine_username, "field 'tvUsername' and method 'enterLogin1'");
        target.tvUsername = Utils.castView(view, R.id.tv_fragment_mine_username, "field 'tvUsername'", TextView.class);
        view2131296851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterLogin1();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo' and method 'enterLogin'");
        target.ivHeadLogo = Utils.castView(view, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo'", ImageView.class);
        view2131296536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterLogin();
            }
        });
        // tvVersion has no click handler, so it is found and cast in one step, and no view is kept
        // for unbind.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fragment_mine_cache, "field 'tvCache' and method 'clickCache'");
        target.tvCache = Utils.castView(view, R.id.tv_fragment_mine_cache, "field 'tvCache'", TextView.class);
        view2131296850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCache();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_private_vip, "field 'llVip' and method 'showVip'");
        target.llVip = Utils.castView(view, R.id.ll_mine_private_vip, "field 'llVip'", LinearLayout.class);
        view2131296594 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showVip();
            }
        });
        // The history row and the collect row both route to enterHistory, so they open the same
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_fragment_mine_history, "method 'enterHistory'");
        view2131296582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterHistory();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_mine_collect, "method 'enterHistory'");
        view2131296581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterHistory();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_contact_qrcode, "method 'showContact'");
        view2131296590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showContact();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_private_web, "method 'enterInformation'");
        view2131296595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterInformation();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_user_web, "method 'enterRecommend'");
        view2131296597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterRecommend();
            }
        });
    }

    /**
     * Clears the target first, so a second call throws instead of running against fields that are
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Setting the fields to null stops the fragment from holding views after unbind.
        target.llRecommend = null;
        target.tvUsername = null;
        target.ivHeadLogo = null;
        target.tvVersion = null;
        target.tvCache = null;
        target.llVip = null;
        // Removing each listener drops the anonymous class, which holds the fragment through the
        // final target parameter, so no later click reaches the fragment.
        view2131296596.setOnClickListener(null);
        view2131296596 = null;
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
        view2131296536.setOnClickListener(null);
        view2131296536 = null;
        view2131296850.setOnClickListener(null);
        view2131296850 = null;
        view2131296594.setOnClickListener(null);
        view2131296594 = null;
        view2131296582.setOnClickListener(null);
        view2131296582 = null;
        view2131296581.setOnClickListener(null);
        view2131296581 = null;
        view2131296590.setOnClickListener(null);
        view2131296590 = null;
        view2131296595.setOnClickListener(null);
        view2131296595 = null;
        view2131296597.setOnClickListener(null);
        view2131296597 = null;
    }
}
