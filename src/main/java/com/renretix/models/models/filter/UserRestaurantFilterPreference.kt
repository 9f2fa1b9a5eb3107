/*
 * Base filter preference whose web-service parameter map also carries paging offset and page size
 * when a PagingManager is set.
 */
package com.renretix.models.models.filter

import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.models.results.PagingManager

class UserRestaurantFilterPreference(
    queryParameters: RestaurantsForFilterQueryParameters,
    var pagingManager: PagingManager?,
) : BaseFilterPreference(queryParameters) {

    val WS_PARAMETER_OFFSET = "offset"
    val WS_PARAMETER_MAX = "max"

    override fun addCommonFieldsInMap(map: MutableMap<String, String>?) {
        super.addCommonFieldsInMap(map)
        // Without a paging manager only the base fields go in; otherwise offset 20 and pageSize 10
        // add offset "20" and max "10".
        val paging = pagingManager ?: return
        map?.put(WS_PARAMETER_OFFSET, "${paging.offset}")
        map?.put(WS_PARAMETER_MAX, "${paging.pageSize}")
    }

    fun update(
        queryParameters: RestaurantsForFilterQueryParameters,
        pagingManager: PagingManager?,
    ) {
        super.update(queryParameters)
        this.pagingManager = pagingManager
    }
}
