/*
 * A single flash-news item: id, news text, and display, deletion and last-modified markers, all
 * kept as strings; only getters exist, so callers compare these strings themselves.
 */
package com.allelia.focus_kuwait.model.flashnews;

public class Flashnews {

    private String id;
    private String news;
    private String display_status;
    private String last_modified;
    private String del_status;

    public String getId() {
        return id;
    }

    public String getNews() {
        return news;
    }

    public String getDisplay_status() {
        return display_status;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getDel_status() {
        return del_status;
    }
}
