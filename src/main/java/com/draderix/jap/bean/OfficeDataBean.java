/*
 * Describes one lesson from the course list. Every field is a string, counts and durations
 * included, so nothing here parses numbers. When an item is tapped, BeautifulTextListActivity
 * copies five of these values into extras for PlayListActivity.
 */
package com.draderix.jap.bean;

/**
 * 一节课程（视频、歌曲、美文）
 */
public class OfficeDataBean {
    //标题
    private String title;
    //学习人数
    private String totalUser;
    //收藏人数
    private String loveUser;
    //封面图片
    private String imageFile;
    //播放地址
    private String fileAddress;
    private String filePath;
    private String imageFilePath;
    //视频时长
    private String videoTime;
    private String playTime;
    private String videoType;

    /**
     * Sent to PlayListActivity as the "title" extra.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sent to PlayListActivity as the "total_user" extra, still as a string.
     */
    public String getTotalUser() {
        return totalUser;
    }

    public void setTotalUser(String totalUser) {
        this.totalUser = totalUser;
    }

    /**
     * Sent to PlayListActivity as the "collect_count" extra.
     */
    public String getLoveUser() {
        return loveUser;
    }

    public void setLoveUser(String loveUser) {
        this.loveUser = loveUser;
    }

    /**
     * Sent to PlayListActivity as the "image_url" extra.
     */
    public String getImageFile() {
        return imageFile;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    /**
     * Sent to PlayListActivity as the "play_url" extra, so this is the address the player
     * receives.
     */
    public String getFileAddress() {
        return fileAddress;
    }

    public void setFileAddress(String fileAddress) {
        this.fileAddress = fileAddress;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
