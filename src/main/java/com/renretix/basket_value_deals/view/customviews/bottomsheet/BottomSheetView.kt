/*
 * Shows a deals bottom sheet driven by the state of a BottomSheetViewModel. BottomSheet collects
 * uiState and asks the view model to fetch deals. It then either calls onDismiss or renders
 * BottomSheetComponent inside FenixTheme, and it calls onSuccess once bottomSheetData arrives.
 * BottomSheetComponent reconfigures a Fenix scaffold state on each composition and fills it with
 * either AgeValidationStateDispatcher or the header and step list. It also reports a collapse by
 * the user as a dismissal. BottomSheetHeader, StepsList, StepItem and CompletedStepText draw an
 * optional title and one row per step, ending in a check label or a progress bar.
 */
package com.renretix.basket_value_deals.view.customviews.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.basket_value_deals.view.customviews.bottomsheet.BottomSheetViewState.DealsBottomSheetItem
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.BottomSheetHandlerType
import com.renretix.fenix.molecules.FenixProgressBarAdvance
import com.renretix.fenix.atoms.FenixScaffold
import com.renretix.fenix.atoms.rememberFenixScaffoldState

@Composable
fun BottomSheet(
    viewModel: BottomSheetViewModel = viewModel(),
    origin: String?,
    cartId: String?,
    vendorId: String?,
    onSuccess: () -> Unit,
    onDismiss: () -> Unit
) {
    val viewState = viewModel.uiState.collectAsState()

    // onDismiss is called during composition, not from an effect, so it runs again on every
    // recomposition while shouldDismiss stays true, and the caller must tolerate repeated calls.
    if (viewState.value.shouldDismiss) {
        onDismiss()
    } else {
        FenixTheme {
            // isLoading receives isAgeValidateVisible, so while that flag is true the sheet shows
            // the age validation content instead of the steps.
            BottomSheetComponent(
                title = viewState.value.bottomSheetTitle,
                headerSubtitle = viewState.value.bottomSheetHeaderTitle,
                completedStepText = viewState.value.bottomSheetHeaderContent,
                steps = viewState.value.items,
                isLoading = viewState.value.isAgeValidateVisible,
                onDismiss = onDismiss
            )
        }
    }

    // Keyed on the view model's hash code, this fetch runs once when BottomSheet enters
    // composition and again only if a different view model instance is passed in; it runs even on
    // the pass that dismisses.
    LaunchedEffect(viewModel.hashCode()) {
        viewModel.fetchBasketValueDeals(origin, cartId, vendorId)
    }

    // The effect restarts whenever bottomSheetData changes, so onSuccess fires once per distinct
    // non-null value and is skipped for null.
    LaunchedEffect(viewState.value.bottomSheetData) {
        if (viewState.value.bottomSheetData != null) onSuccess()
    }
}

@Composable
fun BottomSheetComponent(
    title: String,
    headerSubtitle: String,
    completedStepText: String,
    steps: List<DealsBottomSheetItem>,
    isLoading: Boolean,
    onDismiss: () -> Unit
) {
    // Remembered across recompositions; it is cleared only when a Collapsed value is first
    // observed.
    var isFirstTime by remember { mutableStateOf(true) }
    val fenixBottomSheetScaffoldState = rememberFenixScaffoldState()
    // This block runs on every recomposition, so title, overlay, handler type and content are
    // reassigned and expand() is requested each time; a new title from the view model reaches the
    // sheet this way.
    fenixBottomSheetScaffoldState.apply {
        bottomSheetTitle.value = title
        shouldShowOverlay.value = false
        bottomSheetHandlerType.value = BottomSheetHandlerType.NONE
        setSheetContent {
            if (isLoading) {
                AgeValidationStateDispatcher(onDismiss)
            } else {
                BottomSheetHeader(
                    headerSubtitle,
                    completedStepText,
                    steps
                )
            }
        }
        expand()
    }
    FenixScaffold(fenixBottomSheetScaffoldState, Modifier, Color.Transparent)
    // The sheet starts collapsed; only a later collapse counts as a dismissal
    LaunchedEffect(fenixBottomSheetScaffoldState.scaffoldState.bottomSheetState.currentValue) {
        // Trace: the first Collapsed value sees isFirstTime true, skips onDismiss and clears the
        // flag. A later Expanded does nothing, and the next Collapsed calls onDismiss. If the
        // first value observed were Expanded, the first collapse would still be swallowed, because
        // the flag only clears on Collapsed.
        if (fenixBottomSheetScaffoldState.scaffoldState.bottomSheetState.currentValue == com.renretix.fenix.system.SheetValue.Collapsed) {
            if (!isFirstTime) onDismiss()
            isFirstTime = false
        }
    }
}

