/*
 * Stand-in for the factory of Baidu's cloud speech SDK (com.baidu.speech), which no package registry
 * serves. It makes the stand-in EventManager for the recogniser ("asr"), the only service here.
 */
package com.baidu.speech;

import android.content.Context;

public final class EventManagerFactory {

    private EventManagerFactory() {
    }

    /**
     * @return a new manager for "asr"; null for any other service name
     */
    public static EventManager create(Context context, String name) {
        return "asr".equals(name) ? new EventManager() : null;
    }
}
