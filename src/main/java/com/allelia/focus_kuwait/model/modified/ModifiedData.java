/*
 * Response whose modified_date is a nested ModifiedDate of per-section strings, not the single
 * string the other response classes use.
 */
package com.allelia.focus_kuwait.model.modified;

public class ModifiedData {

    private int status;
    private String response;
    private ModifiedDate modified_date;

    public String getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public ModifiedDate getModified_date() {
        return modified_date;
    }
}
