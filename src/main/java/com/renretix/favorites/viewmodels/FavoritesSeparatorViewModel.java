package com.renretix.favorites.viewmodels;

import com.renretix.baseui.deprecated.pager.PagedViewModel;

/**
 * Data for one favorites separator row: the count to show, plus flags that
 * FavoritesSeparatorViewHolder uses to choose between its three header states. All fields are set
 * only in the constructor.
 */
public class FavoritesSeparatorViewModel extends PagedViewModel {
    private int quantity;
    private boolean delivers;
    private boolean onlyNotDelivers;
    private boolean hasCoordinates;

    /**
     * The three booleans sit next to each other in the order delivers, onlyNotDelivers,
     * hasCoordinates, so callers must take care with argument order.
     */
    public FavoritesSeparatorViewModel(int quantity,boolean delivers,boolean onlyNotDelivers,boolean hasCoordinates) {
        this.quantity = quantity;
        this.delivers = delivers;
        this.onlyNotDelivers = onlyNotDelivers;
        this.hasCoordinates = hasCoordinates;
    }

    public int getQuantity() {
        return this.quantity;
    }


    public boolean isDelivers() {
        return this.delivers;
    }

    public boolean isHasCoordinates() { return this.hasCoordinates;}

    @Override
    public int getViewType() {
        // Every separator returns the same type 2 whatever its flags are. All three states
        // therefore share one holder type, and a holder can be rebound from one state to another.
        return 2;
    }
}
