/*
 * Builds the web-service parameter map for a shop-list filter by adding two independent paging
 * states to the base filter preference, one for the plain list and one for swimlanes. The
 * constructor and update both pass the query parameters to the superclass and replace both paging
 * managers, so the offsets and page sizes written out come from the managers most recently
 * supplied.
 */
package com.renretix.models.models.filter.shops;

import com.renretix.home.model.RestaurantsForFilterQueryParameters;
import com.renretix.models.models.filter.BaseFilterPreference;
import com.renretix.models.results.PagingManager;

import java.util.Map;

public class ShopListFilterPreference extends BaseFilterPreference {
    private static final String WS_PARAMETER_MAX_LIST = "max";
    private static final String WS_PARAMETER_OFFSET_LIST = "offset";
    private static final String WS_PARAMETER_MAX_SWIMLANES = "maxSwimlanes";
    private static final String WS_PARAMETER_OFFSET_SWIMLANES = "offsetSwimlanes";

    private PagingManager listPagingManager;
    private PagingManager swimlanesPagingManager;

    public ShopListFilterPreference(RestaurantsForFilterQueryParameters queryParameters, PagingManager listPagingManager, PagingManager swimlanesPagingManager) {
        super(queryParameters);
        this.listPagingManager = listPagingManager;
        this.swimlanesPagingManager = swimlanesPagingManager;
    }

    /**
     * The superclass fields go in first, then the four paging keys; a key the superclass also
     * writes is overwritten here. Both managers must be non-null.
     */
    @Override
    protected void addCommonFieldsInMap(Map<String, String> params) {
        super.addCommonFieldsInMap(params);

        params.put(WS_PARAMETER_OFFSET_LIST, String.valueOf(listPagingManager.getOffset()));
        params.put(WS_PARAMETER_MAX_LIST, String.valueOf(listPagingManager.getPageSize()));
        params.put(WS_PARAMETER_OFFSET_SWIMLANES, String.valueOf(swimlanesPagingManager.getOffset()));
        params.put(WS_PARAMETER_MAX_SWIMLANES, String.valueOf(swimlanesPagingManager.getPageSize()));
    }

    /**
     * With no vertical set, the fixed launcher value is used instead.
     */
    @Override
    public String getBusinessType() {
        return vertical == null ? "LAUNCHER" : vertical.getBusinessType();
    }

    public void update(RestaurantsForFilterQueryParameters queryParameters, PagingManager listPagingManager, PagingManager swimlanesPagingManager) {
        super.update(queryParameters);
        this.listPagingManager = listPagingManager;
        this.swimlanesPagingManager = swimlanesPagingManager;
    }
}
