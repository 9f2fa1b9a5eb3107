/*
 * Builds a bottom sheet frame whose caller-supplied content sits under a shared header.
 * BottomSheetContainer passes the title and close callback to FenixBottomSheetHeader, which reads
 * every size and colour from a BottomSheetStyle. The header draws an optional drag handle with
 * spacing, then hands off to FenixBottomSheetTopAppBar. That bar centres the title, pins a close
 * icon to the end and adds a divider below. The close callback passes unchanged from the container
 * down to the icon button.
 */
package com.renretix.qc_modals.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.renretix.fenix.atoms.BottomSheetHandlerType
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import styles.BottomSheetStyle
import typography.Typography

/**
 * The header is always given the LINE handle and the default Light style, so callers of this
 * function can change only the title, the close action and the outer modifier.
 */
@Composable
public fun BottomSheetContainer(
    title: String,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        FenixBottomSheetHeader(
            title = title,
            handlerType = BottomSheetHandlerType.LINE,
            onCloseButtonClicked = onCloseClick,
        )
        // The caller's lambda runs with this Column as its receiver, so its children stack
        // directly below the header and can use ColumnScope modifiers.
        content.invoke(this)
    }
}

/**
 * Draws the handle area first, then the title bar. Every dimension and colour comes from the
 * style, so a new style changes layout without touching this function.
 */
@Composable
internal fun FenixBottomSheetHeader(
    title: String,
    modifier: Modifier = Modifier,
    handlerType: BottomSheetHandlerType = BottomSheetHandlerType.NONE,
    style: BottomSheetStyle = BottomSheetStyle.Light,
    onCloseButtonClicked: () -> Unit = {},
) {

    val topappbarHeight = style.height
    val typography = style.typography
    val topappbarTitleColor = style.textColor
    val topappbarHorizontalSpacings = style.horizontalSpacing
    val handlerTopPadding = style.handlerTopPadding
    val handlerBottomPadding = style.handlerBottomPadding
    val handlerWidth = style.handlerWidth
    val handlerLineColor = style.handlerLineColor
    val handlerCornerRadius = style.handlerCornerRadius
    val handlerHeight = style.handlerHeight

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // NONE removes the handle area and both spacers. Any other type keeps the top and bottom
        // spacing.
        if (handlerType != BottomSheetHandlerType.NONE) {
            Spacer(Modifier.height(handlerTopPadding))
            // Only LINE draws the bar. Another non-NONE type would leave the spacing with nothing
            // between it.
            if (handlerType == BottomSheetHandlerType.LINE) {
                Box(
                    modifier = Modifier
                        .width(handlerWidth)
                        .height(handlerHeight)
                        .align(Alignment.CenterHorizontally)
                        .background(
                            color = handlerLineColor,
                            shape = RoundedCornerShape(handlerCornerRadius),
                        ),
                )
            }

            Spacer(Modifier.height(handlerBottomPadding))
        }

        FenixBottomSheetTopAppBar(
            title = title,
            headerShapeHeight = topappbarHeight,
            typography = typography,
            topappbarTitleColor = topappbarTitleColor,
            topappbarHorizontalSpacings = topappbarHorizontalSpacings,
            onCloseClick = onCloseButtonClicked,
        )
    }
}

/**
 * The function emits both the Box and the divider as siblings. Inside the header's Column they
 * stack vertically, with the divider under the bar.
 */
@Suppress("MultipleEmitters")
@Composable
internal fun FenixBottomSheetTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    headerShapeHeight: Dp,
    typography: Typography,
    topappbarTitleColor: Color,
    topappbarHorizontalSpacings: Dp,
    onCloseClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(headerShapeHeight)
            .padding(horizontal = topappbarHorizontalSpacings),
    ) {
        // Accessibility reads the title before the close button
        FenixText(
            modifier = Modifier
                .semantics {
                    // The lower index is visited first. Only the order relative to the close
                    // button's 1f matters here, not the exact values.
                    this.traversalIndex = -1f
                }
                .align(Alignment.Center)
                .padding(
                    start = fenixSizingTheme.spacing24,
                    end = fenixSizingTheme.spacing24,
                ),
            text = title,
            style = typography,
            color = topappbarTitleColor,
            textAlign = TextAlign.Center,
        )
        // The button shares the Box with the title and is drawn on top of it at the end edge. It
        // is never shown as loading or disabled.
        FenixIconButton(
            icon = LocalIconTheme.current.icon_close_outline,
            modifier = Modifier
                .semantics {
                    this.traversalIndex = 1f
                }
                .align(Alignment.CenterEnd),
            iconButtonStyle = IconButtonStyle.primaryInverse,
            onClick = onCloseClick,
            isLoading = false,
            isDisabled = false,
        )
    }
    // The divider spans the width below the bar, separating the header from the sheet content.
    FenixDivider()
}
