/*
 * Shows the birthday entry sheet with the view model's current birthday message turned into error
 * text, and sends each submitted birthday back to the view model as a BirthdaySubmitted event. A
 * second helper builds a two-button modal whose buttons report true or false.
 */
package com.renretix.age_validation.view.customviews.fenix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.age_validation.businesslogic.managers.BirthdayMessages
import com.renretix.age_validation.businesslogic.viewmodels.AgeValidationViewModel
import com.renretix.fenix.atoms.ModalProperties
import com.renretix.fenix.molecules.ModalButton

import events.AgeValidationEvent

import resources.ExecutableTask

@Composable
internal fun GetBirthdayContent(
    model: AgeValidationViewModel = viewModel()
) {
    val message = model.birthdayMessages().collectAsState().value
    val textBody = stringResource(ExecutableTask.age_validation_section_not_available_modal)
    // Exhaustive over the message values: NONE gives null, which orEmpty turns into "", so the
    // sheet shows no support text and leaves the input's validation state unset.
    val errorMessage = when (message) {
        BirthdayMessages.BIRTHDAY_EMPTY -> ExecutableTask.birthday_empty
        BirthdayMessages.BIRTHDAY_ERROR -> ExecutableTask.av_birthday_error
        BirthdayMessages.NONE -> null
    }?.let {
        stringResource(it)
    }.orEmpty()
    BottomSheetAgeValidationContent(
        textBody = textBody,
        errorMessage = errorMessage
    ) { birthday ->
        model.handleEvent(AgeValidationEvent.BirthdaySubmitted(birthday))
    }
}

/**
 * The positive button calls onValidate(true) and the negative one calls onValidate(false); the
 * title, description and button labels come straight from the modal.
 */
fun getBinaryValidationModalProperties(
    modal: BinaryValidationModal,
    onValidate: (Boolean) -> Unit
): ModalProperties =
    ModalProperties(
        modal.title,
        modal.description,
        ModalButton(modal.positiveButtonText, true) { onValidate(true) },
        ModalButton(modal.negativeButtonText, true) { onValidate(false) },
        false,
        null
    )
