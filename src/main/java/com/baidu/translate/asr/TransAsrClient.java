/*
 * Wraps a single recognizer, built once by RecognizerFactory from the config's ASR settings, and
 * forwards every recognition, playback and listener call to it. A typical session sets a listener,
 * calls startRecognize, and then calls stopRecognize or cancelRecognize. Results can be replayed
 * later. release frees the state held by the recognizer and TTS engine factories.
 */
package com.baidu.translate.asr;

import android.content.Context;

import com.baidu.translate.asr.recognizer.AbstractRecognizer;
import com.baidu.translate.asr.recognizer.RecognizerFactory;
import com.baidu.translate.asr.tts.TtsEngineFactory;
import com.baidu.translate.asr.data.Language;
import com.baidu.translate.asr.util.Logger;

/**
 * 百度翻译语音识别、合成功能的接口定义。
 *
 * <p/>TransAsrConfig定义了语音识别、合成的参数配置。
 */
public class TransAsrClient {

    /**
     * Fixed for the client's lifetime; setConfig replaces its settings, never the recognizer
     * itself.
     */
    private final AbstractRecognizer recognizer;

    public TransAsrClient(Context context, TransAsrConfig config) {
        if (context == null) {
            throw new IllegalArgumentException("Parameter of [context] can't be null!");
        }

        if (config == null) {
            throw new IllegalArgumentException("Parameter of [config] can't be null!");
        }

        // Only the AsrConfig part of the config reaches the recognizer, and both arguments are
        // checked first so the factory never sees null.
        recognizer = RecognizerFactory.create(context, config.getAsrConfig());
    }

    /**
     * 停止当前的录音和识别，并放弃识别结果。
     */
    public void cancelRecognize() {
        if (recognizer != null) {
            recognizer.cancel();
        }
    }

    /**
     * 播放最近一次语音识别结果
     *
     * @return 播放结果，非0:失败，数值为错误码。
     */
    public int play() {

        if (recognizer != null) {
            return recognizer.playLastResult();
        }

        // Having no recognizer means nothing is played, and that is reported as 0, the same value
        // as success.
        return 0;
    }

    /**
     * 按id读取一次识别结果播放
     *
     * @param id 语音识别结果的id
     * @param listener 播放结果监听器
     */
    public void play(String id, OnTTSPlayListener listener) {
        if (recognizer != null) {
            recognizer.play(id, listener);
        }
    }

    /**
     * 释放所有资源
     */
    public void release() {
        RecognizerFactory.release();
        TtsEngineFactory.release();
    }

    /**
     * 更新配置参数
     *
     * @param config 配置参数。
     */
    public void setConfig(TransAsrConfig config) {
        if (config != null && recognizer != null) {
            // The new config replaces the recognizer's asrConfig, which later playback and the
            // next start read; a null config is ignored.
            recognizer.setAsrConfig(config.getAsrConfig());
        }
    }

    /**
     * 设置语音识别过程回调监听器，监听TransAsrClient调用过程中的各个状态。
     * 回调接口将工作在主线程中。
     *
     * @param listener 回调监听器
     */
    public void setRecognizeListener(OnRecognizeListener listener) {
        if (recognizer != null) {
            recognizer.setRecognizeListener(listener);
        }
    }

    /**
     * 开始一次语音识别，识别过程中，识别结果的回调将通过
     * setRecognizeListener内定义的接口传递，这些接口回调都将工作在主线程中。
     *
     * @param from 源语言
     * @param to 目标语言
     */
    public void startRecognize(Language from, Language to) {
        // Both languages must be non-null, since their abbreviations are taken before any check.
        startRecognize(from.getAbbreviation(), to.getAbbreviation());
    }

    /**
     * 开始一次语音识别
     *
     * @param from 源语言
     * @param to 目标语言
     */
    public void startRecognize(String from, String to) {
        Logger.debug("TransAsrClient", "[asr client] start: " + from + "->" + to);

        if (recognizer != null) {
            recognizer.start(from, to);
        }
    }

    /**
     * 停止播放。
     */
    public void stopPlay() {
        if (recognizer != null) {
            recognizer.stopPlay();
        }
    }

    /**
     * 停止录拾音并不取消识别，如果可能，识别过程仍将继续。
     */
    public void stopRecognize() {
        // Unlike cancelRecognize, this ends audio capture but leaves the pending result free to
        // arrive through the listener.
        if (recognizer != null) {
            recognizer.stop();
        }
    }
}
