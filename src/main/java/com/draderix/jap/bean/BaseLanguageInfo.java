/*
 * One entry in the translation language list, with a name, description, icon path and selection
 * state.
 */
package com.draderix.jap.bean;

/**
 * 翻译语言列表的一项
 */
public class BaseLanguageInfo {
    //语言名称
    private String name;
    //说明
    private String desc;
    //0 未选中，1 选中
    private int state;
    //语言图标
    private String imagePath;

    /**
     * The no-arg constructor creates an entry whose state is 0 (unselected) and whose strings are
     * null.
     */
    public BaseLanguageInfo() {
    }

    public BaseLanguageInfo(String name, String desc, int state, String imagePath) {
        this.name = name;
        this.desc = desc;
        this.state = state;
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
