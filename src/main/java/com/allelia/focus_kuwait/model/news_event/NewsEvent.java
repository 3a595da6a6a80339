/*
 * One announcement or event entry: id, title, date, content body, and last-modified and deletion
 * markers, all strings. Getters return the fields unchanged, and nothing here parses the date.
 */
package com.allelia.focus_kuwait.model.news_event;

public class NewsEvent {

    private String id;
    private String title;
    private String date;
    private String content;
    private String last_modified;
    private String del_status;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getDel_status() {
        return del_status;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getLast_modified() {
        return last_modified;
    }
}
