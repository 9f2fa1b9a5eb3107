/*
 * Renders a category header with three parts: a row of root-category tabs drawn over a "see all"
 * button, and a horizontal row of subcategory chips. The current selection comes in as a
 * CategoryPair. Taps go out through onClick callbacks that receive a new CategoryPair, and the
 * composables keep only local UI state such as the selected tab index. GetCategories watches the
 * tab list's scroll state. It uses it to animate the tab row's start padding and to show a fading
 * overlay at the tabs' leading edge.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.categorytree

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.renretix.R
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChip
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.FenixLazyListScrollableTabs
import com.renretix.fenix.molecules.FenixTabData
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

import model.CategoryPair

/**
 * Duration in milliseconds of the tab row's start-padding animation.
 */
private const val TAB_ANIMATION = 100

@Composable
internal fun GetCategories(
    categoryPair: CategoryPair,
    categories: List<Category>,
    categoriesListState: LazyListState,
    onClick: (CategoryPair) -> Unit,
    onSeeAllClicked: () -> Unit
) {
    // Tab labels keep the order of categories, and the click handler relies on this to map a
    // tapped tab index back to its category's id.
    val tabs = categories.map { it.name }.map { FenixTabData(it) }

    val spaceSL03 = fenixSizingTheme.size30
    val spaceSL02 = fenixSizingTheme.size11
    // Only the scroll-watching effects below write these two flags, and they are read to choose
    // the padding and whether the overlay shows.
    val collapsedMode = remember { mutableStateOf(false) }
    val firstItemOffsetNotZero = remember { mutableStateOf(false) }
    // Animates between size30 when expanded and size11 when collapsed, so the tab box moves its
    // start edge over the see-all button drawn earlier in the same Box.
    val rowPadding by animateDpAsState(
        targetValue = if (collapsedMode.value) spaceSL02 else spaceSL03,
        animationSpec = tween(durationMillis = TAB_ANIMATION)
    )
    // The initial tab comes from the root category id as a string, and the first tab is chosen
    // when indexOfCategory gives null. Because remember has no key, later selection changes arrive
    // only through the LaunchedEffect(categoryPair) at the end.
    val selectedIndexState = remember {
        mutableIntStateOf(indexOfCategory(categoryPair.rootCategoryId.toString(), categories) ?: 0)
    }

    Box(modifier = Modifier.padding(bottom = fenixSizingTheme.spacing06)) {
        SeeAllButton(
            onSeeAllClicked = { onSeeAllClicked() }
        )

        Box(
            modifier = Modifier
                .padding(start = rowPadding)
                .background(
                    color = fenixColorTheme.shapeColorSurfacePrimary,
                    shape = RectangleShape
                )
        ) {
            // A tap updates the selection locally before calling the callback, so the tab
            // highlights without waiting for a new categoryPair. The emitted pair uses the tapped
            // category's id as both root and subcategory.
            FenixLazyListScrollableTabs(
                modifier = Modifier.height(fenixSizingTheme.size11),
                tabs = tabs,
                selectedTabIndexState = selectedIndexState,
                onClick = { index ->
                    selectedIndexState.intValue = index
                    onClick(
                        CategoryPair(
                            newRootCategoryId = categories[index].id,
                            newSubCategoryId = categories[index].id
                        )
                    )
                },
                lazyListState = categoriesListState
            )

            // The overlay needs both flags to be true. For example, when item 3 is first visible
            // with offset 0, collapsedMode is true but the overlay stays hidden.
            if (collapsedMode.value && firstItemOffsetNotZero.value) {
                SkeletonLoader()
            }
        }
    }

    // Collapse the tab row once the list is scrolling or no longer at its very start.
    LaunchedEffect(categoriesListState) {
        // This runs again only when isScrollInProgress flips, because index and offset are read
        // inside collect and do not trigger it. As a result, the row stays collapsed after a fling
        // that stops away from the start, and expands only when a scroll ends at index 0 with
        // offset 0.
        snapshotFlow {
            categoriesListState.isScrollInProgress
        }
            .distinctUntilChanged()
            .collectLatest { result ->
                collapsedMode.value = categoriesListState.firstVisibleItemIndex != 0 ||
                        categoriesListState.firstVisibleItemScrollOffset != 0 ||
                        result
            }
    }

    LaunchedEffect(categoriesListState) {
        // Emits only when the first visible item's offset switches between zero and nonzero, so
        // the flag is not rewritten on every scrolled pixel.
        snapshotFlow {
            categoriesListState.firstVisibleItemScrollOffset != 0
        }
            .distinctUntilChanged()
            .collectLatest { result ->
                firstItemOffsetNotZero.value = result
            }
    }

    // Re-syncs the selected tab whenever a new categoryPair arrives, and falls back to index 0
    // when the root id is not found.
    LaunchedEffect(categoryPair) {
        selectedIndexState.intValue = indexOfCategory(categoryPair.rootCategoryId.toString(), categories) ?: 0
    }
}

