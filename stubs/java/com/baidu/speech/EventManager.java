/*
 * Stand-in for the event manager of Baidu's cloud speech SDK (com.baidu.speech), which no package
 * registry serves and whose recogniser needs the device's microphone and the cloud service.
 * No microphone or recogniser is behind this one. It answers as the service does when nothing can
 * be recorded: asr.start opens a session that then ends with an asr.finish whose params carry the
 * recording error (error 3, sub_error 3001); asr.stop and asr.cancel, sent while the session is
 * still open, end it at once with a plain asr.finish instead. Each session ends once. Events reach
 * the registered listeners later on the main thread, posted as the service posts them. The params
 * of the last asr.start are kept, as the service receives them, for a caller that checks the request.
 */
package com.baidu.speech;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {

    static final String FINISH_NO_RECORDER =
        "{\"error\":3,\"sub_error\":3001,\"desc\":\"Recorder open failed: no microphone\"}";
    static final String FINISH_ENDED = "{\"error\":0,\"sub_error\":0,\"desc\":\"Session ended\"}";

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    /** Counts asr.start calls; a posted finish ends only the session it was posted for. */
    private int session;
    private boolean sessionOpen;
    private volatile String lastStartParams;

    EventManager() {
    }

    public void registerListener(EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    public synchronized void send(String name, String params, byte[] data, int offset, int length) {
        if ("asr.start".equals(name)) {
            lastStartParams = params;
            session++;
            sessionOpen = true;
            postSessionFinish(session, FINISH_NO_RECORDER);
        } else if ("asr.stop".equals(name) || "asr.cancel".equals(name)) {
            if (sessionOpen) {
                sessionOpen = false;
                postFinish(FINISH_ENDED);
            }
        }
    }

    /**
     * @return the params of the last asr.start, or null before any
     */
    public String getLastStartParams() {
        return lastStartParams;
    }

    /** Ends the session at delivery, unless asr.stop, asr.cancel or a new asr.start came first. */
    private void postSessionFinish(final int forSession, final String params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (forSession != session || !sessionOpen) {
                    return;
                }
                sessionOpen = false;
            }
            dispatchFinish(params);
        });
    }

    private void postFinish(final String params) {
        new Handler(Looper.getMainLooper()).post(() -> dispatchFinish(params));
    }

    private void dispatchFinish(String params) {
        for (EventListener listener : listeners) {
            listener.onEvent("asr.finish", params, null, 0, 0);
        }
    }
}
