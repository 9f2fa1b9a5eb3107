/*
 * Declares a suspending lookup of a nullable Vertical keyed by a business-type string.
 */
package com.renretix.shoplist.services.datasource.shoplist

import com.renretix.shoplist.businesslogic.entities.shoplist.Vertical

interface VerticalsLocalDataSource {
    suspend fun findVerticalByBusinessType(businessType: String): Vertical?
}