@Composable
internal fun SubCategories(
    categoryPair: CategoryPair,
    subCategories: List<Category>,
    subCategoriesLazyListState: LazyListState,
    onClick: (CategoryPair) -> Unit
) {
    val padding = fenixSizingTheme.spacing06

    // Chips get spacing06 at the row's start, end and bottom, plus spacing02 on each side of every
    // chip.
    LazyRow(
        state = subCategoriesLazyListState,
        contentPadding = PaddingValues(start = padding, end = padding, bottom = padding)
    ) {
        subCategories.let {
            items(it.size) { index ->
                Box(modifier = Modifier.padding(horizontal = fenixSizingTheme.spacing02)) {
                    // The fourth argument is true only for the chip at the subcategory id's index,
                    // or for the first chip when indexOfCategory gives null. This lookup runs
                    // again for each item.
                    FenixChip(
                        it[index].name,
                        FenixChipType.ACTION,
                        true,
                        index == (indexOfCategory(categoryPair.subCategoryId.toString(), subCategories) ?: 0),
                        ChipIconPosition.None,
                        null
                    ) {
                        // Keeps the current root id and replaces only the subcategory id with the
                        // tapped chip's id.
                        onClick(
                            CategoryPair(
                                newRootCategoryId = categoryPair.rootCategoryId,
                                newSubCategoryId = it[index].id
                            )
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun SeeAllButton(
    onSeeAllClicked: () -> Unit
) {
    val spaceSL01 = fenixSizingTheme.spacing04

    // With indication = null, no visual press feedback is drawn. Role.Button exposes the row as a
    // button to accessibility services.
    Row(
        modifier =
        Modifier
            .padding(start = fenixSizingTheme.spacing08)
            .background(
                color = fenixColorTheme.shapeColorSurfacePrimary,
                shape = RectangleShape
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onSeeAllClicked
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FenixIcon(
            modifier = Modifier.padding(vertical = spaceSL01),
            icon = fenixIconTheme.icon_section_outline,
            size = fenixSizingTheme.iconSizeMedium,
            color = fenixColorTheme.iconColorPrimary
        )

        FenixText(
            modifier = Modifier.padding(vertical = spaceSL01),
            text = stringResource(R.string.see_all_categories),
            style = fenixTypographyTheme.textTitleSmall,
            color = fenixColorTheme.textColorPrimary
        )
    }
}

// Fading overlay drawn over the start of the tabs while they are collapsed and scrolled.
@Composable
private fun SkeletonLoader() {
    val surfaceColor = fenixColorTheme.shapeColorSurfacePrimary

    // Uses the tab row's height (size11) and a width of size06. The gradient runs from the opaque
    // surface color at the start to 30% alpha, so the tabs underneath show faintly toward its end
    // edge.
    Box(
        modifier = Modifier
            .height(fenixSizingTheme.size11)
            .width(fenixSizingTheme.size06)
            .background(
                brush =
                    Brush.horizontalGradient(
                        colors =
                            listOf(
                                surfaceColor,
                                surfaceColor.copy(
                                    alpha = 0.3f
                                )
                            )
                    )
            )
    )
}
