/*
 * Read-only record of one committee: id, name, group photo string, sort-order string and its
 * positions, each of which holds its own members.
 */
package com.allelia.focus_kuwait.model.committee;

import java.util.List;

public class Commitee {

    private String id;
    private String name;
    private String group_photo;
    /**
     * Sort order is kept as a String, so numeric ordering needs parsing first.
     */
    private String cat_sort_order;
    private List<Position> positions;

    public String getCat_sort_order() {

        return cat_sort_order;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGroup_photo() {
        return group_photo;
    }

    public List<Position> getPositions() {
        return positions;
    }
}
