/*
 * Draws the full filter screen as a header with back and clean actions, a scrollable list of
 * filter sections, and a footer with the apply button. Selection flows upward: each options list
 * reports the picked options to its subsection item, which adds the subsection index, and then to
 * its section item, which adds the section index, so the screen's caller gets both indexes and the
 * options. Clean, apply and back only forward their clicks, and the caller decides what
 * isApplyEnabled, isCleanEnabled and count show.
 */
package com.renretix.refinement_tools.presentation.screen.full_filter.view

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.R
import com.renretix.fenix.foundations.theme.LocalSizingTheme
import com.renretix.fenix.foundations.themes.fenixColorTheme
import com.renretix.fenix.foundations.themes.fenixSizingTheme
import com.renretix.fenix.foundations.themes.fenixTypographyTheme
import com.renretix.fenix.internal.FenixText
import com.renretix.fenix.system.FenixButton
import com.renretix.fenix.system.FenixButtonAnatomy
import com.renretix.fenix.system.FenixButtonHierarchy
import com.renretix.fenix.system.FenixButtonSize
import com.renretix.fenix.system.FenixTitleM
import com.renretix.fenix.system.FenixTopAppBar
import com.renretix.fenix.system.FenixTopAppBarItem
import com.renretix.fenix.system.FenixTopAppBarType
import com.renretix.fenix.system.footer.FenixFooter
import com.renretix.fenix.system.header.FenixHeader
import com.renretix.fenix.system.header.model.FenixHeaderUiModel
import com.renretix.refinement_tools.domain.FilterOption
import com.renretix.refinement_tools.domain.fullfilter.domain.FullFilterSection
import com.renretix.refinement_tools.domain.fullfilter.domain.FullFilterSubSection
import com.renretix.refinement_tools.presentation.screen.full_filter.view.components.FullFilterOptionsList
import com.renretix.refinement_tools.presentation.screen.full_filter.view.components.FullFilterOptionsUiModel

/**
 * Holds no state apart from scroll tracking: sections, flags and count come from the caller, and
 * every user action leaves through the callbacks.
 */
@Composable
public fun FullFilterScreen(
    sections: List<FullFilterSection>,
    onSelectionChanged: (Int, Int, List<FilterOption>) -> Unit,
    onBackPressed: () -> Unit,
    onCleanPressed: () -> Unit,
    onApplyPressed: () -> Unit,
    isApplyEnabled: Boolean,
    isCleanEnabled: Boolean,
    count: Int?,
) {
    // SpaceBetween with a weighted middle column keeps the header at the top and the footer at the
    // bottom, while only the sections area scrolls.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        val scrollState = rememberScrollState()
        var hasScrolled by remember { mutableStateOf(false) }
        // Keeps track of whether the content is scrolled away from the top
        LaunchedEffect(scrollState.value) {
            // Writes happen only when crossing the top, so scrolling through 0, 40 and 80 sets
            // hasScrolled to true once, and returning to 0 resets it once.
            if (scrollState.value > 0 && !hasScrolled) {
                hasScrolled = true
            } else if (scrollState.value == 0 && hasScrolled) {
                hasScrolled = false
            }
        }

        FullFilterHeader(
            onBackPressed = onBackPressed,
            onCleanPressed = onCleanPressed,
            isCleanEnabled = isCleanEnabled
        )

        // weight(1f) gives this column the height left after the header and footer are measured,
        // and verticalScroll with the shared scrollState lets its sections scroll inside that
        // space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The section index is captured here, so a change in the second subsection of the
            // third section arrives as onSelectionChanged(2, 1, options).
            sections.forEachIndexed { sectionIndex, section ->
                FullFilterSectionItem(
                    section = section,
                    onSelectionChanged = { subSectionIndex, options ->
                        onSelectionChanged(sectionIndex, subSectionIndex, options)
                    }
                )
            }
        }

        FullFilterFooter(
            onClick = onApplyPressed,
            isApplyEnabled = isApplyEnabled,
            count = count
        )
    }
}

