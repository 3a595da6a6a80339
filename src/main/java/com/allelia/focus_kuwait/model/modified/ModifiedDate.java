/*
 * Holds one last-modified string per content section: about, worship time, flash news, members,
 * message, meeting, news, parish, history and committee. The class only stores and returns these
 * strings; it does no parsing or comparison, so callers treat each value as opaque text when
 * checking whether a section changed.
 */
package com.allelia.focus_kuwait.model.modified;

public class ModifiedDate {

    private String about;
    private String worshiptime;
    private String flashnews;
    private String members;
    private String message;
    private String meeting;
    private String news;
    private String parish;
    private String history;
    private String commitee;

    public String getAbout() {
        return about;
    }

    public String getWorshiptime() {
        return worshiptime;
    }

    public String getFlashnews() {
        return flashnews;
    }

    public String getMembers() {
        return members;
    }

    public String getMessage() {
        return message;
    }

    public String getMeeting() {
        return meeting;
    }

    public String getNews() {
        return news;
    }

    public String getParish() {
        return parish;
    }

    public String getHistory() {
        return history;
    }

    public String getCommitee() {
        return commitee;
    }
}
