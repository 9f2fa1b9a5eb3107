package com.renretix.baseui.deprecated.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that loads its items page by page: the list ends with a paging cell
 * ({@link PagedPagingViewModel}) whose layout the subclass gives ({@link #getPagingCell()}); when it
 * is shown in the {@link PagedCellState#PAGING} state the {@link PagingCallback} is asked for the next
 * page. Subclasses create and bind their own cells and hand the others to this class.
 */
@Deprecated
public abstract class PagedAdapter<VH extends PagedViewHolder, VM extends PagedViewModel> extends RecyclerView.Adapter<VH> {

    /** The view type of the paging cell. */
    public static final int PAGING_VIEW_TYPE = 14;

    protected List<VM> items = new ArrayList<>();
    private PagingCallback pagingCallback;
    private PagedCellState lastCellState = PagedCellState.PAGING;

    /** The layout of the paging cell; 0 for an empty cell. */
    protected abstract int getPagingCell();

    public abstract VM getItem(int position);

    public void initItems(List<VM> itemList, PagingCallback callback) {
        this.items = itemList != null ? itemList : new ArrayList<>();
        this.pagingCallback = callback;
        this.lastCellState = PagedCellState.PAGING;
        notifyDataSetChanged();
    }

    public void updateItems(List<VM> itemList) {
        this.items = itemList != null ? itemList : new ArrayList<>();
        this.lastCellState = PagedCellState.PAGING;
        notifyDataSetChanged();
    }

    /** Shows the paging cell loading the next page, or the failure of that load. */
    public void setLastCellState(PagedCellState state) {
        // The same state needs no redraw (the paging cell asks for its page while it is being bound).
        if (state == this.lastCellState) return;
        this.lastCellState = state;
        if (!items.isEmpty()) {
            notifyItemChanged(items.size() - 1);
        }
    }

    public PagedCellState getLastCellState() {
        return lastCellState;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        VM item = getItem(position);
        return item != null ? item.getViewType() : PAGING_VIEW_TYPE;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = getPagingCell();
        View view = layout != 0
                ? LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)
                : new View(parent.getContext());
        return (VH) new PagingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The paging cell asks for the next page each time it is shown in the paging state.
        if (holder instanceof PagingViewHolder && lastCellState == PagedCellState.PAGING && pagingCallback != null) {
            pagingCallback.pagingInvoked();
        }
    }

    /** The paging cell: its layout only; the adapter reacts to its being shown. */
    static class PagingViewHolder extends PagedViewHolder<PagedViewModel> {
        PagingViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(@NonNull PagedViewModel viewModel) {
            // Nothing to bind: the cell's layout shows the loading state.
        }
    }
}
