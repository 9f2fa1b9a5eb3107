/*
 * Collects the settings of a shop search and turns them into string query parameters under fixed
 * key names. toMap does the conversion. Some keys are added only when their flag or value calls
 * for them.
 */
package com.renretix.shop_map.services.datasource.request

import com.renretix.models.shop.dto.Point

class ShopRequestParameters(
    val point: Point,
    val businessType: String,
    val isPickUp: Boolean,
    val offset : Int,
    val area : Int,
    val country: Long,
    val paymentMethods: String,
    val deliveryTypes: String,
    val max: Int,
    val withFilter: Boolean,
    val withDiscount: Boolean,
    val sortBy : String
) {
    fun toMap(): Map<String, String> {
        // LinkedHashMap keeps insertion order, so the keys come out in the order in which they are
        // set below.
        val params: MutableMap<String, String> = LinkedHashMap()
        params[POINT] = point.queryParam
        params[BUSINESS_TYPE] = businessType
        params[OFFSET] = offset.toString()
        params[AREA] = area.toString()
        params[COUNTRY] = country.toString()
        params[INCLUDE_PAYMENT] = paymentMethods
        params[MAX] = max.toString()
        params[FILTERS] = withFilter.toString()
        // deliveryTypes is sent only for pick-up requests; otherwise it is left out even when it
        // holds a value.
        if (isPickUp) {
            params[DELIVERY_TYPES] = deliveryTypes
        }

        // A blank sortBy leaves out the key instead of sending a value with no content.
        if(sortBy.isNotBlank()) {
            params[SORTBY] = sortBy
        }

        // This key is only ever sent as "true"; a false withDiscount means the key is absent.
        if(withDiscount) {
            params[DISCOUNT] = withDiscount.toString()
        }

        return params
    }

    private companion object {
        private const val POINT = "point"
        private const val BUSINESS_TYPE = "businessType"
        private const val DELIVERY_TYPES = "deliveryTypes"
        private const val OFFSET = "offset"
        private const val AREA = "area"
        private const val COUNTRY = "country"
        private const val INCLUDE_PAYMENT = "includePaymentMethods"
        private const val MAX = "max"
        private const val FILTERS = "withFilters"
        private const val SORTBY = "sortBy"
        private const val DISCOUNT = "withDiscount"
    }
}
