/*
 * Top-level committee response with an int status, response text, a modified_date string and the
 * list of committees; nothing in the class assigns these fields.
 */
package com.allelia.focus_kuwait.model.committee;

import java.util.List;

public class CommitteeData {

    private int status;
    private String modified_date;
    private String response;
    private List<Commitee> commitee;

    public String getResponse() {
        return response;
    }

    public int getStatus() {
        return status;
    }

    public List<Commitee> getCommitee() {
        return commitee;
    }

    public String getModified_date() {
        return modified_date;
    }
}
