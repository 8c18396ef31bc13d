/*
 * Reports the stages of dragging a RecyclerView item: start and end with the dragged holder and
 * its position, and moves from a source to a target position.
 */
package adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMove(
            RecyclerView.ViewHolder source,
            int from,
            RecyclerView.ViewHolder target,
            int to
    );

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
