/*
 * An in-memory, thread-safe map from result id to final result. Access is synchronized on the
 * store.
 */
package com.baidu.translate.asr.data.store;

import com.baidu.translate.asr.data.RecognitionResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 按id保存已交出的最终识别结果，供play(id)查找。保存在内存中，随ResultStoreProvider.release丢弃。
 */
public class ResultStore {

    private final Map<String, RecognitionResult> results = new HashMap<>();

    ResultStore() {
    }

    public synchronized void save(RecognitionResult result) {
        // Results without an id, such as partial results and errors from toResult, are skipped.
        // Saving an existing id replaces the earlier result.
        if (result.getId() != null) {
            results.put(result.getId(), result);
        }
    }

    /**
     * @return 该id的结果，不存在时返回null
     */
    public synchronized RecognitionResult find(String id) {
        return results.get(id);
    }
}
