/*
 * Holds one row of the kana chart as six string cells. As the class note describes, the first cell
 * names the row, and each other cell packs romaji, hiragana and katakana separated by blank lines.
 * Splitting such a cell on "\n\n" yields its three parts in that order.
 */
package com.draderix.jap.bean;

/**
 * 五十音图的一行：第一格是行名，其余每格为 "罗马音\n\n平假名\n\n片假名"
 */
public class VoiceBean {
    /**
     * The row's name, not a kana cell, so it has no "\n\n" parts.
     */
    private String topOneData;
    /**
     * This and the four cells after it each hold romaji, hiragana and katakana.
     */
    private String topTwoData;
    private String topThreeData;
    private String topFourData;
    private String topFiveData;
    private String topSixData;

    public String getTopOneData() {
        return topOneData;
    }

    public void setTopOneData(String topOneData) {
        this.topOneData = topOneData;
    }

    public String getTopTwoData() {
        return topTwoData;
    }

    public void setTopTwoData(String topTwoData) {
        this.topTwoData = topTwoData;
    }

    public String getTopThreeData() {
        return topThreeData;
    }

    public void setTopThreeData(String topThreeData) {
        this.topThreeData = topThreeData;
    }

    public String getTopFourData() {
        return topFourData;
    }

    public void setTopFourData(String topFourData) {
        this.topFourData = topFourData;
    }

    public String getTopFiveData() {
        return topFiveData;
    }

    public void setTopFiveData(String topFiveData) {
        this.topFiveData = topFiveData;
    }

    public String getTopSixData() {
        return topSixData;
    }

    public void setTopSixData(String topSixData) {
        this.topSixData = topSixData;
    }
}
