/*
 * Builds a collapsing header in which a MotionLayout moves a back icon, a title, a divider and
 * caller content between an expanded and a collapsed constraint set, driven by progress (0 is
 * expanded, 1 is collapsed). CollapsingHeader owns both sets and passes the same progress to
 * Title, which rescales its text, and to Divider, which shows the line only at full collapse. The
 * children get their constraints only through the shared layout id constants, so each id must
 * match between a ConstraintSet reference and a layoutId modifier.
 */
package com.renretix.location_flows.core.delivery.views.compose.components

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import kotlin.math.abs

/**
 * These ids link each child's layoutId modifier to its createRefFor reference in both constraint
 * sets; an id missing from either side leaves that child without constraints in MotionLayout.
 */
private const val CONTENT_ID = "content"
private const val ICON_ID = "icon"
private const val TITLE_ID = "title"
private const val SPACER_ID = "spacer"

@OptIn(ExperimentalMotionApi::class)
@Composable
fun CollapsingHeader(
    title: String,
    progress: Float,
    onBackPressed: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // Expanded state, used at progress 0: the title sits on its own row under the back icon, and
    // the content hangs below the title.
    val constraintsStart = ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val title = createRefFor(TITLE_ID)
        val spacer = createRefFor(SPACER_ID)
        val content = createRefFor(CONTENT_ID)

        constrain(icon) {
            start.linkTo(parent.start, margin = 18.dp)
            top.linkTo(parent.top, margin = getFenixSizingTheme().spacing06)
        }
        // The start margin spacing10 here, against a centered title in the end set, makes
        // MotionLayout slide the title from the left edge to the middle as progress rises.
        constrain(title) {
            start.linkTo(parent.start, margin = getFenixSizingTheme().spacing10)
            top.linkTo(icon.bottom, margin = getFenixSizingTheme().spacing10)
        }

        constrain(spacer) {
            top.linkTo(icon.bottom, margin = getFenixSizingTheme().spacing06)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }

        // Both dimensions fill their constraints, so the content takes whatever height is left
        // between the title and the parent bottom.
        constrain(content) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(title.bottom)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

    // Collapsed state at progress 1; the icon and spacer constraints equal those of the start set,
    // so only the title and content move during the transition.
    val constraintsEnd = ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val title = createRefFor(TITLE_ID)
        val spacer = createRefFor(SPACER_ID)
        val content = createRefFor(CONTENT_ID)

        constrain(icon) {
            start.linkTo(parent.start, margin = 18.dp)
            top.linkTo(parent.top, margin = getFenixSizingTheme().spacing06)
        }
        // Linking both start and end to the parent centers the title horizontally, and its top
        // margin equals the icon's, which puts it on the icon's row.
        constrain(title) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top, margin = getFenixSizingTheme().spacing06)
        }

        constrain(spacer) {
            top.linkTo(icon.bottom, margin = getFenixSizingTheme().spacing06)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }

        // Anchoring to the spacer instead of the title lets the content rise to just under the
        // divider once the title has joined the icon row.
        constrain(content) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(spacer.bottom)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

    // MotionLayout interpolates every referenced child between the two sets by progress; only the
    // width is fixed here, so the height comes from the children.
    MotionLayout(
        start = constraintsStart,
        end = constraintsEnd,
        progress = progress,
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        BackIcon(onBackPressed)
        Title(title, progress)
        Divider(progress = progress)
        Content(content)
    }
}

@Composable
fun BackIcon(
    onBackPressed: () -> Unit
) {
    // The interaction source is remembered so it survives recomposition, indication null turns off
    // the press feedback, and the click lambda is rebuilt only when onBackPressed changes.
    FenixIcon(
        modifier = Modifier
            .layoutId(ICON_ID)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onBackPressed) { { onBackPressed() } },
            ),
        icon = LocalIconTheme.current.icon_chevronleft_outline,
        size = getFenixSizingTheme().iconSizeMedium,
        color = getFenixColorTheme().iconColorActionEnabledDefault,
    )
}

@Composable
fun Content(
    content: @Composable BoxScope.() -> Unit,
) {
    // fillMaxSize makes the box take the full area its constraints give it, and children start at
    // the top-left corner.
    Box(
        modifier = Modifier
            .layoutId(CONTENT_ID)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

@Composable
fun Divider(progress: Float) {
    // The divider only becomes visible once the header is fully collapsed
    val dpToAdd = if (progress < 1f) 0f else 1f
    // The spacer keeps its borderWidth01 height at every progress, so the content position in the
    // end set includes it even while alpha is 0.
    Spacer(
        modifier = Modifier
            .layoutId(SPACER_ID)
            .height(getFenixSizingTheme().borderWidth01)
            .alpha(dpToAdd)
            .fillMaxWidth()
            .background(getFenixColorTheme().shapeColorStrokePrimary, RectangleShape)
    )
}

@Composable
fun Title(
    title: String,
    progress: Float
) {
    // Font size and line height grow as the header expands (progress towards 0)
    val absProgress = abs(progress - 1)
    // domtic is the font size and domtic2 the line height: at progress 1 absProgress is 0, giving
    // 16dp over 20dp; at 0.5 it gives 20dp over 26dp; at 0 it gives 24dp over 32dp.
    val smallStartPadding = 16.dp
    val increaseStartPadding = 8.dp
    val domtic = smallStartPadding + (increaseStartPadding * absProgress)

    val smallTopPadding = 20.dp
    val increaseTopPadding = 12.dp
    val domtic2 = smallTopPadding + (increaseTopPadding * absProgress)

    // Only the font family, letter spacing and decoration come from the theme headline style; its
    // size and line height are replaced by the interpolated dp values, which are turned into sp
    // through the current density.
    val fontStyle = getFenixTypographyTheme().fontHeadlineHighcontrastSmall

    Text(
        modifier = Modifier
            .layoutId(TITLE_ID),
        text = title,
        style = TextStyle(
            color = getFenixColorTheme().textColorPrimary,
            fontFamily = fontStyle.fontFamily,
            lineHeight = with(LocalDensity.current) { domtic2.toSp() },
            fontSize = with(LocalDensity.current) { domtic.toSp() },
            letterSpacing = fontStyle.letterSpacing,
            textDecoration = fontStyle.textDecoration,
        ),
    )
}
