/*
 * Combines a remote reliable-validation check with a locally stored enabled flag.
 * checkReliableValidation sends the document and birthday with a token and converts a successful
 * response into a ValidationResponse. The flag getter and setter delegate straight to the local
 * data source.
 */
package com.renretix.age_validation.services.repositories

import models.ValidationField
import models.ValidationMessage
import models.ValidationResponse
import models.ValidationSummary

import com.renretix.age_validation.services.dtos.ReliableValidationRequest
import com.renretix.servicecore.apiclients.manager.ApiResult

import datasources.AgeValidationBFFSource
import datasources.AgeValidationBFFSourceImpl

/**
 * Remote calls go through the BFF source, while the enabled flag goes through the local data
 * source. The two never interact inside this class.
 */
class ReliableValidationRepositoryImpl(
    private val reliableValidationDataSource: AgeValidationLocalDataSourceImpl,
    ageValidationBFFSource: AgeValidationBFFSourceImpl
) : ReliableValidationRepository {

    /**
     * Typed as the interface, so only its methods are reachable from the methods below.
     */
    private val ageValidationBFFSource: AgeValidationBFFSource = ageValidationBFFSource

    /**
     * Checks the reliable validation on the server; returns null when the request does not succeed.
     */
    override suspend fun checkReliableValidation(token: String, dni: String, birthDate: String): ValidationResponse? {
         // dni is sent as document and birthDate as birthday. The token travels separately from
         // the request body. Every non-Success result, such as a Failure, collapses to null, so
         // its error is discarded.
         return when (val response = (ageValidationBFFSource.checkReliableValidation(
             token,
             ReliableValidationRequest(
                 document = dni,
                 birthday = birthDate
             )
         ))) {
            is ApiResult.Success -> {
                // summary() is read without a null fallback. A null title or subtitle becomes "",
                // while a missing message stays null. The message's description is mapped to text,
                // and a null fieldErrors list becomes empty.
                ValidationResponse(
                    summary = ValidationSummary(
                        title = response.value.summary().title() ?: "",
                        subtitle = response.value.summary().subtitle() ?: "",
                        message = response.value.summary().message()?.let { messageDto ->
                            ValidationMessage(
                                type = messageDto.type(),
                                title = messageDto.title(),
                                text = messageDto.description(),
                            )
                        }
                    ),
                    fieldErrors = response.value.fieldErrors()?.map { error ->
                        ValidationField(
                            field = error.field(),
                            message = error.message()
                        )
                    } ?: emptyList()
                )
            }
            else -> null
        }
    }

    override fun getReliableValidationEnabled(): Boolean? {
        // A null flag is passed through as is, so callers must decide what an unset value means.
        return reliableValidationDataSource.getReliableValidationEnabled()
    }

    override fun setReliableValidationEnabled(isEnabled: Boolean) {
        reliableValidationDataSource.setReliableValidationEnabled(isEnabled)
    }
}
