/*
 * Draws an accordion header row with an optional leading icon, a title that fills the spare width,
 * a status tag and a chevron toggle. The header keeps no expansion state of its own. The caller
 * passes isExpanded and gets the requested value back through onExpanded, so the chevron changes
 * only after the caller recomposes with the new flag. RequiredTag turns a RequiredTagType into a
 * label and tag style, and it draws nothing for NOT_REQUIRED.
 */
package com.renretix.food_product_configuration.view.customviews.compose.accordion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.food_fenix.view.molecules.ChevronSwitchState
import com.renretix.food_fenix.view.molecules.FenixChevronSwitch

import com.renretix.R

import java.util.Locale

private const val TITLE = "Título del accordion"

@Composable
internal fun AccordionTitle(
    modifier: Modifier = Modifier,
    title: String,
    icon: IconTheme.Icon? = null,
    requiredTagType: RequiredTagType = RequiredTagType.NOT_REQUIRED,
    isExpanded: Boolean = false,
    onExpanded: (Boolean) -> Unit = { },
) {
    val spacingTheme = LocalSizingTheme.current

    val colorTheme = LocalColorTheme.current
    val typographyTheme = LocalTypographyTheme.current

    Row(
        modifier = modifier.padding(
            start = spacingTheme.spacingLayoutSmall,
            top = spacingTheme.spacingComponentXlarge,
            end = spacingTheme.spacingLayoutSmall,
            bottom = spacingTheme.spacingComponentSmall,
        ),
    ) {
        // Inside run, this is the non-null icon. When icon is null nothing is emitted, so the
        // title starts right at the row's start padding.
        icon?.run {
            FenixIcon(
                modifier = Modifier
                    .align(
                        Alignment.CenterVertically,
                    )
                    .padding(end = spacingTheme.spacingComponentMedium),
                icon = this,
                size = spacingTheme.iconSizeMedium,
                tint = colorTheme.iconColorPrimary,
            )
        }

        // weight(1f) gives the title all the width left after the icon, tag and chevron are
        // measured, which keeps the tag and chevron pinned at the end.
        FenixText(
            modifier = Modifier.weight(1f),
            text = title,
            lineHeight = typographyTheme.fontHeadlineHighcontrastSmall,
            color = colorTheme.textColorPrimary,
        )
        // This is called for every type. For NOT_REQUIRED, RequiredTag returns before composing
        // anything, so its padding adds no space either.
        RequiredTag(
            Modifier
                .wrapContentWidth()
                .align(Alignment.CenterVertically)
                .padding(
                    start = spacingTheme.spacingComponentMedium,
                    end = spacingTheme.spacingComponentMedium,
                ),
            requiredTagType,
        )

        // The chevron only mirrors the caller's flag. For example, isExpanded = false shows CLOSED
        // until the caller passes true.
        val state = if (isExpanded) ChevronSwitchState.OPEN else ChevronSwitchState.CLOSED
        FenixChevronSwitch(
            modifier = Modifier.align(Alignment.CenterVertically),
            color = colorTheme.iconColorActionEnabledDefault,
            size = spacingTheme.iconSizeSmall,
            switchState = state,
            onStateChange = {
                when (it) {
                    // OPEN maps to true and CLOSED to false. The caller should store that value
                    // and pass it back as isExpanded.
                    ChevronSwitchState.OPEN -> onExpanded(true)
                    ChevronSwitchState.CLOSED -> onExpanded(false)
                }
            },
        )
    }
}

@Composable
internal fun RequiredTag(modifier: Modifier = Modifier, type: RequiredTagType = RequiredTagType.NOT_REQUIRED) {
    // The when yields a Pair of label and tag state. The else branch, reached only by
    // NOT_REQUIRED, returns early, so no Box is composed.
    when (type) {
        RequiredTagType.REQUIRED -> Pair(
            stringResource(R.string.required_dotless_title),
            TagStyle.State.quiet,
        )

        RequiredTagType.COMPLETED -> Pair(
            stringResource(R.string.completed_title),
            TagStyle.State.positive,
        )

        // ERROR reuses the required label, so only the error style sets it apart from REQUIRED.
        RequiredTagType.ERROR -> Pair(
            stringResource(R.string.required_dotless_title),
            TagStyle.State.error,
        )

        else -> return
    }.run {
        // The caller's modifier goes on this Box because FenixTag receives none. The label is
        // uppercased with Locale.ROOT, so its casing does not depend on the device locale.
        Box(modifier) {
            FenixTag(
                text = first.uppercase(Locale.ROOT),
                tagState = second,
            )
        }
    }
}
