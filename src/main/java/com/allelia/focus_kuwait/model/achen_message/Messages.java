/*
 * One message entry with id, message text, last_modified and del_status, all Strings, so
 * del_status is text, not a boolean.
 */
package com.allelia.focus_kuwait.model.achen_message;

public class Messages {
    private String id , message, last_modified , del_status;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getDel_status() {
        return del_status;
    }
}
