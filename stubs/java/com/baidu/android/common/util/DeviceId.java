/*
 * Stand-in for the device-id helper of Baidu's SDKs (com.baidu.android.common.util), which no package
 * registry serves. The cloud speech service takes these ids in its signed request.
 * getCUID derives a stable id from the device's ANDROID_ID; getIMEI returns "", since apps may no
 * longer read the IMEI and no telephony is behind this stand-in.
 */
package com.baidu.android.common.util;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public final class DeviceId {

    private DeviceId() {
    }

    public static String getCUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
            Settings.Secure.ANDROID_ID);
        String seed = "cuid:" + (androidId == null ? "" : androidId);
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString()
            .replace("-", "").toUpperCase(Locale.ROOT);
    }

    public static String getIMEI(Context context) {
        return "";
    }
}
