/*
 * One position within a committee: id, name, string sort order and the list of committee members
 * holding it; only getters are defined.
 */
package com.allelia.focus_kuwait.model.committee;

import java.util.List;

public class Position {

    private String id;
    private String name;
    private String pos_sort_order;
    private List<CommitteeMember> member;

    public String getPos_sort_order() {
        return pos_sort_order;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CommitteeMember> getMember() {
        return member;
    }
}
