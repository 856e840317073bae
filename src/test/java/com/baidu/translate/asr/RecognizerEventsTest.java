package com.baidu.translate.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.baidu.speech.EventListener;
import com.baidu.translate.asr.data.RecognitionResult;
import com.baidu.translate.asr.recognizer.AbstractRecognizer;
import com.baidu.translate.asr.recognizer.RecognizerFactory;
import com.baidu.translate.asr.tts.TtsEngineFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Feeds the recogniser the events the speech service sends, in place of the stand-in (whose own
 * answer stays queued on the paused main looper).
 */
@RunWith(RobolectricTestRunner.class)
public class RecognizerEventsTest {

    private static final String TRANSLATION =
        "{\"from\":\"jp\",\"to\":\"zh\",\"trans_result\":[{\"src\":\"こんにちは\",\"dst\":\"你好\"}]}";

    private final List<Integer> types = new ArrayList<>();
    private final List<RecognitionResult> results = new ArrayList<>();
    private AbstractRecognizer recognizer;

    @After
    public void tearDown() {
        RecognizerFactory.release();
        TtsEngineFactory.release();
    }

    @Test
    public void partialResult_isType1_whenEnabledAndWithoutError() {
        EventListener service = start(config(true, false), "zh");
        partial(service, "{\"result_type\":\"partial_result\",\"best_result\":\"こんに\",\"error\":0}");
        partial(service, "{\"result_type\":\"partial_result\",\"best_result\":\"x\",\"error\":2}");

        assertEquals(1, results.size());
        assertEquals(1, (int) types.get(0));
        assertEquals("こんに", results.get(0).getAsrResult());

        service = start(config(false, false), "zh");
        partial(service, "{\"result_type\":\"partial_result\",\"best_result\":\"こんに\",\"error\":0}");
        assertEquals(1, results.size());
    }

    @Test
    public void thirdResult_withoutTts_isReportedAtOnce_orAsItsErrorCode() {
        EventListener service = start(config(false, false), "zh");
        third(service, TRANSLATION);

        RecognitionResult result = results.get(0);
        assertEquals(0, (int) types.get(0));
        assertEquals(0, result.getError());
        assertEquals("こんにちは", result.getAsrResult());
        assertEquals("你好", result.getTransResult());
        assertNotNull(result.getId());

        service = start(config(false, false), "zh");
        third(service, "{\"error_code\":\"54001\",\"error_msg\":\"Invalid Sign\"}");
        third(service, "not json");
        assertEquals(54001, results.get(1).getError());
        assertEquals(600000, results.get(2).getError());
    }

    @Test
    public void thirdResult_withTts_waitsForLastAudioChunk() {
        EventListener service = start(config(false, true), "zh");
        third(service, TRANSLATION);
        tts(service, new byte[]{1, 2, 3, 4});
        assertTrue(results.isEmpty());

        tts(service, new byte[0]);
        finish(service, "{\"error\":0}");

        assertEquals(1, results.size());
        assertEquals("你好", results.get(0).getTransResult());
        assertTrue(results.get(0).isTtsPlayed());

        // a failed translation is an error when the audio ends
        service = start(config(false, true), "zh");
        third(service, "{\"error_code\":\"54001\",\"error_msg\":\"Invalid Sign\"}");
        tts(service, new byte[0]);
        finish(service, "{\"error\":0}");
        assertEquals(2, results.size());
        assertEquals(54001, results.get(1).getError());
        assertFalse(results.get(1).isTtsPlayed());

        // a translation after the last chunk is reported when it comes
        service = start(config(false, true), "zh");
        tts(service, new byte[0]);
        third(service, TRANSLATION);
        finish(service, "{\"error\":0}");
        assertEquals(3, results.size());
        assertEquals(0, results.get(2).getError());
        assertEquals("你好", results.get(2).getTransResult());
    }

    @Test
    public void thirdResult_withTts_isReportedAtFinish_whenAudioNeverEnds() {
        EventListener service = start(config(false, true), "zh");
        third(service, TRANSLATION);
        assertTrue(results.isEmpty());

        finish(service, "{\"error\":0}");

        assertEquals(1, results.size());
        assertEquals(0, results.get(0).getError());
        assertFalse(results.get(0).isTtsPlayed());
    }

    @Test
    public void finishWithError_reports600000PlusSubError_elseError() {
        EventListener service = start(config(false, false), "zh");
        finish(service, "{\"error\":3,\"sub_error\":0}");
        service = start(config(false, false), "zh");
        finish(service, "{\"error\":7,\"sub_error\":7001}");
        service = start(config(false, false), "zh");
        finish(service, "{\"error\":0}");
        // with TTS the held translation is not reported after the failure
        service = start(config(false, true), "zh");
        third(service, TRANSLATION);
        finish(service, "{\"error\":0,\"sub_error\":5}");

        assertEquals(4, results.size());
        assertEquals(600003, results.get(0).getError());
        assertEquals(607001, results.get(1).getError());
        assertEquals(600000, results.get(2).getError());
        assertEquals(600005, results.get(3).getError());
    }

    @Test
    public void playById_speaksStoredTranslation_andUnknownIdReports1002() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE);
        EventListener service = start(config(false, false), "zh");
        third(service, TRANSLATION);
        List<String> failures = new ArrayList<>();
        OnTTSPlayListener playListener = (id, code, message) -> failures.add(id + ":" + code);

        recognizer.play(results.get(0).getId(), playListener);
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        recognizer.play("unknown", playListener);

        assertEquals("你好", engine.getLastSpokenText());
        assertEquals(Locale.SIMPLIFIED_CHINESE, engine.getCurrentLanguage());
        assertEquals(List.of("unknown:1002"), failures);
    }

    @Test
    public void playLastResult_returnsMinus1001_forTargetWithoutTts() {
        EventListener service = start(config(false, false), "yue");
        third(service, "{\"from\":\"jp\",\"to\":\"yue\",\"trans_result\":[{\"src\":\"はい\",\"dst\":\"係\"}]}");

        assertEquals(-1001, recognizer.playLastResult());
    }

    private EventListener start(TransAsrConfig config, String to) {
        recognizer = RecognizerFactory.create(RuntimeEnvironment.getApplication(),
            config.getAsrConfig());
        recognizer.setRecognizeListener((type, result) -> {
            types.add(type);
            results.add(result);
        });
        recognizer.start("jp", to);
        return (EventListener) recognizer;
    }

    private static TransAsrConfig config(boolean partial, boolean tts) {
        TransAsrConfig config = new TransAsrConfig("20240001", "s3cret");
        config.setPartialCallbackEnabled(partial);
        config.setTtsEnabled(tts);
        return config;
    }

    private static void partial(EventListener service, String params) {
        service.onEvent("asr.partial", params, null, 0, 0);
    }

    /** The translation JSON comes after a binary header, as in the service's data. */
    private static void third(EventListener service, String json) {
        byte[] data = ("\u0001\u0000hdr" + json).getBytes(StandardCharsets.UTF_8);
        service.onEvent("asr.partial", "{\"result_type\":\"third_result\"}", data, 0, data.length);
    }

    private static void tts(EventListener service, byte[] audio) {
        service.onEvent("asr.partial", "{\"result_type\":\"tts_result\"}", audio, 0, audio.length);
    }

    private static void finish(EventListener service, String params) {
        service.onEvent("asr.finish", params, null, 0, 0);
    }
}
