/*
 * Renders a full-screen filter editor: a top bar with back and clean actions, a scrollable body of
 * titled sections that each hold sub-sections of selectable options, and a footer with an optional
 * result count and an apply button. Selection changes travel upward through nested lambdas. Each
 * sub-section's selector reports its new option list, the section adds the sub-section's index,
 * and the screen adds the section's index. The caller therefore receives (section index,
 * sub-section index, options). No filter state is kept here, only the body's scroll position:
 * option lists, enabled flags and the preview count all come from the caller, which must pass
 * updated values to see changes.
 */
package com.renretix.food_discovery.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.businesslogic.entities.FullFilterSection
import com.renretix.food_discovery.businesslogic.entities.FullFilterSubSection
import com.renretix.food_discovery.view.compose.selectors.filterSelector
import com.renretix.food_discovery.view.compose.selectors.FilterSelectorData

import com.renretix.R

/**
 * Lays out the header, body and footer in a full-size column with SpaceBetween, so the header sits
 * at the top and the footer at the bottom even when the body is short.
 */
@Composable
fun FullFilterScreen(
    fullFilterList: List<FullFilterSection>,
    onSelectionChanged: (Int,Int, List<FilterOption>) -> Unit,
    onBackPressed: () -> Unit,
    onCleanPressed: () -> Unit,
    onApplyPressed: () -> Unit,
    isApplyEnabled: Boolean,
    isCleanEnabled: Boolean,
    previewResult: Int?
) {
    val sizingTheme = LocalSizingTheme.current
    CurrentTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            FullFilterHeader(
                onBackPressed = onBackPressed,
                onCleanPressed = onCleanPressed,
                isCleanEnabled = isCleanEnabled,
            )
            // weight(1f, fill = false) lets the body shrink to its content yet never grow past the
            // space the header and footer leave. When the sections are taller than that, the body
            // scrolls and the footer stays visible instead of being pushed off screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .weight(1f, fill = false)
            ){
                // globalIndex is the section's position in fullFilterList. A change in the second
                // sub-section of the third section reaches the caller as onSelectionChanged(2, 1,
                // list). An empty list renders only the header and footer.
                fullFilterList.forEachIndexed { globalIndex,fullFilterSection ->
                    FullFilterSection(fullFilterSection = fullFilterSection, onSelectionChanged = { globalChangedIndex, list ->
                        onSelectionChanged(globalIndex, globalChangedIndex, list)
                    })
                    // A fixed small gap follows every section, including the last one.
                    Box(
                        modifier = Modifier.height(sizingTheme.spacingLayoutSmall)
                    )
                    // Dividers go only between sections. With three sections, dividers follow
                    // indices 0 and 1 but not 2.
                    if (globalIndex + 1 < fullFilterList.size) {
                        FenixDivider(modifier = Modifier.height(sizingTheme.spacingComponentMedium))
                    }
                }
            }
            FullFilterBottom(
                onClick = onApplyPressed,
                isApplyEnabled = isApplyEnabled,
                previewResult = previewResult
            )
        }
    }
}

/**
 * Emits the section title followed by one FilterSubSection per entry in values. The index it
 * reports is the sub-section's position within this section.
 */
@Composable
fun FullFilterSection(
    fullFilterSection: FullFilterSection,
    onSelectionChanged: (Int, List<FilterOption>) -> Unit
) {
    val sizingTheme = LocalSizingTheme.current
    FenixText(
        modifier = Modifier.padding(
            start = sizingTheme.spacingComponentXlarge,
            top = sizingTheme.spacingComponentXlarge,
            end = sizingTheme.spacingComponentXlarge,
            bottom = sizingTheme.spacingComponentLarge
        ),
        text = fullFilterSection.title,
        style = fenixTypographyTheme.textTitleMedium,
        color = fenixColorTheme.textColorPrimary
    )

    fullFilterSection.values.forEachIndexed { globalIndex, fullFilterSubSection ->
        FilterSubSection(fullFilterSubSection = fullFilterSubSection, onSelectionChanged = { value ->
            onSelectionChanged(globalIndex, value)
        })
    }
}

