/*
 * Builds an informative row on FenixBaseRowList using the theme's InformativeRowListTokens. The
 * caller's content fills the start slot. The two right-hand strings stack in a column in the end
 * slot. The left-hand and extra strings become ItemText values. Absent optional left and extra
 * texts are passed as null, while the right texts become empty strings instead.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.styles.InformativeRowListTokens

/**
 * Only primaryLeftText is required, and content is passed through unchanged as the start slot.
 */
@Composable
fun FenixInformativeRowList(
    content: @Composable (() -> Unit)? = null,
    primaryLeftText: String,
    primaryRightText: String? = null,
    secondaryLeftText: String? = null,
    secondaryRightText: String? = null,
    extraText: String? = null
) {
    // Theme values for paddings, typographies and colors of the row
    val tokens = InformativeRowListTokens.current()
    // These paddings go into the single Modifier given to FenixBaseRowList, so they pad the whole
    // row and not each text.
    val horizontalPadding = tokens.horizontalPadding
    val verticalPadding = tokens.verticalPadding
    val extraTextTypography = tokens.extraTextTypography
    val extraTextColor = tokens.extraTextColor
    val primaryTextsTypography = tokens.primaryTextsTypography
    val primaryTextsColor = tokens.primaryTextsColor
    val secondaryTextsTypography = tokens.secondaryTextsTypography
    val secondaryTextsColor = tokens.secondaryTextsColor
    FenixBaseRowList(
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
        startContent = content,
        endContent = {
            Column {
                // Both right-hand FenixText calls are always composed, because orEmpty turns a
                // null right text into an empty string rather than dropping it. Each is capped at
                // two lines.
                FenixText(
                    text = primaryRightText.orEmpty(),
                    typography = primaryTextsTypography,
                    color = primaryTextsColor,
                    maxLines = 2
                )
                FenixText(
                    text = secondaryRightText.orEmpty(),
                    typography = secondaryTextsTypography,
                    color = secondaryTextsColor,
                    maxLines = 2
                )
            }
        },
        text = if (extraText != null) ItemText(
            text = extraText,
            typography = extraTextTypography,
            color = extraTextColor
        ) else null,
        primaryText = ItemText(
            text = primaryLeftText,
            typography = primaryTextsTypography,
            color = primaryTextsColor
        ),
        secondaryText = if (secondaryLeftText != null) ItemText(
            text = secondaryLeftText,
            typography = secondaryTextsTypography,
            color = secondaryTextsColor
        ) else null,
    )
}

@Composable
@Preview
private fun FenixInformativeRowListViewPreview() {
    // The preview is wrapped in FenixTheme so the row is drawn with the theme applied.
    FenixTheme {
        Column {
            // With secondaryRightText left null, the second right-hand line gets an empty string.
            FenixInformativeRowList(
                primaryLeftText = "1x Hamburguesa Clásica",
                extraText = "Ingredientes: ",
                primaryRightText = "Con: Papas Fritas,",
                secondaryLeftText = "Sin pepinillos"
            )
        }
    }
}
