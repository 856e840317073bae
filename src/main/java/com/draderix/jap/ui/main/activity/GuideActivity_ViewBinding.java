/*
 * Finds the ViewPager and the Circle in GuideActivity's view tree, assigns them to its fields, and
 * sets both back to null on unbind. findRequiredViewAsType throws, naming the quoted field, if a
 * view is missing or has another type, so the layout ids and these classes must match the
 * activity.
 */
package com.draderix.jap.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draderix.jap.R;
import com.draderix.jap.ui.main.viewpage.Circle;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // Uses the decor view so lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_activity_guide, "field 'vpGuide'", ViewPager.class);
        target.circle = Utils.findRequiredViewAsType(source, R.id.circle_activity_guide, "field 'circle'", Circle.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideActivity target = this.target;
        // Throws on a repeated unbind instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpGuide = null;
        target.circle = null;
    }
}
