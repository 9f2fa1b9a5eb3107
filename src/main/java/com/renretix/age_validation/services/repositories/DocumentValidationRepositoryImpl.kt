/*
 * Maps responses from the BFF data source into domain models for the document validation flow.
 * getDocumentValidationScreens turns the screens configuration into DocumentValidationScreens by
 * translating string keys into enums, drawables, icons, button styles and callbacks.
 * uploadDocumentImages turns the upload response into a DeliveryInfoModel. Each method makes
 * exactly one call to the source. A failure's error is passed through unchanged, and unknown or
 * missing keys fall back to defaults instead of failing the mapping.
 */
package com.renretix.age_validation.services.repositories

import models.DeliveryInfoModel
import models.DocumentValidationBullet
import models.DocumentValidationButton
import models.DocumentValidationFooter
import models.DocumentValidationImage
import models.DocumentValidationScreens
import models.DocumentValidationStep
import models.DocumentValidationTracking

import com.renretix.age_validation.businesslogic.entities.DocumentValidationImageType
import com.renretix.age_validation.businesslogic.entities.DocumentValidationScreenType
import com.renretix.age_validation.businesslogic.entities.DocumentValidationStatus
import com.renretix.age_validation.businesslogic.entities.DocumentValidationUploadResult
import com.renretix.age_validation.view.customviews.fenix.ButtonStyle
import com.renretix.age_validation.view.customviews.fenix.DocumentValidationCallbacks
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.servicecore.apiclients.manager.ApiResult

import datasources.AgeValidationBFFSource
import datasources.AgeValidationBFFSourceImpl
import requests.DocumentValidationScreenRequest
import resources.AgeValidationDrawables
import results.RepositoryResult

/**
 * Repository implementation for document validation operations.
 *
 * Fetches the document validation screens configuration and uploads
 * the document images, mapping the service responses to domain models.
 */
