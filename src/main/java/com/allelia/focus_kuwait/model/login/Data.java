/*
 * Member profile nested inside LoginData: id, name, phone, profile and family photo strings, a
 * unit with its unit name, and headid. Every field is a String, and the class only returns the
 * values it holds.
 */
package com.allelia.focus_kuwait.model.login;

public class Data {

    private String id;
    private String name;
    private String phone;
    private String profile_pic;
    private String family_photo;
    private String unit;
    private String unit_name;
    private String headid;

    public String getUnit() {
        return unit;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getHeadid() {
        return headid;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getFamily_photo() {
        return family_photo;
    }
}
