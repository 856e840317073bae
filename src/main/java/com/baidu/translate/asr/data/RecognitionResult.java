/*
 * An immutable value passed to OnRecognizeListener. All fields are final and set once. The
 * constructor is package-private, so outside this package results come only from
 * AsrResponse.toResult. Which fields are filled depends on whether the result is partial, final or
 * an error.
 */
package com.baidu.translate.asr.data;

/**
 * 交给OnRecognizeListener的一次识别结果。
 *
 * <p/>中间结果（type 1）只有asrResult，为已识别出的原文；最终结果带有id、原文、译文和语言；
 * 错误只有error和message。
 */
public class RecognitionResult {

    private final String id;
    private final int error;
    private final String message;
    private final String from;
    private final String to;
    private final String asrResult;
    private final String transResult;
    private final boolean ttsPlayed;

    /**
     * Every argument is stored as given with no checks, so null strings pass through to the
     * getters.
     */
    RecognitionResult(String id, int error, String message, String from, String to,
                      String asrResult, String transResult, boolean ttsPlayed) {
        this.id = id;
        this.error = error;
        this.message = message;
        this.from = from;
        this.to = to;
        this.asrResult = asrResult;
        this.transResult = transResult;
        this.ttsPlayed = ttsPlayed;
    }

    /** 最终结果的id，play(id, listener)用它找到结果；中间结果和错误为null */
    public String getId() {
        // ResultStore uses this value as its key. A result whose id is null is never stored.
        return id;
    }

    /** 错误码，0为成功 */
    public int getError() {
        // For an error, the code comes from error_code, for example 54001.
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** 识别出的原文 */
    public String getAsrResult() {
        return asrResult;
    }

    /** 译文 */
    public String getTransResult() {
        return transResult;
    }

    /** 服务端合成的译文语音是否已播完 */
    public boolean isTtsPlayed() {
        // This is only the server-synthesized audio flag. It is unrelated to the system TTS
        // playback done by TtsEngine.
        return ttsPlayed;
    }
}
