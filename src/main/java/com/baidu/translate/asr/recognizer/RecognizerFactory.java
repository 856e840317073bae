/*
 * Creates recognizers that share one process-wide EventManager and keeps every recognizer it
 * creates. release tears all of them down together and forgets the EventManager, so later calls
 * start fresh. All methods synchronize on the class.
 */
package com.baidu.translate.asr.recognizer;

import android.content.Context;

import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建识别器，并持有它们共用的语音服务EventManager；release释放这两者。
 */
public final class RecognizerFactory {

    private static final List<AbstractRecognizer> recognizers = new ArrayList<>();
    private static EventManager eventManager;

    private RecognizerFactory() {
    }

    /**
     * @param context 任一Context，识别器只保留它的ApplicationContext
     * @param config 识别参数，之后可由setAsrConfig替换
     */
    public static synchronized AbstractRecognizer create(Context context, AsrConfig config) {
        // If no application context is available, the context passed in is used.
        Context appContext = context.getApplicationContext() != null
            ? context.getApplicationContext() : context;
        AbstractRecognizer recognizer = new BaiduEventRecognizer(appContext);
        // The config is applied before the recognizer is returned or registered, so it never runs
        // without one.
        recognizer.setAsrConfig(config);
        // The recognizer is kept here only so that release can reach it. Each create adds one more
        // entry until release.
        recognizers.add(recognizer);
        return recognizer;
    }

    /**
     * 语音服务在进程内只有一个，首次调用时创建。
     */
    public static synchronized EventManager getEventManager(Context context) {
        // Only the first call's context is used. Later contexts are ignored while the manager
        // exists.
        if (eventManager == null) {
            eventManager = EventManagerFactory.create(context, "asr");
        }
        return eventManager;
    }

    /**
     * 释放已创建的识别器（注销其事件监听并丢弃保存的结果），并放弃当前的EventManager。
     */
    public static synchronized void release() {
        for (AbstractRecognizer recognizer : recognizers) {
            recognizer.release();
        }
        // Each recognizer is released before the list is cleared, so a second release call does
        // nothing to them.
        recognizers.clear();
        // The next getEventManager call creates a new manager.
        eventManager = null;
    }
}
