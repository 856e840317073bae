/*
 * Entity for one viewing-history entry: cover image path, title, playback address and viewing
 * time.
 */
package com.draderix.jap.bean;

/**
 * 观看历史（greenDAO 实体，表 BASE_TEXT_BEAN，由 BaseTextBeanDao 读写）
 */
public class BaseTextBean {
    private Long id;
    //封面图片
    private String path;
    private String title;
    //播放地址
    private String typeOne;
    //观看时间
    private long time;

    /**
     * The arguments follow the column order: id, cover path, title, playback address, then time.
     */
    public BaseTextBean(Long id, String path, String title, String typeOne, long time) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.typeOne = typeOne;
        this.time = time;
    }

    public BaseTextBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeOne() {
        return this.typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
