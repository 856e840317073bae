/*
 * Holds one service reply and turns it into a RecognitionResult. parse reads the JSON of a final
 * result, gives it a fresh random id and joins multi-sentence results. Partial text is set on the
 * object directly, and toResult prefers it over the recognized source. A null or malformed input
 * makes parse return null rather than throw.
 */
package com.baidu.translate.asr.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * 识别服务的一次应答：中间结果、最终译文或错误。
 *
 * <p/>最终译文来自third_result事件携带的JSON，格式与翻译接口一致：
 * <pre>
 * {"from":"jp","to":"zh","trans_result":[{"src":"こんにちは","dst":"你好"}]}
 * {"error_code":"54001","error_msg":"Invalid Sign"}
 * </pre>
 */
public class AsrResponse {

    /** 只有parse得到的最终结果才有id */
    public String id;
    public int errorCode;
    public String errorMessage;
    public String partialText;
    public String from;
    public String to;
    /** 识别出的原文 */
    public String source;
    /** 译文 */
    public String translation;
    /** 服务端合成的译文语音已播完 */
    public boolean ttsPlayed;

    /**
     * @param json third_result的JSON
     * @return 解析结果；json为null或不是JSON对象时返回null
     */
    public static AsrResponse parse(String json) {
        if (json == null) {
            return null;
        }

        try {
            JSONObject object = new JSONObject(json);
            AsrResponse response = new AsrResponse();
            // A new random UUID is made on every parse, so parsing the same JSON twice gives two
            // different ids. This id is the key that ResultStore and play(id) use.
            response.id = UUID.randomUUID().toString();
            // optInt converts a string code such as "54001" to 54001. A missing code gives 0,
            // which means success.
            response.errorCode = object.optInt("error_code");
            response.errorMessage = object.optString("error_msg");
            // optString returns "" rather than null for a missing key, so from and to are empty
            // strings on an error reply.
            response.from = object.optString("from");
            response.to = object.optString("to");

            JSONArray results = object.optJSONArray("trans_result");
            // When trans_result is missing, source and translation stay null.
            if (results != null) {
                StringBuilder src = new StringBuilder();
                StringBuilder dst = new StringBuilder();
                // 多句结果逐句以换行连接
                for (int i = 0; i < results.length(); i++) {
                    // If an array item is not an object, a JSONException is thrown here and the
                    // whole parse returns null.
                    JSONObject item = results.getJSONObject(i);
                    if (i > 0) {
                        src.append('\n');
                        dst.append('\n');
                    }
                    src.append(item.optString("src"));
                    dst.append(item.optString("dst"));
                }
                response.source = src.toString();
                response.translation = dst.toString();
            }
            return response;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 中间结果的文本作为已识别出的原文交出。
     */
    public RecognitionResult toResult() {
        // A partial response has no source, and a parsed final response has no partialText. If
        // both are set, the partial text wins.
        String asrResult = partialText != null ? partialText : source;
        return new RecognitionResult(id, errorCode, errorMessage, from, to, asrResult, translation,
            ttsPlayed);
    }
}
