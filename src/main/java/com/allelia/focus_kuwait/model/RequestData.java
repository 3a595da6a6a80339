/*
 * Bundles os, android_id, key and modified_date as Strings with no getters; the constructor is the
 * only place they are set.
 */
package com.allelia.focus_kuwait.model;

public class RequestData {
    private String os , android_id ,key , modified_date;
    public RequestData(String os, String android_id, String key,String modified_date) {
        this.os = os;
        this.android_id = android_id;
        this.key = key;
        this.modified_date = modified_date;
    }

}
