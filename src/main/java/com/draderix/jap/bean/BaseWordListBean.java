/*
 * Wraps one course-list reply: a status code, a message and the list of lessons.
 */
package com.draderix.jap.bean;

import java.util.List;

/**
 * 课程列表接口的返回数据
 */
public class BaseWordListBean {
    /**
     * Compared as a string; BeautifulTextListActivity only reads data when this equals "200".
     */
    private String code;
    private String message;
    private List<OfficeDataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<OfficeDataBean> getData() {
        return data;
    }

    public void setData(List<OfficeDataBean> data) {
        this.data = data;
    }
}
