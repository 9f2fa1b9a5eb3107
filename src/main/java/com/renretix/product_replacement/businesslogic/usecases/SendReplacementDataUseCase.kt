package com.renretix.product_replacement.businesslogic.usecases

import com.renretix.product_replacement.services.dtos.ReplacementResponseStatus
import models.ReplacementDetailsModel
import models.ReplacementResult
import models.SendReplacementRequest
import repository.ReplacementRepository
import repository.ReplacementRepositoryImpl
import requests.ReplacementRequest
import requests.SectionItem
import requests.SectionPayload
import results.ApiResult
import sections.SectionState
import sections.SectionsStateRepository
import tracking.TrackingItem

class SendReplacementDataUseCase(
    repository: ReplacementRepositoryImpl,
    private val sectionsStateRepository: SectionsStateRepository
) {

    private val repository: ReplacementRepository = repository

    suspend operator fun invoke(
        sendReplacementRequest: SendReplacementRequest
    ): ReplacementResult? {
        // Section states are read when the request is built, so the payload reflects whatever the
        // repository holds at the moment of sending.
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
        // Any result other than ProductConfigurationSuccess returns null, dropping the error
        // details.
        return when (response) {
            is ApiResult.ProductConfigurationSuccess -> {
                response.value.let { dto ->
                    ReplacementResult(
                        tracking = dto.tracking?.map {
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
                            // Keep this mapping in step with the UI enum; both enums share the
                            // name, hence the fully qualified target.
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
