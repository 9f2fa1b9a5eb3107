/*
 * Builds the accordion header for an option group from its required, completed and expanded flags.
 * A required tag and a subtitle are chosen from those flags and passed, with the group name and
 * image, into AccordionHeader. A click on the header calls the group's onOptionGroupClicked.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.food_product_configuration.view.customviews.compose.accordion.AccordionHeader
import com.renretix.food_product_configuration.view.customviews.compose.accordion.AccordionHeaderState
import com.renretix.food_product_configuration.view.customviews.compose.accordion.RequiredTagType
import com.renretix.food_product_configuration.view.uimodels.UiOptionGroup

@Composable
fun OptionsHeaderGroup(
    modifier: Modifier,
    optionGroup: UiOptionGroup<*>,
    missingRequiredOptions: Boolean = false
) {

    // Order matters here: a group that is not required shows NOT_REQUIRED even when
    // missingRequiredOptions is true, and a completed group never shows ERROR.
    val requiredTagType = when {
        !optionGroup.isRequired -> RequiredTagType.NOT_REQUIRED
        optionGroup.isCompleted -> RequiredTagType.COMPLETED
        missingRequiredOptions -> RequiredTagType.ERROR
        else -> RequiredTagType.REQUIRED
    }

    // A collapsed, completed group shows the selected options summary. Any expanded group shows
    // the selection info text. A collapsed group that is not completed shows the description.
    val optionGroupSubtitle = when {
        optionGroup.isCompleted && optionGroup.isExpanded.not() -> {
            optionGroup.details.selectedOptionsSummary
        }
        optionGroup.isCompleted && optionGroup.isExpanded -> {
            optionGroup.details.selectionInfo.text
        }
        optionGroup.isCompleted.not() && optionGroup.isExpanded -> {
            optionGroup.details.selectionInfo.text
        }
        else -> {
            optionGroup.details.description
        }
    }

    // A blank subtitle, such as an empty summary, is replaced by the group description.
    AccordionHeader(
        modifier = modifier,
        accordionHeaderState = AccordionHeaderState(
            title = optionGroup.name,
            subtitle = optionGroupSubtitle.takeIf { optionGroupSubtitle.isNotBlank() }
                ?: optionGroup.details.description,
            imageUrl = optionGroup.details.imageUrl,
            requiredTagType = requiredTagType
        ),
        missingRequiredOptions = missingRequiredOptions,
        isExpanded = optionGroup.isExpanded
    ) {
        optionGroup.onOptionGroupClicked()
    }
}
