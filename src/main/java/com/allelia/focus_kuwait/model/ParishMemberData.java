/*
 * Read-only record of a parish member: hof_id, name, photo URL, the prayer group's name and id,
 * address, membership id and phone number. The constructor sets every field once, and the getters
 * only read them back.
 */
package com.allelia.focus_kuwait.model;

public class ParishMemberData {
    /**
     * Every field is a String, ids and phone_no included, so nothing checks their format.
     */
    private String hof_id, name, photo_url, prayer_group,prayer_group_id , address , membership_id, phone_no;

    /**
     * Eight String arguments: prayer_group comes before prayer_group_id, and membership_id before
     * phone_no. A swap still compiles.
     */
    public ParishMemberData(String hof_id, String name, String photo_url, String prayer_group,String prayer_group_id, String address, String membership_id, String phone_no) {
        this.hof_id = hof_id;
        this.name = name;
        this.photo_url = photo_url;
        this.prayer_group = prayer_group;
        this.prayer_group_id = prayer_group_id;
        this.address = address;
        this.membership_id = membership_id;
        this.phone_no = phone_no;
    }

    public String getMembership_id() {
        return membership_id;
    }

    public String getPrayer_group_id() {
        return prayer_group_id;
    }

    public String getHof_id() {
        return hof_id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getPrayer_group() {
        return prayer_group;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone_no() {
        return phone_no;
    }
}
