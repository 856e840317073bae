/*
 * Returns ANDROID_ID when the platform gives one. Otherwise it returns a random 32-character hex
 * id, generated once and kept in the default SharedPreferences under device_id.
 */
package com.draderix.jap.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识：优先使用 ANDROID_ID，取不到时生成一个并保存，之后一直使用它
 */
public class DeviceIdUtil {
    private static final String KEY_DEVICE_ID = "device_id";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String deviceId = PreferenceUtils.getString(context, KEY_DEVICE_ID, "");
        // The stored id is reused, so the fallback stays the same across launches until the app's
        // data is cleared.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            PreferenceUtils.putString(context, KEY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }
}
