/*
 * Gson target for replies whose data is a single string, such as a translation. code is also a
 * string.
 */
package com.draderix.jap.bean;

/**
 * data 为字符串的返回数据（翻译结果；验证码由短信发出，不在 data 里）
 */
public class BaseDataStringBean {
    private String code;
    private String message;
    /**
     * Gson leaves this null when the reply has no data key.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
