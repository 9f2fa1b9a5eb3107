/*
 * Builds a close-able header whose layout is animated by MotionLayout between two constraint sets,
 * driven by a caller-supplied progress value. At progress 0 the start set applies: the title sits
 * left-aligned below the close icon, with content below it. At progress 1 the end set applies: the
 * title is centered at the top beside the icon, and content starts under the divider. The title's
 * text size and the divider's visibility are also computed from the same progress. Each child is
 * tied to its constraints through the shared layout-id strings.
 */
package com.renretix.password_management.views.components.header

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
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionLayoutDebugFlags
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import java.util.EnumSet
import kotlin.math.absoluteValue

/**
 * Every child must set the same id through layoutId that the constraint sets pass to createRefFor.
 * A mismatch leaves that child unconstrained.
 */
private const val CONTENT_ID = "content"
private const val ICON_ID = "icon"
private const val SPACER_ID = "spacer"
private const val TITLE_ID = "title"

@OptIn(ExperimentalMotionApi::class)
@Composable
fun CloseableHeader(
    title: String,
    progress: Float,
    content: @Composable BoxScope.() -> Unit
) {
    // Where children go is decided by the constraint sets, not by call order. Call order only sets
    // drawing order, so later children draw over earlier ones.
    MotionLayout(
        start = createConstraintStartSet(),
        end = createConstraintEndSet(),
        progress = progress,
        modifier = Modifier.fillMaxWidth(),
        debug = EnumSet.of(MotionLayoutDebugFlags.NONE)
    ) {
        BackIcon()
        Title(title = title, progress = progress)
        Divider(progress = progress)
        Content(content = content)
    }
}

@Composable
fun BackIcon() {
    // The dispatcher is null when no back-press owner is provided. In that case tapping the icon
    // does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // indication = null removes the press feedback. The remembered interaction source keeps one
    // instance across recompositions.
    FenixIcon(
        icon = LocalIconTheme.current.icon_close_outline,
        size = FenixSizingTheme.iconSizeMedium,
        color = FenixColorTheme.iconColorActionEnabledDefault,
        modifier = Modifier
            .layoutId(ICON_ID)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                dispatcher?.onBackPressed()
            }
    )
}

@Composable
fun Content(
    content: @Composable BoxScope.() -> Unit
) {
    // The box fills the height that fillToConstraints gives it, so the caller's content gets all
    // the space from its top anchor down to the parent's bottom.
    Box(
        modifier = Modifier
            .layoutId(CONTENT_ID)
            .fillMaxHeight()
    ) {
        content()
    }
}

@Composable
fun Divider(progress: Float) {
    // The divider only shows once the header is fully collapsed
    val size = if (progress < 1) 0F else 1F
    // Alpha only hides the line; it still takes 1dp of layout at every progress. In the end set,
    // content is anchored to its bottom.
    Spacer(
        modifier = Modifier
            .layoutId(SPACER_ID)
            .height(1.dp)
            .alpha(size)
            .fillMaxWidth()
            .background(color = FenixColorTheme.shapeColorStrokePrimary)
    )
}

@Composable
fun Title(title: String, progress: Float) {
    // At progress 0 these give 24dp and 32dp; at progress 1 they give 16dp and 20dp. At progress
    // 0.5 they give 20dp and 26dp.
    val marginStart = 16.dp + 8.dp * (progress - 1).absoluteValue
    val marginEnd = 20.dp + 12.dp * (progress - 1).absoluteValue

    // Only the family, letter spacing and decoration come from the theme font. Size and line
    // height are replaced by the dp values above, converted through the current density.
    val font = FenixTypographyTheme.fontHeadlineHighcontrastSmall
    // Font size and line height grow as the header expands
    val style = TextStyle(
        color = FenixColorTheme.textColorPrimary,
        fontSize = with(LocalDensity.current) { marginStart.toSp() },
        fontFamily = font.fontFamily,
        letterSpacing = font.letterSpacing,
        textDecoration = font.textDecoration,
        lineHeight = with(LocalDensity.current) { marginEnd.toSp() }
    )

    Text(
        text = title,
        modifier = Modifier.layoutId(TITLE_ID),
        style = style
    )
}

/**
 * The start layout, used at progress 0: the icon is at the top right, with the title and content
 * stacked below it on the left.
 */
private fun createConstraintStartSet(): ConstraintSet {
    return ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val title = createRefFor(TITLE_ID)
        val spacer = createRefFor(SPACER_ID)
        val content = createRefFor(CONTENT_ID)

        constrain(icon) {
            end.linkTo(parent.end, margin = 18.dp)
            top.linkTo(parent.top, margin = 12.dp)
        }

        // The title hangs 20dp below the icon, so it sits under the divider, which is only 12dp
        // below the icon.
        constrain(title) {
            start.linkTo(parent.start, margin = 20.dp)
            top.linkTo(icon.bottom, margin = 20.dp)
        }

        constrain(spacer) {
            top.linkTo(icon.bottom, margin = 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        // Here the content's top follows the title's bottom, so its height shrinks as the title's
        // line height grows.
        constrain(content) {
            top.linkTo(title.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}

/**
 * The end layout, used at progress 1. The icon and spacer constraints match the start set, so only
 * the title and content move.
 */
private fun createConstraintEndSet(): ConstraintSet {
    return ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val title = createRefFor(TITLE_ID)
        val spacer = createRefFor(SPACER_ID)
        val content = createRefFor(CONTENT_ID)

        constrain(icon) {
            end.linkTo(parent.end, margin = 18.dp)
            top.linkTo(parent.top, margin = 12.dp)
        }

        // Linking both sides to the parent centers the title horizontally, level with the icon's
        // 12dp top margin.
        constrain(title) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top, margin = 12.dp)
        }

        constrain(spacer) {
            top.linkTo(icon.bottom, margin = 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        // The content now starts directly under the divider line instead of under the title.
        constrain(content) {
            top.linkTo(spacer.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
