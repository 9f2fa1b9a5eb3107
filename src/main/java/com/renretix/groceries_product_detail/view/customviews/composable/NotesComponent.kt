/*
 * Renders an optional notes section: a divider, a title of up to two lines and an editable text
 * area, all on a white full-width background with bottom spacing. Every edit is reported to the
 * caller. The text being edited lives in local state seeded from the notes data, and the caller
 * only hears about changes through onChange; it never feeds a value back in. All spacing is read
 * from the current sizing theme inside FenixTheme.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixTextarea
import com.renretix.fenix_foundation.foundations.styles.TextAreaStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import productdetail.NotesData

@Composable
internal fun NotesComponent(notes: NotesData?, onChange: (String) -> Unit) {
    // With null notes nothing is drawn, not even the divider or the bottom padding.
    notes?.let { safeNotes ->
        var text by remember { mutableStateOf(safeNotes.initialText) }
        FenixTheme {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(bottom = LocalSizingTheme.current.spacingComponent2xlarge)
            ) {
                Column {
                    DividerComponent()
                    // The two padding calls stack: medium spacing on top, then small spacing on
                    // the left and right, all inside the white box.
                    Column(
                        modifier = Modifier
                            .padding(top = LocalSizingTheme.current.spacingLayoutMedium)
                            .padding(horizontal = LocalSizingTheme.current.spacingLayoutSmall),
                    ) {
                        FenixText(
                            modifier = Modifier.padding(bottom = LocalSizingTheme.current.spacingLayoutXsmall),
                            text = safeNotes.title,
                            style = fenixTypographyTheme.fontSubtitleHighcontrastSentenceLarge,
                            color = fenixColorTheme.textColorPrimary,
                            maxLines = 2
                        )
                        FenixTextarea(
                            TextAreaStyle.defaultStyle(),
                            true,
                            value = text,
                            placeholder = safeNotes.placeholder,
                            onChange = { newText ->
                                text = newText
                                onChange(newText)
                            }
                        )
                    }
                }
            }
        }
    }
}
