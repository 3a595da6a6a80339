/*
 * Holder for one worship time entry, with no constructor or setters, so its fields can only be
 * filled by reflection, as a JSON deserializer does. Getters return the raw strings unchanged.
 */
package com.allelia.focus_kuwait.model.worshiptime;

/**
 * One worship time of WorshipTimeResponse's worshiptime list, as AutoUpdate stores it in WORSHIPTIME.
 */
public class Workshiptime {

    private String id;
    private String title;
    private String day;
    private String time;
    /**
     * The modification stamp and deletion status stay raw strings; nothing here parses or compares
     * them.
     */
    private String last_modified;
    private String del_status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getDel_status() {
        return del_status;
    }
}
