/*
 * Builds the query parameters for a restaurant list with a single optional pager. After the base
 * fields are filled, offset and max are added only when pagingManager is set and the map is not
 * null.
 */
package com.renretix.home.filter

import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.models.results.PagingManager

class UserRestaurantFilterPreference(
    queryParameters: RestaurantsForFilterQueryParameters,
    var pagingManager: PagingManager?
) : BaseFilterPreference(queryParameters) {

    companion object {
        const val WS_PARAMETER_OFFSET = "offset"
        const val WS_PARAMETER_MAX = "max"
    }

    override fun addCommonFieldsInMap(map: MutableMap<String, String>?) {
        super.addCommonFieldsInMap(map)
        pagingManager?.let {
            map?.put(WS_PARAMETER_OFFSET, it.offset.toString())
            map?.put(WS_PARAMETER_MAX, it.pageSize.toString())
        }
    }

    /**
     * Passing null here drops the paging keys from every map built afterwards.
     */
    fun update(queryParameters: RestaurantsForFilterQueryParameters, pagingManager: PagingManager?) {
        super.update(queryParameters)
        this.pagingManager = pagingManager
    }

}
