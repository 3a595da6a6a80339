/*
 * Parish response with an int status, response text and a modified_date string; unlike the
 * list-based responses it holds a single Parish object.
 */
package com.allelia.focus_kuwait.model.parish;

public class ParishData {

    private int status;
    private String modified_date;
    private String response;
    private Parish parish;

    public String getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public Parish getParish() {
        return parish;
    }

    public String getModified_date() {
        return modified_date;
    }
}
