/*
 * Fills a LazyListScope with the rows of the configuration screen in a fixed order. The order is
 * header image, dish entry point, header info, last-configuration switch, one entry per option
 * group, cross-selling products and notes. Each row is added only when its condition holds. Option
 * groups are sent to addOptionHeaderGroup with content chosen by their subtype.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.addOptionHeaderGroup
import com.renretix.food_product_configuration.view.uimodels.HeaderDescriptionUiModel
import com.renretix.food_product_configuration.view.uimodels.UiNotes
import com.renretix.food_product_configuration.view.uimodels.UiOptionGroup
import com.renretix.food_product_configuration.view.uimodels.UiRepeatLastConfiguration
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct

@Suppress("FunctionNaming")
internal fun LazyListScope.LazyColumnOptionGroups(
    optionsGroup: List<UiOptionGroup<*>>,
    missingOptionGroupId: String?,
    crossSellingProducts: List<CrossSellingProduct>,
    onCrossSellingAmountChanged: (String, Int) -> Unit,
    uiNotes: UiNotes,
    lastConfigurationSwitchState: MutableState<Boolean>?,
    onImageZoomClicked: (String) -> Unit,
    onPlaceholderShown: () -> Unit,
    showConfigDishEntryPoint: Boolean,
    lastConfiguration: UiRepeatLastConfiguration,
    productHeader: HeaderDescriptionUiModel,
    onDishNavigationPressed: () -> Unit,
    imagesAvailable: Boolean,
) {

    // Only the first image is shown, and only when the list is non-empty; first() would throw on
    // an empty list.
    if (productHeader.images.isNotEmpty()) {
        val imageUrl = productHeader.images.first()
        // This is the only row with an explicit key, so the lazy list tracks it by that key and
        // not by its position.
        item(key = "headerImage") {
            HeaderImageItem(
                imageUrl = imageUrl,
                onImageZoomClicked = onImageZoomClicked,
                onPlaceholderShown = onPlaceholderShown
            )
        }
    }

    // The dish entry point appears only on request and shows its image only when the header
    // reports images as available.
    if (showConfigDishEntryPoint) {
        item {
            DishEntryPointItem(
                dishData = productHeader,
                isFromProductConfig = true,
                onDishNavigationPressed = onDishNavigationPressed,
                showImage = imagesAvailable
            )
        }
    }
    // The header info row is always added, whatever the other flags are.
    item {
        HeaderInfoItem(
            hasLogo = imagesAvailable,
            header = productHeader
        )
    }
    // Both checks are needed; the null check also narrows the state to non-null for
    // LastConfigurationItem, and Content passes null whenever show is false.
    if (lastConfiguration.show && lastConfigurationSwitchState != null) {
        item {
            LastConfigurationItem(
                lastConfiguration = lastConfiguration,
                lastConfigurationSwitchState = lastConfigurationSwitchState,
            )
        }
    }
    // Marks a group for scrolling only when it is the reported missing group and is still
    // incomplete, e.g. missingOptionGroupId "g2" with group "g2" incomplete gives true, but the
    // same group once completed gives false.
    optionsGroup.forEach { optionGroup ->
        val isAlreadyScrolled =
            missingOptionGroupId == optionGroup.id && !optionGroup.isCompleted
        // A single divider modifier is built per group and shared by the header and its content.
        val modifier = itemDividerModifier(
            Modifier
        )
        // Each subtype builds its own content lambda, while header handling and the scroll flag
        // are the same for all three branches.
        when (optionGroup) {
            is UiOptionGroup.Single -> addOptionHeaderGroup(
                option = optionGroup,
                modifier = modifier,
                alreadyScrollTo = isAlreadyScrolled,
                content = singleOptionGroupItem(
                    singleOptionGroup = optionGroup,
                    modifier = modifier
                )
            )
            is UiOptionGroup.Multiple -> addOptionHeaderGroup(
                option = optionGroup,
                modifier = modifier,
                alreadyScrollTo = isAlreadyScrolled,
                content = multipleOptionGroupItem(
                    multipleOptionGroup = optionGroup,
                    modifier = modifier
                )
            )
            is UiOptionGroup.Picker -> addOptionHeaderGroup(
                option = optionGroup,
                modifier = modifier,
                alreadyScrollTo = isAlreadyScrolled,
                content = pickerOptionGroupItem(
                    pickerOptionGroup = optionGroup,
                    modifier = modifier
                )
            )
        }
    }
    // The cross-selling row is added only when there is at least one product, and it comes after
    // every option group.
    if (crossSellingProducts.isNotEmpty()) {
        item {
            CrossSellingItem(
                crossSellingItems = crossSellingProducts,
                onCrossSellingAmountChanged = onCrossSellingAmountChanged
            )
        }
    }

    // Notes are always the last row and are added only when enabled.
    if (uiNotes.enabled) {
        item {
            NotesItem(uiNotes = uiNotes)
        }
    }
}
