/*
 * Lazily creates the single shared ResultStore and can drop it.
 */
package com.baidu.translate.asr.data.store;

import android.content.Context;

/**
 * 持有进程内唯一的ResultStore。
 */
public final class ResultStoreProvider {

    private static ResultStore store;

    private ResultStoreProvider() {
    }

    /**
     * @param context 未使用：结果只保存在内存中
     */
    public static synchronized ResultStore get(Context context) {
        // Creation happens under the class lock, so concurrent first calls share one store.
        if (store == null) {
            store = new ResultStore();
        }
        return store;
    }

    /**
     * 丢弃保存的全部结果。
     */
    public static synchronized void release() {
        // The next get creates an empty store. Code still holding the old instance keeps seeing
        // the old results.
        store = null;
    }
}
