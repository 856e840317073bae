// Stand-in for the Umeng common SDK (com.umeng.commonsdk), an analytics service that no package
// registry serves and that cannot be reached from here. It sends nothing; it only remembers that the
// application initialised it.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean sInit;

    public static void init(Context context, int deviceType, String pushSecret) {
        sInit = true;
    }

    /** Nothing is sent, so there is nothing to log. */
    public static void setLogEnabled(boolean enabled) {
    }

    public static boolean isInit() {
        return sInit;
    }
}
