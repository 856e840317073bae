/*
 * Buffers the PCM chunks of one synthesized utterance and plays them when the empty end chunk
 * arrives. Each utterance uses its own static AudioTrack, and the previous track is released
 * first. Playback failures are logged and do not propagate.
 */
package com.baidu.translate.asr.tts;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.baidu.translate.asr.util.Logger;

import java.io.ByteArrayOutputStream;

/**
 * 播放识别服务在tts_result事件中分段发来的译文语音（16kHz、16位、单声道PCM）。
 *
 * <p/>各段先收集起来；服务以一段空数据表示语音结束，此时decode返回0，并一次播放收集到的全部语音，
 * 这样在主线程上调用也不会因写入音频而阻塞。
 */
public class AudioDecoder {

    private static final int SAMPLE_RATE = 16000;

    /**
     * This buffer holds one utterance at a time and is emptied each time it is played.
     */
    private final ByteArrayOutputStream collected = new ByteArrayOutputStream();
    private AudioTrack track;

    /**
     * @return 本段收下的字节数；空段（语音结束）返回0
     */
    public int decode(byte[] data, int offset, int length) {
        // A null array or a length of zero or less is treated as the end marker. It plays what was
        // collected and returns 0.
        if (data == null || length <= 0) {
            playCollected();
            return 0;
        }

        collected.write(data, offset, length);
        return length;
    }

    private void playCollected() {
        byte[] pcm = collected.toByteArray();
        // The buffer is reset before playing, so chunks of the next utterance start in an empty
        // buffer.
        collected.reset();

        // 只播放完整的16位采样
        int size = pcm.length - pcm.length % 2;
        if (size == 0) {
            return;
        }

        // Only one track exists at a time. A clip still playing is cut off when the next one
        // starts.
        if (track != null) {
            track.release();
            track = null;
        }

        try {
            // In MODE_STATIC the buffer size equals the clip size, so the whole clip is written
            // once and then played without blocking on streaming.
            track = new AudioTrack(
                new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
                new AudioFormat.Builder()
                    .setSampleRate(SAMPLE_RATE)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build(),
                size, AudioTrack.MODE_STATIC, AudioManager.AUDIO_SESSION_ID_GENERATE);
            track.write(pcm, 0, size);
            track.play();
        } catch (IllegalArgumentException | IllegalStateException e) {
            // 播放失败不影响识别结果的回调
            Logger.warn("AudioDecoder", "[tts audio] play failed: " + e.getMessage());
        }
    }
}
