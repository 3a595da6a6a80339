/*
 * Parish profile: id, website, name, president id, address, picture, email, two phone and two
 * landline numbers, map coordinates, and last-modified and deletion markers. Every field is a
 * String with a getter and no setter, so values read here are exactly what was stored, with no
 * formatting or validation applied.
 */
package com.allelia.focus_kuwait.model.parish;

public class Parish {

    private String id;
    private String website;
    private String name;
    private String president_id;
    private String address;
    private String parish_pic;
    private String email;
    /**
     * Phones and landlines come in two slots each, with no check that either slot is filled.
     */
    private String phone1;
    private String phone2;
    private String landline1;
    private String landline2;
    /**
     * Latitude and longitude are strings, so map use must parse them to numbers first.
     */
    private String latitude;
    private String longitude;
    private String last_modified;
    private String del_status;

    public String getId() {
        return id;
    }

    public String getWebsite() {
        return website;
    }

    public String getName() {
        return name;
    }

    public String getPresident_id() {
        return president_id;
    }

    public String getAddress() {
        return address;
    }

    public String getParish_pic() {
        return parish_pic;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getLandline1() {
        return landline1;
    }

    public String getLandline2() {
        return landline2;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getDel_status() {
        return del_status;
    }
}
