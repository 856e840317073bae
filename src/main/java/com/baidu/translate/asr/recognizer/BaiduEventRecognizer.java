/*
 * Drives recognition through the speech SDK's EventManager. doStart builds a signed request and
 * sends asr.start, and the SDK answers through onEvent with partial text, translation JSON,
 * synthesized audio chunks and finally a finish event. When TTS is enabled for a target language
 * that supports it, the translation is held in fallbackResult until the last audio chunk is
 * decoded or the finish event arrives. Otherwise the translation is reported as soon as it comes.
 * Stop, cancel and release map to asr.stop, asr.cancel and unregistering the listener.
 */
package com.baidu.translate.asr.recognizer;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.android.common.util.DeviceId;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.translate.asr.crypto.Md5Signer;
import com.baidu.translate.asr.tts.AudioDecoder;
import com.baidu.translate.asr.data.AsrResponse;
import com.baidu.translate.asr.data.Language;
import com.baidu.translate.asr.util.Logger;
import com.baidu.translate.asr.util.MacAddressUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用百度内部的语音识别通信协议，通过识别服务端解码的语音识别实现类。
 */
class BaiduEventRecognizer extends AbstractRecognizer implements EventListener {

    private EventManager eventManager;
    private AudioDecoder audioDecoder;
    /**
     * Set once the decoder reports the final audio chunk; onFinish uses it to tell whether TTS
     * completed before the session ended.
     */
    private boolean ttsFinished;
    private boolean registered;
    /**
     * The translation received while TTS audio is still streaming, reported after the audio ends
     * or at finish.
     */
    private AsrResponse fallbackResult;
    private String targetLang;

    BaiduEventRecognizer(Context context) {
        super(context);
        eventManager = RecognizerFactory.getEventManager(context);
        audioDecoder = new AudioDecoder();
    }

    private String signRequest(Map<String, String> packetMap) {
        // The signature input joins, with no separators and in this fixed order, the appId, the
        // salt, cuid, imei, mac and type from the packet map, and the secret key. The request's
        // sign is the Md5Signer result of that string.
        String source = asrConfig.appId + packetMap.get("salt") + packetMap.get("cuid")
            + packetMap.get("imei") + packetMap.get("mac") + packetMap.get("type")
            + asrConfig.secretKey;

        return Md5Signer.sign(source);
    }

    private static String extractJson(byte[] data) {

        if (data == null) {
            return null;
        }

        // The whole array is decoded with the platform default charset; the event's offset and
        // length are not applied here.
        String source = new String(data);

        int indexOfBrace = source.indexOf('{');
        // Each brace is tried as the start of a JSON object, and on a parse failure one character
        // is dropped and the next brace is tried. For ab{x{"k":1} the attempt from {x{... fails
        // and the one from {"k":1} succeeds. Returns null when no brace starts a valid object.
        while (indexOfBrace >= 0) {
            source = source.substring(indexOfBrace);

            try {
                JSONObject jsonObject = new JSONObject(source);
                return jsonObject.toString();
            } catch (Exception e) {// ignore
            }

            source = source.substring(1);
            indexOfBrace = source.indexOf('{');
        }

        return null;
    }

    //异步事件回调接口
    @Override
    public void onEvent(String eventName, String params, byte[] data, int offset,
                        int dataLen) {
        if ("asr.partial".equals(eventName)) {
            onPartial(eventName, params, data, offset, dataLen);
        } else if ("asr.finish".equals(eventName)) {
            onFinish(eventName, params);
        }
    }

    private void onPartial(String eventName, String params, byte[] data, int offset,
                           int dataLen) {

        Logger.debug("Recognizer", "[asr partial] " + eventName + "  " + params);

        try {

            JSONObject paramsJson = new JSONObject(params);
            String resultType = paramsJson.optString("result_type");
            Logger.debug("Recognizer", "[asr partial] resultType: " + resultType);

            // Partial text is forwarded only when enabled, while tts_result and third_result are
            // handled regardless.
            if (asrConfig.partialEnabled && "partial_result".equals(resultType)) {
                onPartialResult(paramsJson);
            } else if ("tts_result".equals(resultType)) {
                onTtsResult(data, offset, dataLen);
            } else if ("third_result".equals(resultType)) {
                onThirdResult(eventName, data);
            }
        } catch (JSONException exp) {
            // Params that cannot be parsed end the session with the base code 600000.
            reportError(600000,
                "[" + eventName + "] Json params parse failed:\n " + params);
        }
    }

    private void onThirdResult(String eventName, byte[] data) {
        String thirdStr = extractJson(data);
        AsrResponse asrResponse = AsrResponse.parse(thirdStr);

        // Without TTS in play, or after its last chunk, the translation is final, so it is reported
        // now. A failed translation is reported as an error with its own code, and one that did
        // not parse as 600000.
        if (!asrConfig.ttsEnabled || !Language.isTtsAvailable(targetLang) || ttsFinished) {
            if (asrResponse == null || asrResponse.errorCode != 0) {
                reportError(asrResponse == null ? 600000 : asrResponse.errorCode,
                    "[" + eventName + "] Json third parse failed: \n" + thirdStr);
            } else {
                reportResult(asrResponse);
            }
        } else {
            // With TTS expected, reporting waits until the audio ends.
            this.fallbackResult = asrResponse;
        }
    }

    private void onPartialResult(JSONObject paramsJson) {

        int error = paramsJson.optInt("error");
        if (error != 0) {
            return;
        }

        String partialResult = paramsJson.optString("best_result");
        if (!TextUtils.isEmpty(partialResult)) {
            reportPartial(partialResult);
        }
    }

