package com.renretix.fenix.molecules

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.NavigableRowlistStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Fenix Navigable Rowlist component, used for full width rows composed of icons and text items.
 *
 * @param leadingIcon (optional) lambda composable for the leading slot. Typically a FenixIcon. When null no leading content is displayed.
 * @param primaryLeftText (mandatory) main label text displayed on the left
 * @param primaryRightText (optional) caption text displayed on the right side of the main label, up to two lines, defaults to nothing
 * @param secondaryLeftText (optional) small text displayed below the main label on the left, defaults to nothing
 * @param secondaryRightText (optional) small text displayed below the main label on the right, up to two lines, defaults to nothing
 * @param labelText section header displayed above the row.
 * @param tagText promotional message displayed inside the row.
 * @param tagState semantic color variant of the tag, defaults to deals and discounts
 * @param type describes the type of content on the right side block (Icon Button or Text button)
 * @param ctaText (optional) text displayed on the right side button
 * @param enabled indicates whether the component is pressable or not
 * @param onClick (optional) action to be triggered on the row tap
 */
@Composable
fun FenixNavigableRowList(
    leadingIcon: @Composable (() -> Unit)? = null,
    primaryLeftText: String,
    primaryRightText: String? = null,
    secondaryLeftText: String? = null,
    secondaryRightText: String? = null,
    labelText: String? = null,
    tagText: String? = null,
    tagState: TagStyle.State? = TagStyle.State.dealsAndDiscounts,
    type: FenixNavigableRowListType = FenixNavigableRowListType.ICON_BUTTON,
    ctaText: String? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // This source is passed to clickable below, so pressed only turns true when the row itself is
    // tapped and onClick is non-null.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Disabled takes priority over pressed, so a disabled row never shows the pressed style even
    // while a touch is held.
    val style = NavigableRowlistStyle.default().resolve(
        if (!enabled) NavigableRowlistStyle.State.disabled
        else if (pressed) NavigableRowlistStyle.State.pressed
        else NavigableRowlistStyle.State.enabled,
    )
    // The icon is only drawn, so a tap on it reaches the row's clickable. The text button forwards
    // the row's onClick, or a no-op when it is null, so a tap on it triggers the same action as the
    // row. Each lambda instance stays the same across recompositions.
    val iconEnd = when (type) {
        FenixNavigableRowListType.ICON_BUTTON -> ItemAction.IconButton(
            icon = LocalIconTheme.current.icon_chevronright_outline,
            onClick = remember { {} },
        )

        // A null ctaText is shown as an empty label rather than omitting the button.
        FenixNavigableRowListType.TEXT_BUTTON -> ItemAction.TextButton(
            text = ctaText ?: "",
            onClick = remember(onClick) { onClick ?: {} },
        )
    }
    // The right-side texts are only shown for the icon button variant
    val endBlock: @Composable () -> Unit = {
        if (type == FenixNavigableRowListType.ICON_BUTTON) {
            // Both right texts are always laid out in this variant. A null value renders as empty
            // text, capped at two lines each.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                FenixText(
                    text = primaryRightText ?: "",
                    typography = style.primaryRightTextTypography,
                    color = style.primaryRightTextColor,
                    maxLines = 2,
                )
                FenixText(
                    text = secondaryRightText ?: "",
                    typography = style.secondaryRightTextTypography,
                    color = style.secondaryRightTextColor,
                    maxLines = 2,
                )
            }
        }
    }

    // Press feedback comes only from the resolved style colors, because the indication is null.
    FenixBaseRowList(
        modifier = Modifier.background(style.shapeColor).let {
            // Without onClick the row gets no clickable, so it cannot be pressed and never reaches
            // the pressed style, whatever enabled says.
            if (onClick != null) it.clickable(interactionSource, indication = null, enabled, onClick = onClick)
            else it
        }.padding(horizontal = style.horizontalMargins, vertical = style.verticalMargins),
        startContent = leadingIcon,
        endContent = endBlock,
        text = labelText?.let {
            // A null labelText leaves the section header out entirely.
            ItemText(
                text = it,
                typography = style.labelTypography,
                color = style.labelColor,
            )
        },
        primaryText = ItemText(
            text = primaryLeftText,
            typography = style.primaryLeftTextTypography,
            color = style.primaryLeftTextColor,
        ),
        secondaryText = secondaryLeftText?.let {
            // A null secondaryLeftText leaves the description slot empty.
            ItemText(
                text = it,
                typography = style.secondaryLeftTextTypography,
                color = style.secondaryLeftTextColor,
            )
        },
        tag = tagText?.let {
            // Whenever tagText is set, tagState must be non-null, or this throws a
            // NullPointerException. The default satisfies that rule.
            ItemTag(
                text = tagText,
                category = tagState!!,
            )
        },
        action = iconEnd,
        isEnabled = enabled,
    )
}

/**
 * Light and dark previews render the same three rows. They cover the icon-button variant with all
 * texts and a tag, the disabled text-button variant, and the enabled text-button variant with an
 * empty leading slot.
 */
@Preview(name = "Light", showBackground = true, backgroundColor = 0xFFFFFF)
@Preview(name = "Dark", showBackground = true, backgroundColor = 0x000000, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun FenixNavigableRowListViewPreview() {
    FenixTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            FenixNavigableRowList(
                leadingIcon = {
                    FenixIcon(
                        icon = LocalIconTheme.current.icon_chevronright_outline.drawableRes,
                        size = LocalSizingTheme.current.iconSizeMedium,
                        tint = LocalColorTheme.current.iconColorPrimary,
                    )
                },
                primaryLeftText = "Sample Street Market",
                primaryRightText = "FREE",
                secondaryLeftText = "0.7 km • Mon-Thu 09:00/00:00h • Fri-Wed 10:00/00:00h",
                secondaryRightText = "DELIVERY",
                labelText = "WHERE TO ORDER",
                tagText = "30% OFF your next order",
                tagState = TagStyle.State.dealsAndDiscounts,
                type = FenixNavigableRowListType.ICON_BUTTON,
                enabled = true,
                onClick = {},
            )
            FenixNavigableRowList(
                leadingIcon = {
                    FenixIcon(
                        icon = LocalIconTheme.current.icon_chevronright_outline.drawableRes,
                        size = LocalSizingTheme.current.iconSizeMedium,
                        tint = LocalColorTheme.current.iconColorPrimary,
                    )
                },
                primaryLeftText = "Bumps",
                ctaText = "ACTION",
                enabled = false,
                type = FenixNavigableRowListType.TEXT_BUTTON,
            )
            FenixNavigableRowList(
                leadingIcon = {},
                primaryLeftText = "Bumps",
                ctaText = "ACTION",
                enabled = true,
                type = FenixNavigableRowListType.TEXT_BUTTON,
            )
        }
    }
}
