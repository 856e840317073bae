/*
 * Reads the hardware address of the interface named wlan0 and formats it as colon-separated
 * lowercase hex. A missing interface, an empty address or a SocketException all fall back to the
 * fixed unknown value.
 */
package com.baidu.translate.asr.util;

import android.content.Context;

import java.net.NetworkInterface;
import java.net.SocketException;

/**
 * 读取WLAN网卡的MAC地址，作为请求中的设备标识之一。
 */
public final class MacAddressUtil {

    /** 系统不向应用公开MAC地址时返回的值，与Android自身的返回值相同 */
    private static final String UNKNOWN_MAC = "02:00:00:00:00:00";

    private MacAddressUtil() {
    }

    /**
     * @param context 未使用：地址读自网卡，无需系统服务
     * @return 形如"aa:bb:cc:dd:ee:ff"的地址；读不到时为"02:00:00:00:00:00"
     */
    public static String getMacAddress(Context context) {
        try {
            // Only the interface named exactly wlan0 is looked at. Devices without it get the
            // fallback.
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address != null && address.length > 0) {
                StringBuilder builder = new StringBuilder();
                for (byte b : address) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // Masking makes each byte 0 to 255, so every byte prints as exactly two
                    // digits. For example, byte 10 becomes "0a" and byte -1 becomes "ff".
                    builder.append(String.format("%02x", b & 0xff));
                }
                return builder.toString();
            }
        } catch (SocketException e) {
            // The exception is logged and the fallback address is returned.
            Logger.warn("MacAddressUtil", "read mac failed: " + e.getMessage());
        }
        return UNKNOWN_MAC;
    }
}
