/*
 * Builds a page header that collapses as a caller-supplied progress value moves from 0 to 1, using
 * MotionLayout to interpolate between two constraint sets. At 0 the title sits below the back
 * arrow and the content starts under the title. At 1 the title sits beside the arrow and the
 * content starts under a one-dp divider. The four children are matched to their constraints only
 * through the shared layout id strings. The same progress value also drives the title's font size
 * and whether the divider is visible, so layout and styling move together.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package com.renretix.my_profile.commons.components.header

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
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.MotionLayout
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import kotlin.math.abs

/**
 * Each id is used both in createRefFor inside the constraint sets and in Modifier.layoutId on a
 * child; a child whose id matches no reference gets no constraints.
 */
private const val ICON_ID = "icon"

private const val CONTENT_ID = "content"

private const val TITLE_ID = "title"

private const val SPACER_ID = "spacer"

@Composable
fun CollapsingHeader(
    title: String,
    progress: Float,
    content: @Composable BoxScope.() -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .background(fenixColorTheme.shapeColorBackgroundPrimary, RectangleShape)
    // Expanded state, shown when progress is 0.
    val startSet = ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val title = createRefFor(TITLE_ID)
        val spacer = createRefFor(SPACER_ID)
        val content = createRefFor(CONTENT_ID)

        constrain(icon) {
            start.linkTo(parent.start, margin = fenixSizingTheme.layoutMarginMobile)
            top.linkTo(parent.top, margin = fenixSizingTheme.spacingComponentLarge)
        }

        constrain(title) {
            // In this set the title is anchored to the left edge, so its left inset is independent
            // of the icon's width.
            start.linkTo(parent.start, margin = 20.dp)
            top.linkTo(icon.bottom, margin = 20.dp)
        }

        // The spacer has the same constraints in both sets, so it never moves; only its alpha
        // changes with progress.
        constrain(spacer) {
            top.linkTo(icon.bottom, margin = 12.dp)
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
        }

        constrain(content) {
            // Content hangs from the title here, so the big expanded title pushes the content
            // down.
            top.linkTo(title.bottom, margin = 0.dp)
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
            bottom.linkTo(parent.bottom, margin = 0.dp)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

    // Collapsed state, shown when progress is 1.
    val endSet = ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val title = createRefFor(TITLE_ID)
        val spacer = createRefFor(SPACER_ID)
        val content = createRefFor(CONTENT_ID)

        constrain(icon) {
            start.linkTo(parent.start, margin = fenixSizingTheme.layoutMarginMobile)
            top.linkTo(parent.top, margin = fenixSizingTheme.spacingComponentLarge)
        }

        constrain(title) {
            // The title moves up beside the icon, 32 dp past its end edge.
            start.linkTo(icon.end, margin = 32.dp)
            top.linkTo(parent.top, margin = 12.dp)
        }

        constrain(spacer) {
            top.linkTo(icon.bottom, margin = 12.dp)
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
        }

        constrain(content) {
            // Content now hangs from the divider instead of the title, which frees the space the
            // title used in the expanded state.
            top.linkTo(spacer.bottom, margin = 0.dp)
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
            bottom.linkTo(parent.bottom, margin = 0.dp)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
    // MotionLayout places each child between its start and end constraints according to progress.
    MotionLayout(
        start = startSet,
        end = endSet,
        progress = progress,
        modifier = modifier
    ) {
        BackIcon()
        Title(title, progress)
        Divider(progress)
        Content(content)
    }
}

@Composable
private fun BackIcon() {
    // Null when no dispatcher owner is provided; the click then does nothing.
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val modifier = Modifier
        .layoutId(ICON_ID)
        .size(fenixSizingTheme.shapeSizeAction05)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { backPressedDispatcher?.onBackPressed() }
    FenixIcon(
        modifier = modifier,
        icon = LocalIconTheme.current.icon_arrowleft_outline,
        iconSize = fenixSizingTheme.iconSizeMedium,
        tint = fenixColorTheme.iconColorActionEnabledDefault
    )
}

@Composable
private fun Content(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.layoutId(CONTENT_ID).fillMaxSize()) {
        content()
    }
}

@Composable
private fun Divider(progress: Float) {
    // The divider only shows once the header is fully collapsed
    val alpha = if (progress < 1f) 0f else 1f
    // Alpha 0 hides the divider but keeps its height in the layout, so the content's constraint to
    // the spacer stays valid. The switch is abrupt: progress 0.99 still gives alpha 0.
    Spacer(
        Modifier
            .layoutId(SPACER_ID)
            .height(1.dp)
            .alpha(alpha)
            .fillMaxWidth()
            .background(fenixColorTheme.shapeColorStrokePrimary, RectangleShape)
    )
}

@Composable
private fun Title(title: String, progress: Float) {
    // Text shrinks from its expanded size towards the base size as progress reaches 1
    val animationProgress = abs(progress - 1)
    // Worked values: progress 0 gives 24 dp font and 32 dp line height, 0.5 gives 20 and 26, and 1
    // gives 16 and 20.
    val fontSize = (16.dp + 8.dp * animationProgress)
    val lineHeight = (20.dp + 12.dp * animationProgress)
    // Only the family, letter spacing and decoration come from the theme style; its size and line
    // height are replaced below.
    val fenixTypography = fenixTypographyTheme.fontHeadlineHighcontrastSmall
    // Converting through the current density turns these dp values into sp that render at the dp
    // size, so the user's font scale does not enlarge the title.
    val density = LocalDensity.current
    Text(
        text = title,
        modifier = Modifier.layoutId(TITLE_ID),
        style = TextStyle(
            color = fenixColorTheme.textColorPrimary,
            fontSize = with(density) { fontSize.toSp() },
            fontFamily = fenixTypography.fontFamily,
            letterSpacing = fenixTypography.letterSpacing,
            textDecoration = fenixTypography.textDecoration,
            lineHeight = with(density) { lineHeight.toSp() }
        )
    )
}
