package com.allelia.focus_kuwait.FastScrollRecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allelia.focus_kuwait.R;

/**
 * Draws the A–Z index strip over the right edge of a FastScrollRecyclerView, one letter centred
 * in each of the slots the view uses for touches.
 */
public class FastScrollRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FastScrollRecyclerViewItemDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
        FastScrollRecyclerView view = (FastScrollRecyclerView) parent;
        float x = view.getWidth() - view.getStripWidth() / 2;
        float letterHeight = view.getLetterHeight();
        // Shifts the baseline so each letter sits in the middle of its slot.
        float baseline = letterHeight / 2 - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < FastScrollRecyclerView.LETTERS.length; i++) {
            c.drawText(FastScrollRecyclerView.LETTERS[i], x, i * letterHeight + baseline, paint);
        }
    }
}
