/*
 * Renders a full-screen filter picker in Compose, with a top bar, a scrolling list of filter
 * sections and a footer holding an apply button. renderScreen places these three parts in a
 * column. It loops over the sections, and each section in turn loops over its subsections, each
 * drawn as a FilterSection. When a selection changes, the callbacks add context as they pass it
 * upward: renderSubSection reports the items, renderSection adds the subsection index, and
 * renderScreen adds the section index. The caller owns all filter state and passes it back in
 * through the parameters.
 */
package com.renretix.food_home.presentation.screen.full_filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.R
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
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
import com.renretix.food_home.presentation.screen.full_filter.components.FilterSection
import com.renretix.food_home.presentation.screen.full_filter.components.FilterSelection2
import com.renretix.food_home.presentation.screen.full_filter.models.FullFilterSubSection

/**
 * Draws one section's title, then each of its subsections, and reports every change as (subsection
 * index, selected items) to the caller.
 */
@Composable
fun renderSection(
    section: FullFilterSection,
    onSelectionChanged: (sectionIndex: Int, items: List<FilterOption>) -> Unit
) {
    val spacingMedium = LocalSizingTheme.current.spacingLayoutMedium
    FenixTitleM(
        startIcon = null,
        endIcon = null,
        title = section.title,
        subtitle = null
    )
    // A Spacer with only bottom padding adds a vertical gap of spacingMedium between the title and
    // the first subsection.
    Spacer(modifier = Modifier.padding(bottom = spacingMedium))
    // The index is the subsection's position within this section. The subsection with id
    // "PRICE_RANGE" gets count 4, and every other subsection gets null.
    section.values.forEachIndexed { index, subSection ->
        renderSubSection(
            section = subSection,
            subTitle = subSection.title.takeIf {
                // takeIf returns null for the "SORT" subsection, so it is drawn without a
                // subtitle, while the others show their own title.
                subSection.id != "SORT"
            },
            onSelectionChanged = {
                onSelectionChanged(index, it)
            },
            count = if (subSection.id == "PRICE_RANGE") 4 else null
        )
    }
}

/**
 * Wraps a subsection's options and its single-choice or multi-choice mode in a FilterSelection2
 * and passes changes straight through to the callback.
 */
@Composable
fun renderSubSection(
    section: FullFilterSubSection,
    onSelectionChanged: (items: List<FilterOption>) -> Unit,
    subTitle: String?,
    count: Int?
) {
    FilterSection(
        selection = FilterSelection2(
            options = section.options,
            allowMultipleSelection = section.allowMultipleSelection
        ),
        subTitle = subTitle,
        count = count,
        onSelectionChanged = onSelectionChanged
    )
}

/**
 * Puts the top bar, the scrolling sections and the footer into one column. Selection changes go
 * out as (section index, subsection index, items).
 */
@Composable
fun renderScreen(
    list: List<FullFilterSection>,
    onSelectionChanged: (sectionIndex: Int, subSectionIndex: Int, items: List<FilterOption>) -> Unit,
    onBackPressed: () -> Unit,
    onCleanPressed: () -> Unit,
    onApplyPressed: () -> Unit,
    isApplyEnabled: Boolean,
    isCleanEnabled: Boolean,
    maxPriceSelectionValue: Int?
) {
    val scrollState = rememberScrollState()
    var hasScrolled by remember { mutableStateOf(false) }
    // The effect runs again each time the scroll offset changes. hasScrolled becomes true on
    // leaving the top and false on returning to offset 0, and it is written only on these
    // transitions.
    LaunchedEffect(scrollState.value) {
        if (scrollState.value > 0 && !hasScrolled) {
            hasScrolled = true
        } else if (scrollState.value == 0 && hasScrolled) {
            hasScrolled = false
        }
    }

    // SpaceBetween, together with the weighted middle column, pins the top bar to the top and the
    // footer to the bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // run only calls the lambda in place, so this is the same as calling renderTopBar
        // directly.
        kotlin.run { renderTopBar(onBackPressed, onCleanPressed, isCleanEnabled) }
        // weight(1f) gives this column all the height left over by the top bar and footer, and
        // verticalScroll lets sections taller than that space scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .weight(1f)
        ) {
            // Here sectionIndex is added to the subsection index and items that renderSection
            // reports, forming the three-part callback.
            list.forEachIndexed { sectionIndex, section ->
                renderSection(section) { subSectionIndex, items ->
                    onSelectionChanged(
                        sectionIndex,
                        subSectionIndex,
                        items
                    )
                }
            }
        }
        // The apply button's enabled state and the price label both come from the caller's
        // parameters.
        renderFooter(onApplyPressed, isApplyEnabled, maxPriceSelectionValue)
    }
}

/**
 * Shows a one-line label above a full-width primary apply button.
 */
@Composable
fun renderFooter(onClick: () -> Unit, isApplyEnabled: Boolean, maxPriceSelectionValue: Int?) {
    // A null maxPriceSelectionValue leaves the label blank. Otherwise the value is formatted into
    // the full_filter_footer_text resource.
    val results = maxPriceSelectionValue?.let { stringResource(id = R.string.full_filter_footer_text, it) } ?: ""
    FenixFooter(
        content = {
            FenixText(
                modifier = Modifier.padding(horizontal = LocalSizingTheme.current.spacingComponentXlarge),
                text = results,
                style = fenixTypographyTheme.textTitleMedium,
                color = fenixColorTheme.textColorPrimary,
                maxLines = 1,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis
            )
        },
        footerContent = {
            FenixButton(
                modifier = Modifier.padding(horizontal = LocalSizingTheme.current.spacingComponentXlarge),
                hierarchy = FenixButtonHierarchy.Primary,
                size = FenixButtonSize.Large,
                anatomy = FenixButtonAnatomy.Default,
                text = stringResource(id = R.string.fd_filters_bottom_sheet_button_apply),
                width = fenixSizingTheme.fillParent,
                enabled = isApplyEnabled,
                onClick = onClick
            )
        }
    )
}

/**
 * Builds a header with a back button and, when allowed, a "Limpiar" text action.
 */
@Composable
fun renderTopBar(onBackPressed: () -> Unit, onCleanPressed: () -> Unit, isCleanEnabled: Boolean) {
    FenixHeader(
        model = FenixHeaderUiModel(),
        content = {
            val item = FenixTopAppBarItem.StartItem.ButtonIcon(
                type = FenixTopAppBarItem.StartItem.ButtonIcon.Type.BACK,
                onClick = onBackPressed
            )
            val endItem = mutableListOf<FenixTopAppBarItem.EndItem>()
            if (isCleanEnabled) {
                // The clean action is added only when isCleanEnabled is true. Otherwise endItems
                // stays empty, so the action is hidden rather than shown disabled.
                endItem.add(
                    FenixTopAppBarItem.EndItem.TextButton(
                        text = "Limpiar",
                        colorStateList = null,
                        onClick = onCleanPressed,
                        contentDescription = null
                    )
                )
            }
            FenixTopAppBar(
                type = FenixTopAppBarType.DEFAULT,
                startItem = item,
                title = null,
                endItems = endItem
            )
        }
    )
}