@Composable
private fun BottomSheetHeader(
    headerTitle: String?,
    headerContent: String,
    stepsList: List<DealsBottomSheetItem>,
) {
    // fillMaxHeight gives the column the full height bounds, and wrapContentHeight then measures
    // it at the height of its content within them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(1f)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top
    ) {
        // The title row is left out only when headerTitle is null; otherwise it sits above the
        // steps.
        if (headerTitle != null)
            FenixText(
                text = headerTitle,
                style = fenixTypographyTheme.textBaseMedium,
                modifier = Modifier.padding(
                    horizontal = fenixSizingTheme.spacingComponentXlarge,
                    vertical = fenixSizingTheme.spacingComponentLarge
                ),
                color = fenixColorTheme.textColorPrimary
            )
        // The same completed text is shared by every step row that has finished.
        StepsList(headerContent, stepsList)
        Spacer(modifier = Modifier.height(fenixSizingTheme.spacingComponentLarge))
    }
}

@Composable
private fun CompletedStepText(content: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentSmall),
    ) {
        FenixIcon(
            icon = fenixIconTheme.icon_check_outline,
            size = fenixSizingTheme.iconSizeSmall,
            colorIcon = fenixColorTheme.iconColorFeedbackPositive
        )

        FenixText(
            text = content,
            style = fenixTypographyTheme.textBaseMedium,
            color = fenixColorTheme.textColorFeedbackPositive
        )
    }
}

/**
 * One step row: the icon sits on the left, padded down to line up with the title, and the title
 * and body are each capped at two lines.
 */
@Composable
private fun StepItem(item: DealsBottomSheetItem) {
    Row(
        modifier = Modifier.padding(
            start = fenixSizingTheme.spacingComponentMedium,
            top = fenixSizingTheme.spacingComponentSmall,
            bottom = fenixSizingTheme.spacingComponentSmall
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight(1f)
                .padding(top = fenixSizingTheme.spacingComponentMedium)
        ) {
            FenixIcon(
                icon = item.icon,
                size = fenixSizingTheme.iconSizeMedium,
                colorIcon = fenixColorTheme.iconColorPrimary
            )
        }

        // The first positional padding argument is the horizontal inset, so layoutMarginMobile
        // separates the text from the icon and the trailing indicator.
        Column(
            modifier = Modifier.padding(
                fenixSizingTheme.layoutMarginMobile,
                vertical = fenixSizingTheme.spacingComponentMedium
            )
        ) {
            FenixText(
                text = item.title,
                style = fenixTypographyTheme.textBaseLarge,
                color = fenixColorTheme.textColorPrimary,
                maxLines = 2
            )

            FenixText(
                text = item.body,
                style = fenixTypographyTheme.textBaseMedium,
                color = fenixColorTheme.textColorTertiary,
                maxLines = 2
            )
        }
    }
}

@Composable
private fun StepsList(
    content: String,
    list: List<DealsBottomSheetItem>
) {
    // Each step gets its own row, and an empty list renders nothing between the title and the
    // bottom spacer.
    list.forEach { step ->
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the step text the width that remains after the trailing label or
            // bar and the spacer are measured.
            Box(modifier = Modifier.weight(1f)) {
                StepItem(step)
            }

            // This is an exact float comparison: a progress of 1f shows the check label, while
            // 0.999f still shows the 80 dp progress bar.
            if (step.progress == 1f)
                CompletedStepText(content)
            else
                FenixProgressBarAdvance(
                    modifier = Modifier.width(80.dp),
                    progress = { step.progress }
                )

            // The trailing spacer keeps the check label or the bar away from the sheet's end edge.
            Spacer(modifier = Modifier.width(fenixSizingTheme.spacingComponentMedium))
        }
    }
}
