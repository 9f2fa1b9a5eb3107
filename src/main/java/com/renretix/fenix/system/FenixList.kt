package com.renretix.fenix.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/** The look of a [FenixList]. */
enum class FenixListStyle { Default }

/** What a list's title row shows at its end. */
enum class RightElement { TertiaryButton }

/** Title row of a [FenixList]: an optional icon, the title with its description under it, and a right element. */
data class FenixTitleList(
    val title: String,
    val icon: IconTheme.Icon?,
    val description: String,
    val rightElement: RightElement? = null
)

/**
 * A list laid out as a plain (not lazy) column, so it can sit inside a scrolling container: the
 * title row when [list] is given, then [elements] one under the other, with a divider between two
 * elements when [hasDivider].
 */
@Composable
fun FenixList(
    modifier: Modifier = Modifier,
    list: FenixTitleList? = null,
    hasDivider: Boolean = false,
    style: FenixListStyle = FenixListStyle.Default,
    elements: List<@Composable () -> Unit>
) {
    val horizontalPadding = when (style) {
        FenixListStyle.Default -> 16.dp
    }
    Column(modifier = modifier.fillMaxWidth()) {
        list?.let { TitleRow(it, Modifier.padding(horizontal = horizontalPadding, vertical = 8.dp)) }
        elements.forEachIndexed { index, element ->
            if (hasDivider && index > 0) {
                FenixDivider(Modifier.padding(horizontal = horizontalPadding))
            }
            element()
        }
    }
}

/** The same list, its title row given as [title] and its elements as [items]; no dividers. */
@Composable
fun FenixList(
    modifier: Modifier = Modifier,
    title: FenixTitleList?,
    style: FenixListStyle = FenixListStyle.Default,
    items: List<@Composable () -> Unit>
) {
    FenixList(modifier = modifier, list = title, hasDivider = false, style = style, elements = items)
}

@Composable
private fun TitleRow(title: FenixTitleList, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        title.icon?.let { FenixIcon(icon = it, color = FenixColorTheme.iconColorPrimary) }
        Column(modifier = Modifier.weight(1f)) {
            FenixText(
                text = title.title,
                typography = FenixTypographyTheme.textTitleSmall,
                color = FenixColorTheme.textColorPrimary
            )
            if (title.description.isNotEmpty()) {
                FenixText(
                    text = title.description,
                    typography = FenixTypographyTheme.textBaseSmall,
                    color = FenixColorTheme.textColorSecondary
                )
            }
        }
        when (title.rightElement) {
            // The title row is given no text or action for its button: it shows the chevron only.
            RightElement.TertiaryButton -> FenixButton(
                hierarchy = FenixButtonHierarchy.Tertiary,
                text = "",
                anatomy = FenixButtonAnatomy.RightIcon,
                icon = LocalIconTheme.current.icon_chevronright_outline
            )
            null -> Unit
        }
    }
}
