/*
 * Holds one shared TtsEngine for the process. obtain creates it lazily, stopAll interrupts it, and
 * release shuts it down so the next obtain builds a new one.
 */
package com.baidu.translate.asr.tts;

import android.content.Context;

import com.baidu.translate.asr.recognizer.AsrConfig;

/**
 * 持有进程内共用的一个TtsEngine（系统TextToSpeech），首次obtain时创建。
 */
public final class TtsEngineFactory {

    private static TtsEngine engine;

    private TtsEngineFactory() {
    }

    public static synchronized TtsEngine obtain(Context context, AsrConfig config) {
        if (engine == null) {
            // Only the first caller's context reaches the engine.
            engine = new TtsEngine(context);
        }
        // The config is passed on every call, including calls that reuse the existing engine.
        engine.setConfig(config);
        return engine;
    }

    /**
     * 停止正在进行或等待中的朗读。
     */
    public static synchronized void stopAll() {
        if (engine != null) {
            engine.stop();
        }
    }

    /**
     * 关闭系统引擎；下次obtain时重新创建。
     */
    public static synchronized void release() {
        if (engine != null) {
            // After shutdown the old instance refuses playback with 1003. Setting the field to
            // null makes the next obtain create a working engine.
            engine.shutdown();
            engine = null;
        }
    }
}
