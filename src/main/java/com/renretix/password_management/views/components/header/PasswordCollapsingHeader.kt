/*
 * Animates a header between an expanded layout, with a large title under a back icon, and a
 * collapsed layout, with a centred title in line with the icon and a divider above the content.
 * The caller's progress value drives everything. PasswordCollapsingHeader builds two constraint
 * sets, and MotionLayout moves the children between them. Each child composable tags itself with a
 * layoutId from the shared ID constants so it can be placed. Title and Divider also read progress
 * directly, to resize the text and toggle the divider alongside the motion.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package com.renretix.password_management.views.components.header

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
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import kotlin.math.abs

/**
 * Each ID must match between both ConstraintSets and the layoutId modifier of its child; a child
 * whose ID matches nothing gets none of these constraints.
 */
private const val CONTENT_ID = "content"
private const val ICON_ID = "icon"
private const val SPACER_ID = "spacer"
private const val TITLE_ID = "title"

@Composable
fun PasswordCollapsingHeader(
    title: String?,
    progress: Float,
    content: @Composable BoxScope.() -> Unit,
) {
    // Start state, used at progress 0: icon at the top left, title 20dp below the icon, and
    // content filling the space from the title's bottom to the parent's bottom.
    val constraintsStart = ConstraintSet {
        val icon = createRefFor(ICON_ID)
        val titleId = createRefFor(TITLE_ID)
        val spacerId = createRefFor(SPACER_ID)
        val contentId = createRefFor(CONTENT_ID)

        constrain(icon) {
            start.linkTo(parent.start, margin = 16.dp)
            top.linkTo(parent.top, margin = 12.dp)
        }

        constrain(titleId) {
            start.linkTo(parent.start, margin = 20.dp)
            top.linkTo(icon.bottom, margin = 20.dp)
        }

        constrain(spacerId) {
            start.linkTo(parent.start)
            top.linkTo(icon.bottom, margin = 12.dp)
            end.linkTo(parent.end)
        }

        constrain(contentId) {
            start.linkTo(parent.start, margin = 0.dp)
            top.linkTo(titleId.bottom, margin = 0.dp)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)

            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

    // End state, used at progress 1: the title is centred horizontally between the parent's edges
    // and shares the icon's 12dp top margin, and the content now hangs from the divider's bottom
    // instead of the title's.
    val constraintsEnd = ConstraintSet {
        val iconId = createRefFor(ICON_ID)
        val titleId = createRefFor(TITLE_ID)
        val spacerId = createRefFor(SPACER_ID)
        val contentId = createRefFor(CONTENT_ID)

        constrain(iconId) {
            start.linkTo(parent.start, margin = 18.dp)
            top.linkTo(parent.top, margin = 12.dp)
        }

        constrain(titleId) {
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
            top.linkTo(parent.top, margin = 12.dp)
        }

        constrain(spacerId) {
            top.linkTo(iconId.bottom, margin = 12.dp)
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
        }

        constrain(contentId) {
            top.linkTo(spacerId.bottom)
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
            bottom.linkTo(parent.bottom)

            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

    // MotionLayout matches each child by layoutId and interpolates its position and size between
    // the two sets according to progress.
    MotionLayout(
        start = constraintsStart,
        end = constraintsEnd,
        progress = progress,
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        BackIcon()
        Title(
            title = title,
            progress = progress,
        )
        Divider(progress = progress)
        Content(content = content)
    }
}

@Composable
fun BackIcon() {
    // With no dispatcher owner in the composition this is null, and tapping the icon does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The null indication turns off the tap ripple; the remembered interaction source keeps the
    // same instance across recompositions.
    FenixIcon(
        modifier = Modifier
            .layoutId(ICON_ID)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                onBackPressedDispatcher?.onBackPressed()
            },
        icon = LocalIconTheme.current.icon_chevronleft_outline,
        size = fenixSizingTheme.iconSizeMedium,
        color = fenixColorTheme.iconColorActionEnabledDefault,
    )
}

@Composable
fun Title(
    title: String?,
    progress: Float,
) {
    val initialMarginStart = 16.dp
    val finalMarginStart = 8.dp
    val initialPaddingTitle = 20.dp
    val finalPaddingTitle = 12.dp

    // Text grows from its collapsed size as progress moves away from 1
    val marginStart = initialMarginStart + (finalMarginStart * abs(progress - 1))
    val paddingTitle = initialPaddingTitle + (finalPaddingTitle * abs(progress - 1))

    val typography = fenixTypographyTheme.fontHeadlineHighcontrastSmall
    val textColor = fenixColorTheme.textColorPrimary
    val density = LocalDensity.current

    // The dp values become sp through the current density, so the font scale setting affects the
    // final text size. Only family, spacing and weight come from the theme headline style.
    val style = TextStyle(
        color = textColor,
        fontSize = with(density) { marginStart.toSp() },
        fontFamily = typography.fontFamily,
        letterSpacing = typography.letterSpacing,
        fontWeight = typography.fontWeight,
        lineHeight = with(density) { paddingTitle.toSp() },
    )

    // A null title draws no Text at all, and nothing takes the title slot.
    if (title != null) {
        Text(
            text = title,
            modifier = Modifier
                .layoutId(TITLE_ID),
            style = style,
        )
    }
}

@Composable
fun Divider(progress: Float) {
    // The divider is only visible once the header is fully collapsed
    val dividerAlpha: Float = if (progress < 1F) {
        0F
    } else {
        1F
    }

    // The divider always takes up 1dp of height even while invisible, so in the end state the
    // content sits just below it.
    Spacer(
        modifier = Modifier
            .layoutId(SPACER_ID)
            .height(1.dp)
            .alpha(dividerAlpha)
            .fillMaxWidth()
            .background(
                color = fenixColorTheme.shapeColorStrokePrimary,
                shape = RectangleShape,
            ),
    )
}

@Composable
fun Content(
    content: @Composable BoxScope.() -> Unit,
) {
    // The Box fills the space the constraints give to the content slot, and the caller's content
    // is drawn inside it with BoxScope as receiver.
    Box(
        modifier = Modifier
            .layoutId(CONTENT_ID)
            .fillMaxSize()
    ) {
        content()
    }
}
