/*
 * Prayer-meeting response with an int status, response text, a modified_date string and the list
 * of meetings, exposed through getters only.
 */
package com.allelia.focus_kuwait.model.prayer_meeting;

import java.util.List;

public class PrayerMeetingResponse {

    private int status;
    private String modified_date;
    private String response;
    private List<Meeting> meeting;

    public String getModified_date() {
        return modified_date;
    }

    public String getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public List<Meeting> getMeeting() {
        return meeting;
    }
}