@Composable
fun FilterSubSection(
    fullFilterSubSection: FullFilterSubSection, onSelectionChanged: (List<FilterOption>) -> Unit
) {
    val sizingTheme = LocalSizingTheme.current

    // A null or empty sub-section title skips the title text entirely, but the option selector
    // below is still shown.
    if (!fullFilterSubSection.title.isNullOrEmpty()) {
        FenixText(
            modifier = Modifier.padding(
                start = sizingTheme.spacingComponentXlarge,
                top = sizingTheme.spacingComponentXlarge,
                end = sizingTheme.spacingComponentXlarge,
                bottom = sizingTheme.spacingComponentLarge
            ),
            text = fullFilterSubSection.title,
            style = fenixTypographyTheme.textHighlightLarge,
            color = fenixColorTheme.textColorSecondary
        )
    }
    // Rebuilt on every recomposition from the sub-section's current options and its
    // multiple-selection flag, so the selector reflects whatever the caller last passed in.
    val data = FilterSelectorData(fullFilterSubSection.options, fullFilterSubSection.allowMultipleSelection)
    // Only horizontal insets are applied, matching the titles' start and end padding so options
    // line up with their headings.
    val padding = PaddingValues(
        start = sizingTheme.spacingComponentXlarge,
        top = 0.dp,
        end = sizingTheme.spacingComponentXlarge,
        bottom = 0.dp
    )

    // The new option list from the selector is forwarded unchanged to the section-level callback.
    filterSelector(padding = padding, data = data, onSelectionChanged = onSelectionChanged )

}

@Composable
fun FullFilterHeader(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onCleanPressed: () -> Unit,
    isCleanEnabled: Boolean
) {
    val sizingTheme = LocalSizingTheme.current
    // Zero elevation keeps the bar flat against the surface colour. Its minimum height is
    // TOP_BAR_MIN_HEIGHT, but taller content can still grow it.
    TopAppBar(
        elevation = 0.dp,
        backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
        modifier = modifier.defaultMinSize(minHeight = TOP_BAR_MIN_HEIGHT)
    ) {
        Row(
            modifier = Modifier.padding(
                start = sizingTheme.spacingComponentMedium,
                end = sizingTheme.spacingComponentXlarge
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // The tappable area is 32dp square, while the arrow itself is drawn at the theme's
            // medium icon size.
            FenixIcon(
                modifier = Modifier
                    .size(32.dp)
                    .clickable {
                        onBackPressed()
                    },
                icon = LocalIconTheme.current.icon_arrowleft_outline,
                size = sizingTheme.iconSizeMedium,
                color = LocalColorTheme.current.iconColorPrimary
            )

            // This weighted empty box takes all leftover width, pushing the clean button to the
            // far end of the row.
            Box(
                modifier = Modifier.weight(1f)
            )

            // With isCleanEnabled false the button is shown but disabled, so onCleanPressed is not
            // invoked from it.
            FenixButton(
                hierarchy = FenixButtonHierarchy.Secondary,
                text = stringResource(R.string.fd_full_filters_clean),
                modifier = Modifier,
                enabled = isCleanEnabled,
                onClick = onCleanPressed
            )
        }
    }
}

@Composable
fun FullFilterBottom(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isApplyEnabled: Boolean,
    previewResult: Int?
) {
    val sizingTheme = LocalSizingTheme.current

    // The footer container draws a shadow, separating it from the scrolled body above.
    FenixFooterContainer(
        hasShadow = true) {
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // A null previewResult hides the count line altogether, while 0 still shows it. The
            // text is built by interpolation, so 12 becomes "12 resultados".
            previewResult?.let {
                val resultText = "$it resultados"
                FenixText(
                    modifier = Modifier.padding(
                        bottom = sizingTheme.spacingComponentLarge
                    ),
                    text = resultText,
                    style = fenixTypographyTheme.textHighlightLarge,
                    color = fenixColorTheme.textColorSecondary
                )
            }
            // The apply button spans the footer's full width. When isApplyEnabled is false it is
            // disabled, so onApplyPressed is not invoked from it.
            FenixButton(
                modifier = Modifier.fillMaxWidth(),
                hierarchy = FenixButtonHierarchy.Primary,
                text = stringResource(R.string.fd_filters_bottom_sheet_button_apply),
                sizeDP = fenixSizingTheme.fillParent,
                enabled = isApplyEnabled,
                onClick = onClick
            )
        }
    }
}

/** The header's minimum height, a standard top bar's. */
private val TOP_BAR_MIN_HEIGHT = 56.dp
