/*
 * Builds a collapsing screen header on Compose MotionLayout, which places each child by
 * interpolating between an expanded constraint set and a collapsed one according to a
 * caller-supplied progress. The back icon, title, divider and content slot are matched to their
 * constraints only through shared layout-id strings. Each id must therefore appear both on a
 * composable's modifier and in both constraint sets. The same progress also drives the title's
 * font size and line height and the divider's visibility, so text size and position change
 * together.
 */
package com.renretix.my_account.presentation.common.components.header

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionLayoutDebugFlags

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

import java.util.EnumSet

import kotlin.math.abs

/**
 * These ids are the only link between the composables below and the refs in both ConstraintSets;
 * renaming one side alone leaves that child unconstrained.
 */
private const val TITLE_ID = "title"
private const val ICON_ID = "icon"
private const val SPACER_ID = "spacer"
private const val CONTENT_ID = "content"

@Composable
fun CollapsingHeader(
    title: String,
    progress: Float,
    content: @Composable BoxScope.() -> Unit
) {
    // Both sets are built anew on every call of CollapsingHeader.
    val startStateSet = createConstraintStartSet()
    val endStateSet = createConstraintEndSet()

    // Progress 0 shows the start (expanded) set, 1 the end (collapsed) set, and values between
    // interpolate positions.
    MotionLayout(
        start = startStateSet,
        end = endStateSet,
        progress = progress,
        debug = EnumSet.of(MotionLayoutDebugFlags.NONE),
        modifier = Modifier
            .fillMaxWidth(1F)
            .background(color = FenixColorTheme.shapeColorBackgroundPrimary),
        content = {
            BackIcon()
            Title(title = title, progress = progress)
            Divider(progress)
            Content(content)
        }
    )
}

@Composable
fun BackIcon() {
    // Null when no dispatcher owner is provided, in which case the click does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    FenixIcon(
        modifier = Modifier
            .layoutId(ICON_ID)
            .size(FenixSizingTheme.shapeSizeAction05)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    dispatcher?.onBackPressed()
                }
            ),
        iconResource = LocalIconTheme.current.icon_arrowleft_outline,
        iconSize = FenixSizingTheme.iconSizeMedium,
        iconColor = FenixColorTheme.iconColorActionEnabledDefault
    )
}

@Composable
fun Title(title: String, progress: Float) {
    // 1 while expanded (progress = 0), 0 once fully collapsed (progress = 1).
    val inversedPercentage = abs(progress - 1)

    // Worked numbers: progress 0 gives fontSize 24 and lineHeight 32, progress 0.5 gives 20 and
    // 26, and progress 1 gives 16 and 20, all in dp before conversion.
    val topSpacing = (8 * inversedPercentage).dp
    val boxPaddingTop = 16.dp + topSpacing

    val bottomSpacing = (12 * inversedPercentage).dp
    val boxPaddingBottom = 20.dp + bottomSpacing

    val extraTitleStyle = FenixTypographyTheme.fontHeadlineHighcontrastSmall

    // Dp.toSp divides by the font scale, so the rendered size follows these dp values rather than
    // the user's font-size setting.
    Text(
        text = title,
        modifier = Modifier
            .layoutId(TITLE_ID),
        style = TextStyle(
            color = FenixColorTheme.textColorPrimary,
            fontFamily = extraTitleStyle.fontFamily(),
            lineHeight = with(LocalDensity.current) { boxPaddingBottom.toSp() },
            fontSize = with(LocalDensity.current) { boxPaddingTop.toSp() },
            letterSpacing = extraTitleStyle.letterSpacing,
            textDecoration = extraTitleStyle.textDecoration
        )
    )
}

@Composable
fun Divider(progress: Float) {
    // The alpha is 0 for any progress below 1, so the line shows only when the header is fully
    // collapsed.
    Spacer(
        Modifier
            .layoutId(SPACER_ID)
            .height(1.dp)
            .alpha(if (progress < 1F) 0F else 1F)
            .fillMaxWidth(1F)
            .background(FenixColorTheme.shapeColorStrokePrimary)
    )
}

@Composable
fun Content(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .layoutId(CONTENT_ID)
            .fillMaxHeight(1F),
        content = content
    )
}

/**
 * Shared by both sets so the icon stays in place while everything else moves.
 */
private val constraintIcon: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, margin = FenixSizingTheme.layoutMarginMobile)
    top.linkTo(parent.top, margin = FenixSizingTheme.spacingComponentLarge)
}

/**
 * Expanded layout: the title sits 20dp below the icon, and the content hangs from the title's
 * bottom, so it moves down as the title grows.
 */
private fun createConstraintStartSet() = ConstraintSet {
    val iconRef = createRefFor(ICON_ID)
    val titleRef = createRefFor(TITLE_ID)
    val spacerRef = createRefFor(SPACER_ID)
    val contentRef = createRefFor(CONTENT_ID)

    constrain(iconRef, constraintIcon)

    constrain(titleRef) {
        start.linkTo(parent.start, margin = 20.dp)
        top.linkTo(iconRef.bottom, margin = 20.dp)
    }

    // The spacer has the same constraints in both sets, so only its alpha changes.
    constrain(spacerRef) {
        top.linkTo(iconRef.bottom, margin = 12.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    constrain(contentRef) {
        top.linkTo(titleRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}

/**
 * Collapsed layout: the title moves beside the icon, 32dp to its right and 12dp from the top.
 */
private fun createConstraintEndSet() = ConstraintSet {
    val iconRef = createRefFor(ICON_ID)
    val titleRef = createRefFor(TITLE_ID)
    val spacerRef = createRefFor(SPACER_ID)
    val contentRef = createRefFor(CONTENT_ID)

    constrain(iconRef, constraintIcon)

    constrain(titleRef) {
        start.linkTo(iconRef.end, margin = 32.dp)
        top.linkTo(parent.top, margin = 12.dp)
    }

    constrain(spacerRef) {
        top.linkTo(iconRef.bottom, margin = 12.dp)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    constrain(contentRef) {
        // Content is tied to the spacer here rather than the title, so it starts below the divider
        // line once collapsed.
        top.linkTo(spacerRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
