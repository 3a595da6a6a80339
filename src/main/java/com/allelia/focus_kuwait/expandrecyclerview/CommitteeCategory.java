/*
 * One expandable group for the committee list: a display name, the member rows shown beneath it,
 * and whether the group starts open.
 */
package com.allelia.focus_kuwait.expandrecyclerview;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

public class CommitteeCategory implements Parent<CommitteeMemberData> {
    private String mName;
    private List<CommitteeMemberData> memberDatas;
    private boolean expanded;

    public CommitteeCategory(String name, List<CommitteeMemberData> committeeMembers, boolean expansion) {
        mName = name;
        memberDatas = committeeMembers;
        expanded = expansion;
    }

    public String getName() {
        return mName;
    }

    @Override
    public List<CommitteeMemberData> getChildList() {
        return memberDatas;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return expanded;
    }

    /**
     * Indexes straight into the child list, so an index outside 0 to size-1 throws, as List.get
     * does.
     */
    public CommitteeMemberData getCommittee(int index) {
        return memberDatas.get(index);
    }
}
