/*
 * Renders a settings row with a single-line title, a subtitle that can collapse to a line limit
 * behind a read more / read less toggle, and a switch on the right. The subtitle moves through a
 * small state held in subtitleVisibility. It starts NotMeasured, its first unlimited layout turns
 * it into NotExpandable or Expandable(false), and each tap on the toggle flips isExpanded. The
 * switch's on/off value lives in the caller's switchState. The two previews show a short and a
 * long subtitle inside the app theme.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixSwitch
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * The default style reads the theme locals when the function is called, so it follows whichever
 * theme is current. The checked flag is passed to the switch as enabled, not as its value.
 */
@Composable
fun FenixSuggestedConfigurationSwitch(
    modifier: Modifier = Modifier,
    style: FenixSuggestedConfigurationSwitchStyle = FenixSuggestedConfigurationSwitchStyle(
        LocalSizingTheme.current.spacingLayoutSmall,
        LocalSizingTheme.current.spacingComponentMedium,
        LocalTypographyTheme.current.textTitleSmall,
        LocalTypographyTheme.current.textBaseMedium,
        LocalTypographyTheme.current.textUtilityUnderlineMedium,
        LocalColorTheme.current.textColorPrimary,
        LocalColorTheme.current.textColorTertiary,
        LocalColorTheme.current.textColorPrimary,
        LocalSizingTheme.current.spacingLayoutSmall,
        LocalSizingTheme.current.spacingComponentMedium,
        LocalColorTheme.current.shapeColorSurfaceQuaternary,
    ),
    title: String,
    subtitle: String,
    maxLines: Int = 2,
    checked: Boolean = true,
    switchState: MutableState<Boolean>,
    subtitleVisibility: MutableState<SuggestedConfigurationSubtitleVisibility> = remember {
        // The default state is remembered per call site, so expansion survives recomposition.
        // Callers can pass their own state to keep it elsewhere or to reset it.
        mutableStateOf(SuggestedConfigurationSubtitleVisibility.NotMeasured)
    },
    onCheckedChange: (Boolean) -> Unit = {},
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .background(style.backgroundColor)
            .padding(
                vertical = style.verticalPadding,
                horizontal = style.horizontalPadding,
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(style.spacedBy),
    ) {
        // weight(1f) gives the text the width left after the switch and spacing, so long text
        // wraps instead of pushing the switch out.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(style.subtitleSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            FenixText(
                text = title,
                style = style.titleTextStyle,
                color = style.titleTextColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // NotMeasured lifts the limit so the first layout reports the full line count. For
            // example, with maxLines 2 and a subtitle wrapping to 4 lines, the state becomes
            // Expandable(false) and only 2 ellipsized lines show until the user expands it.
            val subtitleMaxLines = when (val visibility = subtitleVisibility.value) {
                SuggestedConfigurationSubtitleVisibility.NotMeasured -> Int.MAX_VALUE

                SuggestedConfigurationSubtitleVisibility.NotExpandable -> maxLines

                is SuggestedConfigurationSubtitleVisibility.Expandable -> {
                    if (visibility.isExpanded) Int.MAX_VALUE else maxLines
                }
            }

            FenixText(
                text = subtitle,
                style = style.subtitleTextStyle,
                color = style.subtitleTextColor,
                maxLines = subtitleMaxLines,
                // The first unrestricted layout decides whether the subtitle can be expanded
                onTextLayout = { layoutResult ->
                    if (subtitleVisibility.value == SuggestedConfigurationSubtitleVisibility.NotMeasured) {
                        // This runs only while the state is NotMeasured. Later layouts are capped
                        // at maxLines and would never report more lines than that, so measuring
                        // again would wrongly mark the text NotExpandable. A subtitle of exactly
                        // maxLines lines (2 of 2) is not greater, so it becomes NotExpandable.
                        subtitleVisibility.value = if (layoutResult.lineCount > maxLines) {
                            SuggestedConfigurationSubtitleVisibility.Expandable(isExpanded = false)
                        } else {
                            SuggestedConfigurationSubtitleVisibility.NotExpandable
                        }
                    }
                },
                overflow = TextOverflow.Ellipsis,
            )

            // The local copy lets the smart cast to Expandable work and fixes the value the click
            // lambda copies from.
            val visibility = subtitleVisibility.value
            if (visibility is SuggestedConfigurationSubtitleVisibility.Expandable) {
                // The click writes a copy with isExpanded inverted, which recomposes the row. The
                // subtitle then switches between maxLines and unlimited, and the label switches
                // between read more and read less.
                FenixText(
                    modifier = Modifier.clickable(
                        onClick = {
                            subtitleVisibility.value = visibility.copy(isExpanded = !visibility.isExpanded)
                        },
                    ),
                    text = stringResource(
                        id = if (visibility.isExpanded) {
                            R.string.fenix_repeat_configuration_switch_read_less
                        } else {
                            R.string.fenix_repeat_configuration_switch_read_more
                        },
                    ),
                    style = style.expandTextStyle,
                    color = style.expandTextColor,
                )
            }
        }

        // The row aligns its children to the top, but this box re-centres the switch vertically
        // against the whole text column.
        Box(modifier = Modifier.align(Alignment.CenterVertically)) {
            FenixSwitch(
                checkedState = switchState,
                enabled = checked,
                onClick = onCheckedChange,
            )
        }
    }
}

/**
 * Preview with the shorter subtitle and an enabled switch that is on.
 */
@Preview
@Composable
private fun FenixSuggestedConfigurationSwitchPreview() {
    CurrentTheme {
        FenixSuggestedConfigurationSwitch(
            title = "Sin cebolla",
            subtitle = TWO_LINES_TEXT,
            checked = true,
            switchState = mutableStateOf(true),
        )
    }
}

/**
 * Preview with the longer subtitle and a disabled switch that is off.
 */
@Preview
@Composable
private fun FenixSuggestedConfigurationSwitchLongTextPreview() {
    CurrentTheme {
        FenixSuggestedConfigurationSwitch(
            title = "Aclaración del sistema",
            subtitle = LONG_TEXT,
            checked = false,
            switchState = mutableStateOf(false),
        )
    }
}

/**
 * Shared subtitle text for the first preview.
 */
private const val TWO_LINES_TEXT =
    "Bacon, Lechuga, Bacon, Lechuga, Bacon, Lechuga y papas fritas y cosito y también megaingredientes"

/**
 * Extends the first preview's text so the subtitle is longer and more likely to exceed the default
 * limit of 2 lines and show the toggle.
 */
private const val LONG_TEXT =
    "Bacon, Lechuga, Bacon, Lechuga, Bacon, Lechuga y papas fritas y cosito y también megaingredientes " +
        "extra que hacen que sea una explosión de sabor cósmico y que te vas a caer de la silla."
