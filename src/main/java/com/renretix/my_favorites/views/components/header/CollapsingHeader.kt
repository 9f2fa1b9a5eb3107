/*
 * Draws a header that moves between an expanded layout, with a back icon and a large title beneath
 * it, and a collapsed layout, with the title centred on the icon's row and a divider below.
 * CollapsingHeader builds two constraint sets and passes them to MotionLayout, which places every
 * child between the two layouts according to progress. The children are matched to their
 * constraints through the layoutId constants at the end of the file. Title and Divider also read
 * progress themselves, to scale the text and show the divider, so they must receive the same
 * value.
 */
package com.renretix.my_favorites.views.components.header

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import kotlin.math.abs

@OptIn(ExperimentalMotionApi::class)
@Composable
internal fun CollapsingHeader(title: String, progress: Float, onBackClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    // Start is the expanded layout shown at progress 0, and end is the collapsed one shown at
    // progress 1.
    val startConstraintSet = createConstraintStartSet()
    val endConstraintSet = createConstraintEndSet()

    MotionLayout(
        start = startConstraintSet,
        end = endConstraintSet,
        progress = progress,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The constraint sets reach these children only through the layoutId each one sets, so
        // those ids must match the ones passed to createRefFor.
        BackIcon(onBackClick)
        Title(title, progress)
        Divider(progress)
        Content(content)
    }
}

@Composable
private fun BackIcon(onBackClick: () -> Unit) {
    // This is null when no owner is provided, and then a tap only runs onBackClick.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    FenixIcon(
        modifier = Modifier
            .layoutId(ICON_ID)
            // No ripple on the back icon
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                // The caller's callback runs first, and the system back press is then dispatched
                // too, so both happen on one tap.
                onBackClick()
                dispatcher?.onBackPressed()
            },
        icon = LocalIconTheme.current.icon_chevronleft_outline,
        size = getFenixSizingTheme().iconSizeMedium,
        color = getFenixColorTheme().iconColorActionEnabledDefault,
    )
}

@Composable
private fun Title(title: String, progress: Float) {
    // For progress in 0..1 this equals 1 - progress: 1 when expanded and 0 when collapsed. A
    // progress of 1.5 would give 0.5 and grow the text again.
    val reverseProgress = abs(progress - 1)

    // At progress 0 the font is 24dp with a 32dp line height, at 1 it is 16dp with 20dp, and at
    // 0.5 it is 20dp with 26dp.
    val fontSize = 16.dp + 8.dp * reverseProgress
    val lineHeight = 20.dp + 12.dp * reverseProgress
    val typographyStyle = getFenixTypographyTheme().fontHeadlineHighcontrastMedium

    // Only the font family, letter spacing and decoration come from the theme style; the size and
    // line height are replaced by the interpolated values.
    val textStyle = TextStyle(
        color = getFenixColorTheme().textColorPrimary,
        fontSize = with(LocalDensity.current) { fontSize.toSp() },
        fontFamily = typographyStyle.fontFamily,
        letterSpacing = typographyStyle.letterSpacing,
        textDecoration = typographyStyle.textDecoration,
        lineHeight = with(LocalDensity.current) { lineHeight.toSp() },
    )
    Text(
        text = title,
        modifier = Modifier.layoutId(TITLE_ID),
        style = textStyle,
    )
}

@Composable
private fun Divider(progress: Float) {
    // Only shown once the header is fully collapsed
    val dividerAlpha = if (progress < 1f) 0f else 1f
    // Alpha hides the 1dp line without removing it, so the end set can still place content under
    // the divider's bottom. Any progress below 1, even 0.99, keeps it invisible.
    Spacer(
        modifier = Modifier
            .layoutId(SPACER_ID)
            .height(1.dp)
            .alpha(dividerAlpha)
            .fillMaxWidth()
            .background(getFenixColorTheme().shapeColorStrokePrimary, RectangleShape),
    )
}

@Composable
private fun Content(content: @Composable BoxScope.() -> Unit) {
    // The height is fixed by fillToConstraints in both sets, from the title or divider down to the
    // parent's bottom.
    Box(
        modifier = Modifier
            .layoutId(CONTENT_ID)
            .fillMaxHeight(),
    ) {
        content()
    }
}

private fun createConstraintStartSet(): ConstraintSet {
    return ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val title = createRefFor(TITLE_ID)
        val divider = createRefFor(SPACER_ID)
        val content = createRefFor(CONTENT_ID)

        // The icon has the same constraints in both sets, so it stays still while the other
        // children move.
        constrain(icon) {
            start.linkTo(parent.start, 16.dp)
            top.linkTo(parent.top, 12.dp)
        }

        constrain(title) {
            start.linkTo(parent.start, 16.dp)
            top.linkTo(icon.bottom, 20.dp)
        }

        // The divider has the same constraints in both sets; only its alpha changes.
        constrain(divider) {
            top.linkTo(icon.bottom, 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        constrain(content) {
            // When expanded, the content starts directly under the title.
            top.linkTo(title.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}

private fun createConstraintEndSet(): ConstraintSet {
    return ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val title = createRefFor(TITLE_ID)
        val divider = createRefFor(SPACER_ID)
        val content = createRefFor(CONTENT_ID)

        constrain(icon) {
            start.linkTo(parent.start, 16.dp)
            top.linkTo(parent.top, 12.dp)
        }

        // When collapsed, the title is centred between the parent's edges and uses the same 12dp
        // top offset as the icon.
        constrain(title) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top, 12.dp)
        }

        constrain(divider) {
            top.linkTo(icon.bottom, 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        constrain(content) {
            // When collapsed, the content moves up to sit under the divider, which is 12dp below
            // the icon.
            top.linkTo(divider.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}

private const val ICON_ID = "icon"
private const val TITLE_ID = "title"
private const val SPACER_ID = "spacer"
private const val CONTENT_ID = "content"
