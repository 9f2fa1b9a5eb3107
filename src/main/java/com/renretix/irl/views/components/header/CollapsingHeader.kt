/*
 * Lays out a header in which a MotionLayout moves a back icon, title, divider and content slot
 * between an expanded and a collapsed constraint set, driven by the caller's progress. At 0 the
 * title sits left-aligned under the icon with content below it. At 1 the title rises level with
 * the icon, is centred, and content starts under the divider. The same progress also scales the
 * title's text and turns the divider on, so callers pass one value that runs from 0 to 1 as the
 * header collapses.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package com.renretix.irl.views.components.header

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.MotionLayout
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import kotlin.math.abs

/**
 * Each id appears in createRefFor in both constraint sets and in one child's layoutId, and a
 * mismatch leaves that child unconstrained.
 */
private const val CONTENT_ID = "content"
private const val ICON_ID = "icon"
private const val SPACER_ID = "spacer"
private const val TITLE_ID = "title"

@Composable
internal fun CollapsingHeader(
    title: String,
    progress: Float,
    content: @Composable BoxScope.() -> Unit
) {
    // In the expanded state the content hangs from the title's bottom, so it moves down as the
    // title's text grows.
    val startConstraintSet = ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val title = createRefFor(TITLE_ID)
        val spacer = createRefFor(SPACER_ID)
        val content = createRefFor(CONTENT_ID)

        constrain(icon) {
            start.linkTo(parent.start, 18.dp)
            top.linkTo(parent.top, 12.dp)
        }
        constrain(title) {
            start.linkTo(parent.start, 20.dp)
            top.linkTo(icon.bottom, 20.dp)
        }
        constrain(spacer) {
            top.linkTo(icon.bottom, 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        constrain(content) {
            top.linkTo(title.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

    // In the collapsed state the title is pinned 12dp from the top, like the icon, and centred.
    // Content anchors to the spacer instead, which stays 12dp below the icon in both sets.
    val endConstraintSet = ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val title = createRefFor(TITLE_ID)
        val spacer = createRefFor(SPACER_ID)
        val content = createRefFor(CONTENT_ID)

        constrain(icon) {
            start.linkTo(parent.start, 18.dp)
            top.linkTo(parent.top, 12.dp)
        }
        constrain(title) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top, 12.dp)
        }
        constrain(spacer) {
            top.linkTo(icon.bottom, 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        constrain(content) {
            top.linkTo(spacer.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

    // Children are matched to constraint references through their layoutId, and their positions
    // are interpolated by progress.
    MotionLayout(
        start = startConstraintSet,
        end = endConstraintSet,
        progress = progress,
        modifier = Modifier.fillMaxWidth()
    ) {
        BackIcon()
        Title(title, progress)
        Divider(progress)
        Content(content)
    }
}

@Composable
private fun BackIcon() {
    // The dispatcher is null when no owner is provided in the composition, and the click then does
    // nothing.
    val onBackDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Remembering the interaction source keeps it across recompositions, and the null indication
    // draws no ripple on press.
    val modifier = Modifier
        .layoutId(ICON_ID)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            onBackDispatcher?.onBackPressed()
        }
    FenixIcon(
        modifier = modifier,
        icon = LocalIconTheme.current.icon_chevronleft_outline,
        size = FenixSizingTheme.iconSizeMedium,
        color = FenixColorTheme.iconColorActionEnabledDefault
    )
}

@Composable
private fun Content(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .layoutId(CONTENT_ID)
            .fillMaxSize()
    ) {
        content()
    }
}

@Composable
private fun Divider(progress: Float) {
    // The divider only shows once the header is fully collapsed
    val alpha = if (progress < 1F) 0F else 1F

    // Alpha hides the divider without removing it, so the spacer keeps its 1dp height and the
    // collapsed content anchor stays put.
    Spacer(
        modifier = Modifier
            .layoutId(SPACER_ID)
            .height(1.dp)
            .alpha(alpha)
            .fillMaxWidth()
            .background(FenixColorTheme.shapeColorStrokePrimary)
    )
}

@Composable
private fun Title(title: String, progress: Float) {
    // margin runs from 1 at progress 0 to 0 at progress 1. Progress outside that range makes it
    // grow again rather than clamp.
    val margin = abs(progress - 1)
    // startMargin becomes the font size and topMargin the line height, both converted to sp with
    // the current density. At progress 0 they are 24dp and 32dp, at 0.5 they are 20dp and 26dp,
    // and at 1 they are 16dp and 20dp.
    val startMargin = 16.dp + (8.dp * margin)
    val topMargin = 20.dp + (12.dp * margin)
    val textTitleMedium = FenixTypographyTheme.textTitleMedium

    Text(
        text = title,
        modifier = Modifier.layoutId(TITLE_ID),
        style = TextStyle(
            color = FenixColorTheme.textColorPrimary,
            fontSize = with(LocalDensity.current) { startMargin.toSp() },
            fontFamily = textTitleMedium.fontFamily,
            letterSpacing = textTitleMedium.letterSpacing,
            textDecoration = textTitleMedium.textDecoration,
            lineHeight = with(LocalDensity.current) { topMargin.toSp() }
        )
    )
}
