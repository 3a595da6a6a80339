/*
 * Carries os, android_id, key, mobile_no and otp_code as Strings; with no getters, only the
 * constructor sets them.
 */
package com.allelia.focus_kuwait.model;

public class OtpVerifyData {
    private String os , android_id , key , mobile_no ,otp_code;
    public OtpVerifyData(String os, String android_id, String key,String mobile_no, String otp_code) {
        this.os = os;
        this.android_id = android_id;
        this.key = key;
        this.mobile_no = mobile_no;
        this.otp_code = otp_code;
    }

}
