/*
 * Reads translations aloud with the system TextToSpeech. The constructor starts asynchronous
 * initialization, and onInit records the result and replays the one request saved while
 * initialization was pending. Every play path goes through speak. speak checks the language, the
 * init state and setLanguage, then calls speak with QUEUE_FLUSH, using the result id as the
 * utterance id. Failures become error codes that notifyFailed sends to the request's listener, or
 * only logs when the request has none. Engine errors arrive on the engine's thread and are matched
 * against the utterance currently speaking.
 */
package com.baidu.translate.asr.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.baidu.translate.asr.OnTTSPlayListener;
import com.baidu.translate.asr.data.AsrResponse;
import com.baidu.translate.asr.data.Language;
import com.baidu.translate.asr.data.TtsTextMapper.TtsText;
import com.baidu.translate.asr.recognizer.AsrConfig;
import com.baidu.translate.asr.util.Logger;
import com.baidu.translate.asr.util.ThreadUtil;

import java.util.Locale;

/**
 * 用系统的TextToSpeech朗读译文。
 *
 * <p/>系统引擎异步初始化：初始化完成前的播放请求会被保留（只保留最近一次），初始化完成后再朗读。
 */
public class TtsEngine {

    /** 目标语言不支持语音合成，与AbstractRecognizer.playLastResult的返回值一致 */
    public static final int ERROR_LANGUAGE = -1001;
    /** 系统引擎初始化失败或已释放 */
    public static final int ERROR_INIT = 1003;
    /** 系统引擎朗读失败 */
    public static final int ERROR_SPEAK = 1004;

    /**
     * These constants track initialization. shutdown also sets INIT_FAILED, so a released engine
     * refuses new requests.
     */
    private static final int INIT_PENDING = 0;
    private static final int INIT_SUCCESS = 1;
    private static final int INIT_FAILED = 2;

    private final TextToSpeech textToSpeech;
    private int initState = INIT_PENDING;
    /** 初始化完成前收到的播放请求 */
    private Utterance pending;
    /** 正在朗读的内容，系统引擎报错时用它回报 */
    private volatile Utterance speaking;

    TtsEngine(Context context) {
        // Initialization is asynchronous. Until onInit runs, initState stays INIT_PENDING and
        // requests are parked in pending.
        textToSpeech = new TextToSpeech(context, this::onInit);
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
            }

            @Override
            public void onError(String utteranceId) {
                // 系统引擎在自己的线程回调，失败切回主线程交给播放监听器
                final Utterance utterance = speaking;
                // An error is reported only if its id matches the utterance speaking now. Errors
                // for an utterance already replaced by a newer one, and for utterances with a null
                // id or no listener, are ignored.
                if (utterance != null && utterance.listener != null
                    && utterance.text.id != null && utterance.text.id.equals(utteranceId)) {
                    ThreadUtil.runOnMainThread(() -> notifyFailed(utterance, ERROR_SPEAK));
                }
            }
        });
    }

    /**
     * AsrConfig中没有系统引擎使用的参数（朗读语言随每段文本给出），此处无需处理。
     */
    public void setConfig(AsrConfig config) {
    }

    /**
     * 朗读一段文本，失败时回调listener。
     */
    public void play(TtsText text, OnTTSPlayListener listener) {
        Utterance utterance = new Utterance(text, listener);
        int code = speak(utterance);
        // A nonzero code is reported at once through the listener. Code 0 also covers a request
        // parked until initialization finishes.
        if (code != 0) {
            notifyFailed(utterance, code);
        }
    }

    /**
     * 朗读一次识别结果的译文。
     *
     * @return 0:已开始朗读或等待引擎初始化；非0为错误码
     */
    public int play(AsrResponse response) {
        // This request has no listener, so the returned code is the only report of immediate
        // failures. Failures that happen after initialization are only logged.
        return speak(new Utterance(
            new TtsText(response.id, response.translation, response.to), null));
    }

    void stop() {
        // Clearing pending keeps a parked request from being spoken when initialization finishes.
        pending = null;
        textToSpeech.stop();
    }

    void shutdown() {
        pending = null;
        initState = INIT_FAILED;
        textToSpeech.shutdown();
    }

    /**
     * If initialization fails, the parked request is reported with 1003, because speak now returns
     * ERROR_INIT.
     */
    private void onInit(int status) {
        initState = status == TextToSpeech.SUCCESS ? INIT_SUCCESS : INIT_FAILED;
        Logger.debug("TtsEngine", "[tts init] status: " + status);

        Utterance utterance = pending;
        pending = null;
        if (utterance != null) {
            int code = speak(utterance);
            if (code != 0) {
                notifyFailed(utterance, code);
            }
        }
    }

    private int speak(Utterance utterance) {
        // The language is checked before the init state. For example, "yue" fails with -1001 even
        // after shutdown.
        Locale locale = Language.getTtsLocale(utterance.text.language);
        if (locale == null) {
            return ERROR_LANGUAGE;
        }

        if (initState == INIT_FAILED) {
            return ERROR_INIT;
        }

        if (initState == INIT_PENDING) {
            // A second request made before initialization replaces the first. The replaced request
            // is dropped without any callback.
            pending = utterance;
            return 0;
        }

        // A locale the engine lacks data for, or does not support, is reported as -1001, the same
        // code as a language with no TTS locale.
        int languageState = textToSpeech.setLanguage(locale);
        if (languageState == TextToSpeech.LANG_MISSING_DATA
            || languageState == TextToSpeech.LANG_NOT_SUPPORTED) {
            return ERROR_LANGUAGE;
        }

        // speaking is set before speak is called, so an error callback that fires right away can
        // still find the utterance.
        speaking = utterance;
        // QUEUE_FLUSH drops anything still queued or speaking. The result id becomes the utterance
        // id, which onError compares against.
        if (textToSpeech.speak(utterance.text.text, TextToSpeech.QUEUE_FLUSH, null,
            utterance.text.id) != TextToSpeech.SUCCESS) {
            return ERROR_SPEAK;
        }
        return 0;
    }

    /**
     * Any code other than -1001 or 1003 gets the speak-failure message, for example 1004.
     */
    private static void notifyFailed(Utterance utterance, int code) {
        String message;
        if (code == ERROR_LANGUAGE) {
            message = "TTS not supported for language: " + utterance.text.language;
        } else if (code == ERROR_INIT) {
            message = "TTS engine init failed: " + utterance.text.id;
        } else {
            message = "TTS speak failed: " + utterance.text.id;
        }

        if (utterance.listener != null) {
            utterance.listener.onPlayFailed(utterance.text.id, code, message);
        } else {
            Logger.warn("TtsEngine", "[tts play] " + code + " " + message);
        }
    }

    private static final class Utterance {
        final TtsText text;
        final OnTTSPlayListener listener;

        Utterance(TtsText text, OnTTSPlayListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }
}
