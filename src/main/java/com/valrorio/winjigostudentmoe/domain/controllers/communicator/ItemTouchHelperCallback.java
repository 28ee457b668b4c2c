/*
 * Implements ItemTouchHelper.Callback over the adapter: a drag passes adapter positions to
 * onItemMove, and the pick-up and the drop are forwarded to rows that can show them.
 */
package com.valrorio.winjigostudentmoe.domain.controllers.communicator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the rows of an {@link ItemTouchHelperAdapter} be reordered by a long-press drag up or down.
 * Rows are dropped only over rows of the same view type, and rows that implement
 * {@link ItemTouchHelperViewHolder} are told when they are picked up and dropped.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    /**
     * Receives every move and must update its own data, because this callback keeps no list.
     */
    private final ItemTouchHelperAdapter adapter;

    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A drag starts on a long press of any row, with no drag handle needed.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping is off and the swipe flags below are 0, so onSwiped is not expected to run.
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current,
                               @NonNull RecyclerView.ViewHolder target) {
        // Blocks drops across view types: a row of type 0 is never swapped with a row of type 1.
        return current.getItemViewType() == target.getItemViewType();
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // The adapter's return value tells ItemTouchHelper whether the move happened; true makes
        // it treat the row as moved to the target's position.
        return adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Idle is skipped because the drop reaches the row through clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected(actionState);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after super has reset the view's drag state, so the row's own reset comes last.
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