/**
 * Shows the section title and a medium-layout spacer, then one options list per subsection,
 * tagging each report with that subsection's position in section.values.
 */
@Composable
public fun FullFilterSectionItem(
    section: FullFilterSection,
    onSelectionChanged: (Int, List<FilterOption>) -> Unit
) {
    val sizing = LocalSizingTheme.current
    FenixTitleM(startIcon = null, overline = null, text = section.title, subtitle = null)
    Spacer(
        modifier = Modifier.padding(bottom = sizing.spacingLayoutMedium)
    )
    // Subsections with id SORT get no title, and only PRICE_RANGE passes count 4; every other
    // subsection gets its title and a null count.
    section.values.forEachIndexed { subSectionIndex, subSection ->
        FullFilterSubSectionItem(
            section = subSection,
            onItemClick = { options -> onSelectionChanged(subSectionIndex, options) },
            title = subSection.title.takeIf { subSection.id != "SORT" },
            count = 4.takeIf { subSection.id == "PRICE_RANGE" }
        )
    }

}

/**
 * Builds the FullFilterOptionsUiModel from the subsection's options and its allowMultipleSelection
 * flag, and passes the chosen options straight to onItemClick.
 */
@Composable
public fun FullFilterSubSectionItem(
    section: FullFilterSubSection,
    onItemClick: (List<FilterOption>) -> Unit,
    title: String?,
    count: Int?
) {
    FullFilterOptionsList(
        items = FullFilterOptionsUiModel(section.options, section.allowMultipleSelection),
        onItemClick = { onItemClick(it) },
        title = title,
        count = count
    )
}

/**
 * When isCleanEnabled is false, the end items list is empty, so the clean text button is removed
 * rather than shown disabled; the back icon is always present.
 */
@Composable
public fun FullFilterHeader(
    onBackPressed: () -> Unit,
    onCleanPressed: () -> Unit,
    isCleanEnabled: Boolean
) {
    FenixHeader(
        uiModel = FenixHeaderUiModel(),
        content = {
            FenixTopAppBar(
                type = FenixTopAppBarType.DEFAULT,
                startItem = FenixTopAppBarItem.StartItem.ButtonIcon(
                    FenixTopAppBarItem.StartItem.ButtonIcon.Type.BACK,
                    onBackPressed
                ),
                title = null,
                endItems = if (isCleanEnabled) {
                    mutableListOf<FenixTopAppBarItem.EndItem>(
                        FenixTopAppBarItem.EndItem.TextButton("Limpiar", null, onCleanPressed, null)
                    )
                } else {
                    mutableListOf()
                }
            )
        }
    )
}

/**
 * A null count drops the body text entirely; otherwise the number fills the
 * full_filter_footer_text resource on one line, ellipsized if too long. The apply button fills the
 * width and follows isApplyEnabled.
 */
@Composable
public fun FullFilterFooter(
    onClick: () -> Unit,
    isApplyEnabled: Boolean,
    count: Int?
) {
    FenixFooter(
        body = {
            count?.let {
                FenixText(
                    modifier = Modifier.padding(horizontal = LocalSizingTheme.current.spacingComponentXlarge),
                    text = stringResource(R.string.full_filter_footer_text, it),
                    typography = fenixTypographyTheme.textTitleMedium,
                    color = fenixColorTheme.textColorPrimary,
                    maxLines = 1,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis
                )
            }
        },
        primaryItem = {
            FenixButton(
                modifier = Modifier.padding(horizontal = LocalSizingTheme.current.spacingComponentXlarge),
                hierarchy = FenixButtonHierarchy.Primary,
                size = FenixButtonSize.Large,
                anatomy = FenixButtonAnatomy.Default,
                enabled = isApplyEnabled,
                text = stringResource(R.string.fd_filters_bottom_sheet_button_apply),
                width = fenixSizingTheme.fillParent,
                onClick = onClick
            )
        },
    )

}
