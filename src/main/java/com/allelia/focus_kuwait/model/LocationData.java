/*
 * Bundles os, key, lat, lon and userid as Strings with no getters, so the coordinates stay
 * unparsed text.
 */
package com.allelia.focus_kuwait.model;

public class LocationData {
    private String os , key , lat , lon ,userid;
    public LocationData(String os, String key,String lat, String lon,String userid) {
        this.os = os;
        this.key = key;
        this.lat = lat;
        this.lon = lon;
        this.userid = userid;
    }

}
