/*
 * Request body of os, android_id, key and an optional userid, filled only through one of two
 * constructors.
 */
package com.allelia.focus_kuwait.model.requestModel;

public class ModifiedDateRequest {

    private String os;
    private String android_id;
    private String key;
    private String userid;

    public ModifiedDateRequest(String os, String android_id, String key, String userid) {
        this.os = os;
        this.android_id = android_id;
        this.key = key;
        this.userid = userid;
    }


    /**
     * The three-argument form leaves userid null, while the other fields are set exactly as in the
     * four-argument form.
     */
    public ModifiedDateRequest(String os, String android_id, String key) {
        this.os = os;
        this.android_id = android_id;
        this.key = key;
    }
}
