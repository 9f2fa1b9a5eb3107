/*
 * Submits a replacement by packing every stored section state into the request body, then turns a
 * successful response into a ReplacementResult. Each section key becomes a SectionPayload. Only
 * Items states carry a single SectionItem; any other state sends an empty list. States are read
 * from SectionsStateRepository when invoke runs, so section edits must be stored before the call.
 * On success, tracking and details are converted when present and the status maps to the view
 * enum. Any other result gives null.
 */
package com.renretix.product_replacement.businesslogic.usecases

import com.renretix.product_replacement.services.dtos.ReplacementResponseStatus
import com.renretix.product_replacement.businesslogic.models.ReplacementDetailsModel
import com.renretix.product_replacement.businesslogic.models.ReplacementResult
import com.renretix.product_replacement.businesslogic.models.SendReplacementRequest
import com.renretix.product_replacement.businesslogic.models.TrackingItem
import com.renretix.product_replacement.businesslogic.sections.SectionState
import com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository
import com.renretix.product_replacement.services.repositories.ReplacementRepository
import com.renretix.product_replacement.services.repositories.ReplacementRepositoryImpl
import com.renretix.product_replacement.services.requests.ReplacementRequest
import com.renretix.product_replacement.services.requests.SectionItem
import com.renretix.product_replacement.services.requests.SectionPayload
import com.renretix.product_replacement.services.results.ProductConfigurationResult

class SendReplacementDataUseCase(
    repository: ReplacementRepositoryImpl,
    private val sectionsStateRepository: SectionsStateRepository
) {

    /**
     * The concrete implementation is stored under the ReplacementRepository interface type, so
     * only interface methods are used.
     */
    private val repository: ReplacementRepository = repository

    suspend operator fun invoke(
        sendReplacementRequest: SendReplacementRequest
    ): ReplacementResult? {
        // Example: states with key A holding Items(id, value) and key B holding any other state
        // produce SectionPayload(A, [SectionItem(id, value)]) and SectionPayload(B, []). An empty
        // state map sends an empty section list along with the params.
        val response = repository.sendReplacement(
            sendReplacementRequest.id, ReplacementRequest(
                sectionsStateRepository.getSectionStates().map { (key, sectionState) ->
                    SectionPayload(
                        sectionType = key,
                        items = when (sectionState) {
                            is SectionState.Items -> listOf(
                                SectionItem(sectionState.id, sectionState.value)
                            )

                            else -> emptyList()
                        }
                    )
                },
                sendReplacementRequest.params
            )
        )
        // A non-success result returns null, with no detail on the cause.
        return when (response) {
            is ProductConfigurationResult.ProductConfigurationSuccess -> {
                response.value.let { dto ->
                    ReplacementResult(
                        tracking = dto.tracking?.map {
                            // Null tracking stays null; each event's data is turned into its own
                            // map through toMap.
                            TrackingItem(
                                eventName = it.event,
                                data = it.data.toMap()
                            )
                        },
                        replacementDetailsModel = dto.details?.let { details ->
                            ReplacementDetailsModel(
                                message = details.message
                            )
                        },
                        replacementStatus = when (dto.status) {
                            // The view enum is fully qualified because it shares its name with the
                            // service enum. With no else branch, a new service status must be
                            // added here.
                            ReplacementResponseStatus.SUCCESS -> com.renretix.product_replacement.view.uimodels.ReplacementResponseStatus.SUCCESS
                            ReplacementResponseStatus.ERROR -> com.renretix.product_replacement.view.uimodels.ReplacementResponseStatus.ERROR
                        }
                    )
                }
            }
            else -> null
        }
    }
}
