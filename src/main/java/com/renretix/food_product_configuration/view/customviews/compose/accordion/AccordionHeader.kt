/*
 * Draws an accordion header: a tappable column with a title row and an optional caption, plus an
 * optional Lottie strip pinned to its left edge. Whether the accordion is expanded is kept by the
 * caller. A tap asks for the opposite of the current isExpanded through onExpanded. The
 * interaction source's pressed state picks the background colour. The column fills the
 * ConstraintLayout, and the animation is stretched to the column's top and bottom.
 */
package com.renretix.food_product_configuration.view.customviews.compose.accordion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.food_product_configuration.R
import com.renretix.food_product_configuration.view.customviews.compose.accordionContent

private const val ACCORDION_TITLE = "Título del accordion"
private const val LEFT_TITLE = "Left label"
private const val PRICE = "+Gs. 100"
private const val RIGHT_TITLE = "Right label"

@Composable
fun AccordionHeader(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    accordionHeaderUi: AccordionHeaderState,
    showRequiredAnimation: Boolean = false,
    isExpanded: Boolean = false,
    onExpanded: (Boolean) -> Unit = {},
) {
    val colorTokens = LocalColorTheme.current
    val sizingTheme = LocalSizingTheme.current
    val bottomPadding = sizingTheme.spacingComponentLarge

    // Read from the same interactionSource that is passed to clickable below, so presses on the
    // column update this state. A caller that supplies its own source also sees these presses.
    val isPressed by interactionSource.collectIsPressedAsState()

    // clickable uses indication = null, so this colour swap is the only visual press feedback.
    val backgroundColor =
        if (isPressed)
            colorTokens.shapeColorSurfaceActionDefaultPressed
        else
            colorTokens.shapeColorBackgroundPrimary

    ConstraintLayout(
        modifier = modifier
    ) {
        val (animationRef, accordionRef) = createRefs()

        // The background is set before the bottom padding, so the colour also fills the padded
        // strip. clickable comes after the padding, so the bottom padding strip is not part of the
        // tap target.
        Column(
            modifier = Modifier
                .background(backgroundColor)
                .constrainAs(accordionRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(bottom = bottomPadding)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClick = { onExpanded(!isExpanded) },
                ),
        ) {
            // The title gets its own toggle callback, which passes its Boolean straight through to
            // onExpanded.
            AccordionTitle(
                modifier = Modifier.accordionContent(),
                title = accordionHeaderUi.title,
                icon = accordionHeaderUi.icon,
                requiredTagType = accordionHeaderUi.requiredTagType,
                isExpanded = isExpanded,
                onExpanded = { onExpanded(it) },
            )

            val leftLabel = accordionHeaderUi.leftLabel
            val rightLabel = accordionHeaderUi.rightLabel
            val description = accordionHeaderUi.description

            // A caption appears if any one of leftLabel, rightLabel or description is non-blank.
            // All three branches pass the same arguments, so the order only decides which branch
            // matches first. For example, a null leftLabel, a blank rightLabel and a description
            // of "x" reach the third branch. A leftTitle on its own shows nothing.
            when {
                !leftLabel.isNullOrBlank() -> AccordionCaption(
                    modifier = Modifier.accordionContent(),
                    leftTitle = accordionHeaderUi.leftTitle,
                    leftLabel = accordionHeaderUi.leftLabel,
                    rightLabel = accordionHeaderUi.rightLabel,
                    description = accordionHeaderUi.description,
                )

                !rightLabel.isNullOrBlank() -> AccordionCaption(
                    modifier = Modifier.accordionContent(),
                    leftTitle = accordionHeaderUi.leftTitle,
                    leftLabel = accordionHeaderUi.leftLabel,
                    rightLabel = accordionHeaderUi.rightLabel,
                    description = accordionHeaderUi.description,
                )

                !description.isNullOrBlank() -> AccordionCaption(
                    modifier = Modifier.accordionContent(),
                    leftTitle = accordionHeaderUi.leftTitle,
                    leftLabel = accordionHeaderUi.leftLabel,
                    rightLabel = accordionHeaderUi.rightLabel,
                    description = accordionHeaderUi.description,
                )

                else -> {}
            }
        }

        // When the flag is off, the animation is not composed at all. When it is on, it is drawn
        // after the column, so it sits on top of the column's left edge.
        if (showRequiredAnimation) {
            val animationWidth = sizingTheme.spacing06
            RequiredAwarenessAnimation(
                modifier = Modifier.constrainAs(animationRef) {
                    top.linkTo(accordionRef.top)
                    bottom.linkTo(accordionRef.bottom)
                    start.linkTo(parent.start)
                    // Stretches to the column's full height, bottom padding included, with a fixed
                    // width of spacing06.
                    height = Dimension.fillToConstraints
                    width = Dimension.value(animationWidth)
                }
            )
        }
    }
}

@Composable
fun RequiredAwarenessAnimation(
    modifier: Modifier,
) {
    val lottieAwarenessAnimation = R.raw.food_option_group_awareness
    // The composition loads asynchronously and is null until the raw resource has been parsed.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(lottieAwarenessAnimation)
    )

    // ContentScale.Crop fills the narrow, tall bounds and crops whatever falls outside them.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
