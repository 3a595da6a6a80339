/*
 * Announcement and event response with an int status, response text and a modified_date string.
 */
package com.allelia.focus_kuwait.model.news_event;

import java.util.List;

public class NewsEventResponse {

    private String modified_date;
    private String response;
    private int status;
    private List<NewsEvent> announcement_event;

    public String getModified_date() {
        return modified_date;
    }

    public String getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The getter is named getNews_event but returns the announcement_event list.
     */
    public List<NewsEvent> getNews_event() {
        return announcement_event;
    }
}
