/*
 * Filter preference that adds paging to the shared filter fields. Every map the base fills also
 * gets an offset and a max page size, read from the paging manager at that moment. update replaces
 * both the base query parameters and the paging manager, so later maps use the new paging state.
 */
package com.renretix.services.restaurantmanager.restaurantfilter;

import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.services.restaurantmanager.interfaces.PagingManager;
import com.renretix.shoplist.services.BaseFilterPreference;

import java.util.Map;

public class UserRestaurantFilterPreference extends BaseFilterPreference {

    private static final String WS_PARAMETER_OFFSET = "offset";
    private static final String WS_PARAMETER_MAX = "max";

    /**
     * Not final because update swaps it; the values are read only when a map is filled.
     */
    private PagingManager pagingManager;

    public UserRestaurantFilterPreference(RestaurantsForFilterQueryParameters filterQueryParameters, PagingManager pagingManager) {
        super(filterQueryParameters);
        this.pagingManager = pagingManager;
    }

    @Override
    protected void addCommonFieldsInMap(Map<String, String> map) {
        super.addCommonFieldsInMap(map);
        // Read live; e.g. page size 50 after one increment yields offset "50" and max "50".
        map.put(WS_PARAMETER_OFFSET, String.valueOf(pagingManager.getOffset()));
        map.put(WS_PARAMETER_MAX, String.valueOf(pagingManager.getPageSize()));
    }


    public void update(RestaurantsForFilterQueryParameters restaurantsForFilterQueryParameters, PagingManager pagingManager) {
        super.update(restaurantsForFilterQueryParameters);
        this.pagingManager = pagingManager;
    }
}
