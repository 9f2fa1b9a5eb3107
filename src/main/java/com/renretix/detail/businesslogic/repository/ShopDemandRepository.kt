/*
 * Checks whether the current shop can take delivery orders now, and turns the callback-based
 * demand data source into one suspending call. checkDeliveryTimeCapacity reads the current shop
 * and sends a request only for a shop with capacityCheck set. That request is built from the shop
 * id and the current latitude and longitude. The outcome is mapped to one of the three
 * CapacityResult cases, and the caller stays suspended until a callback resumes it.
 */
package com.renretix.detail.businesslogic.repository

import com.renretix.detail.businesslogic.datasource.ShopDemandDataSource
import com.renretix.detail.entities.domain.DemandDomain
import com.renretix.detail.entities.network.request.ShopDemandRequest
import com.renretix.detail.entities.network.response.GetShopDemandResult
import com.renretix.detail.entities.network.response.asDomainModel
import com.renretix.models.errors.ConnectionError
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShopDemandRepository(
    private val shopDataRepository: ShopDataRepository,
    private val demandDataSource: ShopDemandDataSource,
    private val locationDataRepository: LocationDataRepository
) {

    /**
     * ShowCapacity carries the mapped demand, the modal flag and the shop's business type.
     * NotSupported means no request was made. Error passes on the data source's throwable and
     * connection error.
     */
    sealed class CapacityResult {
        data class ShowCapacity(
            val result: DemandDomain,
            val showModal: Boolean,
            val businessTypeId: String
        ) : CapacityResult()

        object NotSupported : CapacityResult()
        data class Error(val throwable: Throwable, val connectionError: ConnectionError) :
            CapacityResult()
    }

    suspend fun checkDeliveryTimeCapacity(): CapacityResult {
        val shop = shopDataRepository.getCurrent()
        // suspendCoroutine suspends until resume is called; resuming the same continuation a
        // second time throws IllegalStateException.
        return suspendCoroutine { continuation ->
            if (shop != null && shop.capacityCheck) {
                val latitude = locationDataRepository.latitude
                val longitude = locationDataRepository.longitude
                val shopId = shop.id.toLong()
                val shopDemandRequest = ShopDemandRequest(shopId, latitude, longitude)
                // Null rules count as unavailable. For example, asap false with preorder true
                // gives showModal false, while both false or null rules give true.
                demandDataSource.getShopDemand(
                    request = shopDemandRequest,
                    success = { result: GetShopDemandResult ->
                        val asap = result.rules?.asap ?: false
                        val preorder = result.rules?.preorder ?: false
                        val domainModel = result.asDomainModel()
                        // The modal is shown when neither immediate nor scheduled delivery is available
                        val showModal = asap.not() && preorder.not()
                        val businessTypeId = shop.businessTypeId
                        continuation.resume(
                            CapacityResult.ShowCapacity(
                                result = domainModel,
                                showModal = showModal,
                                businessTypeId = businessTypeId
                            )
                        )
                    },
                    error = { throwable, connectionError, _ ->
                        continuation.resume(CapacityResult.Error(throwable, connectionError))
                    }
                )
            } else {
                // With no current shop, or with capacityCheck off, the coroutine resumes at once
                // and the data source is never called.
                continuation.resume(CapacityResult.NotSupported)
            }
        }
    }
}
