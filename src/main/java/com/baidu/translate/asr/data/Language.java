/*
 * Maps the translation service's language codes to the Locale that the system TTS uses. The lookup
 * is a linear scan over the constants.
 */
package com.baidu.translate.asr.data;

import java.util.Locale;

/**
 * 支持的语言。缩写为翻译服务使用的语言代码；ttsLocale为语音合成使用的区域，为null时该语言不支持语音合成。
 */
public enum Language {

    Chinese("zh", Locale.SIMPLIFIED_CHINESE),
    English("en", Locale.US),
    /**
     * Cantonese has no TTS locale, so both isTtsAvailable("yue") and speaking it report it as
     * unsupported.
     */
    Cantonese("yue", null),
    Japanese("jp", Locale.JAPAN);

    private final String abbreviation;
    private final Locale ttsLocale;

    Language(String abbreviation, Locale ttsLocale) {
        this.abbreviation = abbreviation;
        this.ttsLocale = ttsLocale;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    /**
     * @param abbreviation 语言缩写
     * @return 该语言是否支持语音合成；未知的缩写返回false
     */
    public static boolean isTtsAvailable(String abbreviation) {
        return getTtsLocale(abbreviation) != null;
    }

    /**
     * @param abbreviation 语言缩写
     * @return 语音合成使用的区域；未知或不支持语音合成的语言返回null
     */
    public static Locale getTtsLocale(String abbreviation) {
        // The match is exact and case-sensitive: "JP" finds nothing. A null abbreviation never
        // equals a code, so it gives null.
        for (Language language : values()) {
            if (language.abbreviation.equals(abbreviation)) {
                return language.ttsLocale;
            }
        }
        return null;
    }
}
