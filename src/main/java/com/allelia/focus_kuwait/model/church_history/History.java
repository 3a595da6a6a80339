/*
 * Holds an id, about, organisation and history texts, and last_modified, all Strings with only
 * getters. With no constructor or setters, values arrive only by reflection.
 */
package com.allelia.focus_kuwait.model.church_history;

public class History {
    private String id  ,about_text ,organisation_text , history_text, last_modified;

    public String getId() {
        return id;
    }

    public String getAbout_text() {
        return about_text;
    }

    public String getOrganisation_text() {
        return organisation_text;
    }

    public String getHistory_text() {
        return history_text;
    }

    public String getLast_modified() {
        return last_modified;
    }

}
