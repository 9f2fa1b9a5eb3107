/*
 * Renders a horizontally scrolling row of food category tiles, ended by a fixed "view more" tile.
 * Both public FenixCategorySelectorRow overloads delegate to InternalCategorySelectorRow. It lays
 * out one tile per category and appends the current selection as an extra tile when its id is not
 * in the list. It then adds ViewMoreButton. The caller holds the selection: tiles read it through
 * the selectedCategory lambda and report toggles through onCategorySelectChanged. The view-more
 * tile's colours come from a state lambda, which by default reads pressed and hover flags from the
 * shared MutableInteractionSource.
 */
package com.renretix.fenix.businesscomponents.food

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.FenixCategorySelector
import com.renretix.fenix.businesscomponents.FenixCategorySelectorKindType
import com.renretix.fenix.businesscomponents.FenixCategorySelectorSize
import com.renretix.fenix_foundation.foundations.componentproperties.CategorySelectorRowFonts
import com.renretix.fenix_foundation.foundations.componentproperties.CategorySelectorRowViewMoreButtonStates
import com.renretix.fenix_foundation.foundations.styles.CategorySelectorStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Draws one 106 by 106 food tile and turns a click into a select-or-clear request. The caller must
 * apply that request for the tile's look to change.
 */
@Composable
private fun CategorySelectorItemView(
    item: CategorySelectorItem,
    selectedCategory: () -> CategorySelectorItem?,
    onCategorySelectChanged: (CategorySelectorItem?) -> Unit,
) {
    // Items are matched by id only, so a selected item with equal id but different text or image
    // still marks this tile as selected.
    val isSelected = item.id == selectedCategory()?.id
    val isGroup = item.isGroup
    FenixCategorySelector(
        modifier = Modifier.size(width = 106.dp, height = 106.dp),
        text = item.text,
        type = FenixCategorySelectorKindType.Food,
        size = FenixCategorySelectorSize.Medium,
        isSelected = isSelected,
        isGroup = isGroup,
        imageUrl = item.imageUrl,
        imageBackgroundColor = item.bgColor,
        onClick = {
            // Clicking the selected category clears the selection
            val selection = if (isSelected) null else item
            onCategorySelectChanged(selection)
        },
    )
}

/**
 * Overload that keeps its scroll state internally and always passes false for showViewMore, so the
 * row never scrolls by itself when the selection changes.
 */
@Composable
fun FenixCategorySelectorRow(
    modifier: Modifier = Modifier,
    style: CategorySelectorStyle = CategorySelectorStyle.defaultStyle(),
    mutableInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    viewMoreButtonState: @Composable () -> CategorySelectorRowViewMoreButtonStates = {
        categorySelectorRowState(mutableInteractionSource)
    },
    onViewMoreClick: () -> Unit = {},
    onCategorySelectChanged: (CategorySelectorItem?) -> Unit = {},
    selectedCategory: () -> CategorySelectorItem? = { null },
    categories: List<CategorySelectorItem>,
) {
    val state = rememberLazyListState()
    InternalCategorySelectorRow(
        style,
        modifier,
        categories,
        selectedCategory,
        onCategorySelectChanged,
        mutableInteractionSource,
        viewMoreButtonState,
        onViewMoreClick,
        state,
        false,
    )
}

/**
 * Shared body of both public overloads. The order of items is fixed: regular categories, then at
 * most one extra selected category, then the view-more tile. The scroll index computed below
 * relies on that order.
 */
@Composable
private fun InternalCategorySelectorRow(
    style: CategorySelectorStyle,
    modifier: Modifier,
    categories: List<CategorySelectorItem>,
    selectedCategory: () -> CategorySelectorItem?,
    onCategorySelectChanged: (CategorySelectorItem?) -> Unit,
    mutableInteractionSource: MutableInteractionSource,
    viewMoreButtonState: @Composable () -> CategorySelectorRowViewMoreButtonStates,
    onViewMoreClick: () -> Unit,
    rowState: LazyListState,
    showViewMore: Boolean,
) {
    LazyRow(
        contentPadding = PaddingValues(
            horizontal = style.paddingHorizontal,
        ),
        state = rowState,
        horizontalArrangement = Arrangement.spacedBy(space = style.itemSpacing),
        modifier = modifier.padding(
            top = style.paddingTop,
            bottom = style.paddingBottom,
        ),
    ) {
        // Categories are keyed by position, not id, so reordering the list recomposes tiles by
        // index.
        items(categories) { item ->
            CategorySelectorItemView(item, selectedCategory, onCategorySelectChanged)
        }

        // Adds a tile for a selected category that is absent from the list, so the current
        // selection stays visible. When the selection is null or already listed, no item is added.
        withExtraCategory(selectedCategory, categories) { extraCategory ->
            item {
                CategorySelectorItemView(extraCategory, selectedCategory, onCategorySelectChanged)
            }
        }

        // The view-more tile is always added; showViewMore does not control it.
        item {
            ViewMoreButton(
                modifier = Modifier.size(width = 106.dp, height = 106.dp),
                style = style,
                mutableInteractionSource = mutableInteractionSource,
                viewMoreButtonState,
                onViewMoreClick,
            )
        }
    }

    // Only this flag enables the automatic scroll; without it, the rowState is left wherever the
    // user or caller put it.
    if (showViewMore) {
        // Scroll to the selected category; an unknown one sits after the regular categories
        LaunchedEffect(selectedCategory()) {
            selectedCategory()?.let {
                // Example: with 5 categories and a selected id found at position 2, the row
                // scrolls to index 2. If the id is not found, the index is 5, which is the slot of
                // the extra tile appended after the list.
                val index = categories.indexOfFirst { item ->
                    item.id == it.id
                }.takeIf { index ->
                    index >= 0
                } ?: categories.size
                // Waits 100 ms before scrolling. Because the effect is cancelled on a key change,
                // a newer selection within that window replaces this scroll.
                delay(timeMillis = 100)
                rowState.animateScrollToItem(index)
            }
        }
    }
}

