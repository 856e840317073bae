/*
 * A Dialog with no title bar whose content is the given layout over a transparent window
 * background, so only the layout's own shape is drawn; one flag controls both back-key and
 * outside-touch cancelling.
 */
package com.draderix.jap.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * 无标题栏的对话框，内容为给定的布局
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int layoutResId, boolean cancelable) {
        super(context);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResId);
        Window window = getWindow();
        if (window != null) {
            // The window can be null, so the background is only cleared when one exists.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }
}
