/*
 * Holds one saved entry: for a translation, the source text and its translation, plus a title, a
 * cover image path, a playback address, a second type string and the time it was saved.
 * TextTransActivity builds one with the no-argument constructor and setters, and leaves path,
 * typeOne, typeTwo and id unset.
 */
package com.draderix.jap.bean;

/**
 * 收藏（greenDAO 实体，表 BASE_TEXT_COLLECT_BEAN，由 BaseTextCollectBeanDao 读写）
 */
public class BaseTextCollectBean {
    /**
     * TextTransActivity leaves this null when it builds a new entry.
     */
    private Long id;
    //翻译收藏：原文
    private String descLanguageOne;
    //翻译收藏：译文
    private String descLanguageTwo;
    /**
     * TextTransActivity stores the source text here as well as in descLanguageOne.
     */
    private String title;
    //封面图片
    private String path;
    //播放地址
    private String typeOne;
    private String typeTwo;
    //收藏时间
    private long time;

    public BaseTextCollectBean(Long id, String descLanguageOne, String descLanguageTwo, String title,
            String path, String typeOne, String typeTwo, long time) {
        this.id = id;
        this.descLanguageOne = descLanguageOne;
        this.descLanguageTwo = descLanguageTwo;
        this.title = title;
        this.path = path;
        this.typeOne = typeOne;
        this.typeTwo = typeTwo;
        this.time = time;
    }

    public BaseTextCollectBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDescLanguageOne() {
        return this.descLanguageOne;
    }

    public void setDescLanguageOne(String descLanguageOne) {
        this.descLanguageOne = descLanguageOne;
    }

    public String getDescLanguageTwo() {
        return this.descLanguageTwo;
    }

    public void setDescLanguageTwo(String descLanguageTwo) {
        this.descLanguageTwo = descLanguageTwo;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTypeOne() {
        return this.typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public String getTypeTwo() {
        return this.typeTwo;
    }

    public void setTypeTwo(String typeTwo) {
        this.typeTwo = typeTwo;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
