/*
 * Login response wrapper; unlike the other response classes here its status is a String, and it
 * carries a msg string beside response plus the nested member Data.
 */
package com.allelia.focus_kuwait.model.login;

public class LoginData {

    private String status;
    private Data data;
    private String response;
    private String msg;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getMsg() {
        return msg;
    }
}
