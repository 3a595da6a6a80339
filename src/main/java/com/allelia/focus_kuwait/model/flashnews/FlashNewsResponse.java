/*
 * Flash-news response with an int status, response text, a modified_date string and the list of
 * news items, all exposed through getters only.
 */
package com.allelia.focus_kuwait.model.flashnews;

import java.util.List;

public class FlashNewsResponse {

    private int status;
    private String modified_date;
    private String response;
    private List<Flashnews> flashnews;

    public String getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public List<Flashnews> getFlashnews() {
        return flashnews;
    }

    public String getModified_date() {
        return modified_date;
    }
}
