/*
 * Declares a suspending lookup of a partner point by id, possibly null.
 */
package com.renretix.shoplist.services.datasource.pickup

import com.renretix.shoplist.services.dtos.pickup.PartnerPoint

interface PartnerPointDataSource {
    suspend fun getPartnerPoint(id: Long): PartnerPoint?
}
