/*
 * Carries os, android_id, key, password and userid for a password change; with no getters or
 * setters, only the constructor sets them.
 */
package com.allelia.focus_kuwait.model;

public class ChangePassRequest {
    private String os , android_id , key  ,password, userid;
    public ChangePassRequest(String os, String android_id, String key,String password, String userid) {
        this.os = os;
        this.android_id = android_id;
        this.key = key;
        this.password = password;
        this.userid = userid;
    }
}
