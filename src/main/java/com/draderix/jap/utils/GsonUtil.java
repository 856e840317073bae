package com.draderix.jap.utils;

import com.google.gson.Gson;

/**
 * Gson 解析工具
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * 把 json 对象解析成 clazz 的实例（列表放在该类的字段里）
     */
    public static <T> T parseJsonToList(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
