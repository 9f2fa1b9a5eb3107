/*
 * Draws a rounded, bordered card with an image stacked above a centered title and a bottom spacer,
 * sized by a width fraction with minimum and maximum bounds. Both public composables delegate to
 * the private LevelTwoEP and differ only in what they pass in. The disabled variant dims the image
 * and never reacts to touch. The enabled variant adds the entry-point style and a click handler,
 * and feeds press state from an interaction source so the card switches to its pressed color.
 */
package com.renretix.home_ui_components.components.entrypoints.level2EP.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.fenix.atoms.FenixText
import com.renretix.home_ui_components.components.entrypoints.common.view.EPImage
import com.renretix.home_ui_components.components.extensions.entryPointStyle
import tokens.EpLevelTwoTokens
import tokens.percentageWidth
import tokens.scaledHeight
import typography.EpTypography

public const val DOUBLE_LINE_CHARACTERS_COUNT: Int = 16

/**
 * Passed to percentageWidth for both the card and its image, bounded between
 * EP_LEVEL_TWO_CONTAINER_MIN_WIDTH and EP_LEVEL_TWO_CONTAINER_MAX_WIDTH, so they get the same
 * computed width.
 */
private const val EP_LEVEL_TWO_WIDTH_PERCENTAGE = 0.25f
/**
 * Goes through scaledHeight before it is used as the image height.
 */
public val EP_LEVEL_TWO_ASSET_HEIGHT = 68.dp
public val EP_LEVEL_TWO_CONTAINER_MIN_WIDTH = 94.dp
public val EP_LEVEL_TWO_CONTAINER_MAX_WIDTH = 107.dp
public val EP_LEVEL_TWO_CONTAINER_MIN_HEIGHT = 100.dp
public val EP_LEVEL_TWO_CONTAINER_MAX_HEIGHT = 114.dp

@Suppress("ModifierMissing", "LongParameterList", "FunctionNaming")
@Composable
private fun LevelTwoEP(
    modifier: Modifier = Modifier,
    title: String,
    titleTypography: EpTypography,
    titleColor: Color,
    imageUrl: String?,
    imageAlpha: Float,
    type: EpLevelType,
    isPressed: Boolean = false,
) {
    // The width modifier is appended after whatever the caller supplies, so the caller's chain
    // (the style and clickable in the enabled variant) comes before this sizing.
    val updatedModifier = modifier
        .width(
            percentageWidth(
                widthPercentage = EP_LEVEL_TWO_WIDTH_PERCENTAGE,
                minWidth = EP_LEVEL_TWO_CONTAINER_MIN_WIDTH,
                maxWidth = EP_LEVEL_TWO_CONTAINER_MAX_WIDTH,
            )
        )
    Surface(
        modifier = updatedModifier,
        shape = RoundedCornerShape(EpLevelTwoTokens.cornerRadius()),
        color = if (isPressed) {
            EpLevelTwoTokens.pressedColor()
        } else {
            EpLevelTwoTokens.color()
        },
        border = BorderStroke(EpLevelTwoTokens.borderWidth(), EpLevelTwoTokens.borderColor()),
        elevation = 0.dp,
    ) {
        ConstraintLayout {
            // The three refs form a vertical stack: the image on top, then the title, then the
            // spacer pinned to the bottom.
            val (epImage, epTitle, bottomSpacer) = createRefs()

            EPImage(
                modifier = Modifier
                    .constrainAs(epImage) {
                        top.linkTo(parent.top)
                        // The image is linked to the parent top and the title top, so it sits
                        // between them rather than being pinned only to the top edge.
                        bottom.linkTo(epTitle.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .height(scaledHeight(EP_LEVEL_TWO_ASSET_HEIGHT))
                    .width(
                        percentageWidth(
                            widthPercentage = EP_LEVEL_TWO_WIDTH_PERCENTAGE,
                            minWidth = EP_LEVEL_TWO_CONTAINER_MIN_WIDTH,
                            maxWidth = EP_LEVEL_TWO_CONTAINER_MAX_WIDTH,
                        )
                    ),
                imageUrl = imageUrl,
                imageAlpha = imageAlpha,
            )

            // Line count and side padding come from type, and long titles are cut with an ellipsis
            // instead of growing the card.
            FenixText(
                modifier = Modifier
                    .constrainAs(epTitle) {
                        // The gap between the image and the title depends on type via
                        // titleTopMargin.
                        top.linkTo(epImage.bottom, margin = type.titleTopMargin())
                        bottom.linkTo(bottomSpacer.top)
                    }
                    .padding(horizontal = type.padding())
                    .fillMaxWidth(),
                text = title,
                style = titleTypography,
                color = titleColor,
                maxLines = type.maxLines(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )

            // Pinned to the parent bottom with a type-dependent height, so it sets the space left
            // under the title.
            Spacer(
                modifier = Modifier
                    .constrainAs(bottomSpacer) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .height(type.bottomSpacerHeight())
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Takes no click handler and passes no press state, so it keeps the base color and uses the
 * disabled alpha from the tokens for the image.
 */
@Suppress("ModifierMissing", "LongParameterList", "FunctionNaming")
@Composable
public fun LevelTwoEpDisabled(
    modifier: Modifier = Modifier,
    title: String,
    titleTypography: EpTypography,
    titleColor: Color,
    type: EpLevelType,
    imageUrl: String?,
) {
    LevelTwoEP(
        modifier = modifier,
        title = title,
        titleTypography = titleTypography,
        titleColor = titleColor,
        imageUrl = imageUrl,
        imageAlpha = EpLevelTwoTokens.disabledAlpha(),
        type = type,
    )
}

@Suppress("FunctionNaming", "LongParameterList")
@Composable
public fun LevelTwoEpEnabled(
    modifier: Modifier = Modifier,
    title: String,
    titleTypography: EpTypography,
    titleColor: Color,
    imageUrl: String?,
    type: EpLevelType,
    onClick: () -> Unit = {},
) {
    // The source is remembered so it survives recomposition, and the clickable and the press-state
    // collector below share it.
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true while a press is in progress and recomposes the card, which drives the pressed
    // color.
    val isPressed by interactionSource.collectIsPressedAsState()
    // With indication set to null there is no ripple, so the only press feedback is the surface
    // color swap.
    val updatedModifier = modifier
        .entryPointStyle(
            EpLevelTwoTokens.horizontal(),
            EpLevelTwoTokens.cornerRadius(),
            EpLevelTwoTokens.spacing(),
        )
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() },
        )
    // Passes full image alpha (1f), unlike the disabled variant.
    LevelTwoEP(
        modifier = updatedModifier,
        title = title,
        titleTypography = titleTypography,
        titleColor = titleColor,
        imageUrl = imageUrl,
        imageAlpha = 1f,
        type = type,
        isPressed = isPressed,
    )
}
