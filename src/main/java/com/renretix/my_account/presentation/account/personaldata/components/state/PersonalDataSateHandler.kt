/*
 * Collects the view model's state flow and hands every emission to PersonalDataStateCollector,
 * which calls the matching view model method.
 */
package com.renretix.my_account.presentation.account.personaldata.components.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.renretix.my_account.presentation.account.personaldata.PersonalDataViewModel

@Composable
public fun PersonalDataSateHandler(viewModel: PersonalDataViewModel) {
    // The constant key starts collection once and keeps it running until this composable leaves
    // the composition.
    LaunchedEffect(true) {
        viewModel
            .state
            .collect(PersonalDataStateCollector(viewModel = viewModel))
    }
}
