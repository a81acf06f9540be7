/*
 * Reserves and paints 1px grid lines for a RecyclerView. getItemOffsets leaves room on a cell's
 * right and bottom, and onDraw paints into that room. Both ask hasRight and hasBottom, so the
 * space and the lines always agree. Those two read the span count from a GridLayoutManager (1 for
 * any other manager) and the line count from the adapter size on every call, so they follow
 * changes to the data.
 */
package com.welvenor.ncommodity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 1px lines between the cells of a grid: after each cell not in the last column and under each
 * cell not in the last row. orientation is the grid's scroll direction, which decides whether the
 * span count counts columns (VERTICAL) or rows (HORIZONTAL).
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint();
    /**
     * Thickness in pixels, not dp; the same value sizes both the offset and the painted rectangle.
     */
    private final int size = 1;

    public DividerGridItemDecoration(Context context, int orientation, @ColorRes int colorRes) {
        this.orientation = orientation;
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the right and bottom get space, so cells in the first row and first column touch
        // the grid's edges.
        outRect.set(0, 0, hasRight(parent, position) ? size : 0, hasBottom(parent, position) ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (hasRight(parent, position)) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size,
                        child.getBottom() + size, paint);
            }
            if (hasBottom(parent, position)) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size,
                        child.getBottom() + size, paint);
            }
        }
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private int lineCount(RecyclerView parent) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int span = spanCount(parent);
        // Ceiling division: 7 items in 3 spans give (7+2)/3 = 3 lines, and an empty or missing
        // adapter gives 0.
        return (count + span - 1) / span;
    }

    /** Whether a line goes to the right of the cell at position. */
    private boolean hasRight(RecyclerView parent, int position) {
        int span = spanCount(parent);
        if (orientation == RecyclerView.VERTICAL) {
            // Vertical grid with span 3: positions 2, 5 and 8 end a row, so they get no right
            // line.
            return position % span != span - 1;
        }
        // Horizontal grid with span 3: position/span is the column. With 7 items there are 3
        // columns, so position 6 (column 2) gets no right line.
        return position / span != lineCount(parent) - 1;
    }

    /** Whether a line goes under the cell at position. */
    private boolean hasBottom(RecyclerView parent, int position) {
        int span = spanCount(parent);
        if (orientation == RecyclerView.VERTICAL) {
            return position / span != lineCount(parent) - 1;
        }
        return position % span != span - 1;
    }
}
