/*
 * Builds the product configuration screen as one scrolling lazy column, with each row drawn by a
 * sibling item composable in this package. The caller supplies all data and callbacks; this
 * function only decides which rows appear and in what order. The order is: optional image, header
 * with entry point, header description, optional repeat-last-configuration switch, optional
 * cross-selling section, then notes. Whether an image exists is computed once and passed to both
 * header rows.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.renretix.food_product_configuration.view.uimodels.HeaderDescriptionUiModel
import com.renretix.food_product_configuration.view.uimodels.UiNotes
import com.renretix.food_product_configuration.view.uimodels.UiRepeatLastConfiguration
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct

/**
 * Each optional row follows its own flag, while the header, description and notes rows are always
 * present. For example, an empty imageUrl, isLastConfigurationVisible false and
 * shouldShowCrossSellingSection true give four rows: header, description, cross-selling and notes.
 */
@Composable
internal fun Content(
    modifier: Modifier,
    imageUrl: String,
    productHeader: HeaderDescriptionUiModel,
    lastConfiguration: UiRepeatLastConfiguration,
    lastConfigurationSwitchState: MutableState<Boolean>,
    isLastConfigurationVisible: Boolean,
    crossSellingProducts: List<CrossSellingProduct>,
    shouldShowCrossSellingSection: Boolean,
    uiNotes: UiNotes,
    onCrossSellingAmountChanged: (String, Int) -> Unit,
    onImageZoomClicked: (String) -> Unit,
    onDishNavigationPressed: () -> Unit,
    onPlaceholderShown: () -> Unit,
) {
    // The list state is remembered across recompositions, so the scroll position survives changes
    // to the inputs.
    val scrollState: LazyListState = rememberLazyListState()

    // Only an empty string counts as no image. Any non-empty value, even blank spaces, adds the
    // image row.
    val imagesAvailable = imageUrl.isNotEmpty()

    LazyColumn(
        state = scrollState,
        modifier = modifier,
    ) {
        if (imagesAvailable) {
            item {
                ProductConfigurationImageItem(
                    imageUrl = imageUrl,
                    onImageZoomClicked = onImageZoomClicked,
                    onPlaceholderShown = onPlaceholderShown
                )
            }
        }

        // Header + EntryPoint
        item {
            ProductConfigurationHeaderItem(
                imagesAvailable = imagesAvailable,
                productHeader = productHeader,
                onDishNavigationPressed = onDishNavigationPressed
            )
        }

        item {
            ProductConfigurationHeaderDescriptionItem(
                productHeader = productHeader,
                imagesAvailable = imagesAvailable
            )
        }

        // RepeatLastConfiguration
        if (isLastConfigurationVisible) {
            item {
                ProductConfigurationSwitchItem(
                    lastConfiguration = lastConfiguration,
                    lastConfigurationSwitchState = lastConfigurationSwitchState
                )
            }
        }

        // CrossSelling
        if (shouldShowCrossSellingSection) {
            item {
                ProductConfigurationCrossSellingItem(
                    crossSellingProducts = crossSellingProducts,
                    onCrossSellingAmountChanged = onCrossSellingAmountChanged
                )
            }
        }

        item {
            // Notes
            ProductConfigurationNotesItem(
                uiNotes = uiNotes
            )
        }
    }
}
