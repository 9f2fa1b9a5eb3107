/*
 * Suspending lookup of the Distance to a shop by its id, possibly null.
 */
package com.renretix.models.shop.datasource

import com.renretix.models.shop.dto.Distance

interface PickUpDataSource {
    suspend fun getDistance(shopId: Long): Distance?
}
