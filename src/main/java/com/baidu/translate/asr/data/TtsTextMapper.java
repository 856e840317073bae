/*
 * Turns a RecognitionResult into a TtsText, which carries the text that TtsEngine reads aloud.
 */
package com.baidu.translate.asr.data;

/**
 * 把一次识别结果变为要朗读的内容：译文，按目标语言朗读。
 */
public final class TtsTextMapper {

    private TtsTextMapper() {
    }

    public static TtsText fromResult(RecognitionResult result) {
        // The translation is read in the target language (to), not the source. The id is carried
        // along so that a playback failure can report which result it came from.
        return new TtsText(result.getId(), result.getTransResult(), result.getTo());
    }

    /**
     * 一段待朗读的文本。
     */
    public static final class TtsText {
        /** 来源结果的id，播放失败时回报 */
        public final String id;
        public final String text;
        /** 语言缩写 */
        public final String language;

        public TtsText(String id, String text, String language) {
            this.id = id;
            this.text = text;
            this.language = language;
        }
    }
}
