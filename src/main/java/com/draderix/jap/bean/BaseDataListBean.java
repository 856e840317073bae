/*
 * Gson target for the user-related replies: a string code, a message and a nested DataBean. Field
 * names must match the JSON keys for Gson to fill them.
 */
package com.draderix.jap.bean;

/**
 * 用户接口（注册、登录、用户信息、会员状态）的返回数据
 */
public class BaseDataListBean {
    /**
     * The code is kept as a String, so callers compare it as text rather than as a number.
     */
    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so Gson can create it without an outer instance.
     */
    public static class DataBean {
        private String userName;
        private String token;
        //会员状态 "0" 为未开通
        private String payStatus;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }
    }
}
