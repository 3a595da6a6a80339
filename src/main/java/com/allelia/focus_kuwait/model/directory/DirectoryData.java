/*
 * Member directory response with an int status, response text, a modified_date string and the list
 * of members; there are no setters and no declared constructor.
 */
package com.allelia.focus_kuwait.model.directory;

import java.util.List;

public class DirectoryData {

    private int status;
    private String response;
    private String modified_date;
    private List<Member> members;

    public int getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getModified_date() {
        return modified_date;
    }

    public List<Member> getMembers() {
        return members;
    }
}
