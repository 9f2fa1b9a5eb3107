package com.renretix.fenix.system.rowinteractive

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/** How the row's title is set: plain or highlighted. */
public enum class FenixRowInteractiveLPrimaryTextType { Default, Highlight }

/** The texts of an interactive row: a title, and optional secondary and tertiary lines under it. */
public class FenixRowInteractiveLTexts(
    public val title: String,
    public val secondaryText: String? = null,
    public val primaryTextType: FenixRowInteractiveLPrimaryTextType = FenixRowInteractiveLPrimaryTextType.Default,
    public val tertiaryText: String? = null,
)

/** A short line drawn above the row's title: [text], then [description]; nothing when both are empty. */
public class RowInteractiveLDisclaimer(
    public val text: String?,
    public val description: String?,
)

/**
 * Interactive row: optional disclaimer line above the texts, left element (thumbnail or asset), texts, right element (navigable, selectable,
 * activable or stepper). A Clickable right element also takes taps on the whole row while the row is
 * enabled; a disabled row takes none and draws its texts in the disabled colour.
 */
@Composable
public fun FenixRowInteractiveL(
    modifier: Modifier = Modifier,
    disclaimer: RowInteractiveLDisclaimer? = null,
    leftElement: FenixRowInteractiveLLeftElement? = null,
    texts: FenixRowInteractiveLTexts,
    trailingPosition: FenixRowInteractiveLRightElement? = null,
    enabled: Boolean = true,
) {
    val onRowClick = (trailingPosition as? Clickable)?.onClick
    val rowModifier = if (enabled && onRowClick != null) modifier.clickable(onClick = onRowClick) else modifier
    val primaryColor = if (enabled) FenixColorTheme.textColorPrimary else FenixColorTheme.textColorActionDisabledDefault
    val secondaryColor = if (enabled) FenixColorTheme.textColorSecondary else FenixColorTheme.textColorActionDisabledDefault
    Row(
        modifier = rowModifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .debugTestTag("fenixRowInteractiveL"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        leftElement?.invoke(Modifier)
        Column(modifier = Modifier.weight(1f)) {
            val disclaimerLine = listOfNotNull(disclaimer?.text, disclaimer?.description).filter { it.isNotEmpty() }
            if (disclaimerLine.isNotEmpty()) {
                FenixText(
                    text = disclaimerLine.joinToString(" "),
                    typography = FenixTypographyTheme.textBaseSmall,
                    color = secondaryColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            FenixText(
                text = texts.title,
                typography = when (texts.primaryTextType) {
                    FenixRowInteractiveLPrimaryTextType.Default -> FenixTypographyTheme.textBaseMedium
                    FenixRowInteractiveLPrimaryTextType.Highlight -> FenixTypographyTheme.textHighlightMedium
                },
                color = primaryColor,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            listOfNotNull(texts.secondaryText, texts.tertiaryText).filter { it.isNotEmpty() }.forEach { line ->
                FenixText(
                    text = line,
                    typography = FenixTypographyTheme.textBaseSmall,
                    color = secondaryColor,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        trailingPosition?.invoke(Modifier)
    }
}
