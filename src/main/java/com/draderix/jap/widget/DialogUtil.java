/*
 * Creates the app's confirmation dialogs as CustomDialog instances over fixed layouts. Nothing
 * here shows them, so callers call show() and wire the buttons by id. The two first-run privacy
 * dialogs pass false, so neither back nor an outside tap closes them; the two mine-page
 * confirmations pass true.
 */
package com.draderix.jap.widget;

import android.app.Dialog;
import android.content.Context;

import com.draderix.jap.R;
import com.draderix.jap.widget.dialog.CustomDialog;

/**
 * 应用中的确认对话框，调用方 show() 之后按 id 取按钮设置点击事件
 */
public class DialogUtil {

    /**
     * 首次进入：用户协议与隐私政策，只能点按钮关闭
     */
    public static Dialog showFirstPrivateTip(Context context) {
        return new CustomDialog(context, R.layout.dialog_main_first_private_tip, false);
    }

    /**
     * 不同意隐私政策时的再次确认，只能点按钮关闭
     */
    public static Dialog showFirstPrivateNoAgreeTip(Context context) {
        return new CustomDialog(context, R.layout.dialog_main_first_private_no_agree_tip, false);
    }

    /**
     * 清空历史或收藏的确认
     */
    public static Dialog showMineChangeDelete(Context context) {
        return new CustomDialog(context, R.layout.dialog_mine_change_delete, true);
    }

    /**
     * 退出登录的确认
     */
    public static Dialog showMineChangeOutLogin(Context context) {
        return new CustomDialog(context, R.layout.dialog_mine_change_out_login, true);
    }
}
