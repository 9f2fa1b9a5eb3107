/*
 * Suspending lookup of a Vertical by business type that may return null.
 */
package com.renretix.shoplist.businesslogic.repositories

import com.renretix.shoplist.businesslogic.entities.shoplist.Vertical

interface VerticalsRepository {
    suspend fun findVertical(businessType: String): Vertical?
}
