/*
 * Decides whether delivery-time capacity is checked for a shop. Both methods first read the
 * capacity flag from demandCapacityDataSource. checkDeliveryTimeCapacity delegates to
 * checkoutRepository only when that flag and the caller's checkCapacity are both true. Otherwise
 * it reports isDeliveryLtDisabled and isDeliveryAsapDisabled as true with an empty date list,
 * while getCheckCapacityFlag passes the flag straight through.
 */
package com.renretix.checkout.ui.ordertimes

import com.renretix.checkout.services.repositories.CheckoutRepository
import com.renretix.detail.businesslogic.datasource.DemandCapacityDataSource
import com.renretix.models.demandcapacity.DemandCapacityRepository
import com.renretix.models.models.shopping.DeliveryDate

class DemandCapacityRepositoryImp(
    internal val checkoutRepository: CheckoutRepository,
    private val demandCapacityDataSource: DemandCapacityDataSource
) : DemandCapacityRepository {

    override fun checkDeliveryTimeCapacity(
        shop: Long,
        checkCapacity: Boolean,
        onSuccess: (
            isDeliveryLtDisabled: Boolean,
            isDeliveryAsapDisabled: Boolean,
            deliveryDatesList: List<DeliveryDate>?
        ) -> Unit
    ) {
        demandCapacityDataSource.getCapacityFlag { shouldCheckCapacity ->
            if (shouldCheckCapacity) {
                if(checkCapacity) {
                    checkoutRepository.checkDeliveryTimeCapacity(shop, checkCapacity, onSuccess)
                } else {
                    // Same fallback as the flag-off branch, so flag true with checkCapacity false
                    // gives (true, true, empty list).
                    onSuccess(true, true, emptyList())
                }
            } else {
                onSuccess(true, true, emptyList())
            }
        }
    }

    override fun getCheckCapacityFlag(onSuccess: (checkCapacity: Boolean) -> Unit) {
        demandCapacityDataSource.getCapacityFlag{ shouldCheckCapacity -> onSuccess(shouldCheckCapacity) }
    }
}
