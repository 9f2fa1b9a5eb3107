/*
 * Renders a fixed-height card with an image across the top and a one-line, centred title and
 * subtitle stacked beneath it, in a disabled and an enabled form. Both public composables delegate
 * all layout to the private LevelOneEP. The disabled form only dims the image. The enabled form
 * adds a click handler and feeds its own pressed state back into the card's background colour.
 * Both heights are passed through scaledDp before use.
 */
package com.renretix.home_ui_components.components.entrypoints.level1EP.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.renretix.fenix.atoms.FenixText
import com.renretix.home_ui_components.components.entrypoints.common.view.EPImage
import com.renretix.home_ui_components.components.extensions.aFormatForPhoneClicableWithInsets

import tokens.EntryPointTokens
import tokens.scaledDp

import typography.FenixTypography

/**
 * These are unscaled values: 160 minus the 100 image height and the 4, 4 and 16 vertical margins
 * leaves 36 for the title and subtitle rows.
 */
private val EP_LEVEL_ONE_CONTAINER_HEIGHT = 160.dp
private val EP_LEVEL_ONE_ASSET_HEIGHT = 100.dp

@Composable
private fun LevelOneEP(
    modifier: Modifier = Modifier,
    title: String,
    titleTypography: FenixTypography,
    titleColor: Color,
    subtitle: String,
    subtitleTypography: FenixTypography,
    subtitleColor: Color,
    imageUrl: String?,
    imageAlpha: Float,
    isPressed: Boolean = false,
) {
    // The pressed flag only swaps the background colour; with zero elevation, the border alone
    // outlines the rounded shape.
    Surface(
        shape = RoundedCornerShape(EntryPointTokens.cornerRadius),
        color = if (isPressed) EntryPointTokens.pressedBackgroundColor else EntryPointTokens.backgroundColor,
        border = BorderStroke(EntryPointTokens.borderWidth, EntryPointTokens.borderColor),
        elevation = 0.dp,
        modifier = modifier.height(scaledDp(EP_LEVEL_ONE_CONTAINER_HEIGHT))
    ) {
        ConstraintLayout {
            // The three refs form one vertical chain: the image is tied to the parent top, the
            // title sits below the image, and the subtitle sits below the title and is also tied
            // to the parent bottom.
            val (epImage, epTitle, epSubtitle) = createRefs()
            EPImage(
                modifier = Modifier
                    .constrainAs(epImage) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .height(scaledDp(EP_LEVEL_ONE_ASSET_HEIGHT))
                    .fillMaxWidth(),
                url = imageUrl,
                alpha = imageAlpha
            )
            // One line with ellipsis keeps a long title from pushing the subtitle down; the 4 dp
            // horizontal padding is applied before constrainAs, so it is part of the constrained
            // node.
            FenixText(
                text = title,
                typography = titleTypography,
                color = titleColor,
                maxLines = 1,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .constrainAs(epTitle) {
                        top.linkTo(epImage.bottom, margin = 4.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
            FenixText(
                text = subtitle,
                typography = subtitleTypography,
                color = subtitleColor,
                maxLines = 1,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .constrainAs(epSubtitle) {
                        top.linkTo(epTitle.bottom, margin = 4.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom, margin = 16.dp)
                        // The subtitle's height comes from the gap between the title's bottom plus
                        // 4 and the parent's bottom minus 16, not from its text, so it takes up
                        // whatever vertical space is left.
                        height = Dimension.fillToConstraints
                    },
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
fun LevelOneEpDisabled(
    modifier: Modifier = Modifier,
    title: String,
    titleTypography: FenixTypography,
    titleColor: Color,
    subtitle: String,
    subtitleTypography: FenixTypography,
    subtitleColor: Color,
    imageUrl: String?,
) {
    // No click handler is added and isPressed keeps its default of false, so the background never
    // changes; the image alpha is the only difference from the enabled form.
    LevelOneEP(
        modifier = modifier,
        title = title,
        titleTypography = titleTypography,
        titleColor = titleColor,
        subtitle = subtitle,
        subtitleTypography = subtitleTypography,
        subtitleColor = subtitleColor,
        imageUrl = imageUrl,
        imageAlpha = EntryPointTokens.disabledAlpha
    )
}

@Composable
fun LevelOneEpEnabled(
    modifier: Modifier = Modifier,
    title: String,
    titleTypography: FenixTypography,
    titleColor: Color,
    subtitle: String,
    subtitleTypography: FenixTypography,
    subtitleColor: Color,
    imageUrl: String?,
    onClick: () -> Unit = {},
) {
    // remember keeps one interaction source across recompositions, and reading the collected state
    // makes this composable recompose whenever a press starts or ends.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState().value

    // The same interaction source is passed to clickable so that presses reach isPressed;
    // indication is null, so there is no ripple, and the background colour change is the only
    // press feedback.
    LevelOneEP(
        modifier = modifier
            .aFormatForPhoneClicableWithInsets(
                spaceSize = EntryPointTokens.shadowElevation,
                semanticTitle = EntryPointTokens.cornerRadius,
                contentDescription = EntryPointTokens.shadowColor,
            ).clickable(interactionSource = interactionSource, indication = null) {
                onClick()
            },
        title = title,
        titleTypography = titleTypography,
        titleColor = titleColor,
        subtitle = subtitle,
        subtitleTypography = subtitleTypography,
        subtitleColor = subtitleColor,
        imageUrl = imageUrl,
        imageAlpha = 1f,
        isPressed = isPressed
    )
}
