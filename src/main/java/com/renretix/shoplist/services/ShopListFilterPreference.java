/*
 * Extends the base filter preference with paging for two result sets, the main list and the
 * swimlanes. Offsets and page sizes are read from the paging managers when the query map is
 * filled, so each request carries their current values. update replaces the query source and both
 * managers, so one instance can be reused across searches.
 */
package com.renretix.shoplist.services;

import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.home.network.Vertical;
import com.renretix.services.restaurantmanager.interfaces.PagingManager;

import java.util.Map;

public class ShopListFilterPreference extends BaseFilterPreference {
    private static final String WS_PARAMETER_OFFSET_LIST = "offset";
    private static final String WS_PARAMETER_MAX_LIST = "max";
    private static final String WS_PARAMETER_OFFSET_SWIMLANES = "offsetSwimlanes";
    private static final String WS_PARAMETER_MAX_SWIMLANES = "maxSwimlanes";

    private PagingManager listPagingManager;
    private PagingManager swimlanesPagingManager;

    public ShopListFilterPreference(final RestaurantsForFilterQueryParameters providerAdapterForFilter,
                                    final PagingManager listPagingManager,
                                    final PagingManager swimlanesPagingManager) {
        super(providerAdapterForFilter);
        this.listPagingManager = listPagingManager;
        this.swimlanesPagingManager = swimlanesPagingManager;

    }

    @Override
    protected void addCommonFieldsInMap(Map<String, String> map) {
        // super runs first; because Map.put replaces, the four paging keys below win over any
        // same-named key the parent may write. Example: list offset 20 with page size 10 becomes
        // "offset"="20" and "max"="10".
        super.addCommonFieldsInMap(map);

        map.put(WS_PARAMETER_OFFSET_LIST, String.valueOf(listPagingManager.getOffset()));
        map.put(WS_PARAMETER_MAX_LIST, String.valueOf(listPagingManager.getPageSize()));
        map.put(WS_PARAMETER_OFFSET_SWIMLANES, String.valueOf(swimlanesPagingManager.getOffset()));
        map.put(WS_PARAMETER_MAX_SWIMLANES, String.valueOf(swimlanesPagingManager.getPageSize()));
    }

    @Override
    public String getBusinessType() {
        // The field is read once into a local, so the null check and the call use the same value.
        // A missing vertical reports "LAUNCHER".
        Vertical vertical = this.vertical;
        return (vertical == null) ? "LAUNCHER" : vertical.getBusinessType();
    }

    public void update(final RestaurantsForFilterQueryParameters providerAdapterForFilter,
                       final PagingManager listPagingManager,
                       final PagingManager swimlanesPagingManager) {
        // The parent state is refreshed before the managers are swapped; the next query map uses
        // the new managers.
        super.update(providerAdapterForFilter);
        this.listPagingManager = listPagingManager;
        this.swimlanesPagingManager = swimlanesPagingManager;
    }
}
