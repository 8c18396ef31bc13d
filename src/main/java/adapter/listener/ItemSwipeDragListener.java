/*
 * Pairs drag start and end reports with swipe callbacks: one when a swipe starts, and one for
 * drawing with a canvas, horizontal and vertical offsets, and an active flag.
 */
package adapter.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemSwipeDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwipeDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
