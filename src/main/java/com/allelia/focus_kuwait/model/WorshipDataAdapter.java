/*
 * Immutable holder for one worship service row; all fields are final and set once by the
 * constructor, with getters returning title, day and time as given.
 */
package com.allelia.focus_kuwait.model;

/**
 * One worship service row of the weekly schedule (WeeklySchedule, WorshipAdapter).
 */
public class WorshipDataAdapter {
    private final String id, title, day, time;

    /**
     * Arguments are stored as passed, with no null or format checks.
     */
    public WorshipDataAdapter(String id, String title, String day, String time) {
        this.id = id;
        this.title = title;
        this.day = day;
        this.time = time;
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
}
