/*
 * Draws a header that moves between an expanded layout, with a large title under a back chevron,
 * and a collapsed one, with a smaller title on the chevron's row above a one-pixel divider. The
 * caller's progress drives MotionLayout between two constraint sets (0 gives the start set, 1 the
 * end set) and also sets the title's size and the divider's visibility. The composables find their
 * constraints through the shared layout-id constants, so each id must match between createRefFor
 * and Modifier.layoutId. With isCancelable the chevron sits in a full-width row with a skip
 * button, and the end set places the title by a computed offset.
 */
package com.renretix.phone_validation.view.components.header

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.phone_validation.R
import kotlin.math.abs

/**
 * Each id ties a composable's layoutId to the refs of the same name in both constraint sets; a
 * mismatch leaves that composable without these constraints.
 */
private const val ICON_ID = "icon"

private const val TITLE_ID = "title"

private const val SPACER_ID = "spacer"

private const val CONTENT_ID = "content"

@OptIn(ExperimentalMotionApi::class)
@Composable
internal fun PhoneCollapsingHeader(
    title: String?,
    progress: Float,
    isCancelable: Boolean = false,
    trackAction: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // Both sets are rebuilt on each recomposition, and the end set depends on isCancelable.
    MotionLayout(
        start = createConstraintStartSet(),
        end = createConstraintEndSet(
            if (isCancelable) {
                // This is the chevron's end inside the cancelable row plus the same 32dp gap the
                // plain set uses: the row's horizontal padding (spacing08), then the icon
                // (shapeSizeAction05), then 32dp, all measured from the row's start.
                FenixSizingTheme.spacing08 + FenixSizingTheme.shapeSizeAction05 + 32.dp
            } else {
                // A null offset selects the plain branch, which places the title 32dp after the
                // icon's end.
                null
            }
        ),
        progress = progress,
        modifier = Modifier.fillMaxSize()
    ) {
        if (isCancelable) {
            // The lambda wrapper forwards the tap to the caller's trackAction each time.
            CancelableBackIcon(trackAction = { trackAction() })
        } else {
            BackIcon()
        }
        Title(title, progress)
        Divider(progress)
        Content(content)
    }
}

/**
 * Expanded layout: the icon sits 18dp from the start and 12dp from the top, and the title sits
 * 20dp below the icon.
 */
