/*
 * Carries the rows of one kana chart, one VoiceBean per row.
 */
package com.draderix.jap.bean;

import java.util.List;

/**
 * 五十音图一张表的数据
 */
public class DataListVoiceBean {
    private List<VoiceBean> data;

    public List<VoiceBean> getData() {
        return data;
    }

    public void setData(List<VoiceBean> data) {
        this.data = data;
    }
}
