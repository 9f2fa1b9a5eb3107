/*
 * Draws one selectable row of an option group. The left part holds an icon, a title and an
 * optional description, and the right part holds a right text or caller content. A separator
 * follows unless the state marks the row as last. OptionItem reads size and color values from the
 * theme and turns the shared MutableInteractionSource into pressed and focused flags, which set
 * the background and border. The state's type decides click handling, description, content and how
 * the right part is aligned. notAvailableOptionItem builds the NotAvailable state with a localized
 * right text.
 */
package com.renretix.food_product_configuration.view.customviews.compose.optiongroup

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.fenix.atoms.FenixSeparator
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.food_product_configuration.R
import com.renretix.food_product_configuration.view.customviews.compose.itemDivider
import com.renretix.food_product_configuration.view.customviews.compose.optiongroup.OptionItemState.OptionItemStateWithDetails

private const val DESCRIPTION = "Underline for more context if needed"
private const val NOT_AVAILABLE = "No disponible"
private const val RIGHT_TITLE = "Text right"
private const val TITLE = "Label left"

/**
 * Sample states: title only, title with description, all three texts, and a not-available row with
 * isLast false, so it would still show a separator.
 */
private val itemWithTitleOnly = OptionItemStateWithDetails(TITLE)
private val itemWithTitleAndDescription = OptionItemStateWithDetails(TITLE, description = DESCRIPTION)
private val itemWithTitleWithDescriptionAndRightTitle =
    OptionItemStateWithDetails(TITLE, RIGHT_TITLE, description = DESCRIPTION)
private val itemNotAvailable = OptionItemState.NotAvailable(TITLE, NOT_AVAILABLE, false)

/**
 * Input params information corresponding to each section of OptionItem layout to be added in [OptionItemRight] function
 * to set the content in the right section
 * There are 2 possible states for the right section:
 *  - Item status not available, which displays only the text [OptionItemState.NotAvailable.rightText] centered vertically
 *  - Item status available, which displays:
 *    - right text in case there is a label with the price of an item or a quantity
 *    - the optional [content] element
 */
@Composable
internal fun OptionItem(
    modifier: Modifier = Modifier,
    optionItemUi: OptionItemState,
    icon: IconTheme.Icon? = null,
    mutableInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onOptionItemClick: () -> Unit = {},
    content: (@Composable () -> Unit)? = null,
) {
    //region Theme
    val spacingComponentXlarge = LocalSizingTheme.current.spacingComponentXlarge
    val spacingComponentLarge = LocalSizingTheme.current.spacingComponentLarge
    val colorTheme = LocalColorTheme.current
    val borderWidth02 = LocalSizingTheme.current.borderWidth02
    val shapeColorBackgroundPrimary = colorTheme.shapeColorBackgroundPrimary
    val shapeColorSurfaceActionDefaultPressed = colorTheme.shapeColorSurfaceActionDefaultPressed
    val shapeColorStrokeActionFocusedDefault = colorTheme.shapeColorStrokeActionFocusedDefault
    //endregion

    //region State
    val isPressed by mutableInteractionSource.collectIsPressedAsState()
    val isFocused by mutableInteractionSource.collectIsFocusedAsState()
    // Only a press changes the background; focus leaves the background as it is and adds a border
    // further down the modifier chain.
    val color = if (isPressed) {
        shapeColorSurfaceActionDefaultPressed
    } else {
        shapeColorBackgroundPrimary
    }
    // Any state that is not NotAvailable counts as enabled. Both parts receive this flag as
    // addedOptionsSize, and it also controls the right part's bottom constraint.
    val isEnabled = optionItemUi !is OptionItemState.NotAvailable
    //endregion

    Column(
        modifier = modifier
            .background(
                color = color
            )
            .run {
                // The border comes before padding, so it outlines the whole row including the
                // padded area. Because clickable comes after padding, only the inner area reacts
                // to clicks. Only OptionItemStateWithDetails rows run onOptionItemClick. Other
                // rows get an empty lambda but still report presses, so they still take the
                // pressed color. With indication null there is no ripple, and that color is the
                // only press feedback.
                if (isFocused) {
                    border(
                        width = borderWidth02,
                        color = shapeColorStrokeActionFocusedDefault
                    )
                } else {
                    // run hands back the unchanged receiver, so the chain goes on without a border
                    // when the row is not focused.
                    this
                }
            }
            .padding(start = spacingComponentXlarge, end = spacingComponentXlarge, top = spacingComponentLarge)
            .clickable(
                interactionSource = mutableInteractionSource,
                indication = null,
                onClick = if (optionItemUi is OptionItemStateWithDetails) onOptionItemClick else { {} }
            )
    ) {
        ConstraintLayout(
            modifier = Modifier.itemDivider().padding(bottom = spacingComponentLarge)
        ) {
            // The left end is linked to the right part's start, so the left part takes whatever
            // width the right part leaves.
            val (left, optionRightRef) = createRefs()

            OptionItemLeft(
                modifier = Modifier.constrainAs(left) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(optionRightRef.start)
                    bottom.linkTo(parent.bottom)
                },
                icon = icon,
                title = optionItemUi.title,
                addedOptionsSize = isEnabled,
                description = (optionItemUi as? OptionItemStateWithDetails)?.description
            )

            // Content is passed only for OptionItemStateWithDetails. For any other state, takeIf
            // yields null and no content is drawn.
            OptionItemRight(
                modifier = i_2.B(Modifier).constrainAs(optionRightRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // When the row is not available, the right part is linked to both top and
                    // bottom, so its text sits vertically centered. Enabled rows keep it pinned to
                    // the top.
                    if (!isEnabled) {
                        bottom.linkTo(parent.bottom)
                    }
                },
                rightText = optionItemUi.rightText,
                addedOptionsSize = isEnabled,
                content = takeIf { optionItemUi is OptionItemStateWithDetails }?.let { content }
            )
        }

        // The last row of a group skips the separator, so no line is drawn under the final option.
        if (!optionItemUi.isLast) {
            FenixSeparator()
        }
    }
}

/**
 * Builds the not available state, using the localized text as right text.
 */
@Composable
fun notAvailableOptionItem(title: String, isLast: Boolean): OptionItemState.NotAvailable =
    OptionItemState.NotAvailable(title, stringResource(R.string.not_available), isLast)
