package com.baidu.translate.asr;

/**
 * 按id播放识别结果时的失败回调。
 */
public interface OnTTSPlayListener {

    /**
     * @param id 识别结果的id
     * @param errorCode 1001:无结果存储 1002:id不存在 1003:TTS引擎初始化失败
     *                  1004:播放失败 -1001:目标语言不支持语音合成
     * @param message 错误描述
     */
    void onPlayFailed(String id, int errorCode, String message);
}
