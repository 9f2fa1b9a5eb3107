/*
 * Renders the food-preferences survey screen in Compose from the preference list exposed by
 * FoodPreferencesViewModel. While that list is empty, both the body and the save footer show
 * skeleton placeholders. Once it has items, the body shows a scrolling header and a row of filter
 * chips. Chip taps reach the view model as toggleItemEdited(index, selected), the save button
 * calls saveChanges(origin) and the back icon calls cancel(origin), so the view model owns all
 * state and the composables only read its flows and forward events.
 */
package com.renretix.user_intel.ui.survey.food_preferences.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.Image
import com.renretix.R
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.user_intel.ui.survey.food_preferences.FoodPreferenceItem
import com.renretix.user_intel.ui.survey.food_preferences.FoodPreferencesViewModel
import com.renretix.user_intel.ui.survey.food_preferences.components.flow_row.ChipFlowRow
import com.renretix.user_intel.ui.survey.food_preferences.components.flow_row.ChipFlowRowScope
import com.renretix.user_intel.ui.survey.food_preferences.components.skeleton.ButtonSaveSkeleton
import com.renretix.user_intel.ui.survey.food_preferences.components.skeleton.FoodPreferencesSkeleton
import com.renretix.user_intel.ui.survey.food_preferences.state.FoodPreferencesStateHandler

/**
 * Entry composable: it collects the preference list, starts loading, and wires the scaffold slots
 * to the view model using the same origin value for load, cancel and save.
 */
@Composable
internal fun FoodPreferencesScreen(viewModel: FoodPreferencesViewModel, origin: String) {
    val foodPreferences by viewModel.foodPreferences.collectAsState()
    val scaffoldState = rememberScaffoldState()
    // The scroll state is remembered here and passed down, so the scroll position survives
    // recompositions of the content.
    val state = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Because the key is the constant true, load runs once when this composable enters composition
    // and is not repeated on recomposition, even if origin later changes.
    LaunchedEffect(true) {
        viewModel.load(origin = origin)
    }
    FoodPreferencesStateHandler(viewModel, origin)

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            BackIcon(onBackPressed = {
                viewModel.cancel(origin)
            })
        },
        bottomBar = {
            if (foodPreferences.isNotEmpty()) {
                // The footer and the body test the same emptiness condition, so they switch from
                // skeleton to real content in the same frame; an empty list from the view model
                // keeps both on skeletons.
                ButtonSave(viewModel, origin)
            } else {
                ButtonSaveSkeleton()
            }
        },
        snackbarHost = {
            SnackBarHost(viewModel)
        },
    ) { paddingValues ->
        if (foodPreferences.isNotEmpty()) {
            // The scaffold's padding values go into the content, which uses them to stay clear of
            // the bottom bar.
            FoodPreferencesContent(state, paddingValues, viewModel, foodPreferences)
        } else {
            FoodPreferencesSkeleton()
        }
    }
}

@Composable
fun Header() {
    // Header emits this spacer and the column below into the caller's layout, here the scrolling
    // column of FoodPreferencesContent, so the spacer adds top gap above the image.
    Spacer(Modifier.fillMaxWidth().height(fenixSizingTheme.spacingLayoutLarge))
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null content description marks the image as decorative for accessibility, and
        // ContentScale.Fit scales the drawable to fit its bounds without changing its aspect
        // ratio.
        Image(
            painter = painterResource(id = R.drawable.user_intel_food_preferences_bag),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
        Spacer(Modifier.fillMaxWidth().height(fenixSizingTheme.spacingLayoutMedium))
        FenixText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.user_intel_food_preferences_title),
            style = fenixTypographyTheme.fontHeadlineHighcontrastSmall,
            color = fenixColorTheme.textColorPrimary,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.fillMaxWidth().height(fenixSizingTheme.spacingLayoutSmall))
        FenixText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.user_intel_food_preferences_subtitle),
            style = fenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
            color = fenixColorTheme.textColorPrimary,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.fillMaxWidth().height(fenixSizingTheme.spacingLayoutLarge))
    }
}

@Composable
fun BackIcon(
    onBackPressed: () -> Unit,
) {
    // The fixed-height box with CenterStart alignment centers the back arrow vertically and keeps
    // it at the start edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(fenixSizingTheme.spacing28)
            .padding(horizontal = fenixSizingTheme.spacing10),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The click handler sits on the icon itself, so only the icon's own area responds to taps,
        // not the full-width box.
        FenixIcon(
            modifier = Modifier
                .size(fenixSizingTheme.shapeSizeAction05)
                .clickable { onBackPressed() },
            icon = LocalIconTheme.current.icon_arrowleft_outline,
            color = fenixColorTheme.iconColorActionEnabledDefault,
        )
    }
}

@Composable
internal fun ButtonSave(viewModel: FoodPreferencesViewModel, origin: String) {
    // The enabled and loading flags come from two separate flows, so the button recomposes when
    // either one changes.
    val isEnabled by viewModel.enableSaveButton.collectAsState()
    val loading by viewModel.loadingSaveButton.collectAsState()

    FenixFooterContainer {
        FenixButton(
            style = ButtonStyle.buttonPrimaryLargeDefault(),
            text = stringResource(id = R.string.user_intel_food_preferences_button_save),
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            loading = loading,
            onClick = { viewModel.saveChanges(origin) },
        )
    }
}

@Composable
internal fun FoodPreferencesContent(
    state: ScrollState,
    paddingValues: PaddingValues,
    viewModel: FoodPreferencesViewModel,
    list: List<FoodPreferenceItem>,
) {
    // Only the scaffold's bottom inset is applied, so the last chips can scroll above the save
    // footer, while the start and end padding come from the theme.
    Column(
        modifier = Modifier
            .verticalScroll(state)
            .fillMaxWidth()
            .padding(
                start = fenixSizingTheme.spacingComponent2xlarge,
                end = fenixSizingTheme.spacingComponent2xlarge,
                bottom = paddingValues.calculateBottomPadding(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Header()

        // The index passed back is the chip's position, which matches the item's position in list
        // because the chips are mapped in order.
        FoodPreferencesPills(foodPreferences = list) { index: Int, selected: Boolean ->
            viewModel.toggleItemEdited(index, selected)
        }
    }
}

@Composable
internal fun FoodPreferencesPills(foodPreferences: List<FoodPreferenceItem>, onItemCLick: (index: Int, selected: Boolean) -> Unit) {
    // map keeps list order, so chip i describes foodPreferences[i]; for example, tapping the third
    // chip reports index 2 together with its new checked state.
    val chips = foodPreferences.map { ChipFlowRowScope.ChipDescriptor(it.name, it.isSelected) }

    ChipFlowRow(type = FenixChipType.FILTER, iconPosition = ChipIconPosition.Left) {
        // Chips are centered on each wrapped line, and the index and checked values pass straight
        // through to onItemCLick without any further mapping.
        ChipsFlowRow(chips, Alignment.CenterHorizontally) { index, checked -> onItemCLick(index, checked) }
    }
}
