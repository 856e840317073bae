/*
 * Entity holding the id and file path of a picked image, written to and read from a database
 * table.
 */
package com.draderix.jap.bean;

/**
 * 选取的图片（greenDAO 实体，表 BASE_PICK_PHOTO_BEAN，由 BasePickPhotoBeanDao 读写）
 */
public class BasePickPhotoBean {
    /**
     * The id is a boxed Long, so a new entity can carry null before it has a key.
     */
    private Long id;
    //图片路径
    private String path;

    /**
     * This constructor takes every column, id first.
     */
    public BasePickPhotoBean(Long id, String path) {
        this.id = id;
        this.path = path;
    }

    public BasePickPhotoBean() {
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
}
