/*
 * Detects a press of the home key by listening for the close-system-dialogs broadcast and checking
 * its reason extra. startWatch registers the inner receiver on the given context, and stopWatch
 * unregisters it. The receiver calls the current listener when the reason equals homekey. Calls
 * must pair: calling stopWatch without a prior startWatch, or twice, throws from
 * unregisterReceiver.
 */
package com.draderix.jap.utils.key;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * 监听 home 键：系统关闭对话框的广播中 reason 为 "homekey" 时回调
 */
public class HomeKeyWatcher {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    private final Context mContext;
    private final IntentFilter mFilter;
    private final InnerReceiver mReceiver;
    private OnHomePressedListener mListener;

    public HomeKeyWatcher(Context context) {
        mContext = context;
        mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        mReceiver = new InnerReceiver();
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the registration takes an explicit export flag, and this receiver is
            // exported so broadcasts from outside the app are delivered.
            mContext.registerReceiver(mReceiver, mFilter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, mFilter);
        }
    }

    public void stopWatch() {
        mContext.unregisterReceiver(mReceiver);
    }

    public interface OnHomePressedListener {
        void onHomePressed();
    }

    private class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // The listener is read at delivery time, so it can be set or replaced after
                // startWatch. Broadcasts with any other reason are ignored.
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason) && mListener != null) {
                    mListener.onHomePressed();
                }
            }
        }
    }
}
