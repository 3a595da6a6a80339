/*
 * Worship-time response with an int status, response text, a modified_date string and a list of
 * Workshiptime items.
 */
package com.allelia.focus_kuwait.model.worshiptime;

import java.util.List;

public class WorshipTimeResponse {

    private int status;
    private String modified_date;
    private String response;
    private List<Workshiptime> worshiptime;

    public String getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    /**
     * getWorkshiptime returns the worshiptime field.
     */
    public List<Workshiptime> getWorkshiptime() {
        return worshiptime;
    }

    public String getModified_date() {
        return modified_date;
    }
}
