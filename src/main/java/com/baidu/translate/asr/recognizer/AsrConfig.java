package com.baidu.translate.asr.recognizer;

/**
 * 识别器读取的参数，由TransAsrConfig.getAsrConfig生成。
 */
public class AsrConfig {

    /** 翻译服务的appId，参与请求签名 */
    public String appId;
    /** 与appId对应的密钥，只参与签名，不随请求发送 */
    public String secretKey;
    /** 得到最终结果后自动朗读译文 */
    public boolean autoPlay;
    /** 回调中间识别结果 */
    public boolean partialEnabled;
    /** 请求服务端合成译文语音 */
    public boolean ttsEnabled;
    /** 开始录音的提示音资源id，0为不播放 */
    public int soundStart;
}
