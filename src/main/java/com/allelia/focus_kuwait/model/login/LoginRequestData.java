/*
 * Login request body holding device, key and credential strings, set once by the constructor and
 * exposed by no getters.
 */
package com.allelia.focus_kuwait.model.login;

public class LoginRequestData {

    private String os;
    private String imei;
    private String key;

    private String member_id;
    private String mobile;
    private String fcm_id;
    private String password;

    /**
     * member_id is the last parameter though it is declared first among the credentials, so
     * callers must pass it after password.
     */
    public LoginRequestData(String os, String imei, String key, String mobile, String fcm_id, String password, String member_id) {
        this.os = os;
        this.imei = imei;
        this.key = key;
        this.mobile = mobile;
        this.fcm_id = fcm_id;
        this.password = password;
        this.member_id = member_id;
    }
}
