/*
 * Renders a challenge-detail bottom sheet: radio-style option rows followed by action buttons,
 * with the chosen option kept in the view model's selected-option flow. CreateBottomSheet sets the
 * scaffold header and sheet content. It reads the selection as Compose state, so the rows and
 * buttons recompose when the selection changes. Row clicks write the option into
 * mutableSelectedOption, or a label-less SheetOption when a row is deselected. Button clicks later
 * read that value to send the option's tracking event, then hand the click to the view model and
 * navigate.
 */
package com.renretix.ret_challenges.challengedetail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.y
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.atoms.rememberRadioButtonState
import com.renretix.fenix.molecules.FenixRows
import com.renretix.fenix.molecules.LabelPosition
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.ret_challenges.bduicomponents.button.service.ChallengeButtonItem
import com.renretix.ret_challenges.bduicomponents.button.view.ChallengeButton
import com.renretix.ret_challenges.challengedetail.businesslogic.BottomSheetUiModel
import com.renretix.ret_challenges.challengedetail.businesslogic.ChallengeDetailViewModel
import com.renretix.ret_challenges.challengedetail.businesslogic.SheetOption

import tracking.TrackingManager

@Composable
internal fun BottomSheetOption(
    option: SheetOption,
    selectedOption: SheetOption?,
    onClick: (SheetOption, Boolean) -> Unit,
) {
    val selected = rememberRadioButtonState()
    // Selection is matched by label. Two options with the same label both show as selected, and an
    // option with a null label also matches a null selection or the cleared SheetOption(null).
    selected.value = option.label == selectedOption?.label
    FenixRows(
        label = option.label.orEmpty(),
        afterSelected = { onClick(option, it) },
        isSelected = selected,
        onlyOfficialTypeface = true,
        labelPosition = LabelPosition.RIGHT
    )
}

@Composable
internal fun ScaffoldState.CreateBottomSheet(
    bottomSheetUiModel: BottomSheetUiModel,
    viewModel: ChallengeDetailViewModel
) {
    val selectedOption = viewModel.selectedOption.collectAsState()
    // A null, empty or whitespace-only label counts as no selection, which is the state the
    // deselect path leaves behind.
    val isAnOptionSelected = if(selectedOption.value.label.isNullOrBlank().not())  true else false
    headerState.value = bottomSheetUiModel.header
    setSheetContent(isBackdropVisible = false, sheetContent = {
        Column(
            modifier = Modifier
                .e(1.0f)
                .y(),
            verticalArrangement = Arrangement.Top
        ) {
            // Deselecting stores SheetOption(null) rather than null, so the stored value stays a
            // SheetOption whose label is blank.
            BottomSheetOptionsList(
                list = bottomSheetUiModel.options,
                selectedOption = selectedOption.value,
                onClick = { selectedOption, isSelected ->
                    if (isSelected) viewModel.mutableSelectedOption.value = selectedOption
                    else viewModel.mutableSelectedOption.value = SheetOption(null)
                })
            // Every button receives the same selection flag, derived from the collected state.
            BottomSheetButtonList(bottomSheetUiModel.buttons, isAnOptionSelected, viewModel)
        }
    })
}

@Composable
internal fun BottomSheetButtonList(list: List<ChallengeButtonItem>?, isAnOptionSelected: Boolean, viewModel: ChallengeDetailViewModel) {
    // A null button list renders nothing. On a click, tracking is sent first, then
    // onSheetButtonClicked runs, then navigation uses the button's targetUrl param, which may be
    // null.
    list?.forEach { button ->
        ChallengeButton(it = button, isAnOptionSelected = isAnOptionSelected, onClick = {
            val targetUri = button.localAction?.params?.get("targetUrl")?.toString()
            // Send the tracking event attached to the currently selected option
            viewModel.mutableSelectedOption.value.tracking?.let { tracking ->
                TrackingManager.createEvent(tracking.eventName.orEmpty()).apply {
                    // Missing properties become an empty map, so the event is still sent with only
                    // its name.
                    addProperties(tracking.properties ?: emptyMap())
                    send(true)
                }
            }
            viewModel.onSheetButtonClicked()
            viewModel.urlNavigator.navigate(targetUri)
        })
        Spacer(modifier = Modifier.q(fenixSizingTheme.size06))
    }
}

@Composable
internal fun BottomSheetOptionsList(
    list: List<SheetOption>?, selectedOption: SheetOption?, onClick: (SheetOption, Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .B()
            .y()
            .padding(fenixSizingTheme.size05)
            .selectableGroup(),
        verticalArrangement = Arrangement.Top
    ) {
        // Each row's click is forwarded unchanged. A null option list leaves the column empty.
        list?.forEach { option ->
            BottomSheetOption(
                option = option,
                selectedOption = selectedOption,
                onClick = { selectedOption, isSelected ->
                    onClick(selectedOption, isSelected)
                })
        }
    }
}
