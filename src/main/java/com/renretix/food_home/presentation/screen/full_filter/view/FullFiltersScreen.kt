/*
 * Builds a full-screen filter page in Compose: a header with a back button and an optional clear
 * action, a scrollable column of filter sections, and a footer with a results count and an apply
 * button. Selection changes travel upward through nested callbacks. Each subsection reports its
 * chosen options, FullFilterSection adds the subsection index, and FullFilterScreen adds the
 * section index before calling the caller's three-argument callback. Selections, enabled flags and
 * the count all arrive as parameters, so the caller must recompose with new values for any change
 * to show.
 */
package com.renretix.food_home.presentation.screen.full_filter.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.renretix.R
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixButtonSize
import com.renretix.fenix.system.FenixTitleM
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.fenix.organisms.FenixTopAppBarType
import com.renretix.fenix.system.footer.FenixFooter
import com.renretix.fenix.system.header.FenixHeader
import com.renretix.fenix.system.header.model.FenixHeaderUiModel
import com.renretix.food_home.domain.models.FilterOption
import com.renretix.food_home.domain.models.FullFilterSection
import com.renretix.food_home.presentation.screen.full_filter.models.FullFilterSubSection
import com.renretix.food_home.presentation.screen.full_filter.view.components.FilterSubSectionContent
import com.renretix.food_home.presentation.screen.full_filter.view.components.FilterSubSectionUiModel

/**
 * Draws one section's title and a divider, then one FilterSubSection per entry in section.values,
 * tagging each report with that entry's position.
 */
@Composable
internal fun FullFilterSection(
    section: FullFilterSection,
    onSelectionChanged: (subSectionIndex: Int, selected: List<FilterOption>) -> Unit
) {
    val sizingTheme = LocalSizingTheme.current
    FenixTitleM(title = section.title)
    HorizontalDivider(Modifier.padding(bottom = sizingTheme.spacingLayoutMedium))

    section.values.forEachIndexed { subSectionIndex, subSection ->
        val subSectionCallback = remember(subSectionIndex, onSelectionChanged) {
            { selected: List<FilterOption> -> onSelectionChanged(subSectionIndex, selected) }
        }
        FilterSubSection(
            section = subSection,
            onSelectionChanged = subSectionCallback,
            title = subSection.title.takeIf { subSection.id != "SORT" },
            visibleCount = 4.takeIf { subSection.id == "PRICE_RANGE" })
    }
}

@Composable
internal fun FilterSubSection(
    section: FullFilterSubSection,
    onSelectionChanged: (List<FilterOption>) -> Unit,
    title: String? = null,
    visibleCount: Int? = null,
) {
    // Not remembered, so the model is rebuilt from the current options and multi-selection flag on
    // every recomposition. It therefore always reflects the latest section passed in.
    val state = FilterSubSectionUiModel(section.options, section.allowMultipleSelection)
    // Keyed on onSelectionChanged, so the same forwarding lambda survives recompositions until the
    // parent supplies a different callback.
    val callback = remember(onSelectionChanged) {
        { selected: List<FilterOption> -> onSelectionChanged(selected) }
    }
    FilterSubSectionContent(
        state = state,
        onSelectionChanged = callback,
        title = title,
        visibleCount = visibleCount
    )
}

@Composable
internal fun FullFilterFooter(
    onClick: () -> Unit,
    isApplyEnabled: Boolean,
    resultsCount: Int?
) {
    // A null resultsCount leaves text null, and orEmpty below shows an empty label. A count of 12
    // is formatted into the string resource as 12.
    val text = resultsCount?.let { stringResource(R.string.full_filter_footer_text, resultsCount) }
    FenixFooter(
        leftContent = {
            FenixText(
                text = text.orEmpty(),
                fenixStyle = FenixTypographyTheme.textTitleMedium,
                color = FenixColorTheme.textColorPrimary,
                modifier = Modifier.padding(horizontal = LocalSizingTheme.current.spacingComponentXlarge),
                maxLines = 1,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis
            )
        },
        rightContent = {
            FenixButton(
                text = stringResource(R.string.fd_filters_bottom_sheet_button_apply),
                hierarchy = FenixButtonHierarchy.Primary,
                size = FenixButtonSize.Large,
                anatomy = FenixButtonAnatomy.Default,
                width = FenixSizingTheme.fillParent,
                enabled = isApplyEnabled,
                modifier = Modifier.padding(horizontal = LocalSizingTheme.current.spacingComponentXlarge),
                onClick = onClick
            )
        }
    )
}

@Composable
fun FullFilterScreen(
    list: List<FullFilterSection>,
    onSelectionChanged: (sectionIndex: Int, subSectionIndex: Int, optionSelected: List<FilterOption>) -> Unit,
    onBackPressed: () -> Unit,
    onCleanPressed: () -> Unit,
    onApplyPressed: () -> Unit,
    isApplyEnabled: Boolean,
    isCleanEnabled: Boolean,
    resultsCount: Int?,
) {
    // SpaceBetween places the header at the top and the footer at the bottom, with the scrolling
    // column between them.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        val scrollState = rememberScrollState()

        // Remembered so the flag survives recomposition. It records whether the list has been
        // scrolled away from the top.
        val hasScrolled = remember { mutableStateOf(false) }

        // The effect restarts whenever the scroll offset changes. Moving to an offset of 30 sets
        // the flag to true, and returning to 0 clears it. The flag is written only when it
        // actually flips, which avoids redundant state writes.
        LaunchedEffect(scrollState.value) {
            if (scrollState.value > 0 && !hasScrolled.value) {
                hasScrolled.value = true
            } else if (scrollState.value == 0 && hasScrolled.value) {
                hasScrolled.value = false
            }
        }

        FullFilterHeader(
            onBackPressed = onBackPressed,
            onCleanPressed = onCleanPressed,
            isCleanEnabled = isCleanEnabled
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .weight(1f, false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            list.forEachIndexed { sectionIndex, section ->
                val sectionCallback = remember(sectionIndex, onSelectionChanged) {
                    { subSectionIndex: Int, selected: List<FilterOption> ->
                        onSelectionChanged(sectionIndex, subSectionIndex, selected)
                    }
                }
                FullFilterSection(
                    section,
                    sectionCallback
                )
            }
        }

        // Arguments are positional, in the order onClick, isApplyEnabled, resultsCount.
        FullFilterFooter(onApplyPressed, isApplyEnabled, resultsCount)
    }
}

@Composable
internal fun FullFilterHeader(
    onBackPressed: () -> Unit,
    onCleanPressed: () -> Unit,
    isCleanEnabled: Boolean
) {
    // A fresh default header model is created on every recomposition, and none of this function's
    // parameters are put into it.
    val initModel = FenixHeaderUiModel()

    FenixHeader(
        uiModel = initModel,
        topContent = {
            val startItem = FenixTopAppBarItem.StartItem.ButtonIcon(
                FenixTopAppBarItem.StartItem.ButtonIcon.Type.BACK,
                onBackPressed
            )
            val endItems = if (isCleanEnabled) {
                arrayListOf(
                    FenixTopAppBarItem.EndItem.TextButton(
                        "Limpiar",
                        null,
                        onCleanPressed,
                        null
                    )
                )
            } else {
                arrayListOf()
            }
            FenixTopAppBar(
                type = FenixTopAppBarType.DEFAULT,
                startItem = startItem,
                centerItem = null,
                items = endItems
            )
        })
}