class DocumentValidationRepositoryImpl(
    ageValidationBFFSourceImpl: AgeValidationBFFSourceImpl
) : DocumentValidationRepository {

    /**
     * Stored as the AgeValidationBFFSource interface even though the constructor takes the
     * implementation, so the methods below only use interface members. Inside the methods this
     * name refers to this property, because the constructor parameter of the same name is not a
     * property.
     */
    private val ageValidationBFFSourceImpl: AgeValidationBFFSource = ageValidationBFFSourceImpl

    /**
     * Retrieves document validation screens configuration from the server
     * and maps it to domain entities.
     *
     * @param request The request parameters
     * @return RepositoryResult containing DocumentValidationScreens data
     */
    override suspend fun getDocumentValidationScreens(request: DocumentValidationScreenRequest): RepositoryResult<DocumentValidationScreens> {
        // The when has no else branch, so ApiResult.Success and ApiResult.Failure must be the only
        // possible results for this to compile as an expression.
        return when (val result = ageValidationBFFSourceImpl.getDocumentValidationScreens(request)) {
            is ApiResult.Success -> {
                // Every nullable DTO field is defaulted below rather than rejected. For example, a
                // step with screenType "selfie" and no imageKey still maps, becoming an ERROR
                // screen with a null image.
                val dto = result.value
                // Status is PENDING or VERIFIED only for an exact match, and null or any other
                // string gives UNKNOWN. A null steps list becomes an empty list. required is true
                // only when the DTO holds true, so null gives false. An unknown image key yields a
                // null image. "lottie_card_id" reuses the id_card drawable but marks it LOTTIE
                // instead of SVG. A null footer stays null, but footer.buttons() is read without a
                // null fallback. Unknown button styles become Primary, and unknown callbacks
                // become CANCEL_VALIDATION.
                val domainScreens = DocumentValidationScreens(
                    status = when (dto.status()) {
                        "pending" -> DocumentValidationStatus.PENDING
                        "verified" -> DocumentValidationStatus.VERIFIED
                        else -> DocumentValidationStatus.UNKNOWN
                    },
                    steps = dto.steps()?.map { step ->
                        DocumentValidationStep(
                            screenType = step.screenType()?.let { screenType ->
                                when (screenType) {
                                    "start" -> DocumentValidationScreenType.START
                                    "back" -> DocumentValidationScreenType.BACK
                                    "error" -> DocumentValidationScreenType.ERROR
                                    "front" -> DocumentValidationScreenType.FRONT
                                    "progress" -> DocumentValidationScreenType.PROGRESS
                                    "success" -> DocumentValidationScreenType.SUCCESS
                                    "under_age" -> DocumentValidationScreenType.UNDER_AGE
                                    else -> DocumentValidationScreenType.ERROR
                                }
                            } ?: DocumentValidationScreenType.ERROR,
                            required = step.required() == true,
                            iconRes = step.iconRes(),
                            title = step.title() ?: "",
                            subtitle = step.subtitle(),
                            image = when (step.imageKey()) {
                                "id_card" -> DocumentValidationImage(DocumentValidationImageType.SVG, AgeValidationDrawables.id_card)
                                "error" -> DocumentValidationImage(DocumentValidationImageType.SVG,
                                    AgeValidationDrawables.connection_error_m_disabled)
                                "front_image_id" -> DocumentValidationImage(DocumentValidationImageType.SVG, AgeValidationDrawables.id_front_photo)
                                "back_image_id" -> DocumentValidationImage(DocumentValidationImageType.SVG, AgeValidationDrawables.id_back_photo)
                                "wrong_image_format" -> DocumentValidationImage(DocumentValidationImageType.SVG, AgeValidationDrawables.doc_disabled_s_feedback_error)
                                "user_validated" -> DocumentValidationImage(DocumentValidationImageType.SVG, AgeValidationDrawables.profile_illustration)
                                "user_not_validated" -> DocumentValidationImage(DocumentValidationImageType.SVG, AgeValidationDrawables.id_card_enabled_s_feedback_error)
                                "user_validation_error" -> DocumentValidationImage(DocumentValidationImageType.SVG, AgeValidationDrawables.id_card_disabled_s_feedback_warning)
                                "lottie_card_id" -> DocumentValidationImage(DocumentValidationImageType.LOTTIE, AgeValidationDrawables.id_card)
                                else -> null
                            },
                            bullets = step.bullets()?.map { bullet ->
                                DocumentValidationBullet(
                                    icon = when (bullet.iconKey()) {
                                        "information" -> fenixIconTheme.icon_information_outline
                                        "circleCheck" -> fenixIconTheme.icon_circlecheck_outline
                                        else -> fenixIconTheme.icon_information_outline
                                    },
                                    text = bullet.text() ?: ""
                                )
                            } ?: emptyList(),
                            footer = step.footer()?.let { footer ->
                                DocumentValidationFooter(
                                    text = footer.text(),
                                    buttons = footer.buttons().map { button ->
                                        DocumentValidationButton(
                                            style = when (button.style()) {
                                                "primary" -> ButtonStyle.Primary
                                                "secondary" -> ButtonStyle.Secondary
                                                else -> ButtonStyle.Primary
                                            },
                                            label = button.label(),
                                            callback = when (button.callbackKey()) {
                                                "cancel_validation" -> DocumentValidationCallbacks.CANCEL_VALIDATION
                                                "next_screen" -> DocumentValidationCallbacks.NEXT_SCREEN
                                                "retry_validation" -> DocumentValidationCallbacks.RETRY_VALIDATION
                                                "take_photo" -> DocumentValidationCallbacks.TAKE_PHOTO
                                                else -> DocumentValidationCallbacks.CANCEL_VALIDATION
                                             }
                                        )
                                    }
                                )
                            },
                            startTime = step.startTime(),
                            endTime = step.endTime(),
                            timeout = step.timeout(),
                            tracking = (step.tracking() ?: emptyMap()).mapValues { (_, trackingList) ->
                                trackingList.map { tracking ->
                                    DocumentValidationTracking(
                                        name = tracking.name() ?: "",
                                        params = (tracking.params() ?: emptyMap()).toMap()
                                    )
                                }
                            }
                        )
                    } ?: emptyList()
                )
                // Success is returned even when steps is empty or every step fell back to ERROR.
                // Callers must handle an empty flow themselves.
                RepositoryResult.Success(domainScreens)
            }
            is ApiResult.Failure -> RepositoryResult.Failure(result.error)
        }
    }

    /**
     * Uploads the document images of the user and maps the service
     * response to a domain entity.
     *
     * @return RepositoryResult containing the upload result data
     */
    override suspend fun uploadDocumentImages(
        frontImage: String,
        backImage: String
    ):RepositoryResult<DeliveryInfoModel> {
        // Both image strings are forwarded unchanged. This repository neither checks nor
        // transforms their content.
        return when (val result = ageValidationBFFSourceImpl.uploadDocumentImages(frontImage, backImage)) {
            is ApiResult.Success -> {
                // Only the result field is interpreted. The other fields are copied into the
                // domain model as they arrive.
                val dto = result.value
                // Anything other than exactly "success" maps to FAILED, including "failed", null
                // and unexpected strings. For example, "SUCCESS" in upper case becomes FAILED.
                val domainResult = DeliveryInfoModel(
                    result = when(dto.result()){
                        "success"->DocumentValidationUploadResult.SUCCESS
                        "failed"->DocumentValidationUploadResult.FAILED
                        else -> DocumentValidationUploadResult.FAILED
                    },
                    expiresAt = dto.expiresAt(),
                    message = dto.message(),
                    reference = dto.reference(),
                    sizeBytes = dto.sizeBytes()
                    )
                // A response whose result maps to FAILED is still wrapped as
                // RepositoryResult.Success. Callers must inspect the result field to tell an
                // upload rejection apart from a transport failure.
                RepositoryResult.Success(domainResult)
            }
            is ApiResult.Failure -> {
                // The data source's error is passed on as it is, with no mapping or retry.
                RepositoryResult.Failure(result.error)
            }
        }
    }
}