    private void onTtsResult(byte[] data, int offset, int dataLen) {
        //最后一段tts回来，说明播放完成
        int count = audioDecoder.decode(data, offset, dataLen);
        // A decode count of 0 marks the final chunk, so the held translation is then flagged as
        // played and reported, or its error code when it failed.
        if (count == 0) {
            ttsFinished = true;

            if (fallbackResult != null && fallbackResult.errorCode != 0) {
                reportError(fallbackResult.errorCode,
                    "[asr.partial] third failed with error: " + fallbackResult.errorCode);
            } else if (fallbackResult != null) {
                fallbackResult.ttsPlayed = true;
                reportResult(fallbackResult);
            }
        }
    }

    private Map<String, Object> buildParams(String from, String to) {
        Map<String, Object> paramMap = new HashMap<>();


        // Only these four source languages set a pid; any other source sends no pid.
        if (Language.Chinese.getAbbreviation().equals(from)) {
            paramMap.put("pid", "836");
        } else if (Language.English.getAbbreviation().equals(from)) {
            paramMap.put("pid", "838");
        } else if (Language.Cantonese.getAbbreviation().equals(from)) {
            paramMap.put("pid", "837");
        } else if (Language.Japanese.getAbbreviation().equals(from)) {
            paramMap.put("pid", "839");
        }

        paramMap.put("decoder-server.url", "https://vse.baidu.com/v2");

        paramMap.put("key", "com.baidu.translate");
        paramMap.put("auth", false);

        if (asrConfig.ttsEnabled) {
            paramMap.put("tts", 1);
        }

        if (asrConfig.soundStart != 0) {
            paramMap.put("sound_start", asrConfig.soundStart);
        }

        paramMap.put("dec-type", 1);
        paramMap.put("decoder", 0);
        paramMap.put("vad", "touch");

        paramMap.put("accept-audio-volume", false);

        Map<String, String> packetsMap = new HashMap<>();
        packetsMap.put("from", from);
        packetsMap.put("to", to);

        packetsMap.put("appid", asrConfig.appId);
        // The current time in milliseconds serves as the salt, so each request's signature
        // differs.
        packetsMap.put("salt", String.valueOf(System.currentTimeMillis()));
        packetsMap.put("cuid", DeviceId.getCUID(appContext));
        packetsMap.put("imei", DeviceId.getIMEI(appContext));

        packetsMap.put("mac", MacAddressUtil.getMacAddress(appContext));
        packetsMap.put("type", "2");

        // Signing must come after all other fields are in the map, since signRequest reads them
        // from it.
        packetsMap.put("sign", signRequest(packetsMap));

        // The packet, sign included, travels as a JSON string nested inside the outer params.
        paramMap.put("decoder-server.pam", new JSONObject(packetsMap).toString());

        return paramMap;
    }

    private void onFinish(String eventName, String params) {
        //识别结束，回调finish事件
        try {
            JSONObject jsonObject = new JSONObject(params);
            int error = jsonObject.optInt("error");
            int subError = jsonObject.optInt("sub_error");

            // Codes are offset by 600000 and sub_error takes priority over error. Error 3 with
            // sub_error 0 reports 600003, while sub_error 5 reports 600005 whatever error is.
            if (subError != 0) {
                reportError(600000 + subError,
                    "[" + eventName + "] Recognize failed with sub_error: " + subError
                        + "\n" + params);
            } else if (error != 0) {
                reportError(600000 + error,
                    "[" + eventName + "] Recognize failed with error: " + error
                        + "\n" + params);
            }

            // If TTS was expected but its last chunk never came, the held translation is reported
            // now, unless the session failed above. An error is reported instead when no
            // translation arrived or it failed.
            if (error == 0 && subError == 0 && asrConfig.ttsEnabled
                && Language.isTtsAvailable(targetLang) && !ttsFinished) {

                if (fallbackResult == null || fallbackResult.errorCode != 0) {
                    reportError(
                        fallbackResult == null ? 600000
                            : fallbackResult.errorCode,
                        "[" + eventName
                            + "] asr.finish no tts and no third: \n" + params);
                } else {
                    reportResult(fallbackResult);
                }
            } else if (!finished) {
                // Otherwise, if nothing has ended the session yet, an error is reported so the
                // listener gets a final callback.
                reportError(
                    fallbackResult == null ? 600000
                        : fallbackResult.errorCode,
                    "[" + eventName + "] asr.finish no tts and no third: \n" + params);
            }
        } catch (JSONException exp) {
            //给个默认错误码
            reportError(600000,
                "[" + eventName + "] Json params parse failed: \n" + params);
        }
    }

    @Override
    protected void doStart(String from, String to) {
        // All per-session state is reset before the request is built, since the events of a new
        // session read these fields.
        ttsFinished = false;
        finished = false;
        fallbackResult = null;
        targetLang = to;

        Map<String, Object> params = buildParams(from, to);
        // The flag keeps repeated starts from registering this listener twice; doRelease clears it
        // so a later start registers again.
        if (!registered) {
            eventManager.registerListener(this);//  EventListener 中 onEvent方法
            registered = true;
        }
        String json = new JSONObject(params).toString();
        eventManager.send("asr.start", json, null, 0, 0);
    }

    @Override
    protected void doStop() {
        //停止识别
        if (eventManager != null) {
            eventManager.send("asr.stop", null, null, 0, 0);
        }
    }

    @Override
    protected void doCancel() {
        if (eventManager != null) {
            eventManager.send("asr.cancel", null, null, 0, 0);
        }
    }

    @Override
    protected void doRelease() {
        if (eventManager != null) {
            eventManager.unregisterListener(this);
            registered = false;
        }
    }
}
