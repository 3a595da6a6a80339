/*
 * Holds three ints, parent, child and flag, set once by the constructor and read through getters;
 * the class itself gives their values no meaning.
 */
package com.allelia.focus_kuwait.model;

public class CommitteeClicked {

    private int parent,child, flag;

    public CommitteeClicked(int parent, int child, int flag) {
        this.parent = parent;
        this.child = child;
        this.flag = flag;
    }

    public int getParent() {
        return parent;
    }

    public int getFlag() {
        return flag;
    }

    public int getChild() {
        return child;
    }
}
