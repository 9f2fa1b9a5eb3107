package com.renretix.food_discovery.view.activities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import com.renretix.R
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixChip
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixCheckboxRow
import com.renretix.fenix.molecules.LabelPosition
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The filter sheet of FilterBottomSheetActivity: the params' title, its options (a checkbox list when
 * vertical options are shown, chips otherwise) and the apply and clear buttons. Apply is enabled
 * only while the selection differs from the one the sheet opened with; a tap outside the sheet or
 * hiding it by hand closes the screen without a result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FilterSheetLayout(
    state: BottomSheetScaffoldState,
    params: FilterBottomSheetParams,
    shouldShowVerticalOptions: Boolean,
    scope: CoroutineScope,
    activity: FilterBottomSheetActivity,
    mutableOptions: SnapshotStateList<FilterOption>,
    selection: State<Boolean>,
    expand: MutableState<Boolean>,
) {
    val colors = getFenixColorTheme()
    val sizing = getFenixSizingTheme()
    val typography = getFenixTypographyTheme()

    // The sheet starts hidden: it counts as dismissed (swiped down, its peek height being none)
    // only once it has been expanded.
    val wasShown = remember { mutableStateOf(false) }
    LaunchedEffect(state) {
        snapshotFlow { state.bottomSheetState.currentValue }.collect { value ->
            if (value == SheetValue.Expanded) {
                wasShown.value = true
            } else if (wasShown.value && expand.value) {
                expand.value = false
                activity.finish()
            }
        }
    }

    BottomSheetScaffold(
        scaffoldState = state,
        sheetPeekHeight = sizing.spacingComponentNone,
        sheetContainerColor = colors.shapeColorBackgroundPrimary,
        containerColor = Color.Transparent,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = sizing.spacingComponentLarge)
                    .padding(bottom = sizing.spacingComponentLarge)
            ) {
                FenixText(
                    modifier = Modifier.padding(bottom = sizing.spacingComponentLarge),
                    text = params.title,
                    typography = typography.textTitleMedium,
                    color = colors.textColorPrimary
                )
                Column(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .verticalScroll(rememberScrollState())
                ) {
                    FilterOptions(
                        options = mutableOptions,
                        vertical = shouldShowVerticalOptions,
                        onOptionClicked = { index ->
                            selectOption(mutableOptions, index, params.allowMultipleSelection)
                        }
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = sizing.spacingComponentLarge),
                    horizontalArrangement = Arrangement.spacedBy(sizing.spacingComponentMedium)
                ) {
                    FenixButton(
                        modifier = Modifier.weight(1f),
                        hierarchy = FenixButtonHierarchy.Secondary,
                        text = stringResource(id = R.string.fd_filters_bottom_sheet_button_clear),
                        onClick = { scope.launch { clearSelection(activity, expand, state, params) } }
                    )
                    FenixButton(
                        modifier = Modifier.weight(1f),
                        hierarchy = FenixButtonHierarchy.Primary,
                        text = stringResource(id = R.string.fd_filters_bottom_sheet_button_apply),
                        enabled = selection.value,
                        onClick = {
                            scope.launch { confirmSelection(activity, expand, state, mutableOptions, params) }
                        }
                    )
                }
            }
        }
    ) {
        // The screen behind the sheet: a tap on it closes the sheet without a result.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    scope.launch {
                        expand.value = false
                        state.bottomSheetState.hide()
                        activity.finish()
                    }
                }
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FilterOptions(
    options: List<FilterOption>,
    vertical: Boolean,
    onOptionClicked: (Int) -> Unit,
) {
    val sizing = getFenixSizingTheme()
    if (vertical) {
        Column(verticalArrangement = Arrangement.spacedBy(sizing.spacingComponentMedium)) {
            options.forEachIndexed { index, option ->
                val checked = remember(option.isSelected) {
                    mutableStateOf(if (option.isSelected) ToggleableState.On else ToggleableState.Off)
                }
                FenixCheckboxRow(
                    label = option.label,
                    state = checked,
                    position = LabelPosition.LEFT,
                    onClick = { onOptionClicked(index) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    } else {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(sizing.spacingComponentSmall),
            verticalArrangement = Arrangement.spacedBy(sizing.spacingComponentSmall)
        ) {
            options.forEachIndexed { index, option ->
                FenixChip(
                    text = option.label,
                    type = FenixChipType.FILTER,
                    selected = option.isSelected,
                    iconPosition = ChipIconPosition.None,
                    action = { onOptionClicked(index) }
                )
            }
        }
    }
}

/**
 * Toggles the option at index; a sheet without multiple selection keeps one option selected, so
 * choosing one clears the others.
 */
internal fun selectOption(options: SnapshotStateList<FilterOption>, index: Int, allowMultipleSelection: Boolean) {
    val clicked = options[index]
    if (allowMultipleSelection) {
        options[index] = clicked.toggle()
    } else {
        options.indices.forEach { i ->
            options[i] = options[i].copy(isSelected = i == index)
        }
    }
}
