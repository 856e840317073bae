package com.baidu.translate.asr;

import com.baidu.translate.asr.data.RecognitionResult;

/**
 * 语音识别过程回调，工作在主线程。
 */
public interface OnRecognizeListener {

    /**
     * @param type 1:中间识别结果；0:最终结果或错误（错误时result.getError()非0）
     * @param result 识别结果
     */
    void onRecognized(int type, RecognitionResult result);
}
