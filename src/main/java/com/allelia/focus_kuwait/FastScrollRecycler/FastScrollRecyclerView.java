package com.allelia.focus_kuwait.FastScrollRecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with an A–Z index strip along its right edge. Touching or dragging on the strip
 * scrolls to the position the adapter's map index gives for the letter under the finger. The
 * strip itself is drawn by FastScrollRecyclerViewItemDecoration from the geometry given here.
 * Needs a LinearLayoutManager and an adapter implementing FastScrollRecyclerViewInterface.
 */
public class FastScrollRecyclerView extends RecyclerView {

    /** The index letters, the same A–Z the directory map index is built for. */
    static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final float stripWidth;
    private boolean onStrip = false;

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stripWidth = 24 * context.getResources().getDisplayMetrics().density;
    }

    /** Width in pixels of the strip at the right edge. */
    float getStripWidth() {
        return stripWidth;
    }

    /** Height of one letter's slot: the strip spans the view's full height. */
    float getLetterHeight() {
        return (float) getHeight() / LETTERS.length;
    }

    /** Index in LETTERS of the slot at y, clamped to the first and last letter. */
    private int letterAt(float y) {
        return Math.max(0, Math.min(LETTERS.length - 1, (int) (y / getLetterHeight())));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // A touch that starts on the strip is kept from the rows under it.
        if (e.getAction() == MotionEvent.ACTION_DOWN && e.getX() >= getWidth() - stripWidth) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            onStrip = e.getX() >= getWidth() - stripWidth;
        }
        if (!onStrip) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A letter missing from the map (e.g. before the index is loaded) does nothing.
                Integer position = ((FastScrollRecyclerViewInterface) getAdapter()).getMapIndex()
                        .get(LETTERS[letterAt(e.getY())]);
                if (position != null) {
                    ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onStrip = false;
                break;
        }
        return true;
    }
}
