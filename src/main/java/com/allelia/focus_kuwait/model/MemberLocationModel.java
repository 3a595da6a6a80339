/*
 * Pairs a member's name and id with a distance stored as a String, so ordering by it compares
 * text, not numbers.
 */
package com.allelia.focus_kuwait.model;

public class MemberLocationModel {
    /**
     * These fields are package-private, so other classes in this package can change them directly,
     * not just read them through the getters.
     */
    String member_name , member_id , member_distance;

    public MemberLocationModel(String member_name, String member_id, String member_distance) {
        this.member_name = member_name;
        this.member_id = member_id;
        this.member_distance = member_distance;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_distance() {
        return member_distance;
    }
}
