/*
 * Member row of the committee list. bind fills in the name, position and photo. Each of four
 * tappable areas posts a CommitteeClicked event on the default EventBus, carrying the row's group
 * position, its position within the group and an action code.
 */
package com.allelia.focus_kuwait.expandrecyclerview;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.databinding.CommitteeViewholder1Binding;
import com.allelia.focus_kuwait.model.CommitteeClicked;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class CommitteeViewHolder extends ChildViewHolder {
    private CommitteeViewholder1Binding binding;

    public CommitteeViewHolder(@NonNull CommitteeViewholder1Binding binding) {
        super(binding.getRoot());
        this.binding = binding;

        // Each listener passes a key that button maps to an action code: layout 0, phone 1, SMS 2,
        // email 3.
        binding.committeeLayout.setOnClickListener(v -> button("committee_layout"));
        binding.committeePhone.setOnClickListener(v -> button("committee_phone"));
        binding.committeeSms.setOnClickListener(v -> button("committee_sms"));
        binding.committeeEmail.setOnClickListener(v -> button("committee_email"));
    }

    public void bind(CommitteeMemberData committeeMemberData) {
        binding.committeeMemName.setText(committeeMemberData.getCommittee_mem_name());
        binding.designation.setText(committeeMemberData.getCom_cat_pos_name());
        String photo = committeeMemberData.getPhoto();
        // With no photo string, the stock no_person image loads directly. Otherwise no_person is
        // the placeholder while the remote image loads, and fit with centerCrop sizes the image to
        // the view.
        if (photo.equals("")) {
            Picasso.get().load(R.drawable.no_person).fit().centerCrop().into(binding.committeeMemPhoto);
        } else {
            Picasso.get().load(photo).fit().centerCrop().placeholder(R.drawable.no_person).into(binding.committeeMemPhoto);
        }
    }

    public void button(String value) {
        switch (value) {
            case "committee_layout":
                // Positions are read at click time rather than at bind time, so they reflect the
                // adapter's current layout; a key that matches no case posts nothing.
                EventBus.getDefault().post(new CommitteeClicked(getParentAdapterPosition(), getChildAdapterPosition(), 0));
                break;
            case "committee_phone":
                EventBus.getDefault().post(new CommitteeClicked(getParentAdapterPosition(), getChildAdapterPosition(), 1));
                break;
            case "committee_sms":
                EventBus.getDefault().post(new CommitteeClicked(getParentAdapterPosition(), getChildAdapterPosition(), 2));
                break;
            case "committee_email":
                EventBus.getDefault().post(new CommitteeClicked(getParentAdapterPosition(), getChildAdapterPosition(), 3));
                break;
        }
    }
}
