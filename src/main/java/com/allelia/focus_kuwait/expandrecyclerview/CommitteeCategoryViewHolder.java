/*
 * Header row for a committee category that shows the category name and turns an arrow to show
 * whether the group is open. setExpanded sets the arrow's resting angle directly, while
 * onExpansionToggled plays a short rotation animation on top of that angle.
 */
package com.allelia.focus_kuwait.expandrecyclerview;

import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.allelia.focus_kuwait.databinding.CommitteeViewholder2Binding;

public class CommitteeCategoryViewHolder extends ParentViewHolder {
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;
    private CommitteeViewholder2Binding binding;

    public CommitteeCategoryViewHolder(@NonNull CommitteeViewholder2Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(CommitteeCategory committeeCategory) {
        binding.committeeCatName.setText(committeeCategory.getName());
    }

    /**
     * Sets the state without animation; expanded gives 180 degrees and collapsed gives 0.
     */
    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        if (expanded) {
            binding.arrowExpandBt.setRotation(ROTATED_POSITION);
        } else {
            binding.arrowExpandBt.setRotation(INITIAL_POSITION);
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
        RotateAnimation rotateAnimation;
        if (expanded) {
            // Both branches end the animation at 0, and fill-after keeps that end, so once the 200
            // ms animation finishes the visible angle is the one setRotation set. Pivots at 0.5 of
            // the view's own size spin the arrow about its centre.
            rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        binding.arrowExpandBt.startAnimation(rotateAnimation);
    }
}
