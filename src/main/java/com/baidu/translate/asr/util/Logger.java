/*
 * Thin wrapper over android.util.Log that prefixes every tag.
 */
package com.baidu.translate.asr.util;

import android.util.Log;

/**
 * 日志输出，标签统一加上TransAsr前缀。
 */
public final class Logger {

    private static final String PREFIX = "TransAsr-";

    private Logger() {
    }

    public static void debug(String tag, String message) {
        // For example, tag "TtsEngine" is logged as "TransAsr-TtsEngine".
        Log.d(PREFIX + tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(PREFIX + tag, message);
    }
}