@Composable
private fun ViewMoreButton(
    modifier: Modifier = Modifier,
    style: CategorySelectorStyle,
    mutableInteractionSource: MutableInteractionSource,
    viewMoreButtonState: @Composable () -> CategorySelectorRowViewMoreButtonStates,
    onViewMoreClick: () -> Unit,
) {
    val iconColor = style.viewMoreIconColor
    val iconSize = style.viewMoreIconSize

    val viewMoreButtonTypographyTokens = CategorySelectorRowFonts.viewMoreButton
    val typography = viewMoreButtonTypographyTokens.typography
    val color = viewMoreButtonTypographyTokens.textColor

    // The same interaction source feeds clickable and, by default, the state lambda used in
    // viewMoreBackground. Presses and hovers on this tile therefore change its background and
    // border.
    Column(
        modifier = modifier.viewMoreBackground(
            style,
            viewMoreButtonState,
        ).clickable(
            interactionSource = mutableInteractionSource,
            indication = null,
            onClick = { onViewMoreClick() }
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Icon colour and size come from the style and do not follow the pressed or hover state;
        // only background and border do.
        FenixIcon(
            icon = getFenixIconTheme().icon_chevronright_outline,
            size = iconSize,
            color = iconColor,
        )
        Spacer(modifier = Modifier.height(FenixSizingTheme.spacingComponentSmall))
        FenixText(
            text = "Ver todas",
            style = typography,
            color = color,
        )
    }
}

/**
 * Press wins over hover. Example: a pointer that hovers and presses at once yields pressed, and
 * once released with the pointer still over the tile yields hover.
 */
@Composable
fun categorySelectorRowState(mutableInteractionSource: MutableInteractionSource): CategorySelectorRowViewMoreButtonStates {
    val isPressed by mutableInteractionSource.collectIsPressedAsState()
    val isHovered by mutableInteractionSource.collectIsHoveredAsState()

    return when {
        isPressed -> CategorySelectorRowViewMoreButtonStates.pressed
        isHovered -> CategorySelectorRowViewMoreButtonStates.hover
        else -> CategorySelectorRowViewMoreButtonStates.enabled
    }
}

// Returns the selected category when it is not part of the given categories
private fun getExtraCategory(
    selectedCategory: () -> CategorySelectorItem?,
    categories: List<CategorySelectorItem>,
): CategorySelectorItem? =
    selectedCategory()?.let { selectedCategory ->
        val funExists = categories.firstOrNull { item ->
            item.id == selectedCategory.id
        } != null

        // Example: with categories of ids 1, 2, 3, a selected id 7 is returned, a selected id 2
        // gives null, and no selection gives null.
        if (!funExists) selectedCategory else null
    }

/**
 * Built with composed so that the composable state lambda can be invoked from inside a Modifier.
 * Each element using this modifier gets its own composition of that lambda.
 */
@SuppressLint("UnnecessaryComposedModifier")
private fun Modifier.viewMoreBackground(
    style: CategorySelectorStyle,
    categorySelectorRowStyleState: @Composable () -> CategorySelectorRowViewMoreButtonStates,
): Modifier = composed {
    val radius = style.viewMoreCornerRadius
    val strokeWidth = style.viewMoreBorderWidth
    val shape = RoundedCornerShape(radius)
    // Called on every composition of the modifier, so changes in interaction state recompute both
    // colours below.
    val styleState = categorySelectorRowStyleState()
    val strokeColor = styleState.viewMoreButtonBorderStrokeColor

    // Background, border and clip share one shape, so the fill and stroke follow the same rounded
    // corners with the configured radius.
    this
        .background(
            shape = shape,
            color = styleState.viewMoreButtonBackgroundColor
        )
        .border(
            width = strokeWidth,
            color = strokeColor,
            shape = shape,
        ).clip(
            shape = shape,
        )
}

/**
 * Runs content only when getExtraCategory finds a selection missing from the list. Inside a
 * LazyRow scope this adds at most one extra item.
 */
private fun withExtraCategory(
    selectedCategory: () -> CategorySelectorItem?,
    categories: List<CategorySelectorItem>,
    content: (CategorySelectorItem) -> Unit,
) {
    val extraCategory = getExtraCategory(selectedCategory, categories)
    extraCategory?.let { item ->
        content.invoke(item)
    }
}

/**
 * Overload that takes an external LazyListState and showViewMore. When showViewMore is true, a
 * selection change scrolls the given state to that category's tile.
 */
@Composable
fun FenixCategorySelectorRow(
    modifier: Modifier = Modifier,
    style: CategorySelectorStyle = CategorySelectorStyle.defaultStyle(),
    mutableInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    viewMoreButtonState: @Composable () -> CategorySelectorRowViewMoreButtonStates = {
        categorySelectorRowState(mutableInteractionSource)
    },
    onViewMoreClick: () -> Unit = {},
    onCategorySelectChanged: (CategorySelectorItem?) -> Unit = {},
    selectedCategory: () -> CategorySelectorItem? = { null },
    categories: List<CategorySelectorItem>,
    state: LazyListState = rememberLazyListState(),
    showViewMore: Boolean = false,
) = InternalCategorySelectorRow(
    style,
    modifier,
    categories,
    selectedCategory,
    onCategorySelectChanged,
    mutableInteractionSource,
    viewMoreButtonState,
    onViewMoreClick,
    state,
    showViewMore,
)
