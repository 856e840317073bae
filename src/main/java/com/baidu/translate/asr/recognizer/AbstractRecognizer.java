/*
 * Holds the engine-independent half of a recognition session. Subclasses start, stop, cancel and
 * release the actual engine through the do* hooks, and feed outcomes back through reportPartial,
 * reportResult and reportError. The report methods move onto the main thread before calling the
 * listener, and they record the last result for playLastResult. They also save results so play(id)
 * can look them up later. TTS playback uses one lazily obtained engine, which is given the current
 * asrConfig before each play.
 */
package com.baidu.translate.asr.recognizer;

import android.content.Context;

import com.baidu.translate.asr.OnRecognizeListener;
import com.baidu.translate.asr.OnTTSPlayListener;
import com.baidu.translate.asr.tts.TtsEngine;
import com.baidu.translate.asr.tts.TtsEngineFactory;
import com.baidu.translate.asr.data.AsrResponse;
import com.baidu.translate.asr.data.Language;
import com.baidu.translate.asr.data.RecognitionResult;
import com.baidu.translate.asr.data.TtsTextMapper;
import com.baidu.translate.asr.data.store.ResultStore;
import com.baidu.translate.asr.data.store.ResultStoreProvider;
import com.baidu.translate.asr.util.Logger;
import com.baidu.translate.asr.util.ThreadUtil;

/**
 * 定义语音识别引擎过程的抽象接口。
 */
public abstract class AbstractRecognizer {

    Context appContext;
    AsrConfig asrConfig;
    /**
     * Set by every final result or error report and cleared by start; subclasses read it to tell
     * whether the session has already ended.
     */
    boolean finished;
    private OnRecognizeListener recognizeListener;
    /**
     * Set by reportResult and cleared by start and reportError; playLastResult plays it only when
     * its errorCode is 0.
     */
    private AsrResponse lastResult;
    private TtsEngine ttsEngine;

    AbstractRecognizer(Context context) {
        this.appContext = context;
    }

    private void notifyPlayFailed(OnTTSPlayListener listener, String id, int errorCode,
                                  String message) {
        if (listener != null) {
            listener.onPlayFailed(id, errorCode, message);
        }
    }

    private void saveResult(RecognitionResult result) {

        ResultStore storage = ResultStoreProvider.get(appContext);
        if (storage != null) {
            storage.save(result);
        }
    }

    private void deliverError(int errorCode, String errMessage) {
        reportError(errorCode, errMessage);
    }

    private void deliverResult(AsrResponse response) {
        reportResult(response);
    }

    private void deliverPartial(String partialResult) {
        reportPartial(partialResult);
    }

    public final void stop() {
        doStop();
    }

    protected abstract void doStop();

    final void reportError(final int errorCode, final String errMessage) {
        finished = true;
        lastResult = null;

        // Off the main thread the call is reposted, and this method runs again on the main thread,
        // so the listener is only called there.
        if (ThreadUtil.isMainThread()) {
            AsrResponse response = new AsrResponse();
            response.errorCode = errorCode;
            response.errorMessage = errMessage;
            if (recognizeListener != null) {
                // Errors are delivered with type 0, the same as final results; the response's
                // error fields tell them apart.
                recognizeListener.onRecognized(0, response.toResult());
            }
        } else {
            ThreadUtil.runOnMainThread(() -> deliverError(errorCode, errMessage));
        }
    }

    public void setRecognizeListener(OnRecognizeListener listener) {
        recognizeListener = listener;
    }

    public void setAsrConfig(AsrConfig config) {
        asrConfig = config;
    }

    final void reportResult(final AsrResponse asrResponse) {
        finished = true;
        lastResult = asrResponse;

        if (ThreadUtil.isMainThread()) {
            if (recognizeListener != null) {
                RecognitionResult result = asrResponse.toResult();
                // Results are stored only when a listener is set, so play(id) can find only
                // results that were also delivered.
                saveResult(result);
                recognizeListener.onRecognized(0, result);
            }

            // Auto-play runs after the listener has seen the result, and uses the lastResult just
            // set.
            if (asrConfig.autoPlay) {
                playLastResult();
            }
        } else {
            ThreadUtil.runOnMainThread(() -> deliverResult(asrResponse));
        }
    }

    final void reportPartial(final String partialResult) {
        if (recognizeListener == null) {
            return;
        }

        if (ThreadUtil.isMainThread()) {
            AsrResponse response = new AsrResponse();
            response.partialText = partialResult;
            // Type 1 marks partial text, as opposed to 0 for final results and errors.
            recognizeListener.onRecognized(1, response.toResult());
        } else {
            ThreadUtil.runOnMainThread(() -> deliverPartial(partialResult));
        }
    }

    public final void play(String id, OnTTSPlayListener listener) {
        ResultStore storage = ResultStoreProvider.get(appContext);
        if (storage == null) {
            // Failures go to the listener instead of being thrown: 1001 when no store exists, 1002
            // for an unknown id, and 1003 when no TTS engine can be obtained.
            notifyPlayFailed(listener, id, 1001, "Id not found: " + id);
            return;
        }

        RecognitionResult result = storage.find(id);
        if (result == null) {
            notifyPlayFailed(listener, id, 1002, "Id not found: " + id);
            return;
        }

        if (ttsEngine == null) {
            // Created once and reused; a failed obtain is retried on the next play because the
            // field stays null.
            ttsEngine = TtsEngineFactory.obtain(appContext, asrConfig);
        }

        if (ttsEngine == null) {
            notifyPlayFailed(listener, id, TtsEngine.ERROR_INIT,
                "TTS engine init failed: " + id);
            return;
        }

        ttsEngine.setConfig(asrConfig);
        ttsEngine.play(TtsTextMapper.fromResult(result), listener);
    }

    public final void start(String from, String to) {

        if (!Language.isTtsAvailable(to)) {
            Logger.warn("Recognizer", "[asr start] tts not supported");
        }

        finished = false;
        lastResult = null;

        // Playback of any earlier result stops before the new recording begins; an unsupported
        // target language only logs a warning.
        stopPlay();

        doStart(from, to);
    }

    protected abstract void doStart(String from, String to);

    public final void cancel() {
        doCancel();
    }

    protected abstract void doCancel();

    public final void release() {
        ResultStoreProvider.release();
        doRelease();
    }

    protected abstract void doRelease();

    public final int playLastResult() {

        // Returns -1001 when the target language has no TTS and the engine's own result when it
        // plays. Returns 0 when there is no successful result or no engine could be obtained.
        if (lastResult != null && lastResult.errorCode == 0) {

            // 目标语言不支持语音合成时返回错误码
            if (!Language.isTtsAvailable(lastResult.to)) {
                return TtsEngine.ERROR_LANGUAGE;
            }

            if (ttsEngine == null) {
                ttsEngine = TtsEngineFactory.obtain(appContext, asrConfig);
            }

            if (ttsEngine == null) {
                return 0;
            }

            ttsEngine.setConfig(asrConfig);
            return ttsEngine.play(lastResult);
        }

        return 0;
    }

    public final void stopPlay() {
        TtsEngineFactory.stopAll();
    }
}
