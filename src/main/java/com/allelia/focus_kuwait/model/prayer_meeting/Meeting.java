/*
 * One prayer-meeting entry: its id, the group id and group name it belongs to, venue, meeting
 * date, and last-modified and deletion markers. All are strings exposed only through getters, so
 * the meeting date is not parsed here.
 */
package com.allelia.focus_kuwait.model.prayer_meeting;

public class Meeting {

    private String id;
    private String groupid;
    private String groupname;
    private String venue;
    private String meeting_date;
    private String last_modified;
    private String del_status;

    public String getId() {
        return id;
    }

    public String getMeeting_date() {
        return meeting_date;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getDel_status() {
        return del_status;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getVenue() {
        return venue;
    }
}
