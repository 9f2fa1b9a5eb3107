package com.renretix.cart_x.view.viewmodels

import agevalidationinputs.AgeValidationResult
import agevalidationrequests.ReliableValidationRequest
import cartevents.CartOptionResultEvent
import com.renretix.age_validation.businesslogic.entities.ReliableValidationResults

/**
 * Executes the Reliable age-validation flow for the provided DNI and birthdate data.
 *
 * @property data The age validation input holding the document number and birthdate used in the request.
 * @property viewModel The [CartXViewModel] instance coordinating validation state updates.
 */
internal class ReliableAgeValidationAction(
    private val data: AgeValidationResult,
    private val viewModel: CartXViewModel,
) {

    /**
     * Invokes the Reliable validation and routes the response to the matching success or failure handler.
     */
    suspend operator fun invoke() {
        // The URL comes from the view model, so this action only carries DNI and birthdate.
        val url = viewModel.buildReliableAgeValidationUrl()
        val reliableData = ReliableValidationRequest(
            url = url,
            dni = data.dni,
            birthdate = data.birthdate
        )
        // A null response from the use case falls through to the generic failure at the end.
        viewModel.reliableAgeValidationUseCase(reliableData)?.let { response ->
            when (response.status().state()) {
                ReliableValidationResults.SUCCESS.state -> viewModel.onReliableAgeValidationSucceeded(response)

                // Only the first field named DNI or BIRTHDATE is surfaced; other field errors are
                // ignored.
                ReliableValidationResults.FIELD_ERROR.state -> {
                    val error = response.fields()
                        .firstOrNull { it.name() in listOf("DNI", "BIRTHDATE") }
                    // With no matching field the description is an empty string, but the
                    // field-error event is still emitted.
                    viewModel.updateScreenStateWithError(
                        error = CartOptionResultEvent.Failure.FieldError(
                            description = error?.message() ?: ""
                        )
                    )
                }

                // Any state other than the three known ones is treated as a generic failure.
                ReliableValidationResults.ERROR.state -> viewModel.onReliableAgeValidationFailed(response)
                else -> viewModel.updateScreenStateWithError(error = CartOptionResultEvent.Failure.Generic)
            }
        } ?: viewModel.updateScreenStateWithError(error = CartOptionResultEvent.Failure.Generic)
    }
}
