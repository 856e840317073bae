/*
 * Builds the parameters that the recognizer reads. The credentials are fixed when the object is
 * constructed, while the other options can be changed with setters. Each call to getAsrConfig
 * copies the current values into a new AsrConfig.
 */
package com.baidu.translate.asr;

import com.baidu.translate.asr.recognizer.AsrConfig;

/**
 * 语音识别、合成的参数配置。
 *
 * <p/>appId与secretKey用于请求签名；修改后在创建TransAsrClient或调用setConfig时生效。
 */
public class TransAsrConfig {

    /**
     * Both credentials are final, so the only way to use different credentials is to create a new
     * TransAsrConfig.
     */
    private final String appId;
    private final String secretKey;
    /**
     * This is the only option that defaults to on. TTS, auto-play and the start sound stay off
     * (false or 0) until their setters are called.
     */
    private boolean partialCallbackEnabled = true;
    private boolean ttsEnabled;
    private boolean autoPlayTts;
    private int soundStart;

    public TransAsrConfig(String appId, String secretKey) {
        this.appId = appId;
        this.secretKey = secretKey;
    }

    /**
     * 是否回调中间识别结果（type 1），默认开启。
     */
    public void setPartialCallbackEnabled(boolean enabled) {
        this.partialCallbackEnabled = enabled;
    }

    /**
     * 是否请求服务端合成译文语音；开启后，最终结果在语音播完后回调。
     */
    public void setTtsEnabled(boolean enabled) {
        this.ttsEnabled = enabled;
    }

    /**
     * 得到最终结果后是否自动朗读译文。
     */
    public void setAutoPlayTts(boolean autoPlay) {
        this.autoPlayTts = autoPlay;
    }

    /**
     * 开始录音时的提示音资源id，0为不播放。
     */
    public void setSoundStart(int soundStart) {
        this.soundStart = soundStart;
    }

    /**
     * 每次调用都生成一份新的识别参数，之后对本配置的修改不影响已交出的参数。
     */
    public AsrConfig getAsrConfig() {
        // A new object is built on every call, so a recognizer holding an earlier AsrConfig keeps
        // its old values.
        AsrConfig config = new AsrConfig();
        config.appId = appId;
        config.secretKey = secretKey;
        config.partialEnabled = partialCallbackEnabled;
        config.ttsEnabled = ttsEnabled;
        config.autoPlay = autoPlayTts;
        config.soundStart = soundStart;
        return config;
    }
}
