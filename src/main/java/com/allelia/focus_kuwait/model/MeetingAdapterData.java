/*
 * Read-only record of one meeting entry holding pm_id, venue, pm_date, last_modified and
 * prayer_group, all Strings set by the constructor.
 */
package com.allelia.focus_kuwait.model;

public class MeetingAdapterData {
    private String pm_id ,  venue , pm_date , last_modified , prayer_group ;

    public String getPm_id() {
        return pm_id;
    }

    public String getPm_date() {
        return pm_date;
    }

    public String getVenue() {
        return venue;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getPrayer_group() {
        return prayer_group;
    }

    /**
     * Argument order is pm_id, venue, pm_date, last_modified, prayer_group; venue comes before the
     * date, unlike the getter order above.
     */
    public MeetingAdapterData(String pm_id, String venue, String pm_date, String last_modified, String prayer_group) {
        this.pm_id = pm_id;
        this.venue = venue;
        this.pm_date = pm_date;
        this.last_modified = last_modified;
        this.prayer_group = prayer_group;
    }
}
