/*
 * Callback that receives the FilterSortButton the user clicked.
 */
package com.renretix.shoplist.filters;

public interface FilterSortButtonClickListener {
    void onFilterSortButtonClick(FilterSortButton clickedView);
}
