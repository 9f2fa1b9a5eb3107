/*
 * Shows one newsfeed category as a title above a horizontal list of its cards. On each bind it
 * points its NewsfeedItemAdapter at the category's cards and picks a layout. More than one card
 * uses a two-row horizontal grid with a grid snap helper set to two rows and one column, while a
 * single card uses a plain horizontal list with a pager snap helper. Both layout managers report
 * layout events that turn on the adapter's loaded flag after the first completed layout, and a
 * scroll listener marks cards as viewed whenever scrolling settles.
 */
package com.renretix.listadapters.newsfeed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hhl.gridpagersnaphelper.GridPagerSnapHelper;
import com.renretix.R;
import com.renretix.baseui.deprecated.pager.PagedViewHolder;
import com.renretix.models.models.newsfeed.NewsfeedListCard;
import com.renretix.models.tracking.NewsfeedDataTracking;
import com.renretix.utils.imageloader.ImageLoader;

public class NewsfeedViewHolder extends PagedViewHolder {
    private NewsfeedItemAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private NewsfeedDataTracking dataTracking;
    private NewsfeedListCard listCard;
    @BindView(R.id.newsfeed_category_title) TextView title;
    @BindView(R.id.newsfeed_category_recycler_view) RecyclerView recyclerView;
    private ImageLoader imageLoader;
    private NewsfeedListListener listListener;
    /**
     * Starts true; the first completed layout clears it and marks the adapter loaded. A later
     * layout that finds no children sets it back to true, so the next completed layout repeats
     * that step.
     */
    boolean firstLayout = true;
    private PagerSnapHelper snapHelper;
    private GridPagerSnapHelper gridPagerSnapHelper;
    private boolean isUsingGrid = false;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Field initializers run after super(itemView), so itemView is already set here. This manager
     * lays out two rows scrolling horizontally and reports each layout pass and each completion to
     * the holder.
     */
    private GridLayoutManager grid = new GridLayoutManager(itemView.getContext(), 2, LinearLayoutManager.HORIZONTAL, false) {
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
            setLayoutChildren();
        }

        @Override
        public void onLayoutCompleted (RecyclerView.State state) {
            super.onLayoutCompleted(state);
            setLayoutCompleted();
        }
    };
    private LinearLayoutManager linear = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
            setLayoutChildren();
        }

        @Override
        public void onLayoutCompleted (RecyclerView.State state) {
            super.onLayoutCompleted(state);
            setLayoutCompleted();
        }
    };

    public NewsfeedViewHolder(View itemView, ImageLoader imageLoader, NewsfeedListListener listener) {
        super(itemView);
        // Each holder owns its own adapter and snap helpers and reuses them across binds.
        this.adapter = new NewsfeedItemAdapter();
        this.snapHelper = new PagerSnapHelper();
        this.gridPagerSnapHelper = new GridPagerSnapHelper();
        this.imageLoader = imageLoader;
        this.listListener = listener;
    }

    private LinearLayoutManager getLinearLayoutManager(boolean isGrid){
        if (isGrid) {
            return grid;
        } else {
            return linear;
        }
    }

    private void loadView(NewsfeedListCard cardToBind) {
        title.setText(cardToBind.getTitle());
        title.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void registerBannerView(int position) {
        // Positions out of range are ignored, including -1, which is returned when no item is
        // completely visible.
        if (position >= 0 && position < listCard.getCardList().size()){
            if (!listCard.getCardList().get(position).getViewed()){
                listCard.getCardList().get(position).setViewed(true);
            }
        }
    }

    private void setLayoutChildren(){
        if (!firstLayout) {
            firstLayout = recyclerView.getChildCount() == 0;
        }
    }

    private void setLayoutCompleted(){
        if (firstLayout) {
            firstLayout = false;
            adapter.setLoaded(true);
        }
    }

    @Override
    public void bindView(Object data) {
        listCard = (NewsfeedListCard) data;
        dataTracking = listCard.getDataTracking();
        adapter.init(listCard.getCardList(), imageLoader, dataTracking, listListener);
        // The grid is used only when there is more than one card: with five cards the grid is
        // chosen, and with one card the linear manager is used.
        linearLayoutManager = getLinearLayoutManager(listCard.getCardList().size() > 1);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setVerticalFadingEdgeEnabled(false);
        // Both helpers are detached and any fling listener is cleared first. A snap helper cannot
        // attach while the view already has a fling listener, and the holder may be rebound to a
        // category with a different card count.
        snapHelper.attachToRecyclerView(null);
        gridPagerSnapHelper.attachToRecyclerView(null);
        recyclerView.setOnFlingListener(null);

        if (listCard.getCardList().size() > 1){
            gridPagerSnapHelper.setRow(2).setColumn(1);
            gridPagerSnapHelper.attachToRecyclerView(recyclerView);
            isUsingGrid = true;
        } else {
            snapHelper.attachToRecyclerView(recyclerView);
            isUsingGrid = false;
        }
        loadView(listCard);

        // The scroll listener from the previous bind is removed before a new one is added.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling stops. In the grid, both the first and the last
                // completely visible positions are marked; in the list, only the first.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    if (recyclerView.getLayoutManager() != null){
                        if (isUsingGrid){
                            int firstVisiblePosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                            registerBannerView(firstVisiblePosition);
                            int lastVisiblePosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                            registerBannerView(lastVisiblePosition);
                        } else {
                            int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                            registerBannerView(firstVisiblePosition);
                        }
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Marks the cards that are visible right after binding: positions 0 and 1, which form the
        // first column of the two-row grid, or just 0 in the single list. Each call ignores
        // positions beyond the end of the card list.
        if (isUsingGrid){
            registerBannerView(0);
            registerBannerView(1);
        } else {
            registerBannerView(0);
        }
    }
}
