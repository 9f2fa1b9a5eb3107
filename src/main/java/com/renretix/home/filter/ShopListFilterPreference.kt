/*
 * Builds the web-service query parameters for a shop list whose main list and swimlanes are paged
 * separately. The base class fills the common fields first. Then each pager that is non-null adds
 * its own offset and page-size pair under its own keys. update replaces the query parameters and
 * both pagers, so maps built later use the new page positions.
 */
package com.renretix.home.filter

import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.models.results.PagingManager

class ShopListFilterPreference(
    queryParameters: RestaurantsForFilterQueryParameters,
    private var listPagingManager: PagingManager?,
    private var swimlanesPagingManager: PagingManager?
) : BaseFilterPreference(queryParameters) {

    companion object {
        private const val WS_PARAMETER_OFFSET_LIST = "offset"
        private const val WS_PARAMETER_MAX_LIST = "max"
        private const val WS_PARAMETER_OFFSET_SWIMLANES = "offsetSwimlanes"
        private const val WS_PARAMETER_MAX_SWIMLANES = "maxSwimlanes"
    }

    override fun addCommonFieldsInMap(map: MutableMap<String, String>) {
        super.addCommonFieldsInMap(map)

        // Paging params
        listPagingManager?.let {
            map.put(WS_PARAMETER_OFFSET_LIST, it.offset.toString())
            map.put(WS_PARAMETER_MAX_LIST, it.pageSize.toString())
        }

        // A null pager leaves its keys out of the map. For example, if only the list pager is set,
        // at offset 20 with size 10, the map gains offset=20 and max=10 and nothing for swimlanes.
        swimlanesPagingManager?.let {
            map.put(WS_PARAMETER_OFFSET_SWIMLANES, it.offset.toString())
            map.put(WS_PARAMETER_MAX_SWIMLANES, it.pageSize.toString())
        }
    }

    override fun getBusinessType(): String {
        return businessType
    }

    fun update(
        queryParameters: RestaurantsForFilterQueryParameters,
        listPagingManager: PagingManager,
        swimlanesPagingManager: PagingManager
    ) {
        super.update(queryParameters)
        this.listPagingManager = listPagingManager
        this.swimlanesPagingManager = swimlanesPagingManager
    }
}
