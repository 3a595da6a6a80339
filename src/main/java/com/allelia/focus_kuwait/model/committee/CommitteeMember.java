package com.allelia.focus_kuwait.model.committee;

/**
 * One member holding a committee position, filled by Gson. AutoUpdate stores every field in the
 * committee table; empty phone or e-mail strings mean none.
 */
public class CommitteeMember {

    private String id;
    private String name;
    private String phone1;
    private String phone2;
    private String email1;
    private String email2;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getEmail1() {
        return email1;
    }

    public String getEmail2() {
        return email2;
    }
}
