/*
 * Renders a single tab by picking one of four resolved TabStyle variants from the selected and
 * enabled flags, then laying out padded text and an optional indicator Box in a ConstraintLayout.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.TabStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * Draws one tab label and, only while selected, an indicator line under it; the whole area is
 * clickable even when data.enabled is false, so onClick still fires for a disabled tab.
 */
@Composable
public fun FenixSimpleTab(
    data: FenixTabData,
    selected: Boolean,
    textTypography: Typography? = null,
    onClick: () -> Unit
) {
    // The enabled flag only chooses the state passed to resolve; it does not change click
    // handling.
    val state = if (data.enabled) {
        TabStyle.State.enabled
    } else {
        TabStyle.State.disabled
    }
    // Selection picks the style family and the state above picks its variant, so a selected but
    // disabled tab uses tabActive.resolve(disabled).
    val style = if (selected) {
        TabStyle.tabActive.resolve(state)
    } else {
        TabStyle.tabInactive.resolve(state)
    }
    ConstraintLayout(
        modifier = Modifier.wrapContentSize()
            .clickable {
                onClick()
            }
    ) {
        // The line reference is created on every composition but is only constrained when the tab
        // is selected.
        val (text, line) = createRefs()

        // Vertical padding is always spacing06, while horizontal padding comes from the resolved
        // style, so the layout height is the text height plus twice spacing06.
        FenixText(
            modifier = Modifier
                .padding(
                    start = style.textPaddingLeft,
                    top = FenixSizingTheme.spacing06,
                    end = style.textPaddingRight,
                    bottom = FenixSizingTheme.spacing06
                )
                .constrainAs(text) {
                    // The parent wraps its content, so the padded text sets the layout's size, and
                    // these links pin it to the parent's start and vertical edges.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            text = data.text,
            typography = textTypography ?: style.textTypography,
            color = style.textColor
        )

        // The line is drawn only for the selected tab; it spans the text's width and sits at the
        // bottom of the label.
        if (selected) {
            Box(
                modifier = Modifier
                    .height(style.lineHeight)
                    .background(
                        color = style.lineColor,
                        shape = RectangleShape
                    )
                    .constrainAs(line) {
                        // The text reference is measured with its padding, so the line spans the
                        // padded width and overlaps the bottom padding rather than the glyphs.
                        start.linkTo(text.start)
                        end.linkTo(text.end)
                        bottom.linkTo(text.bottom)
                        width = Dimension.fillToConstraints
                    }
            )
        }
    }
}
