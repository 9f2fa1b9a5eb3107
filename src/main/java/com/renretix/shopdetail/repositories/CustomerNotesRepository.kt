/*
 * Declares a suspending lookup that reduces a vendor's configuration to one Boolean.
 */
package com.renretix.shopdetail.repositories

interface CustomerNotesRepository {
    suspend fun getVendorConfig(vendorId: Long?): Boolean
}
