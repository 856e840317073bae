/*
 * Stand-in for the listener interface of Baidu's cloud speech SDK (com.baidu.speech), which no
 * package registry serves. It has the one callback the recogniser implements: the service's events,
 * each with a name ("asr.partial", "asr.finish", ...), JSON params and an optional data chunk.
 */
package com.baidu.speech;

public interface EventListener {

    void onEvent(String name, String params, byte[] data, int offset, int length);
}
