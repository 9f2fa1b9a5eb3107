/*
 * Shows an optional product detail text clamped to MIN_TEXT_ROWS lines, with a read-more/read-less
 * button that toggles the full text. Two remembered flags drive it: expandedText picks the line
 * limit and the button label, and overflowLines records from the text layout whether the clamped
 * text was cut off. The button appears only once overflow has been seen or while the text is
 * expanded.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.renretix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

/**
 * This is the line limit while collapsed, so a detail that fits in 2 lines never gets a button.
 */
const val MIN_TEXT_ROWS: Int = 2

@Composable
fun CollapsableDetailComponent(
    detail: String?
) {
    // A null or empty detail renders nothing, and the remembered flags exist only inside this
    // branch.
    if (!detail.isNullOrEmpty()) {
        var expandedText by remember {
            mutableStateOf(false)
        }
        var overflowLines by remember {
            mutableStateOf(false)
        }
        FenixTheme {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(fenixSizingTheme.borderRadiusDefault))
                    .padding(horizontal = LocalSizingTheme.current.spacingLayoutSmall)
            ) {
                Column {
                    FenixText(
                        modifier = Modifier.fillMaxWidth(),
                        text = detail.orEmpty(),
                        font = fenixTypographyTheme.fontLabelMidcontrastMedium,
                        color = fenixColorTheme.textColorPrimary,
                        maxLines = if (expandedText) Int.MAX_VALUE else MIN_TEXT_ROWS,
                        onTextLayout = { textLayoutResult ->
                            if (!overflowLines) {
                                // The flag is latched: once a layout reports overflow it stays
                                // true, so expanding cannot clear it, even though nothing
                                // overflows with an unlimited line count. For example, a five-line
                                // detail clipped to 2 lines sets it true on the first layout.
                                overflowLines = textLayoutResult.hasVisualOverflow
                            }
                        }
                    )
                    // While expanded, the button stays so the user can collapse the text again.
                    // For a detail of two lines or fewer, neither flag is ever set and no button
                    // shows.
                    if (overflowLines || expandedText) {
                        FenixButton(
                            style = ButtonStyle.PlainNeutral,
                            text = stringResource(if (expandedText) R.string.read_less else R.string.read_more),
                            // Shifted left by the button's own padding so its text lines up with the detail text
                            modifier = Modifier
                                .offset(x = -ButtonStyle.PlainNeutral.horizontalPadding)
                                .padding(top = LocalSizingTheme.current.spacingComponentMedium),
                            onClick = { expandedText = !expandedText }
                        )
                    }
                }
            }
        }
    }
}
