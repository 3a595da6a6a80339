/*
 * Holds one committee member's contact and display details as strings, set once in the constructor
 * and read through getters. There are no setters, so changing a member means building a new
 * object.
 */
package com.allelia.focus_kuwait.expandrecyclerview;

public class CommitteeMemberData {
    private String committee_mem_name;
    private String committee_mem_phone1;
    private String committee_mem_phone2;
    private String committee_mem_email1;
    private String committee_mem_email2;
    private String com_cat_pos_name;
    private String mem_id;
    private String hof_id;
    private String photo;

    /**
     * All nine parameters are Strings, so a call that swaps two of them, such as the phone pair or
     * the email pair, still compiles. Keep each caller's argument order in step with this
     * parameter list.
     */
    public CommitteeMemberData(String committee_mem_name, String committee_mem_phone1, String committee_mem_phone2,
                               String committee_mem_email1, String committee_mem_email2, String com_cat_pos_name,
                               String mem_id, String hof_id, String photo) {
        this.committee_mem_name = committee_mem_name;
        this.committee_mem_phone1 = committee_mem_phone1;
        this.committee_mem_phone2 = committee_mem_phone2;
        this.committee_mem_email1 = committee_mem_email1;
        this.committee_mem_email2 = committee_mem_email2;
        this.com_cat_pos_name = com_cat_pos_name;
        this.mem_id = mem_id;
        this.hof_id = hof_id;
        this.photo = photo;
    }

    /**
     * CommitteeViewHolder calls equals on this value and passes it to Picasso as an image
     * location, so it must not be null.
     */
    public String getPhoto() {
        return photo;
    }

    public String getHof_id() {
        return hof_id;
    }

    public String getCommittee_mem_phone1() {
        return committee_mem_phone1;
    }

    public String getCommittee_mem_phone2() {
        return committee_mem_phone2;
    }

    public String getCommittee_mem_email1() {
        return committee_mem_email1;
    }

    public String getCommittee_mem_email2() {
        return committee_mem_email2;
    }

    public String getMem_id() {
        return mem_id;
    }

    public String getCommittee_mem_name() {
        return committee_mem_name;
    }

    public String getCom_cat_pos_name() {
        return com_cat_pos_name;
    }
}