private fun createConstraintStartSet(): ConstraintSet =
    ConstraintSet {
        val iconRef = createRefFor(ICON_ID)
        val titleRef = createRefFor(TITLE_ID)
        val spacerRef = createRefFor(SPACER_ID)
        val contentRef = createRefFor(CONTENT_ID)

        constrain(iconRef) {
            start.linkTo(parent.start, 18.dp)
            top.linkTo(parent.top, 12.dp)
        }
        constrain(titleRef) {
            start.linkTo(parent.start, 20.dp)
            top.linkTo(iconRef.bottom, 20.dp)
        }
        // The spacer constraints are the same in both sets, 12dp below the icon and spanning the
        // width, so the divider never moves and only its alpha changes.
        constrain(spacerRef) {
            top.linkTo(iconRef.bottom, 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        // Here the content hangs from the title's bottom, so it begins below the large title and
        // stretches to the parent's bottom edge in both dimensions.
        constrain(contentRef) {
            top.linkTo(titleRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

/**
 * Collapsed layout: the title moves up beside the icon, 32dp after its end, and the content hangs
 * from the divider instead of the title. The icon and divider constraints match the start set, so
 * only the title and content move. The cancelable header's icon row spans the width, so there the
 * title is placed [cancelableTitleStart] from the row's start instead, past the chevron.
 */
private fun createConstraintEndSet(cancelableTitleStart: Dp? = null): ConstraintSet =
    ConstraintSet {
        val iconRef = createRefFor(ICON_ID)
        val titleRef = createRefFor(TITLE_ID)
        val spacerRef = createRefFor(SPACER_ID)
        val contentRef = createRefFor(CONTENT_ID)

        constrain(iconRef) {
            start.linkTo(parent.start, 18.dp)
            top.linkTo(parent.top, 12.dp)
        }
        constrain(titleRef) {
            if (cancelableTitleStart != null) start.linkTo(iconRef.start, cancelableTitleStart)
            else start.linkTo(iconRef.end, 32.dp)
            // The title's top takes the icon's 12dp top margin, which puts it on the icon's row
            // once collapsed.
            top.linkTo(parent.top, 12.dp)
        }
        constrain(spacerRef) {
            top.linkTo(iconRef.bottom, 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        constrain(contentRef) {
            top.linkTo(spacerRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

@Composable
private fun Divider(progress: Float) {
    // The divider is only visible once the header is fully collapsed.
    val factor = if (progress < 1.0f) 0.0f else 1.0f
    // height(1.dp) fixes the height first, so the later fillMaxSize can only fill the width.
    Spacer(
        modifier =
            Modifier
                .layoutId(SPACER_ID)
                .height(1.dp)
                .alpha(factor)
                .fillMaxSize()
                .background(color = FenixColorTheme.shapeColorStrokePrimary)
    )
}

@Composable
private fun BackIcon() {
    // With no dispatcher owner in composition, the tap does nothing because of the safe call.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val iconModifier = Modifier
        .layoutId(ICON_ID)
        .size(FenixSizingTheme.shapeSizeAction05)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            onBackPressedDispatcher?.onBackPressed()
        }

    FenixIcon(
        modifier = iconModifier,
        icon = LocalIconTheme.current.icon_chevronleft_outline,
        size = FenixSizingTheme.iconSizeMedium,
        color = FenixColorTheme.iconColorActionEnabledDefault
    )
}

@Composable
private fun Title(
    title: String?,
    progress: Float,
) {
    // Font size and line height shrink as the header collapses.
    val sp = abs(progress - 1)
    val titleFontSize = (16 + (8 * sp)).dp
    val titleLineHeight = (20 + (12 * sp)).dp

    // From the theme style only the family, letter spacing and decoration are used, because size
    // and line height come from the interpolated values.
    val textTitleMedium = FenixTypographyTheme.textTitleMedium
    // Converting dp to sp through the density divides out the font scale, so the title keeps the
    // same pixel size whatever the user's font scale is.
    val density = LocalDensity.current
    val textStyle = TextStyle(
        color = FenixColorTheme.textColorPrimary,
        fontSize = with(density) { titleFontSize.toSp() },
        fontFamily = textTitleMedium.fontFamily,
        letterSpacing = textTitleMedium.letterSpacing,
        textDecoration = textTitleMedium.textDecoration,
        lineHeight = with(density) { titleLineHeight.toSp() }
    )

    // A null title emits no Text, so nothing in the layout carries TITLE_ID.
    title?.let {
        Text(
            modifier = Modifier.layoutId(TITLE_ID),
            text = title,
            style = textStyle
        )
    }
}

@Composable
private fun Content(content: @Composable BoxScope.() -> Unit) {
    // The box fills the width itself, and its height comes from the fillToConstraints dimension in
    // the constraint sets.
    Box(
        modifier =
            Modifier
                .layoutId(CONTENT_ID)
                .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

@Composable
private fun CancelableBackIcon(trackAction: () -> Unit) {
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // This row carries ICON_ID and fills the width, so the collapsed set places the title from
    // the row's start, past the chevron.
    Row(
        modifier = Modifier
            .layoutId(ICON_ID)
            .padding(
                horizontal = FenixSizingTheme.spacing08
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconModifier = Modifier
            .size(FenixSizingTheme.shapeSizeAction05)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                onBackPressedDispatcher?.onBackPressed()
            }

        FenixIcon(
            modifier = iconModifier,
            icon = LocalIconTheme.current.icon_chevronleft_outline,
            size = FenixSizingTheme.iconSizeMedium,
            color = FenixColorTheme.iconColorActionEnabledDefault
        )
        // The skip button runs trackAction before the back press, so tracking happens even when no
        // dispatcher is available.
        FenixButton(
            style = ButtonStyle.secondary(),
            text = stringResource(R.string.cancelable_phone_otp_flow_skip),
            modifier = Modifier.padding(end = FenixSizingTheme.spacing06),
            onClick = {
                trackAction.invoke()
                onBackPressedDispatcher?.onBackPressed()
            }
        )
    }
}
