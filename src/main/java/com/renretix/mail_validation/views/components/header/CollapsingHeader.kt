/*
 * Draws a header that animates between an expanded and a collapsed layout as the caller moves
 * `progress` from 0 to 1. MotionLayout does the animation, using a start and an end constraint
 * set. Four children are tagged with layout id strings that both sets look up. The title's text
 * size and the divider's visibility are computed straight from the same `progress`, not from the
 * constraints. The back icon passes taps to the back dispatcher of the current composition when
 * there is one.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package com.renretix.mail_validation.views.components.header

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
 * Each id links a child's `layoutId` modifier to `createRefFor` in both constraint sets, so
 * renaming one means changing all three places.
 */
private const val ICON_ID = "icon"
private const val TITLE_ID = "title"
private const val SPACER_ID = "spacer"
private const val CONTENT_ID = "content"

@Composable
fun CollapsingHeader(title: String, progress: Float, content: @Composable() (BoxScope.() -> Unit)) {
    val constraintStartSet = createConstraintStartSet()
    val constraintEndSet = createConstraintEndSet()

    // At progress 0 the start set applies and the title sits below the icon. At 1 the end set
    // applies and the title sits beside it. Values in between are interpolated.
    MotionLayout(start = constraintStartSet, end = constraintEndSet, progress = progress, modifier = Modifier.fillMaxWidth()) {
        BackIcon()
        Title(title, progress)
        Divider(progress)
        Content(content)
    }
}

@Composable
private fun BackIcon() {
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    // Both lookups can yield null when no owner is provided. A tap then does nothing because of
    // the safe call below.
    val onBackPressedDispatcher = onBackPressedDispatcherOwner?.onBackPressedDispatcher


    // `indication = null` removes the press ripple. The remembered interaction source stays the
    // same across recompositions.
    FenixIcon(modifier = Modifier
        .layoutId(ICON_ID)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {
                onBackPressedDispatcher?.onBackPressed()
            })
    ,icon = LocalIconTheme.current.icon_chevronleft_outline

        ,size = fenixSizingTheme.iconSizeMedium

    ,color = fenixColorTheme.iconColorActionEnabledDefault)


}

@Composable
private fun Content(content: @Composable() (BoxScope.() -> Unit)) {
    Box(modifier = Modifier
        .layoutId(CONTENT_ID)
        .fillMaxSize(1.0f)
    ) {
        content()
    }
}

@Composable
private fun Divider(progress: Float) {
    // The divider is only visible once the header is fully collapsed
    val fillPercent = if (progress < 1.0f) 0.0f else 1.0f

    // At alpha 0 the line is invisible but still takes up its 1 dp of height.
    Spacer(modifier = Modifier
        .layoutId(SPACER_ID)
        .height(1.dp)
        .alpha(fillPercent)
        .fillMaxWidth(1.0f)
        .background(color = fenixColorTheme.shapeColorStrokePrimary, shape = RectangleShape))
}

@Composable
private fun Title(title: String, progress: Float) {
    // For progress in 0..1 this is 1 - progress. For example, progress 0 gives 24 dp and 32 dp,
    // progress 0.5 gives 20 dp and 26 dp, and progress 1 gives 16 dp and 20 dp.
    val percent = abs(progress - 1)
    val startPadding = 16.dp + (8.dp * percent)
    val topPadding = 20.dp + (12.dp * percent)
    val headlineStyle = fenixTypographyTheme.fontHeadlineHighcontrastSmall
    // These dp values become the line height and font size, so the text shrinks as the header
    // collapses. Because they are converted from dp, the rendered size tracks density rather than
    // the user's font scale.
    val lineHeight = with(LocalDensity.current) { topPadding.toSp() }
    val fontSize = with(LocalDensity.current) { startPadding.toSp() }

    // Only the family, letter spacing and decoration are taken from the headline style. Its size
    // and line height are replaced by the values above.
    Text(title, modifier = Modifier
        .layoutId(TITLE_ID),
        style= TextStyle(
            color =fenixColorTheme.textColorPrimary
            ,fontSize =fontSize
            ,fontFamily =headlineStyle.fontFamily
            ,letterSpacing =headlineStyle.letterSpacing
            ,textDecoration =headlineStyle.textDecoration
            ,lineHeight =lineHeight
        )
        )
}


/**
 * In the expanded layout the icon is top-left, the title sits 20 dp below it, and the content
 * fills the space from the title's bottom to the parent's bottom.
 */
private fun createConstraintStartSet(): ConstraintSet {
    return ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val title = createRefFor(TITLE_ID)
        val spacer = createRefFor(SPACER_ID)
        val content = createRefFor(CONTENT_ID)

        constrain(icon){
            start.linkTo(parent.start,18.dp)
            top.linkTo(parent.top,12.dp)
        }

        constrain(title){
            start.linkTo(parent.start,20.dp)
            top.linkTo(icon.bottom,20.dp)
        }

        constrain(spacer){
            top.linkTo(icon.bottom,12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        constrain(content){
            start.linkTo(parent.start)
            top.linkTo(title.bottom)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}

/**
 * In the collapsed layout the icon keeps its place and the title moves 32 dp to its right at the
 * same 12 dp top offset.
 */
private fun createConstraintEndSet(): ConstraintSet {
    return ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val title = createRefFor(TITLE_ID)
        val spacer = createRefFor(SPACER_ID)
        val content = createRefFor(CONTENT_ID)

        constrain(icon){
            start.linkTo(parent.start,18.dp)
            top.linkTo(parent.top,12.dp)
        }

        constrain(title){
            start.linkTo(icon.end,32.dp)
            top.linkTo(parent.top,12.dp)
        }

        constrain(spacer){
            top.linkTo(icon.bottom,12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        constrain(content){
            start.linkTo(parent.start)
            // The content is anchored to the divider instead of the title, so it starts just below
            // the line that appears once fully collapsed.
            top.linkTo(spacer.bottom)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
