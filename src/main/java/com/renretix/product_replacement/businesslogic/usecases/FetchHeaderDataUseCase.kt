/*
 * Sends an updated quantity for a replacement to the repository and turns a successful response
 * into HeaderData for the view layer. details.id is used twice: as the id argument and inside
 * ReplacementDetailsRequest, next to the caller's payload. On success, the service status maps to
 * the view enum of the same name and tracking events become TrackingItem entries. Any other result
 * yields null.
 */
package com.renretix.product_replacement.businesslogic.usecases

import com.renretix.product_replacement.services.dtos.ReplacementResponseStatus
import com.renretix.product_replacement.businesslogic.models.HeaderData
import com.renretix.product_replacement.businesslogic.models.HeaderRequest
import com.renretix.product_replacement.businesslogic.models.TrackingItem
import com.renretix.product_replacement.services.repositories.ReplacementRepository
import com.renretix.product_replacement.services.repositories.ReplacementRepositoryImpl
import com.renretix.product_replacement.services.requests.ReplacementDetailsRequest
import com.renretix.product_replacement.services.requests.UpdatedQuantityRequest
import com.renretix.product_replacement.services.results.ProductConfigurationResult

class FetchHeaderDataUseCase(repository: ReplacementRepositoryImpl) {

    /**
     * The constructor takes the concrete implementation but keeps it typed as the
     * ReplacementRepository interface, so only interface methods are reachable.
     */
    private val repository: ReplacementRepository = repository

    suspend operator fun invoke(
        headerRequest: HeaderRequest
    ): HeaderData? {
        val response = repository.updateQuantity(
            headerRequest.details.id,
            UpdatedQuantityRequest(
                headerRequest.payload,
                ReplacementDetailsRequest(headerRequest.details.id, headerRequest.details.quantity)
            )
        )
        // Every non-success result collapses to null, so callers cannot tell different failures
        // apart.
        return when (response) {
            is ProductConfigurationResult.ProductConfigurationSuccess -> {
                response.value.let { dto ->
                    HeaderData(
                        status = when (dto.status) {
                            // Two enums share the name ReplacementResponseStatus, so the view one
                            // is fully qualified. This when has no else branch, so a new service
                            // status must be mapped here before the code compiles.
                            ReplacementResponseStatus.SUCCESS -> com.renretix.product_replacement.view.uimodels.ReplacementResponseStatus.SUCCESS
                            ReplacementResponseStatus.ERROR -> com.renretix.product_replacement.view.uimodels.ReplacementResponseStatus.ERROR
                        },
                        message = dto.message,
                        content = dto.content,
                        tracking = dto.tracking?.map {
                            // A null tracking list stays null rather than becoming empty, and
                            // toMap builds a separate map from each event's data.
                            TrackingItem(
                                eventName = it.event,
                                data = it.data.toMap()
                            )
                        }
                    )
                }
            }
            else -> null
        }
    }
}
