/*
 * Pairs a prayer group's id with its name; the constructor takes the id first, then the name, both
 * as Strings.
 */
package com.allelia.focus_kuwait.model;

public class PrayerGroupData {
    private String prayer_group_id , prayer_group ;
    public PrayerGroupData(String prayer_group_id,String prayer_group) {
        this.prayer_group_id = prayer_group_id;
        this.prayer_group = prayer_group;
    }

    public String getPrayer_group_id() {
        return prayer_group_id;
    }

    public String getPrayer_group() {
        return prayer_group;
    }
}
