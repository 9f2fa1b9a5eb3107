/*
 * Checks delivery-time capacity for a shop and reads a capacity flag, delivering both results
 * through callbacks.
 */
package com.renretix.models.demandcapacity

import com.renretix.models.models.shopping.DeliveryDate

interface DemandCapacityRepository {
    fun checkDeliveryTimeCapacity(
        shopId: Long,
        checkCapacity: Boolean,
        onSuccess: (Boolean, Boolean, List<DeliveryDate>?) -> Unit,
    )
    fun getCheckCapacityFlag(onSuccess: (Boolean) -> Unit)
}
