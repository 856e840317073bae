/*
 * Checks one start of TransAsrClient from Japanese to Chinese. It reads the start parameters that
 * the recognizer's event manager last received and rebuilds their MD5 sign. It then lets the main
 * looper deliver the service's answer and checks that this answer reaches the listener as an error
 * on the main thread.
 */
package com.baidu.translate.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.baidu.translate.asr.data.Language;
import com.baidu.translate.asr.data.RecognitionResult;
import com.baidu.translate.asr.recognizer.RecognizerFactory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TransAsrClientTest {

    private TransAsrClient client;

    @After
    public void tearDown() {
        // Releases the client after each test, so the next test gets a fresh recognizer.
        client.release();
    }

    @Test
    public void startRecognize_sendsSignedRequest_andServiceAnswerReachesListenerOnMainThread()
        throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        client = new TransAsrClient(context, new TransAsrConfig("20240001", "s3cret"));
        List<Integer> types = new ArrayList<>();
        List<RecognitionResult> results = new ArrayList<>();
        List<Boolean> onMainThread = new ArrayList<>();
        client.setRecognizeListener((type, result) -> {
            types.add(type);
            results.add(result);
            // Records whether each callback ran on the main looper, so the test can check the
            // thread the answer is delivered on.
            onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
        });

        client.startRecognize(Language.Japanese, Language.Chinese);

        JSONObject request = new JSONObject(
            RecognizerFactory.getEventManager(context).getLastStartParams());
        assertEquals("839", request.getString("pid"));
        JSONObject packet = new JSONObject(request.getString("decoder-server.pam"));
        assertEquals("jp", packet.getString("from"));
        assertEquals("zh", packet.getString("to"));
        // The sign is the lowercase hex MD5 of app id, salt, cuid, imei, mac, the literal "2" and
        // the secret, concatenated in that order and read back from the sent packet.
        assertEquals(md5("20240001" + packet.getString("salt") + packet.getString("cuid")
                + packet.getString("imei") + packet.getString("mac") + "2" + "s3cret"),
            packet.getString("sign"));
        // The answer is only posted, so nothing can have arrived before the main looper is run.
        assertTrue("the service answers later, on the main looper", results.isEmpty());

        // Running the queued main-looper messages delivers the session's end to the listener.
        shadowOf(Looper.getMainLooper()).idle();

        // 无麦克风：服务以录音错误（error 3, sub_error 3001）结束会话
        assertEquals(1, results.size());
        assertEquals(0, (int) types.get(0));
        // The expected code is 600000 plus sub_error 3001.
        assertEquals(603001, results.get(0).getError());
        assertTrue(onMainThread.get(0));
    }

    private static String md5(String source) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5")
            .digest(source.getBytes(StandardCharsets.UTF_8));
        // %032x zero-pads to 32 hex digits, so a digest starting with zero bytes still matches;
        // signum 1 keeps the BigInteger positive.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
