/*
 * Turns each emitted personal-data state into a view model call: a validation-status state runs
 * validation, and a save-button state refreshes the button.
 */
package com.renretix.my_account.presentation.account.personaldata.components.state

import com.renretix.my_account.presentation.account.personaldata.PersonalDataViewModel
import kotlinx.coroutines.flow.FlowCollector
import personaldata.PersonalDataState

public class PersonalDataStateCollector<T>(private val viewModel: PersonalDataViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T has no bound, so any value matching neither branch passes through the when and nothing
        // happens.
        when (value) {
            is PersonalDataState.ValidatePersonalDataStatus -> {
                viewModel.validatePersonalDataStatus()
            }

            is PersonalDataState.UpdateSaveButtonState -> {
                viewModel.updateSaveButtonState()
            }
        }
    }
}
