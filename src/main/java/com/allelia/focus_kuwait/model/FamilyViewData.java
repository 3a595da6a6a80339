/*
 * Read-only record of one family member: relation, name, dob, blood group, wedding and three phone
 * numbers, all kept as Strings.
 */
package com.allelia.focus_kuwait.model;

public class FamilyViewData {
    private String relation,family_mem_name , dob , bloodgroup , wedding , mobile_no, landphone_no ,mobile_no1;
    /**
     * Eight String arguments in field order, with mobile_no1 last, after landphone_no, so it is
     * easy to mix up with mobile_no. dob and wedding are stored exactly as given, with no parsing
     * or checking.
     */
    public FamilyViewData(String relation, String family_mem_name, String dob, String bloodgroup, String wedding, String mobile_no, String landphone_no, String mobile_no1) {
        this.relation = relation;
        this.family_mem_name = family_mem_name;
        this.dob = dob;
        this.bloodgroup = bloodgroup;
        this.wedding = wedding;
        this.mobile_no = mobile_no;
        this.landphone_no = landphone_no;
        this.mobile_no1 = mobile_no1;
    }

    public String getMobile_no1() {
        return mobile_no1;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getLandphone_no() {
        return landphone_no;
    }

    public String getDob() {
        return dob;
    }

    public String getBloodgroup() {
        return bloodgroup;
    }

    public String getWedding() {
        return wedding;
    }

    public String getRelation() {
        return relation;
    }

    public String getFamily_mem_name() {
        return family_mem_name;
    }
}
